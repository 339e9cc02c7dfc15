/*
 * Adapts PromotionsPresenterModule to Dagger's Factory. get() asks the interactor provider for an
 * interactor, builds the presenter from it through the module and throws NullPointerException on a
 * null result. Nothing is cached here, so each get() makes a new presenter;
 * DaggerPromotionsPresenterComponent wraps this factory in DoubleCheck to keep one.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;

public final class PromotionsPresenterModule_ProvidePresenterFactory implements Factory<PromotionsPresenter> {
  private final PromotionsPresenterModule module;

  private final Provider<PromotionsInteractor> interactorProvider;

  public PromotionsPresenterModule_ProvidePresenterFactory(PromotionsPresenterModule module, Provider<PromotionsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromotionsPresenter get() {
    // The interactor provider is queried on every call, so how many interactors exist depends on
    // whether that provider caches.
    return Preconditions.checkNotNull(module.providePresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionsPresenterModule_ProvidePresenterFactory create(PromotionsPresenterModule module, Provider<PromotionsInteractor> interactorProvider) {
    return new PromotionsPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * Lets a caller pass the interactor directly, with the same null check as get().
   */
  public static PromotionsPresenter proxyProvidePresenter(PromotionsPresenterModule instance, PromotionsInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
