/*
 * Builds the object graph that supplies a FreezeInteractor, taking the database from an
 * AppComponent. The builder requires an AppComponent and creates a default FreezeInteractorModule
 * when none is given. The interactor factory is wrapped so that the module runs once per
 * component, and every later interactor() call returns that same instance. DbProvider bridges to
 * AppComponent.db() and turns a null database into an immediate exception.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;

public final class DaggerFreezeInteractorComponent implements FreezeInteractorComponent {
  private DbProvider dbProvider;

  private Provider<FreezeInteractor> provideFreezeInteractorProvider;

  private DaggerFreezeInteractorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dbProvider = new DbProvider(builder.appComponent);

    // DoubleCheck caches the first result. The first interactor() call reads the DB and runs the
    // module, and later calls skip both.
    this.provideFreezeInteractorProvider =
        DoubleCheck.provider(
            FreezeInteractorModule_ProvideFreezeInteractorFactory.create(
                builder.freezeInteractorModule, dbProvider));
  }

  @Override
  public FreezeInteractor interactor() {
    return provideFreezeInteractorProvider.get();
  }

  public static final class Builder {
    private FreezeInteractorModule freezeInteractorModule;

    private AppComponent appComponent;

    private Builder() {}

    public FreezeInteractorComponent build() {
      // The module has no required input, so a fresh default is used when the caller did not set
      // one.
      if (freezeInteractorModule == null) {
        this.freezeInteractorModule = new FreezeInteractorModule();
      }
      // Without an AppComponent there is no database source, so build fails here instead of at the
      // first interactor() call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreezeInteractorComponent(this);
    }

    public Builder freezeInteractorModule(FreezeInteractorModule freezeInteractorModule) {
      this.freezeInteractorModule = Preconditions.checkNotNull(freezeInteractorModule);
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
      // The database is read from AppComponent on each get. Because the interactor provider is
      // cached, in practice this runs once per component.
      DB provided = appComponent.db();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
