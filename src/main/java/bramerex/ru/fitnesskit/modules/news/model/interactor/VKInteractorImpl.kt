/*
 * Fetches pages of wall posts from the VK service, turns the JSON into VKPost objects carrying
 * images, videos, gifs and albums, and hands them to interactorOutput on the main thread.
 * loadNewPosts drives the flow: it sends the club's post header, then requests COUNT posts and, on
 * a background thread, parses them, appends them to posts, starts one player-link lookup per video
 * and extracts hashtags. Post text is HTML-escaped and rewritten by displayHyperlink into markup
 * with line breaks and links before it is stored. The posts list and the filtered counter together
 * set the offset of the next page, so each call continues where the previous one stopped.
 */
package bramerex.ru.fitnesskit.modules.news.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news.model.entity.Album
import bramerex.ru.fitnesskit.modules.news.model.entity.Gif
import bramerex.ru.fitnesskit.modules.news.model.entity.Image
import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost
import bramerex.ru.fitnesskit.modules.news.model.entity.Video
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * The database is read only during construction, so club and vkDomain keep the club selected at
 * that moment.
 */
class VKInteractorImpl(db: DB) : VKInteractor(db) {

    companion object {
        val TAG = ""
        /**
         * Page size sent as the count argument of every wall request.
         */
        val COUNT = 10
        /**
         * Matches one whitespace character; processHashTags uses it to find where a hashtag word
         * ends.
         */
        private val spaceCharacterPattern = Pattern.compile("\\s")
    }

    /**
     * Grows across calls with every kept post; its size is part of the next request offset.
     */
    protected var posts = mutableListOf<VKPost>()
    /**
     * Counts posts dropped for having neither media nor text, so the offset also skips them; after
     * a first page of 10 with 2 dropped, posts.size is 8, filtered is 2 and the next offset is 10.
     */
    protected var filtered = 0

    protected var club = db.getSelectedClub().club
    /**
     * Passed into each Album, with an empty fallback when the club has no domain.
     */
    protected var vkDomain: String? = null

    init {
        this.vkDomain = db.getSelectedClub().club.vkNewsDomain
    }

