/*
 * Presenter component for the freeze screen, depending on FreezeInteractorComponent; it gives the
 * fragment a presenter and an inject entry point.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenter;
import bramerex.ru.fitnesskit.modules.freeze.view.FreezeFragment;

@Component(dependencies = FreezeInteractorComponent.class, modules = FreezePresenterModule.class)
public interface FreezePresenterComponent {
    void inject(FreezeFragment fragment);

    FreezePresenter presenter();
}
