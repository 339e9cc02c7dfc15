/*
 * The application-wide Dagger graph is built from AppModule and exposes shared services to module
 * components that declare it as a dependency, as the contacts interactor component does. The
 * @Singleton scope lets scoped bindings exist once per graph.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import javax.inject.Singleton;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.user.UserManager;

@Singleton
@dagger.Component(modules = {AppModule.class})
public interface AppComponent {
    Context context();

    ErrorHandler errorHandler();

    DB db();

    FcmTokenManager fcmTokenManager();

    UserManager userManager();

    ApplicationAssembler applicationAssembler();
}
