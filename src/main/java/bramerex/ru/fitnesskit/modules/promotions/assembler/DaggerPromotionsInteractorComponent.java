/*
 * Makes the PromotionsInteractor for the promotions screen. The Builder takes an optional
 * PromotionsInteractorModule, created when absent, and a required AppComponent. initialize passes
 * a DbProvider over that AppComponent, together with the module, to the promotions factory and
 * caches the result with DoubleCheck. The first interactor() call creates the interactor, fetching
 * the DB at that moment; later calls return the same instance.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;

public final class DaggerPromotionsInteractorComponent implements PromotionsInteractorComponent {
  private DbProvider dbProvider;

  private Provider<PromotionsInteractor> providePromotionsInteractorProvider;

  private DaggerPromotionsInteractorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DbProvider only holds the AppComponent; the DB is requested lazily when the cached provider
    // first runs.
    this.dbProvider = new DbProvider(builder.appComponent);
    // Memoized, so provider calls after the first one return the first interactor without calling
    // the module again.
    this.providePromotionsInteractorProvider =
        DoubleCheck.provider(
            PromotionsInteractorModule_ProvidePromotionsInteractorFactory.create(
                builder.promotionsInteractorModule, dbProvider));
  }

  @Override
  public PromotionsInteractor interactor() {
    return providePromotionsInteractorProvider.get();
  }

  public static final class Builder {
    private PromotionsInteractorModule promotionsInteractorModule;

    private AppComponent appComponent;

    private Builder() {}

    public PromotionsInteractorComponent build() {
      if (promotionsInteractorModule == null) {
        this.promotionsInteractorModule = new PromotionsInteractorModule();
      }
      // Fails at build time, because a null AppComponent would otherwise only fail inside
      // DbProvider.get on the first interactor() call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromotionsInteractorComponent(this);
    }

    public Builder promotionsInteractorModule(PromotionsInteractorModule promotionsInteractorModule) {
      // Passing null throws immediately; leaving the module unset is how the default one gets
      // created.
      this.promotionsInteractorModule = Preconditions.checkNotNull(promotionsInteractorModule);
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
      // A null DB from the AppComponent becomes a NullPointerException carrying this message, so
      // the factory never receives null.
      return Preconditions.checkNotNull(
          appComponent.db(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
