/*
 * Wires the promotions graph for one AppComponent. The interactor component is built first because
 * the presenter component's builder requires it, and only the presenter component is exposed.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;

public class PromotionsComponents {
    private final PromotionsInteractorComponent interactorComponent;
    private final PromotionsPresenterComponent presenterComponent;

    public PromotionsComponents(AppComponent appComponent) {
        // Throws IllegalStateException from build() if appComponent was never set.
        interactorComponent = DaggerPromotionsInteractorComponent.builder().appComponent(appComponent).build();
        presenterComponent = DaggerPromotionsPresenterComponent.builder().promotionsInteractorComponent(interactorComponent).build();
    }

    public PromotionsPresenterComponent presenter() {
        return presenterComponent;
    }
}
