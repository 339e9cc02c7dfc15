/*
 * Shows promotions as a swipeable pager of cards and, when a card is tapped, an expanded
 * description view whose image grows from the card's spot to full width and shrinks back on close.
 * The presenter supplies the count and the data for each position, and the inner adapter builds
 * one card fragment per position with this fragment as its click listener. Opening records the
 * card's position and size in fields, and closing plays the reverse animation from those saved
 * values, so a close relies on an earlier open. Images that load later are shown only if they
 * still match the selected promotion, and destroying the view cancels running animations.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.yandex.metrica.YandexMetrica

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.UIUtils

class PromotionsFragment2 : BaseFragment<PromotionsPresenter>(), PromotionsView,
    Promotion2CardFragment.CardClickListener {
    /**
     * Card geometry saved when the description opens, so the closing animation can return the
     * image to the same spot and size.
     */
    var cardX: Float = 0.0f
    var cardY: Float = 0.0f
    var cardHeight: Int = 0
    var cardWidth: Int = 0
    /**
     * Animators of the closing animation, kept in fields so onDestroyView can cancel them.
     */
    var xAnimator: ObjectAnimator? = null
    var yAnimator: ObjectAnimator? = null
    var widthAnimator: ValueAnimator? = null
    var heightAnimator: ValueAnimator? = null
    /**
     * Holds whichever set ran last, opening or closing, so a new close or view destruction can
     * cancel it.
     */
    var animatorSet: AnimatorSet? = null

    override fun getLayoutResource() = R.layout.promotions2_fragment

    override fun initPresenter() {
        presenter = (activity?.application as FitnessKitApp).components().promotionsComponents().presenter().presenter()
        presenter.setView(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(PromotionsSettings.TITLE)
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // while swiping.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = PromotionsPagerAdapter(childFragmentManager)
        // Turns off the pager's own state saving, so it does not try to restore pages that the
        // presenter-driven adapter rebuilds anyway.
        requireView().findViewById<ViewPager>(R.id.viewPager).setSaveEnabled(false)
        requireView().findViewById<ImageView>(R.id.closeDescriptionButton).setOnClickListener {
            showPromotionsCards()
        }
    }

    override fun requestData() {
        presenter.requestPromotions()
    }

    override fun updateView() {
        // Zero promotions shows an error label in place of the cards; any other count removes it.
        if (presenter.getPromotionsCount() == 0) {
            addErrorLabel(getString(R.string.promotions_error_text_no_promotions))
        } else {
            removeErrorLabel()
        }
        // Combined with getItemPosition returning POSITION_NONE, this makes the pager recreate
        // every card from fresh presenter data.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
    }

    /**
     * The description is filled from the pager's current item, on the basis that the tapped card
     * is the one on screen.
     */
    override fun cardClicked(view: View, bitmap: Bitmap) {
        val currentItem = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
        val promotionData = presenter.getPromotionData(currentItem)
        setPromotionDescriptionData(promotionData, view, bitmap)
        showPromotionDescription(view)
    }

    /**
     * Called when an image finishes loading, possibly after the user has swiped on or closed the
     * description.
     */
    override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap) {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        if (viewPager != null) {
            val currentItem = viewPager.currentItem
            val promotionUrl = presenter.getPromotionData(currentItem).imageUrl
            // Only show the image if it still belongs to the selected promotion
            if (!promotionUrl.isNullOrBlank() && promotionUrl == imageUrl) {
                requireView().findViewById<ImageView>(R.id.selectedPromotionImageView)
                    .setImageBitmap(bitmap)
            }
        }
    }

    private fun setPromotionDescriptionData(
        promotionData: PromotionData,
        cardView: View,
        promotionImage: Bitmap?
    ) {
        var name = promotionData.name
        // A leading '#' is dropped only for the title shown, so "#Summer" displays as "Summer";
        // the shared text below still uses the raw name.
        if (name.isNotEmpty() && name.first() == '#') {
            name = name.substring(1)
        }
        requireView().findViewById<ChangeFontTextView>(R.id.selectedPromotionTitle).text = name
        requireView().findViewById<ChangeFontTextView>(R.id.selectedPromotionDescription).text = promotionData.description
        val url = promotionData.url
        // With no link, the button offers writing to chat instead of opening a page.
        if (url.isNullOrEmpty()) {
            requireView().findViewById<DefaultButton>(R.id.moreButton).text = getString(R.string.promotions_button_text_write_to_chat)
            requireView().findViewById<DefaultButton>(R.id.moreButton).setOnClickListener {
                presenter.writeToChatClicked(promotionData)
            }
        } else {
            requireView().findViewById<DefaultButton>(R.id.moreButton).text = getString(R.string.promotions_button_text_more)
            requireView().findViewById<DefaultButton>(R.id.moreButton).setOnClickListener {
                val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(promotionData.url))
                start(linkIntent)
            }
        }
        requireView().findViewById<ImageView>(R.id.shareImageView).setOnClickListener {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
            // The share text is the configured prefix, the current item's name, a newline, then
            // the promotion link or, if that is null or empty, the default share link.
            val shareText = PromotionsSettings.SHARE_TEXT + " " +
                presenter.getPromotionData(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem).name +
                "\n" + when {
                promotionData.url.isNullOrEmpty() -> PromotionsSettings.SHARE_LINK
                else -> promotionData.url
            }
            CommonUtils.share(shareText, activity)
        }
        requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).setImageBitmap(promotionImage)
    }

    /**
     * The description is made visible and the pager hidden before the animation starts, so the
     * image moves over an empty background instead of over the cards.
     */
    private fun showPromotionDescription(cardView: View) {
        YandexMetrica.reportEvent(MetricaEvent.OPEN_PROMOTION_DESCRIPTION)

        requireView().findViewById<RelativeLayout>(R.id.promotionDescriptionView).visibility = View.VISIBLE
        requireView().findViewById<ViewPager>(R.id.viewPager).visibility = View.GONE
        playShowPromotionDescriptionAnimation(cardView)
    }

    private fun playShowPromotionDescriptionAnimation(cardView: View) {
        // The card's left edge is the pager padding plus the card margin, e.g. 16px + 8px gives x
        // = 24px.
        cardX = resources.getDimension(R.dimen.promotion2_view_pager_padding_horizontal) +
            resources.getDimension(R.dimen.promotion2_card_margin_horizontal)
        cardY = resources.getDimension(R.dimen.promotion2_card_margin_top)
        cardHeight = cardView.height
        cardWidth = cardView.width

        val screenWidth = UIUtils.getScreenSize(activity).x
        val finishHeight = resources.getDimension(R.dimen.promotion2_description_image_height).toInt()

        // Places the image exactly over the tapped card before animating, so it seems to grow out
        // of the card.
        requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).layoutParams.width = cardWidth
        requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).layoutParams.height = cardHeight
        requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).x = cardX
        requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).y = cardY

        // Position and size move together in one set: x and y go to the top-left corner while the
        // image widens to the screen width and its height goes to the fixed description height.
        val xAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.selectedPromotionImageView), "x", 0f)
        val yAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.selectedPromotionImageView), "y", 0f)
        val widthAnimator = ValueAnimator.ofInt(cardWidth, screenWidth)
        widthAnimator.addUpdateListener {
            setPromotionImageWidth(it.animatedValue as Int)
        }

        val heightAnimator = ValueAnimator.ofInt(cardHeight, finishHeight)
        heightAnimator.addUpdateListener {
            setPromotionImageHeight(it.animatedValue as Int)
        }
        animatorSet = AnimatorSet()
        animatorSet?.play(xAnimator)?.with(yAnimator)?.with(widthAnimator)?.with(heightAnimator)
        animatorSet?.start()
    }

    /**
     * Listeners are removed before cancelling because cancelling a set also fires its end
     * callback, which calls requireView() and would fail once the view is gone.
     */
    override fun onDestroyView() {
        xAnimator?.cancel()
        yAnimator?.cancel()
        widthAnimator?.cancel()
        heightAnimator?.cancel()
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        super.onDestroyView()
    }

    private fun setPromotionImageHeight(newHeight: Int) {
        // Assigning the params back to the view makes it lay out again; changing height alone
        // would not resize it on screen.
        with(requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).layoutParams) {
            height = newHeight
            requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).layoutParams = this
        }
    }

    private fun setPromotionImageWidth(newWidth: Int) {
        with(requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).layoutParams) {
            width = newWidth
            requireView().findViewById<ImageView>(R.id.selectedPromotionImageView).layoutParams = this
        }
    }

    private fun showPromotionsCards() {
        playShowPromotionCards()
    }

    private fun playShowPromotionCards() {
        // The closing animation starts from the size the opening one ends at: screen width by the
        // description image height.
        val screenWidth = UIUtils.getScreenSize(activity).x
        val startHeight = resources.getDimension(R.dimen.promotion2_description_image_height).toInt()
        val scrollY = requireView().findViewById<ScrollView>(R.id.promotionDescriptionScrollView).scrollY

        xAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.selectedPromotionImageView), "x", cardX)
        // The image moves with the scrolled description content, so the scroll offset is added to
        // land it over the card, e.g. cardY 24 with scrollY 300 targets y = 324.
        yAnimator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.selectedPromotionImageView), "y", cardY + scrollY)
        widthAnimator = ValueAnimator.ofInt(screenWidth, cardWidth)
        widthAnimator?.addUpdateListener {
            setPromotionImageWidth(it.animatedValue as Int)
        }
        heightAnimator = ValueAnimator.ofInt(startHeight, cardHeight)
        heightAnimator?.addUpdateListener {
            setPromotionImageHeight(it.animatedValue as Int)
        }
        val set = AnimatorSet()
        // Cancels any opening or earlier closing set still running, so two sets never drive the
        // same image at once.
        animatorSet?.cancel()
        animatorSet = set
        set.play(xAnimator).with(yAnimator).with(widthAnimator).with(heightAnimator)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Once the image is back over the card, the description is hidden and cleared and its
            // scroll is reset, so the next open starts from the top.
            override fun onAnimationEnd(animation: Animator) {
                requireView().findViewById<RelativeLayout>(R.id.promotionDescriptionView)?.visibility = View.GONE
                requireView().findViewById<ViewPager>(R.id.viewPager)?.visibility = View.VISIBLE
                requireView().findViewById<ChangeFontTextView>(R.id.selectedPromotionTitle)?.text = ""
                requireView().findViewById<ChangeFontTextView>(R.id.selectedPromotionDescription)?.text = ""
                requireView().findViewById<ScrollView>(R.id.promotionDescriptionScrollView)?.scrollY = 0
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        set.start()
    }

    inner class PromotionsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Each card gets this fragment as its click listener, so taps reach cardClicked.
         */
        override fun getItem(position: Int): Fragment {
            val promotionData = presenter.getPromotionData(position)
            val promotionFragment = Promotion2CardFragment.newInstance(promotionData)
            promotionFragment.cardClickListener = this@PromotionsFragment2
            return promotionFragment
        }

        override fun getCount() = presenter.getPromotionsCount()

        /**
         * Reporting every page as changed makes the pager drop and rebuild all cards on
         * notifyDataSetChanged.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
