/*
 * Base presenter for the promotions screen. The constructor stores the interactor and registers
 * this presenter as its output, so loaded promotions come back through receivePromotions.
 * Subclasses implement the card stack operations that the view calls.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractorOutput;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsView;

public abstract class PromotionsPresenter extends BasePresenter<PromotionsView> implements PromotionsInteractorOutput {
    protected PromotionsInteractor interactor;

    public PromotionsPresenter(PromotionsInteractor interactor) {
        this.interactor = interactor;
        // Registering in the base constructor wires every subclass to the interactor as soon as it
        // is constructed.
        interactor.setInteractorOutput(this);
    }

    public abstract void requestPromotions();

    public abstract int getPromotionsCount();

    public abstract PromotionData getPromotionData(int position);

    public abstract void infoButtonTapped();

    public abstract void discarded(int position);

    public abstract void goToUrlTapped();

    public abstract void writeToChatClicked(PromotionData promotionData);
}
