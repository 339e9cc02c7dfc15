/*
 * Feeds a list of VK posts to an Android list view, taking the post count and each post from the
 * presenter. A row layout is inflated only when no recycled view is passed in, and every call to
 * getView rebinds the whole row. Binding sets up a horizontal snapping media carousel, the date,
 * the group header, an optional share button and the post text. The text is cut to a preview with
 * a button that expands it. Fonts are loaded from the settings once, at construction, and share
 * taps are passed back by position through the callback.
 */
package bramerex.ru.fitnesskit.modules.news.view

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news.model.entity.VKPost
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.UIUtils

class VKPostAdapter(
    private val context: Activity,
    private val vkPresenter: VKPresenter,
    private val shareCallback: ShareCallback
) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both fonts stay null when their setting is 0, and the row then keeps the fonts from its
     * layout.
     */
    private var typefaceHeader: Typeface? = null
    private var typefaceTime: Typeface? = null

    init {
        if (VKNewsSettings.POST_TITLE_FONT != 0) {
            typefaceHeader = ResourcesCompat.getFont(context, VKNewsSettings.POST_TITLE_FONT) as Typeface
        }
        if (VKNewsSettings.POST_DATE_FONT != 0) {
            typefaceTime = ResourcesCompat.getFont(context, VKNewsSettings.POST_DATE_FONT) as Typeface
        }
    }

    override fun getCount() = vkPresenter.postsCount

    override fun getItem(position: Int): VKPost = vkPresenter.getPostData(position)

    /**
     * Runs only when a row is first inflated, so recycled rows keep this avatar and size. The size
     * is applied even when the avatar image is disabled.
     */
    private fun setAvatar(convertView: View) {
        val avatarView = convertView.findViewById<ImageView>(R.id.avatar)

        if (!VKNewsSettings.DISABLE_POST_AVATAR) {
            avatarView.setImageResource(R.drawable.vk_image)
        }
        val params = avatarView.layoutParams
        params.width = AVATAR_WIDTH
        params.height = AVATAR_HEIGHT
        avatarView.layoutParams = params
    }

    override fun getItemId(position: Int) = position.toLong()

    /**
     * The same position can be bound many times as rows are recycled, so every view state is reset
     * here rather than only set.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            view = inflater.inflate(R.layout.vk_news_recycler_item, parent, false)
            setAvatar(view)
        }
        val vkPost = vkPresenter.getPostData(position)

        // On API 22 and below the post's video list is cleared before media is counted. This drops
        // videos from the carousel and from mediaQuantity on those versions, and it changes the
        // post object the presenter returned.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            vkPost.clearVideolist()
        }

        if (vkPost.mediaQuantity() == 0) {
            view.findViewById<LinearLayout>(R.id.recyclerViewBackground)?.visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(R.id.recyclerViewBackground)?.visibility = View.VISIBLE
        }
        displayText(view, vkPost)
        val recyclerItem = view.findViewById<RecyclerView>(R.id.recyclerItem)
        recyclerItem?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is created for every bind, so the carousel always shows the current post's
        // media.
        recyclerViewAdapter = RecyclerViewAdapter(vkPost, context)
        recyclerItem?.adapter = recyclerViewAdapter
        recyclerViewAdapter.notifyDataSetChanged()
        val pagerSnapHelper = PagerSnapHelper()
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, and a recycled row still carries the one from its previous bind.
        recyclerItem?.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(recyclerItem)

        // Removing only index 0 clears the indicator left by a previous post, because each bind
        // adds at most one decoration.
        if (recyclerItem != null && recyclerItem.itemDecorationCount != 0) {
            recyclerItem.removeItemDecoration(recyclerItem.getItemDecorationAt(0))
        }

        // The indicator appears only for two or more media items; a post with one image shows
        // none.
        if (vkPost.mediaQuantity() > 1) {
            recyclerItem?.addItemDecoration(LinePagerIndicatorDecoration(context))
        }
        val postTime = view.findViewById<TextView>(R.id.tvNewsTime)
        postTime.text = vkPost.fullDate
        val groupName = view.findViewById<TextView>(R.id.tvGroupName)
        groupName.text = vkPresenter.postHeader
        val shareImageView = view.findViewById<View>(R.id.shareImageView)

        // The share button is shown only for a non-empty link, and the listener reports this row's
        // position to the callback.
        if (vkPost.link.isNotEmpty()) {
            shareImageView.visibility = View.VISIBLE
            shareImageView.setOnClickListener {
                shareCallback.shareClicked(position)
            }
        } else {
            shareImageView.visibility = View.GONE
        }

        return view

    }

    private fun displayText(view: View?, vkPost: VKPost) {
        val description = view?.findViewById<TextView>(R.id.tvDescription)
        val postTime = view?.findViewById<TextView>(R.id.tvNewsTime)

        if (typefaceHeader != null && description != null) {
            description.typeface = typefaceHeader
        }

        if (typefaceTime != null && postTime != null) {
            postTime.typeface = typefaceTime
        }

        val showFullTextButton = view?.findViewById<DefaultButton>(R.id.showFullTextButton)
        showFullTextButton?.setMultiplier(1.1f)
        // The hashtag string is removed as plain text, ignoring case, and null post text becomes
        // an empty string.
        var shortPostText = vkPost.text?.replace(vkPost.getHashTags(), "", ignoreCase = true) ?: ""

        // For example, a 200-character text becomes its first 160 characters plus "...", 163 in
        // all. The expand button is shown and the hashtags stay hidden until the text is expanded.
        if (shortPostText.length > PREVIEW_SYMBOLS_COUNT) {
            shortPostText = shortPostText.substring(0, PREVIEW_SYMBOLS_COUNT) + "..."
            showFullTextButton?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.hash_tags_separator)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.hash_tags)?.visibility = View.GONE
        } else {
            displayHashTags(view, vkPost)
            showFullTextButton?.visibility = View.GONE
        }

        displayHyperlink(shortPostText, description)
        // Expanding shows the full text without hashtags, parsed as HTML, and then shows the
        // hashtags.
        showFullTextButton?.setOnClickListener {
            showFullTextButton.visibility = View.GONE
            val postTextWithoutHashtags = vkPost.text?.replace(vkPost.getHashTags(), "", ignoreCase = true)
            description?.text = postTextWithoutHashtags
            displayHyperlink(postTextWithoutHashtags as String, description)
            displayHashTags(view, vkPost)
        }
    }

    private fun displayHashTags(view: View?, vkPost: VKPost) {
        val hashTagsSeparator = view?.findViewById<View>(R.id.hash_tags_separator)
        val hashTags = view?.findViewById<TextView>(R.id.hash_tags)
        val hashTagsText = vkPost.getHashTags()
        val isEmpty = TextUtils.isEmpty(hashTagsText)

        // The separator is hidden when the post's image is appropriate or when there are no
        // hashtags, and the hashtag view is hidden only when its text is empty.
        hashTagsSeparator?.visibility = if (vkPost.getImage().isImageAppropriate() || isEmpty) View.GONE else View.VISIBLE
        hashTags?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        hashTags?.text = hashTagsText
    }

    private fun displayHyperlink(text: String, tvDescription: TextView?) {
        // The text is parsed as HTML, and LinkMovementMethod makes the links in it clickable.
        tvDescription?.text = Html.fromHtml(text)
        tvDescription?.movementMethod = LinkMovementMethod.getInstance()
    }

    interface ShareCallback {
        fun shareClicked(position: Int)
    }

    companion object {
        /**
         * The avatar sizes are converted from dp to pixels once and shared by every adapter
         * instance.
         */
        private val AVATAR_WIDTH = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_WIDTH).toInt()
        private val AVATAR_HEIGHT = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_HEIGHT).toInt()
        private val PREVIEW_SYMBOLS_COUNT = 160
    }

    /**
     * Holds only the adapter created by the most recent getView call, and is replaced on every
     * bind.
     */
    lateinit var recyclerViewAdapter: RecyclerViewAdapter
}
