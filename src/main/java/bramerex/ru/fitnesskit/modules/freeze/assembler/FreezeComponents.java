/*
 * Wires the freeze feature for each instance: an interactor component from the app component, then
 * a presenter component that depends on it.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;

public class FreezeComponents {
    private final FreezeInteractorComponent interactorComponent;
    private final FreezePresenterComponent presenterComponent;

    public FreezeComponents(AppComponent appComponent) {
        interactorComponent = DaggerFreezeInteractorComponent.builder().appComponent(appComponent).build();
        // Built second because it takes the interactor component.
        presenterComponent = DaggerFreezePresenterComponent.builder().freezeInteractorComponent(interactorComponent).build();
    }

    public FreezePresenterComponent presenter() {
        return presenterComponent;
    }
}
