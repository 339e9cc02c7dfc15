/*
 * Models one feed post for display. It is built either from an FBPost or through one of several
 * constructors, and each constructor fills a different subset of text, date, single image, video
 * ids, gif and media lists. Display strings come from time, getDate and fullDate. These use preset
 * dateString and timeString when present, and otherwise format date with shared GMT+3 formatters.
 * getMediaList merges the media lists, and getHashTags joins the hashtags into one space-separated
 * string.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class VKPost {

    var postId = 0
        private set
    var position = 0
        private set
    var text: String? = null
        private set
    private var date: Date? = null
    var imageList: MutableList<Image> = ArrayList()
    var gifList: MutableList<Gif> = ArrayList()
    var videoList: MutableList<Video> = ArrayList()
    var albumList: MutableList<Album> = ArrayList()
    private var image: Image? = null
    var videoOwnerId = 0
        private set
    var videos: String = ""
        private set
    private var dateString: String? = null
    private var timeString: String? = null
    var link: String = ""
    var playerLink: String = ""
    var height: Int = 0
    var width: Int = 0
    private val hashTags: MutableList<String> = ArrayList()

    var gif: Gif? = null

    /**
     * Returns timeString when it is set and otherwise formats date, so one of the two must be set
     * before this is read.
     */
    val time: String
        get() = if (timeString != null) timeString!! else timeFormat.format(date)

    /**
     * Joins the date part and the time part with a single space.
     */
    val fullDate: String
        get() = "${getDate()} $time"

    fun getDate(): String = if (dateString != null) dateString!! else dateFormat.format(date)

    constructor()

    /**
     * Derives postId from the hashCode of the string id, leaves position at 0 and leaves all media
     * lists empty.
     */
    constructor(post: FBPost) : this() {
        postId = post.id.hashCode()
        text = post.getText()
        date = post.date
        image = post.getImage()
    }

    constructor(postId: Int, position: Int, text: String, date: Date, image: Image) : this() {
        this.postId = postId
        this.position = position
        this.text = text
        this.date = date
        this.image = image
    }

    /**
     * This is the only constructor that presets display strings, so date stays null and time and
     * getDate return these strings as given.
     */
    constructor(postId: Int, position: Int, text: String, image: Image, dateString: String, timeString: String) : this() {
        this.postId = postId
        this.position = position
        this.text = text
        this.image = image
        this.dateString = dateString
        this.timeString = timeString
    }

    constructor(postId: Int, position: Int, text: String, date: Date, image: Image, videoOwnerId: Int, videos: String) : this() {
        this.postId = postId
        this.position = position
        this.text = text
        this.date = date
        this.image = image
        this.videoOwnerId = videoOwnerId
        this.videos = videos
    }

    constructor(postId: Int, position: Int, text: String, date: Date, image: Image, videoOwnerId: Int, videos: String, gif:Gif) : this() {
        this.postId = postId
        this.position = position
        this.text = text
        this.date = date
        this.image = image
        this.videoOwnerId = videoOwnerId
        this.videos = videos
        this.gif = gif
    }

    /**
     * Copies the entries into this post's own lists, so later changes to the passed lists don't
     * reach it. The single image stays null.
     */
    constructor(postId: Int, position: Int, text: String, date: Date, imageList: List<Image>, videoList: List<Video>, gifList: List<Gif>) : this() {
        this.postId = postId
        this.position = position
        this.text = text
        this.date = date
        this.imageList.addAll(imageList)
        this.videoList.addAll(videoList)
        this.gifList.addAll(gifList)
    }

    constructor(postId: Int, position: Int, text: String, date: Date, imageList: List<Image>, videoList: List<Video>, gifList: List<Gif>, albumList: List<Album>) : this() {
        this.postId = postId
        this.position = position
        this.text = text
        this.date = date
        this.imageList.addAll(imageList)
        this.videoList.addAll(videoList)
        this.gifList.addAll(gifList)
        this.albumList.addAll(albumList)
    }

    /**
     * Returns Image.EMPTY when no single image was set, as happens with the list-based
     * constructors.
     */
    fun getImage() = image ?: Image.EMPTY
    fun clearHashTags() = hashTags.clear()
    fun clearVideolist() = videoList.clear()
    fun addHashTags(hashTags: Array<String>) {
        this.hashTags.addAll(hashTags)
    }
    /**
     * Prefixes each tag with a space and trims the result, so ["#a", "#b"] gives " #a #b", then
     * "#a #b". An empty list gives an empty string.
     */
    fun getHashTags() = hashTags.fold("", { str, item -> "$str $item" }).trim()

    /**
     * Builds a new list each call, in the order images, gifs, videos, albums.
     */
    fun getMediaList(): List<Media> {
        val mediaList = mutableListOf<Media>()
        mediaList.addAll(imageList)
        mediaList.addAll(gifList)
        mediaList.addAll(videoList)
        mediaList.addAll(albumList)
        return mediaList
    }
    /**
     * Counts the same items that getMediaList returns.
     */
    fun mediaQuantity() = albumList.size + gifList.size + imageList.size + videoList.size

    /**
     * The formatters are shared by every instance and use the default locale's month names.
     */
    companion object {
        private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        /**
         * Fixes both formatters to GMT+3 once, when the class loads, so formatted output doesn't
         * depend on the device's time zone.
         */
        init {
            dateFormat.timeZone = TimeZone.getTimeZone("GMT+3")
            timeFormat.timeZone = TimeZone.getTimeZone("GMT+3")
        }
    }
}
