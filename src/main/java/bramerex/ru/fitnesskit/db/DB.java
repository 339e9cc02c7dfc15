/*
 * All DB instances share one static open helper, so init must run once before any instance method.
 * Reads match rows by class name alone and return them in insertion order. Deletes match class
 * name plus the exact JSON string. Field lookups load every object of a class and compare one
 * field reflectively.
 */
package bramerex.ru.fitnesskit.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.db.entity.SelectedClub;
import bramerex.ru.fitnesskit.error.ErrorHandler;

/**
 * The store kept on the device: every object is a row of its class name and its JSON form.
 */
public class DB {
    private static final String TABLE = "objects";
    /**
     * Shared by every DB instance and null until init.
     */
    private static SQLiteOpenHelper helper;

    private final Gson gson = new Gson();
    private final ErrorHandler errorHandler;

    public static void init(Context context) {
        // The schema is version 1 with an empty onUpgrade; the table is created only when the
        // database file is first made.
        helper = new SQLiteOpenHelper(context, "fitnesskit.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT ids give the insertion order that reads sort by.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, class TEXT NOT NULL, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DB(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Returns the earliest stored SelectedClub, or null when none is stored.
     */
    public SelectedClub getSelectedClub() {
        List<SelectedClub> clubs = allObjects(SelectedClub.class);
        return clubs.isEmpty() ? null : clubs.get(0);
    }

    public <T> List<T> allObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        // Rows match by fully qualified class name, so a renamed or moved class no longer finds
        // its old rows.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"json"}, "class = ?",
                new String[]{type.getName()}, null, null, "id")) {
            while (cursor.moveToNext()) {
                objects.add(gson.fromJson(cursor.getString(0), type));
            }
        }
        return objects;
    }

    /**
     * Only fields declared on the class itself are found. An inherited field name throws
     * NoSuchFieldException before the loop, which is logged and yields an empty list.
     */
    public <T> List<T> findObjects(Class<T> type, String field, Object value) {
        List<T> found = new ArrayList<>();
        try {
            Field objectField = type.getDeclaredField(field);
            objectField.setAccessible(true);
            for (T object : allObjects(type)) {
                Object fieldValue = objectField.get(object);
                // null matches only null; otherwise equals decides. Example: for an int field
                // holding 5, an Integer 5 matches but a Long 5L does not.
                if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                    found.add(object);
                }
            }
        } catch (ReflectiveOperationException e) {
            errorHandler.handle(e);
        }
        return found;
    }

    public <T> void deleteObjects(List<T> objects) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (T object : objects) {
            // Every row whose JSON equals this object's serialized form is removed, so stored
            // duplicates all go. A row whose stored string differs from the current serialization
            // is not matched.
            db.delete(TABLE, "class = ? AND json = ?", new String[]{object.getClass().getName(), gson.toJson(object)});
        }
    }

    public <T> void persistObjects(List<T> objects) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The batch runs in one transaction, so if an exception escapes none of the inserts stay;
        // finally always ends the transaction.
        db.beginTransaction();
        try {
            for (T object : objects) {
                ContentValues values = new ContentValues();
                values.put("class", object.getClass().getName());
                values.put("json", gson.toJson(object));
                db.insert(TABLE, null, values);
            }
            // Without this mark, endTransaction rolls the inserts back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
