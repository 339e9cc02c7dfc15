/*
 * Holds a GIF link, a placeholder and an optional size as Media.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

class Gif (var gifLink: String = "",
           var gifPlaceholder: String = "",
           var gifWidth: Int? = 0,
           var gifHeight: Int? = 0) : Media()
