/*
 * Post picture with its size; isImageAppropriate requires only a non-empty url.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

class Image(var url: String = "", var width: Int = 0, var height: Int = 0) : Media() {

    fun isImageAppropriate() = url.isNotEmpty()

    companion object {
        @JvmField
        val EMPTY = Image()
    }
}
