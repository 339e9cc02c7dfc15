/*
 * Drives the promotions card stack. requestPromotions goes to the interactor, whose result lands
 * in receivePromotions: cards without an image are marked, the list is replaced, the first card
 * goes on top and the view redraws. The view then reads cards by position and reports each
 * discard, which moves the top index. It also triggers link opening for the current top card.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;

/**
 * Keeps the promotions in the backend's order and which of them is on top of the card stack.
 */
public class PromotionsPresenterImpl extends PromotionsPresenter {
    /**
     * Starts empty, so the count stays zero until the first result arrives.
     */
    private List<PromotionData> promotions = new ArrayList<>();
    private int topPromotion;

    public PromotionsPresenterImpl(PromotionsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void requestPromotions() {
        interactor.requestPromotions();
    }

    @Override
    public void receivePromotions(List<PromotionData> promotions) {
        for (PromotionData promotion : promotions) {
            // A null or empty image URL marks the card as an info card.
            promotion.isInfoPromotion = TextUtils.isEmpty(promotion.imageUrl);
        }
        this.promotions = promotions;
        // Each new list starts again from its first card.
        topPromotion = 0;
        // With no view attached, the data is still stored and only the redraw is skipped.
        if (view != null) {
            view.updateView();
        }
    }

    @Override
    public int getPromotionsCount() {
        return promotions.size();
    }

    @Override
    public PromotionData getPromotionData(int position) {
        return promotions.get(position);
    }

    @Override
    public void infoButtonTapped() {
        view.showDialog(PromotionsSettings.INFO_TITLE, PromotionsSettings.INFO_TEXT, "", "", null);
    }

    /**
     * The card after the discarded one comes on top; after the last the stack starts over.
     */
    @Override
    public void discarded(int position) {
        // With 3 cards, discarding position 2 gives (2 + 1) % 3 = 0.
        topPromotion = (position + 1) % promotions.size();
    }

    @Override
    public void goToUrlTapped() {
        String url = promotions.get(topPromotion).url;
        // A card with a null or empty URL does nothing when tapped.
        if (!TextUtils.isEmpty(url)) {
            view.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void writeToChatClicked(PromotionData promotionData) {
        // The chat target is built from the selected club's domain, read at tap time.
        view.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.me/" + interactor.getVkDomain())));
    }
}
