package bramerex.ru.fitnesskit.modules.promotions.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import bramerex.ru.fitnesskit.R;

/**
 * A promotion card with two sides: the image or info front, and the back with the description and
 * the link button.
 */
public class PromotionView extends FrameLayout {
    public PromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void flipCard(View card) {
        View front = card.findViewById(R.id.card_front);
        View back = card.findViewById(R.id.card_back);
        boolean showBack = back.getVisibility() != VISIBLE;
        back.setVisibility(showBack ? VISIBLE : GONE);
        front.setVisibility(showBack ? GONE : VISIBLE);
    }

    public void setActionListener(OnClickListener listener) {
        findViewById(R.id.go_to_url).setOnClickListener(listener);
    }
}
