/*
 * Holds one post deserialized by Gson, mapping the created_time and full_picture keys, and picks
 * which text and image represent it.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class FBPost(
        var id: String = "",
        @SerializedName("created_time")
        var date: Date = Date(),
        var message: String = "",
        var story: String = "",
        @SerializedName("full_picture")
        var fullPicture: String = "",
        var picture: String = "") {
    
    /**
     * Uses message when it is non-empty, and falls back to story otherwise.
     */
    fun getText() = if (message.isNotEmpty()) message else story
    /**
     * Prefers fullPicture, and uses picture only when fullPicture is empty.
     */
    fun getImage() = if (fullPicture.isNotEmpty()) Image(fullPicture, 0, 0) else Image(picture, 0, 0)
}
