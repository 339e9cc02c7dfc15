/*
 * Creates a ScheduleInteractor by passing a Context and a DB to the module's
 * provideScheduleInteractor. get pulls both from their providers and calls the module again on
 * every call, unless a caching wrapper such as DoubleCheck sits in front. The static proxy calls
 * the module directly with values the caller supplies.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;

public final class ScheduleInteractorModule_ProvideScheduleInteractorFactory
    implements Factory<ScheduleInteractor> {
  private final ScheduleInteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DB> dbProvider;

  public ScheduleInteractorModule_ProvideScheduleInteractorFactory(
      ScheduleInteractorModule module,
      Provider<Context> contextProvider,
      Provider<DB> dbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ScheduleInteractor get() {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideScheduleInteractor(contextProvider.get(), dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScheduleInteractorModule_ProvideScheduleInteractorFactory create(
      ScheduleInteractorModule module,
      Provider<Context> contextProvider,
      Provider<DB> dbProvider) {
    // create only stores its arguments; nothing is fetched until get.
    return new ScheduleInteractorModule_ProvideScheduleInteractorFactory(
        module, contextProvider, dbProvider);
  }

  /** Proxies {@link ScheduleInteractorModule#provideScheduleInteractor(Context, DB)}. */
  public static ScheduleInteractor proxyProvideScheduleInteractor(
      ScheduleInteractorModule instance, Context context, DB db) {
    // This skips the providers and uses the given context and db, with the same null check as get.
    return Preconditions.checkNotNull(
        instance.provideScheduleInteractor(context, db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
