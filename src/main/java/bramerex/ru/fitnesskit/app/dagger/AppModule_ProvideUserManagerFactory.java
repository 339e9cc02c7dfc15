/*
 * Dagger Factory for UserManager: get() takes a DB from its provider and passes it to
 * AppModule.provideUserManager, throwing a NullPointerException on a null result; the static proxy
 * accepts the DB directly.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.user.UserManager;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  private final Provider<DB> dbProvider;

  public AppModule_ProvideUserManagerFactory(AppModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserManager get() {
    // Only DB is injected here; the Context that UserManager receives comes from the module's own
    // field, not from a provider.
    return Preconditions.checkNotNull(module.provideUserManager(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideUserManagerFactory create(AppModule module,
      Provider<DB> dbProvider) {
    return new AppModule_ProvideUserManagerFactory(module, dbProvider);
  }

  public static UserManager proxyProvideUserManager(AppModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideUserManager(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