    override fun loadNewPosts() {


        // Sent before the request starts, so the header reaches the output even when loading
        // fails.
        interactorOutput.receivePostHeader(club.postHeader)

        ServiceFactory.getVKService()
                .getWall(club.vkNewsDomain,
                        COUNT,
                        posts.size + this.filtered,
                        VKNewsSettings.ACCESS_TOKEN)
                .subscribeOn(Schedulers.newThread())
                .map { postsRaw ->
                    val postsLocal = this.parseAndPersistPosts(postsRaw, this.posts.size + this.filtered)
                    // This map step runs on the new thread, so posts is extended off the main
                    // thread before the result is delivered.
                    this.posts.addAll(postsLocal)
                    // Each video lookup completes on its own later, so posts handed to
                    // receivePosts may still lack their player links.
                    for (post in postsLocal) loadVKVideos(post)
                    // Hashtags are taken from the already converted HTML text, not the raw post
                    // text.
                    processHashTags(postsLocal)

                postsLocal }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receivePosts(emptyList())
                        }, onNext = {
                    interactorOutput.receivePosts(it)
                })
    }


    /**
     * Sends one getVideo request per video with a non-empty id string and writes the first
     * returned item's player link into that video; on a request error the link is set to an empty
     * string.
     */
    private fun loadVKVideos(post: VKPost) {
        for (i in 0 until post.videoList.size) {
            if (post.videoList[i].videos.length > 0) {
                ServiceFactory.getVKService()
                        .getVideo(post.videoList[i].videoOwnerId, post.videoList[i].videos, 1, VKNewsSettings.USER_ACCESS_TOKEN)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = {
                            post.videoList[i].playerLink = ""
                            ErrorHandler().handle(it)
                        }, onNext = { videoJson ->
                            try {
                                // Checks the captured index against the list size before writing.
                                if (i < post.videoList.size) {
                                    post.videoList[i].playerLink = getPlayerLink(videoJson)

                                }
                            } catch (e: JSONException) {
                                // A malformed response is only printed, and playerLink keeps
                                // whatever value it had.
                                e.printStackTrace()
                            }
                        })
            }
        }
    }

    /**
     * Reads width from the first element of response.items; any missing level or an empty array
     * throws JSONException.
     */
    private fun getWidth(response: JSONObject): Int {
        return response.getJSONObject("response").getJSONArray("items")
                .getJSONObject(0).getInt("width")
    }

    private fun getHeight(response: JSONObject): Int {
        return response.getJSONObject("response").getJSONArray("items")
                .getJSONObject(0).getInt("height")
    }

    /**
     * Throws JSONException when items is empty or lacks player; loadVKVideos catches this.
     */
    private fun getPlayerLink(response: JSONObject): String {
        return response.getJSONObject("response").getJSONArray("items")
                .getJSONObject(0).getString("player")
    }

    /**
     * Builds one VKPost per item and returns only those with media or text, raising filtered for
     * the rest. An empty items array returns an empty list without reading count.
     */
    @Throws(JSONException::class)
    private fun parseAndPersistPosts(response: JSONObject, offset: Int): List<VKPost> {
        val jResponse = response.getJSONObject("response")
        val listOfPosts = jResponse.getJSONArray("items")
        if (listOfPosts.length() == 0) return ArrayList()

        val count = jResponse.getInt("count")
        val mediaList = mutableListOf<Image>()
        val videoList = mutableListOf<Video>()
        val gifList = mutableListOf<Gif>()
        val albumList = mutableListOf<Album>()
        val posts = mutableListOf<VKPost>()

        (0 until listOfPosts.length()).forEach { i ->
            mediaList.clear()
            videoList.clear()
            gifList.clear()
            albumList.clear()

            val post = listOfPosts.getJSONObject(i)
            val id = post.getInt("id")
            val date = Date(post.getLong("date") * 1000)
            val postText = displayHyperlink(post.getString("text"))
            // Numbers posts downward from the wall total: with count 57, offset 10 and i 0, the
            // post gets 47 and the next item 46.
            val postNumberDec = count - i - offset

            if (post.has("attachments")) {
                val attachments = post.getJSONArray("attachments")
                for (j in 0 until attachments.length()) {
                    val attachment = attachments.getJSONObject(j)

                    if (attachment.has("photo")) {
                        val sizes = attachment.getJSONObject("photo").getJSONArray("sizes")
                        // Takes the last entry of the sizes array.
                        val photo = sizes.getJSONObject(sizes.length() - 1)
                        val url = photo.getString("url")
                        val width = photo.getInt("width")
                        val height = photo.getInt("height")
                        mediaList.add(Image(url, width, height))
                    }
                    if (attachment.has("video")) {
                        val video = attachment.getJSONObject("video")
                        val vid = video.getInt("id")
                        val ownerId = video.getInt("owner_id")
                        val accessKey = video.getString("access_key")
                        // Combines owner, id and access key, so owner 5, id 7 and key k give
                        // 5_7_k; loadVKVideos sends this string to getVideo.
                        val videoId = ownerId.toString() + "_" + vid + "_" + accessKey
                        videoList.add(Video(ownerId, videoId))
                    }
                    if (attachment.has("doc")) {
                        val doc = attachment.getJSONObject("doc")
                        // Only documents with the gif extension become Gif entries; other
                        // documents are ignored.
                        if (doc.has("ext") && doc.getString("ext") == "gif") {
                            val gif = Gif()
                            gif.gifLink = doc.getString("url")
                            val preview = doc.getJSONObject("preview")
                            val photo = preview.getJSONObject("photo")
                            val sizes = photo.getJSONArray("sizes")
                            var photoObject: JSONObject? = null
                            for (i in 0 until sizes.length()) {
                                if (sizes.getJSONObject(i).get("type") == "") {
                                    photoObject = sizes.getJSONObject(i)
                                }
                            }
                            // When no size entry matched, photoObject stays null and placeholder,
                            // width and height fall back to their defaults; if several match, the
                            // last one wins.
                            gif.gifPlaceholder = photoObject?.getString("src") ?: ""
                            gif.gifWidth = photoObject?.getInt("width") ?: 0
                            gif.gifHeight = photoObject?.getInt("height") ?: 0
                            gifList.add(gif)
                        }

                    }
                    if (attachment.has("album")) {
                        val thumbAlbum = attachment.getJSONObject("album").getJSONObject("thumb")
                        val sizes = thumbAlbum.getJSONArray("sizes")
                        // As with photos, the last size of the album thumbnail is used.
                        val photo = sizes.getJSONObject(sizes.length() - 1)

                        val albumId = thumbAlbum.getString("album_id")
                        val ownerId = thumbAlbum.getString("owner_id")
                        val url = photo.getString("url")
                        val width = photo.getInt("width")
                        val height = photo.getInt("height")
                        albumList.add(Album(albumId, ownerId, url, width, height, vkDomain ?: ""))
                    }

                }
            }

            val postItem = VKPost(id, postNumberDec, postText, date, mediaList, videoList, gifList, albumList)
            if (post.has("from_id")) {
                // The link joins from_id and the post id into a wall address.
                postItem.link = "https://vk.com/wall" + post.getString("from_id") + "_" + postItem.postId
            }
            // Posts with neither media nor text are skipped but still counted for the next request offset
            if (postItem.getMediaList().isEmpty() && postItem.text.isNullOrBlank()) {
                filtered++
            } else {
                posts.add(postItem)
            }

        }

        return posts
    }


    /**
     * Runs before any markup is added, so only characters from the post text are escaped; a<b
     * becomes a&lt;b.
     */
    private fun escapeHtml(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '&' -> sb.append("&amp;")
                '"' -> sb.append("&quot;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun displayHyperlink(text: String): String {

        var escapedText = escapeHtml(text)
        // replace with ignoreCase replaces every matched newline at once; the surrounding spaces
        // make each br its own token for the split below.
        while ('\n' in escapedText) {
            escapedText = escapedText.replace(
                    escapedText.substring(escapedText.indexOf('\n'), escapedText.indexOf('\n') + 1),
                    " <br> ",
                    true)
        }

        var ret = ""
        // Splits on single spaces and appends a space after every token, so ret always ends with a
        // space.
        val strArray = escapedText.split(' ')
        for (k in strArray.indices) {


            if (!(strArray[k].contains("http") || strArray[k].contains("https")))
                ret += strArray[k] + " "
            else if ((strArray[k].contains("http"))) {
                ret += "<a href=\"" + strArray[k].substring(strArray[k].indexOf("http")) +
                        "\">" + strArray[k].substring(strArray[k].indexOf("http")) + "</a> "
            } else {
                ret += "<a href=\"" + strArray[k].substring(strArray[k].indexOf("https")) +
                        "\">" + strArray[k].substring(strArray[k].indexOf("https")) + "</a> "
            }

        }

        val regex = Regex(pattern = "(?<![/\\w.])www\\.[^\\s<\"]+")
        val found = regex.findAll(ret)
        found.forEach {
            // replace rewrites every occurrence of the matched text, not only this match.
            ret = ret.replace(it.value, "<a href=\"http://" + it.value + "\">" + it.value + "</a>")
        }

        // Turns mentions such as [id123|Name] into a link to vk.com/id123 showing Name.
        val regexMentions = Regex(pattern = "\\[(id|club|public)\\d+\\|[^\\]]+]")
        val foundMentions = regexMentions.findAll(ret)
        foundMentions.forEach {
            if (it.value.contains('|')) {
                // Takes the text between the opening bracket and the first closing one and splits
                // it into id and display name.
                val idName = it.value.substring(it.value.indexOf('[') + 1, it.value.indexOf(']'))
                val mentionArray = idName.split('|')
                ret = ret.replace(it.value, "<a href=\"https://vk.com/" + mentionArray[0] + "\">" + mentionArray[1] + "</a>")
            }
        }

        return ret
    }

    /**
     * Clears each post's hashtags, then scans its text for each # and splits the word up to the
     * next whitespace on #. For hi #gym#run now the word is gym#run, giving #gym and #run, and the
     * scan resumes at the space before now.
     */
    protected fun processHashTags(posts: List<VKPost>) {
        (0 until posts.size).forEach { i ->
            posts[i].clearHashTags()
            var index = 0
            var postText: String? = posts[i].text
            while (index != -1) {
                index = postText?.indexOf("#") as Int
                if (index != -1) {
                    val matcher = spaceCharacterPattern.matcher(postText)
                    // Without later whitespace the word runs to the end of the text.
                    val end = if (matcher.find(index)) matcher.start() else postText?.length ?: 0
                    val word = postText?.substring((index + 1), end)
                    val hashTags = word?.split("#".toRegex())
                            ?.dropLastWhile(String::isEmpty)?.toTypedArray()
                    for (j in hashTags!!.indices) {
                        hashTags[j] = "#" + hashTags[j]
                    }
                    posts[i].addHashTags(hashTags)
                    // Continuing from the word end moves the scan forward, so the loop ends once
                    // no # remains.
                    postText = postText?.substring(end)
                }
            }

        }
    }



}
