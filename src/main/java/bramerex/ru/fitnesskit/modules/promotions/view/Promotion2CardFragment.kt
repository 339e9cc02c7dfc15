package bramerex.ru.fitnesskit.modules.promotions.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

/**
 * Фрагмент, отображающий карточку с акцией.
 *
 * Передаются ссылка на изображение и заголовок
 * (заголовок, начинающийся с '#', считается дефолтным и не отображается)
 */
class Promotion2CardFragment : Fragment() {
    companion object {
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * Создание нового фрагмента
         *
         * @param data данные, адаптированные для отображения
         * @return фрагмент
         */
        fun newInstance(data: PromotionData): Promotion2CardFragment {
            val args = Bundle().apply {
                // Null and empty values are both stored as "", so onViewCreated never reads null
                // from arguments made here.
                putString(ARG_IMAGE_URL, if (data.imageUrl.isNullOrEmpty()) {""} else {data.imageUrl})
                putString(ARG_TITLE, if (data.name.isNullOrEmpty()) {""} else {data.name})
            }
            return Promotion2CardFragment().apply {
                arguments = args
            }
        }
    }

    val TAG = "Promotion2CardFragment"
    var cardClickListener: CardClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Разметка фрагмента
        return inflater.inflate(R.layout.promotion2_card_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        val imageView = view.findViewById<ImageView>(R.id.imageView)

        // Ссылка на картинку (note: Также может прийти null)
        val imageUrl: String = arguments?.getString(ARG_IMAGE_URL) ?: ""

        // Relies on newInstance always storing a string under this key, empty when there is no
        // name; a fragment built without those arguments fails on this cast.
        val titleText = arguments?.get(ARG_TITLE) as String

        // Если пришло не дефолтное состояние, обновляем контент
        if (titleText.isNotEmpty() && titleText[0] != '#') {
            title.text = titleText
        }

        /**
         * Проверка null, так как findViewById может вернуть null.
         */
        imageView?.let {
            // Until loading finishes, a click passes the placeholder, decoded again from resources
            // on every click.
            it.setOnClickListener {
                cardClickListener?.cardClicked(
                    imageView,
                    BitmapFactory.decodeResource(resources, R.drawable.placeholder)
                )
            }
        }

        // Целевой класс загрузки, внутри класса указаны действия при успешной загрузке
        val target = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                /**
                 * Проверка null, так как findViewById может вернуть null.
                 */
                imageView?.setImageBitmap(resource)

                // The URL is passed with the bitmap so the listener can tell which image this
                // result belongs to.
                cardClickListener?.updateDescriptionImage(imageUrl, resource)

                // Replaces the placeholder handler, so clicks made after loading pass the loaded
                // bitmap instead of the placeholder.
                imageView?.setOnClickListener {
                    cardClickListener?.cardClicked(
                        imageView,
                        resource
                    )
                }
            }
        }

        /**
         * Загрузка картинки по ссылке через Glide.
         * Также указываем, что нужно получить Bitmap и загрузить картинку в созданный target
         */
        context?.let {
            // Without a context no load starts, and both the placeholder and the loaded click
            // handler are never set.
            Glide.with(it)
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(target)
        }
    }

    /**
     * Receives the card's loaded image and clicks on it.
     */
    interface CardClickListener {
        /**
         * Сообщение слушателю об обновлении описания,
         * которое характеризуется актуальной ссылкой/bitmap
         *
         * @param imageUrl ссылка, основываясь на которой загружалась картинка
         * @param bitmap полученная из ссылки картинка
         */
        fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap)

        /**
         * Сообщение слушателю о нажатии на карточку
         *
         * @param view нажатый элемент с картинкой
         * @param bitmap текущая картинка карточки
         */
        fun cardClicked(view: View, bitmap: Bitmap)
    }
}
