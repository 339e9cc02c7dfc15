/*
 * Creates FormInteractor objects from a FormInteractorModule and a Provider of DB. Each get()
 * fetches a DB and calls provideFormInteractor anew, with no caching. Callers that need a single
 * instance wrap this factory, as DaggerFormInteractorComponent does with DoubleCheck.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

public final class FormInteractorModule_ProvideFormInteractorFactory
    implements Factory<FormInteractor> {
  private final FormInteractorModule module;

  private final Provider<DB> dbProvider;

  public FormInteractorModule_ProvideFormInteractorFactory(
      FormInteractorModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FormInteractor get() {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideFormInteractor(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormInteractorModule_ProvideFormInteractorFactory create(
      FormInteractorModule module, Provider<DB> dbProvider) {
    return new FormInteractorModule_ProvideFormInteractorFactory(module, dbProvider);
  }

  /** Proxies {@link FormInteractorModule#provideFormInteractor(DB)}. */
  public static FormInteractor proxyProvideFormInteractor(
      FormInteractorModule instance, DB db) {
    // Does the same as get() for a caller that already holds a DB, with no provider involved.
    return Preconditions.checkNotNull(
        instance.provideFormInteractor(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
