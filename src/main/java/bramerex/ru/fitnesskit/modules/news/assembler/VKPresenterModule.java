/*
 * Binds VKPresenter to VKPresenterImpl; its constructor registers the presenter as the
 * interactor's output.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenterImpl;

@Module
public class VKPresenterModule {
    @Provides
    public VKPresenter providePresenter(VKInteractor interactor) {
        return new VKPresenterImpl(interactor);
    }
}
