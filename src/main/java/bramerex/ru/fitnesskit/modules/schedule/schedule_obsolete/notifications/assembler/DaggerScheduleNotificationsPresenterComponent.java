/*
 * Assembles the reminder presenter. The builder takes a required AppComponent and an optional
 * module, and the component then feeds a Context source into the module's presenter factory. The
 * Context is read from the AppComponent only when the presenter is first asked for. The presenter
 * made then is kept and handed out on every later call.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.assembler;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenter;

/**
 * Builds the reminder presenter from the Context exposed by the AppComponent given to the builder.
 */
public final class DaggerScheduleNotificationsPresenterComponent implements ScheduleNotificationsPresenterComponent {
  private ContextProvider contextProvider;

  private Provider<RemindPresenter> provideScheduleNotificationsPresenterProvider;

  private DaggerScheduleNotificationsPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.appComponent);

    // DoubleCheck caches the first presenter made, so one component always returns one instance,
    // while a new component builds a new one.
    this.provideScheduleNotificationsPresenterProvider =
        DoubleCheck.provider(
            ScheduleNotificationsPresenterModule_ProvideScheduleNotificationsPresenterFactory.create(
                builder.scheduleNotificationsPresenterModule, contextProvider));
  }

  @Override
  public RemindPresenter presenter() {
    return provideScheduleNotificationsPresenterProvider.get();
  }

  public static final class Builder {
    private ScheduleNotificationsPresenterModule scheduleNotificationsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ScheduleNotificationsPresenterComponent build() {
      // The module is optional: without one, a default instance is made here.
      if (scheduleNotificationsPresenterModule == null) {
        this.scheduleNotificationsPresenterModule = new ScheduleNotificationsPresenterModule();
      }
      // The AppComponent is required, so build fails with IllegalStateException if it was never
      // set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleNotificationsPresenterComponent(this);
    }

    public Builder scheduleNotificationsPresenterModule(
        ScheduleNotificationsPresenterModule scheduleNotificationsPresenterModule) {
      // Null is rejected here with a NullPointerException, at the setter instead of later at
      // build.
      this.scheduleNotificationsPresenterModule = Preconditions.checkNotNull(scheduleNotificationsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null Context from the AppComponent fails at once with a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
