/*
 * Binds FormPresenter to FormPresenterImpl; building it registers the presenter as the
 * interactor's output, so the interactor's replies reach it.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenterImpl;

@Module
public class FormPresenterModule {
    @Provides
    public FormPresenter providePresenter(FormInteractor interactor) {
        return new FormPresenterImpl(interactor);
    }
}
