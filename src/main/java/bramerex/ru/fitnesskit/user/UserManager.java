/*
 * Keeps the DB and Context it is built with in final fields; it has no methods.
 */
package bramerex.ru.fitnesskit.user;

import android.content.Context;

import bramerex.ru.fitnesskit.db.DB;

public class UserManager {
    private final DB db;
    private final Context context;

    public UserManager(DB db, Context context) {
        this.db = db;
        this.context = context;
    }
}
