/*
 * Dagger Factory for ErrorHandler, which has no dependencies: get() and the static proxy both call
 * AppModule.provideErrorHandler and throw a NullPointerException if it returns null.
 */
package bramerex.ru.fitnesskit.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bramerex.ru.fitnesskit.error.ErrorHandler;

public final class AppModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    // provideErrorHandler builds a fresh object each time, so sharing one instance depends on the
    // caching wrapper in the component.
    return Preconditions.checkNotNull(module.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler proxyProvideErrorHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
