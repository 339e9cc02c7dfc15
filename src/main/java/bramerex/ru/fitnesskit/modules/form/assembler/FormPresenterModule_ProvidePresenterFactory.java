/*
 * Factory that turns FormPresenterModule and an interactor provider into presenters. Each get()
 * builds a new presenter; the presenter component wraps it in DoubleCheck so only one instance is
 * kept.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter;

public final class FormPresenterModule_ProvidePresenterFactory implements Factory<FormPresenter> {
  private final FormPresenterModule module;

  private final Provider<FormInteractor> interactorProvider;

  public FormPresenterModule_ProvidePresenterFactory(FormPresenterModule module, Provider<FormInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FormPresenter get() {
    // Pulls an interactor from the provider on every call, then fails with NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNull(module.providePresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormPresenterModule_ProvidePresenterFactory create(FormPresenterModule module, Provider<FormInteractor> interactorProvider) {
    return new FormPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * For callers that already hold an interactor; the same null rule as get() applies.
   */
  public static FormPresenter proxyProvidePresenter(FormPresenterModule instance, FormInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
