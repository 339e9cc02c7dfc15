/*
 * Dagger Factory that yields an ApplicationAssembler by calling
 * AppModule.provideApplicationAssembler and fails with a NullPointerException if the module
 * returns null. The static proxy does the same for a given module instance without needing a
 * factory object.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationAssemblerFactory implements Factory<ApplicationAssembler> {
  private final AppModule module;

  public AppModule_ProvideApplicationAssemblerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationAssembler get() {
    // Each call asks the module again; any caching comes from a provider wrapping this factory.
    return Preconditions.checkNotNull(module.provideApplicationAssembler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationAssemblerFactory create(AppModule module) {
    return new AppModule_ProvideApplicationAssemblerFactory(module);
  }

  public static ApplicationAssembler proxyProvideApplicationAssembler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationAssembler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
