/*
 * Feeds promotion cards to a card stack by taking every count and item straight from the
 * presenter, so the base class's own item list is never consulted. getView fills the card view it
 * is handed: an info card face or a Glide-loaded image, then the title, the description and a link
 * control shown according to the data.
 */
package bramerex.ru.fitnesskit.modules.promotions.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;

public class CardsApapter extends ArrayAdapter<PromotionData> {
    private PromotionsPresenter presenter;
    private LayoutInflater inflater;
    private Context context;

    public CardsApapter(Context context, PromotionsPresenter presenter) {
        // Resource 0 is passed because getView never inflates from a resource id; it fills and
        // returns the view it is given.
        super(context, 0);
        this.presenter = presenter;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return presenter.getPromotionsCount();
    }

    @Override
    public PromotionData getItem(int position) {
        return presenter.getPromotionData(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView.findViewById(R.id.image_view);
        View infoCard = convertView.findViewById(R.id.info_card_front);
        // An info promotion shows the info card face in place of the image, and no image load is
        // started for it.
        if (getItem(position).isInfoPromotion) {
            imageView.setVisibility(View.GONE);
            infoCard.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            infoCard.setVisibility(View.GONE);

            String promotionImagePath = getItem(position).imageUrl;
            // The placeholder shows while loading, the image is sized to 500 by 500 pixels, and it
            // appears without a fade.
            Glide.with(context).load(promotionImagePath)
                    .placeholder(R.drawable.placeholder)
                    .override(500)
                    .dontAnimate()
                    .into(imageView);
        }

        TextView promotionTitle = convertView.findViewById(R.id.promotion_title);
        // Only a null name hides the title; an empty name leaves it visible.
        promotionTitle.setVisibility(getItem(position).name != null ? View.VISIBLE : View.GONE);
        promotionTitle.setText(getItem(position).name);

        TextView promotionDescription = convertView.findViewById(R.id.description);
        promotionDescription.setText(getItem(position).description);

        View goToUrl = convertView.findViewById(R.id.go_to_url);
        // TextUtils.isEmpty treats null and "" alike, so the link control shows only for a
        // non-empty url.
        goToUrl.setVisibility(!TextUtils.isEmpty(getItem(position).url) ? View.VISIBLE : View.GONE);

        return convertView;
    }
}
