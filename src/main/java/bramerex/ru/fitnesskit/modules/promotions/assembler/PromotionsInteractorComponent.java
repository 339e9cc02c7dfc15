/*
 * Declares a component that takes the database from AppComponent and exposes the promotions
 * interactor made by PromotionsInteractorModule.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;

@Component(dependencies = AppComponent.class, modules = PromotionsInteractorModule.class)
public interface PromotionsInteractorComponent {
    PromotionsInteractor interactor();
}
