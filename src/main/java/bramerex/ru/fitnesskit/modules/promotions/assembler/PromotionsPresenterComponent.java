/*
 * Declares a component that takes its interactor from PromotionsInteractorComponent, exposes the
 * presenter from PromotionsPresenterModule and offers fragment injection.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment;

@Component(dependencies = PromotionsInteractorComponent.class, modules = PromotionsPresenterModule.class)
public interface PromotionsPresenterComponent {
    void inject(PromotionsFragment promotionsFragment);

    PromotionsPresenter presenter();
}
