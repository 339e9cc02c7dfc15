/*
 * Supplies the schedule presenter, which SchedulePresenterModule builds from the interactor of a
 * separate ScheduleInteractorComponent. Builder requires that interactor component and makes a
 * default module when none is set. initialize wraps the presenter factory in DoubleCheck, so
 * presenter() builds on its first call and returns the same presenter afterwards for this
 * component.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.DayFragment;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleFragment;

public final class DaggerSchedulePresenterComponent implements SchedulePresenterComponent {
  private InteractorProvider interactorProvider;

  private Provider<SchedulePresenter> provideSchedulePresenterProvider;

  private DaggerSchedulePresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No interactor is fetched here; InteractorProvider asks the interactor component only when
    // its get is called.
    this.interactorProvider = new InteractorProvider(builder.scheduleInteractorComponent);

    this.provideSchedulePresenterProvider =
        DoubleCheck.provider(
            SchedulePresenterModule_ProvideSchedulePresenterFactory.create(
                builder.schedulePresenterModule, interactorProvider));
  }

  @Override
  public SchedulePresenter presenter() {
    return provideSchedulePresenterProvider.get();
  }

  @Override
  public void inject(ScheduleFragment fragment) {}

  @Override
  public void inject(DayFragment fragment) {}

  public static final class Builder {
    private SchedulePresenterModule schedulePresenterModule;

    private ScheduleInteractorComponent scheduleInteractorComponent;

    private Builder() {}

    public SchedulePresenterComponent build() {
      if (schedulePresenterModule == null) {
        this.schedulePresenterModule = new SchedulePresenterModule();
      }
      // Without an interactor component, build throws IllegalStateException; the module alone is
      // optional.
      if (scheduleInteractorComponent == null) {
        throw new IllegalStateException(
            ScheduleInteractorComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchedulePresenterComponent(this);
    }

    public Builder schedulePresenterModule(SchedulePresenterModule schedulePresenterModule) {
      // Replaces the default module; null throws NullPointerException.
      this.schedulePresenterModule = Preconditions.checkNotNull(schedulePresenterModule);
      return this;
    }

    public Builder scheduleInteractorComponent(
        ScheduleInteractorComponent scheduleInteractorComponent) {
      // Null is rejected here with NullPointerException.
      this.scheduleInteractorComponent = Preconditions.checkNotNull(scheduleInteractorComponent);
      return this;
    }
  }

  private static class InteractorProvider implements Provider<ScheduleInteractor> {
    private final ScheduleInteractorComponent scheduleInteractorComponent;

    InteractorProvider(ScheduleInteractorComponent scheduleInteractorComponent) {
      this.scheduleInteractorComponent = scheduleInteractorComponent;
    }

    @Override
    public ScheduleInteractor get() {
      // Each get calls interactor() on the other component, so whether the instance is shared
      // depends on that component. A null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          scheduleInteractorComponent.interactor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
