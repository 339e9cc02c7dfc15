/*
 * Dagger Factory for DB: on each get() it pulls an ErrorHandler from its provider and hands it to
 * AppModule.provideDB, rejecting a null result with a NullPointerException. The static proxy takes
 * the ErrorHandler directly and skips the provider.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;

public final class AppModule_ProvideDBFactory implements Factory<DB> {
  private final AppModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AppModule_ProvideDBFactory(AppModule module, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DB get() {
    // The ErrorHandler provider is resolved at call time rather than in the constructor, so it
    // only has to be ready before the first get().
    return Preconditions.checkNotNull(module.provideDB(errorHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDBFactory create(AppModule module,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AppModule_ProvideDBFactory(module, errorHandlerProvider);
  }

  public static DB proxyProvideDB(AppModule instance, ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideDB(errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
