/*
 * Holds a video's owner id, videos string, player link and size (default 1) as Media.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

class Video(
        val videoOwnerId: Int = 0,
        val videos: String = "",
        var playerLink: String = "",
        var width: Int = 1,
        var height: Int = 1
) : Media()
