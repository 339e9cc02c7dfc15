/*
 * Adapts VKInteractorModule.provideVKInteractor to a Factory. Each get() takes a DB from the
 * provider and calls the module, so every call yields a new interactor. Any reuse is up to the
 * caller, as DaggerVKInteractorComponent does by wrapping this factory in DoubleCheck. The static
 * proxy makes the same call with a DB the caller already holds.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;

public final class VKInteractorModule_ProvideVKInteractorFactory
    implements Factory<VKInteractor> {
  private final VKInteractorModule module;
  private final Provider<DB> dbProvider;

  public VKInteractorModule_ProvideVKInteractorFactory(
      VKInteractorModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VKInteractor get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVKInteractor(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VKInteractorModule_ProvideVKInteractorFactory create(
      VKInteractorModule module, Provider<DB> dbProvider) {
    return new VKInteractorModule_ProvideVKInteractorFactory(module, dbProvider);
  }

  /** Proxies {@link VKInteractorModule#provideVKInteractor(DB)}. */
  public static VKInteractor proxyProvideVKInteractor(VKInteractorModule instance, DB db) {
    return Preconditions.checkNotNull(
        instance.provideVKInteractor(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
