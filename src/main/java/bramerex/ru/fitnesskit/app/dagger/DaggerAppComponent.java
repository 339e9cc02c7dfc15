/*
 * Dagger component that owns one provider per AppModule binding and serves each service through
 * the AppComponent accessors. It is built through Builder, which requires an AppModule; the
 * constructor then wires every factory in initialize. Each factory is wrapped with
 * DoubleCheck.provider, so each binding is created lazily on first access and the same instance is
 * returned afterwards, including when one service is injected into another.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.user.UserManager;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<DB> provideDBProvider;

  private Provider<FcmTokenManager> provideFcmTokenManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<ApplicationAssembler> provideApplicationAssemblerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider field must be assigned before it is passed to a later factory, so
   * ErrorHandler precedes DB, and DB and Context precede FcmTokenManager; moving a line up would
   * hand a still-null field to that factory and its get() would fail.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerFactory.create(builder.appModule));
    this.provideDBProvider = DoubleCheck.provider(AppModule_ProvideDBFactory.create(builder.appModule, provideErrorHandlerProvider));
    this.provideFcmTokenManagerProvider = DoubleCheck.provider(AppModule_ProvideFcmTokenManagerFactory.create(builder.appModule, provideDBProvider, provideErrorHandlerProvider, provideContextProvider));
    this.provideUserManagerProvider = DoubleCheck.provider(AppModule_ProvideUserManagerFactory.create(builder.appModule, provideDBProvider));
    this.provideApplicationAssemblerProvider = DoubleCheck.provider(AppModule_ProvideApplicationAssemblerFactory.create(builder.appModule));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public DB db() {
    return provideDBProvider.get();
  }

  @Override
  public FcmTokenManager fcmTokenManager() {
    return provideFcmTokenManagerProvider.get();
  }

  @Override
  public UserManager userManager() {
    return provideUserManagerProvider.get();
  }

  @Override
  public ApplicationAssembler applicationAssembler() {
    return provideApplicationAssemblerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when appModule was never set, since every factory needs the
     * module.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, so build only ever sees an
      // unset or non-null module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
