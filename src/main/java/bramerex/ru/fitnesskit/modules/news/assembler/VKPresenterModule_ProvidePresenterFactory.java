/*
 * Factory producing news presenters from VKPresenterModule and an interactor provider. Each get()
 * asks the provider for an interactor and builds a new presenter; any caching is up to the caller.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter;

public final class VKPresenterModule_ProvidePresenterFactory implements Factory<VKPresenter> {
  private final VKPresenterModule module;

  private final Provider<VKInteractor> interactorProvider;

  public VKPresenterModule_ProvidePresenterFactory(VKPresenterModule module, Provider<VKInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VKPresenter get() {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // later.
    return Preconditions.checkNotNull(module.providePresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VKPresenterModule_ProvidePresenterFactory create(VKPresenterModule module, Provider<VKInteractor> interactorProvider) {
    return new VKPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * Same null rule as get(), for callers that already hold an interactor.
   */
  public static VKPresenter proxyProvidePresenter(VKPresenterModule instance, VKInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
