/*
 * Factory producing freeze presenters from FreezePresenterModule and an interactor provider. Each
 * get() asks the provider for an interactor and builds a new presenter; any caching is up to the
 * caller.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenter;

public final class FreezePresenterModule_ProvidePresenterFactory implements Factory<FreezePresenter> {
  private final FreezePresenterModule module;

  private final Provider<FreezeInteractor> interactorProvider;

  public FreezePresenterModule_ProvidePresenterFactory(FreezePresenterModule module, Provider<FreezeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FreezePresenter get() {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // later.
    return Preconditions.checkNotNull(module.providePresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FreezePresenterModule_ProvidePresenterFactory create(FreezePresenterModule module, Provider<FreezeInteractor> interactorProvider) {
    return new FreezePresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * Same null rule as get(), for callers that already hold an interactor.
   */
  public static FreezePresenter proxyProvidePresenter(FreezePresenterModule instance, FreezeInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
