/*
 * Provides the promotions presenter as a PromotionsPresenterImpl. Its constructor calls
 * setInteractorOutput on the given interactor with the new presenter.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenterImpl;

@Module
public class PromotionsPresenterModule {
    @Provides
    public PromotionsPresenter providePresenter(PromotionsInteractor interactor) {
        return new PromotionsPresenterImpl(interactor);
    }
}
