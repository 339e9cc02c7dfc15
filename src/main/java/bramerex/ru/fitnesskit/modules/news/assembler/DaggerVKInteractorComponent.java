/*
 * Supplies a VKInteractor that VKInteractorModule builds from the DB exposed by a parent
 * AppComponent. The builder must be given the AppComponent before build(); if no module is given,
 * it creates one with the default constructor. initialize plugs a DB provider into the module's
 * factory and wraps it with DoubleCheck. As a result, one interactor is created on the first
 * request and reused for the life of this component.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;

public final class DaggerVKInteractorComponent implements VKInteractorComponent {
  private DbProvider dbProvider;

  private Provider<VKInteractor> provideVKInteractorProvider;

  private DaggerVKInteractorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The DB is not fetched here. DbProvider asks the AppComponent only when the factory runs, and
    // with the caching below that happens at most once.
    this.dbProvider = new DbProvider(builder.appComponent);
    this.provideVKInteractorProvider =
        DoubleCheck.provider(
            VKInteractorModule_ProvideVKInteractorFactory.create(
                builder.vKInteractorModule, dbProvider));
  }

  @Override
  public VKInteractor interactor() {
    return provideVKInteractorProvider.get();
  }

  public static final class Builder {
    private VKInteractorModule vKInteractorModule;

    private AppComponent appComponent;

    private Builder() {}

    public VKInteractorComponent build() {
      if (vKInteractorModule == null) {
        this.vKInteractorModule = new VKInteractorModule();
      }
      if (appComponent == null) {
        // appComponent has no default, so build() fails at once instead of returning a component
        // whose DB lookup would fail later.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVKInteractorComponent(this);
    }

    public Builder vKInteractorModule(VKInteractorModule vKInteractorModule) {
      this.vKInteractorModule = Preconditions.checkNotNull(vKInteractorModule);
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
      // A null DB from the parent is reported here with this message and never reaches the module.
      return Preconditions.checkNotNull(
          appComponent.db(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
