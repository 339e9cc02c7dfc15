/*
 * Dagger Factory for FcmTokenManager, the binding here with the most inputs: get() resolves DB,
 * ErrorHandler and Context from three providers and passes them, in that order, to
 * AppModule.provideFcmTokenManager. A null result is rejected with a NullPointerException. The
 * static proxy takes the three values directly instead of providers.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;

public final class AppModule_ProvideFcmTokenManagerFactory implements Factory<FcmTokenManager> {
  private final AppModule module;

  private final Provider<DB> dbProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFcmTokenManagerFactory(AppModule module, Provider<DB> dbProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenManager get() {
    // Providers are read in argument order DB, ErrorHandler, Context; with the component's wiring,
    // getting DB first also builds the ErrorHandler it needs, and the later ErrorHandler call
    // returns that same cached instance.
    return Preconditions.checkNotNull(module.provideFcmTokenManager(dbProvider.get(), errorHandlerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFcmTokenManagerFactory create(AppModule module,
      Provider<DB> dbProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFcmTokenManagerFactory(module, dbProvider, errorHandlerProvider, contextProvider);
  }

  public static FcmTokenManager proxyProvideFcmTokenManager(AppModule instance, DB db,
      ErrorHandler errorHandler, Context context) {
    return Preconditions.checkNotNull(instance.provideFcmTokenManager(db, errorHandler, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
