/*
 * Builds the schedule interactors from a Context and a DB taken from an AppComponent. Builder
 * requires the app component and makes a default ScheduleInteractorModule if none is given.
 * initialize then feeds two pass-through providers into one factory per interactor. Each factory
 * is wrapped in DoubleCheck, so each accessor builds its interactor on the first call and returns
 * that same instance afterwards for this component. Context and DB are requested from the app
 * component only when an interactor is being built.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.group.GroupLessonInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.martialarts.MartialArtsInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.sections.SectionsInteractor;

public final class DaggerScheduleInteractorComponent implements ScheduleInteractorComponent {
  private ContextProvider contextProvider;

  private DbProvider dbProvider;

  private Provider<ScheduleInteractor> provideScheduleInteractorProvider;

  private Provider<GroupLessonInteractor> provideGroupLessonsInteractorProvider;

  private Provider<MartialArtsInteractor> provideMartialArtsInteractorProvider;

  private Provider<SectionsInteractor> provideSectionsInteractorProvider;

  private DaggerScheduleInteractorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These providers hold no value; each get asks the app component again.
    this.contextProvider = new ContextProvider(builder.appComponent);

    this.dbProvider = new DbProvider(builder.appComponent);

    // All four factories share the same module instance and the same two providers.
    this.provideScheduleInteractorProvider =
        DoubleCheck.provider(
            ScheduleInteractorModule_ProvideScheduleInteractorFactory.create(
                builder.scheduleInteractorModule, contextProvider, dbProvider));

    this.provideGroupLessonsInteractorProvider =
        DoubleCheck.provider(
            ScheduleInteractorModule_ProvideGroupLessonsInteractorFactory.create(
                builder.scheduleInteractorModule, contextProvider, dbProvider));

    this.provideMartialArtsInteractorProvider =
        DoubleCheck.provider(
            ScheduleInteractorModule_ProvideMartialArtsInteractorFactory.create(
                builder.scheduleInteractorModule, contextProvider, dbProvider));

    this.provideSectionsInteractorProvider =
        DoubleCheck.provider(
            ScheduleInteractorModule_ProvideSectionsInteractorFactory.create(
                builder.scheduleInteractorModule, contextProvider, dbProvider));
  }

  @Override
  public ScheduleInteractor interactor() {
    // The first call runs the module's provideScheduleInteractor, and later calls return the
    // cached instance. DoubleCheck's locking makes concurrent first calls still yield one
    // instance.
    return provideScheduleInteractorProvider.get();
  }

  @Override
  public GroupLessonInteractor groupLessonsInteractor() {
    return provideGroupLessonsInteractorProvider.get();
  }

  @Override
  public MartialArtsInteractor martialArtsInteractor() {
    return provideMartialArtsInteractorProvider.get();
  }

  @Override
  public SectionsInteractor sectionsInteractor() {
    return provideSectionsInteractorProvider.get();
  }

  public static final class Builder {
    private ScheduleInteractorModule scheduleInteractorModule;

    private AppComponent appComponent;

    private Builder() {}

    public ScheduleInteractorComponent build() {
      // An unset module is allowed and a fresh ScheduleInteractorModule is made here. The app
      // component has no default, so build throws IllegalStateException without it.
      if (scheduleInteractorModule == null) {
        this.scheduleInteractorModule = new ScheduleInteractorModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleInteractorComponent(this);
    }

    public Builder scheduleInteractorModule(ScheduleInteractorModule scheduleInteractorModule) {
      // Passing null throws NullPointerException at once rather than at build time.
      this.scheduleInteractorModule = Preconditions.checkNotNull(scheduleInteractorModule);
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
      // A null context from the app component is rejected with NullPointerException and this
      // message, so it never reaches an interactor.
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DbProvider implements Provider<DB> {
    private final AppComponent appComponent;

    DbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      // The DB is held to the same null rule as the context.
      return Preconditions.checkNotNull(
          appComponent.db(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
