/*
 * Wires the news feature for each instance: an interactor component from the app component, then a
 * presenter component on top of it.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;

public class VKComponents {
    private final VKInteractorComponent interactorComponent;
    private final VKPresenterComponent presenterComponent;

    public VKComponents(AppComponent appComponent) {
        interactorComponent = DaggerVKInteractorComponent.builder().appComponent(appComponent).build();
        // Needs the interactor component, so it is built second.
        presenterComponent = DaggerVKPresenterComponent.builder().vKInteractorComponent(interactorComponent).build();
    }

    public VKPresenterComponent presenter() {
        return presenterComponent;
    }
}
