/*
 * Hands out RemindPresenter instances for dependency injection: each get() call resolves a Context
 * from its provider and passes it to the module's provideScheduleNotificationsPresenter method. A
 * null result makes Preconditions.checkNotNull throw a NullPointerException instead of being
 * injected. create wraps the constructor, and the static proxy method does the same call with a
 * Context given directly.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.assembler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenter;

public final class ScheduleNotificationsPresenterModule_ProvideScheduleNotificationsPresenterFactory implements Factory<RemindPresenter> {
  private final ScheduleNotificationsPresenterModule module;

  private final Provider<Context> contextProvider;

  public ScheduleNotificationsPresenterModule_ProvideScheduleNotificationsPresenterFactory(ScheduleNotificationsPresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemindPresenter get() {
    // The module method runs again on every call, since this factory keeps no instance of its own.
    return Preconditions.checkNotNull(module.provideScheduleNotificationsPresenter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScheduleNotificationsPresenterModule_ProvideScheduleNotificationsPresenterFactory create(ScheduleNotificationsPresenterModule module, Provider<Context> contextProvider) {
    return new ScheduleNotificationsPresenterModule_ProvideScheduleNotificationsPresenterFactory(module, contextProvider);
  }

  public static RemindPresenter proxyProvideScheduleNotificationsPresenter(ScheduleNotificationsPresenterModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideScheduleNotificationsPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
