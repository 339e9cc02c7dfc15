/*
 * Presenter component fed by FormInteractorComponent; presenter() yields a cached
 * FormPresenterImpl, while inject() leaves the fragment untouched.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter;
import bramerex.ru.fitnesskit.modules.form.view.FormFragment;

@Component(dependencies = FormInteractorComponent.class, modules = FormPresenterModule.class)
public interface FormPresenterComponent {
    void inject(FormFragment fragment);

    FormPresenter presenter();
}
