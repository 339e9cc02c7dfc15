/*
 * Wires the form feature for each instance: an interactor component built from the app component,
 * then a presenter component built on top of it.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;

public class FormComponents {
    private final FormInteractorComponent interactorComponent;
    private final FormPresenterComponent presenterComponent;

    public FormComponents(AppComponent appComponent) {
        interactorComponent = DaggerFormInteractorComponent.builder().appComponent(appComponent).build();
        // Built second because its builder throws IllegalStateException unless the interactor
        // component is set.
        presenterComponent = DaggerFormPresenterComponent.builder().formInteractorComponent(interactorComponent).build();
    }

    public FormPresenterComponent presenter() {
        return presenterComponent;
    }
}
