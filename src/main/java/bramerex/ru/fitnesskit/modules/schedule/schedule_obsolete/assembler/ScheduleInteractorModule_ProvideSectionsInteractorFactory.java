/*
 * Hands out SectionsInteractor instances for dependency injection: each get() call pulls a Context
 * and a DB from their providers and passes them to the module's provideSectionsInteractor method.
 * The result goes through Preconditions.checkNotNull, so a module that returns null fails at once
 * with a NullPointerException rather than injecting null. create wraps the constructor, and the
 * static proxy method makes the same call with plain values instead of providers.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.sections.SectionsInteractor;

public final class ScheduleInteractorModule_ProvideSectionsInteractorFactory implements Factory<SectionsInteractor> {
  private final ScheduleInteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DB> dbProvider;

  public ScheduleInteractorModule_ProvideSectionsInteractorFactory(ScheduleInteractorModule module, Provider<Context> contextProvider, Provider<DB> dbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SectionsInteractor get() {
    // Nothing is cached here, so the module method runs again on every call.
    return Preconditions.checkNotNull(module.provideSectionsInteractor(contextProvider.get(), dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScheduleInteractorModule_ProvideSectionsInteractorFactory create(ScheduleInteractorModule module, Provider<Context> contextProvider, Provider<DB> dbProvider) {
    return new ScheduleInteractorModule_ProvideSectionsInteractorFactory(module, contextProvider, dbProvider);
  }

  public static SectionsInteractor proxyProvideSectionsInteractor(ScheduleInteractorModule instance, Context context, DB db) {
    return Preconditions.checkNotNull(instance.provideSectionsInteractor(context, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
