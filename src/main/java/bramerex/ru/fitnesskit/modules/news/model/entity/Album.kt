/*
 * Holds an album's ids, thumbnail and size (default 1) as a Media item.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

class Album(
        var albumId: String = "",
        var ownerId: String = "",
        var thumb: String = "",
        var width: Int = 1,
        var height: Int = 1,
        var vkDomain: String = ""
) : Media()
