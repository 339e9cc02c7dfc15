/*
 * Makes the FormInteractor for the form screen. The Builder collects a FormInteractorModule,
 * creating one when none was given, and an AppComponent, which is required. initialize wraps the
 * AppComponent's db() in DbProvider and passes it with the module to the factory. DoubleCheck then
 * caches the result, so the first interactor() call creates the interactor and later calls on this
 * component return that same object.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

/**
 * Builds a FormInteractor from the DB exposed by the AppComponent given to the builder.
 */
public final class DaggerFormInteractorComponent implements FormInteractorComponent {
  private DbProvider dbProvider;

  private Provider<FormInteractor> provideFormInteractorProvider;

  private DaggerFormInteractorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The DB is not fetched here. DbProvider asks appComponent each time get runs, which the cache
    // below limits to the first interactor() call.
    this.dbProvider = new DbProvider(builder.appComponent);

    // DoubleCheck.provider memoizes the factory, so provideFormInteractor runs at most once per
    // component instance.
    this.provideFormInteractorProvider =
        DoubleCheck.provider(
            FormInteractorModule_ProvideFormInteractorFactory.create(
                builder.formInteractorModule, dbProvider));
  }

  @Override
  public FormInteractor interactor() {
    return provideFormInteractorProvider.get();
  }

  public static final class Builder {
    private FormInteractorModule formInteractorModule;

    private AppComponent appComponent;

    private Builder() {}

    public FormInteractorComponent build() {
      if (formInteractorModule == null) {
        this.formInteractorModule = new FormInteractorModule();
      }
      // Without this check, a missing AppComponent would surface only later, as a
      // NullPointerException inside DbProvider.get on the first interactor() call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFormInteractorComponent(this);
    }

    public Builder formInteractorModule(FormInteractorModule formInteractorModule) {
      // checkNotNull rejects null, so the module can be left unset, which gives the default, but
      // never set to null.
      this.formInteractorModule = Preconditions.checkNotNull(formInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DbProvider implements Provider<DB> {
    private final AppComponent appComponent;

    DbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      DB provided = appComponent.db();
      // A null DB stops here with a NullPointerException instead of being passed into
      // provideFormInteractor.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
