/*
 * Dagger component exposing only the FormInteractor, built by FormInteractorModule with the DB
 * taken from AppComponent.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

@Component(dependencies = AppComponent.class, modules = FormInteractorModule.class)
public interface FormInteractorComponent {
    FormInteractor interactor();
}
