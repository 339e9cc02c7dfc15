/*
 * Callback that receives the loaded promotions, an empty list when loading fails.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.interactor;

import java.util.List;

import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData;

public interface PromotionsInteractorOutput {
    void receivePromotions(List<PromotionData> promotions);
}
