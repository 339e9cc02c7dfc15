/*
 * Dagger module that builds the app's shared services from one Context: an ErrorHandler, a DB
 * wrapping it, an FcmTokenManager and a UserManager on top of DB, and an ApplicationAssembler.
 * Every provider is marked @Singleton, so a component built on it keeps one instance of each.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.fcm.FcmTokenManager;
import bramerex.ru.fitnesskit.user.UserManager;

@Module
@Deprecated
class AppModule {

    /**
     * Set once in the constructor, returned by provideContext and also passed straight to
     * UserManager, so both receive the same Context object.
     */
    private Context appContext;

    public AppModule(Context appContext){
        this.appContext = appContext;

    }

    @Provides
    @Singleton
    public Context provideContext(){
        return appContext;
    }


    @Provides
    @Singleton
    public ErrorHandler provideErrorHandler() {
        return new ErrorHandler();
    }

    @Provides
    @Singleton
    public DB provideDB(ErrorHandler errorHandler) {
        return new DB(errorHandler);
    }

    @Provides
    @Singleton
    public FcmTokenManager provideFcmTokenManager(DB db, ErrorHandler errorHandler, Context context) {
        return new FcmTokenManager(db, errorHandler, context);
    }

    @Provides
    @Singleton
    public UserManager provideUserManager(DB db) {
        return new UserManager(db, appContext);
    }

    @Provides
    @Singleton
    public ApplicationAssembler provideApplicationAssembler() {
        return new ApplicationAssembler();
    }
}
