/*
 * Logs errors under one tag; String.valueOf turns a null message into "null" instead of failing.
 */
package bramerex.ru.fitnesskit.error;

import android.util.Log;

public class ErrorHandler {
    public static final String TAG = "ErrorHandler";

    public void handle(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public void handle(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
