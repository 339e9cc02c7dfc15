/*
 * Adapts PromotionsInteractorModule to Dagger's Factory. get() pulls a DB from its provider, hands
 * it to the module and rejects a null result with NullPointerException. create() is what the
 * generated component calls. The static proxy runs the same module method with a caller-supplied
 * DB and no provider.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;

/**
 * Unscoped: each get() calls providePromotionsInteractor again with a fresh dbProvider.get(). Any caching
 * comes only from a wrapping DoubleCheck.
 */
public final class PromotionsInteractorModule_ProvidePromotionsInteractorFactory
    implements Factory<PromotionsInteractor> {
  private final PromotionsInteractorModule module;
  private final Provider<DB> dbProvider;

  public PromotionsInteractorModule_ProvidePromotionsInteractorFactory(
      PromotionsInteractorModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PromotionsInteractor get() {
    // The DB is fetched before the module runs, so a null from the DB provider fails in its own
    // check before any interactor is built.
    return Preconditions.checkNotNull(
        module.providePromotionsInteractor(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionsInteractorModule_ProvidePromotionsInteractorFactory create(
      PromotionsInteractorModule module, Provider<DB> dbProvider) {
    return new PromotionsInteractorModule_ProvidePromotionsInteractorFactory(module, dbProvider);
  }

  /** Proxies {@link PromotionsInteractorModule#providePromotionsInteractor(DB)}. */
  public static PromotionsInteractor proxyProvidePromotionsInteractor(PromotionsInteractorModule instance, DB db) {
    // Performs the same null check as get(), but the DB comes straight from the caller.
    return Preconditions.checkNotNull(
        instance.providePromotionsInteractor(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
