/*
 * Wraps FreezeInteractorModule's provideFreezeInteractor as a Factory. Each get pulls a DB from
 * the supplied provider and asks the module for an interactor, rejecting a null result. There is
 * no caching here, so callers that need one instance wrap this factory, as
 * DaggerFreezeInteractorComponent does. The static proxy does the same null-checked call with an
 * explicit DB.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;

public final class FreezeInteractorModule_ProvideFreezeInteractorFactory
    implements Factory<FreezeInteractor> {
  private final FreezeInteractorModule module;

  private final Provider<DB> dbProvider;

  public FreezeInteractorModule_ProvideFreezeInteractorFactory(
      FreezeInteractorModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FreezeInteractor get() {
    // dbProvider.get() runs on every call, so two calls may build two interactors.
    return Preconditions.checkNotNull(
        module.provideFreezeInteractor(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FreezeInteractorModule_ProvideFreezeInteractorFactory create(
      FreezeInteractorModule module, Provider<DB> dbProvider) {
    return new FreezeInteractorModule_ProvideFreezeInteractorFactory(module, dbProvider);
  }

  /** Proxies {@link FreezeInteractorModule#provideFreezeInteractor(DB)}. */
  public static FreezeInteractor proxyProvideFreezeInteractor(
      FreezeInteractorModule instance, DB db) {
    return Preconditions.checkNotNull(
        instance.provideFreezeInteractor(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
