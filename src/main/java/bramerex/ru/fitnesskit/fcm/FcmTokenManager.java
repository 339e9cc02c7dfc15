/*
 * Holds the store, the error handler and a context given at construction; the app graph exposes it
 * as fcmTokenManager.
 */
package bramerex.ru.fitnesskit.fcm;

import android.content.Context;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;

public class FcmTokenManager {
    private final DB db;
    private final ErrorHandler errorHandler;
    private final Context context;

    public FcmTokenManager(DB db, ErrorHandler errorHandler, Context context) {
        this.db = db;
        this.errorHandler = errorHandler;
        this.context = context;
    }
}
