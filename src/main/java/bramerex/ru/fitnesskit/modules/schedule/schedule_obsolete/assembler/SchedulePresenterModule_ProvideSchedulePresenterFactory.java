/*
 * Hands out SchedulePresenter instances for dependency injection by resolving a ScheduleInteractor
 * from its provider on each get() call and passing it to the module's provideSchedulePresenter
 * method. A null result makes Preconditions.checkNotNull throw a NullPointerException instead of
 * being injected. create wraps the constructor, and the static proxy method does the same call
 * with an interactor passed in directly.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;

public final class SchedulePresenterModule_ProvideSchedulePresenterFactory implements Factory<SchedulePresenter> {
  private final SchedulePresenterModule module;

  private final Provider<ScheduleInteractor> interactorProvider;

  public SchedulePresenterModule_ProvideSchedulePresenterFactory(SchedulePresenterModule module, Provider<ScheduleInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SchedulePresenter get() {
    return Preconditions.checkNotNull(module.provideSchedulePresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulePresenterModule_ProvideSchedulePresenterFactory create(SchedulePresenterModule module, Provider<ScheduleInteractor> interactorProvider) {
    return new SchedulePresenterModule_ProvideSchedulePresenterFactory(module, interactorProvider);
  }

  /**
   * Skips the provider lookup, for callers that already hold the module and an interactor.
   */
  public static SchedulePresenter proxyProvideSchedulePresenter(SchedulePresenterModule instance, ScheduleInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideSchedulePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
