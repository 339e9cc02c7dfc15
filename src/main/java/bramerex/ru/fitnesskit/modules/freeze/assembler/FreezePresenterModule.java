/*
 * Binds FreezePresenter to FreezePresenterImpl, built on the FreezeInteractor from the interactor
 * component; each call creates a new presenter.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenter;
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenterImpl;

@Module
public class FreezePresenterModule {
    @Provides
    public FreezePresenter providePresenter(FreezeInteractor interactor) {
        return new FreezePresenterImpl(interactor);
    }
}
