/*
 * The settings asset is read in one pass, and its values are written into static fields of
 * Settings and VKNewsSettings. After that, the stored selected club is swapped for the one the
 * file describes. Any read, parse or enum failure is logged and stops the remaining steps, while
 * fields assigned before the failure keep their new values.
 */
package bramerex.ru.fitnesskit.app.app_data_parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.db.entity.Club;
import bramerex.ru.fitnesskit.db.entity.SelectedClub;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings;

/**
 * Reads the app's settings file from the assets into Settings and stores its club as the selected
 * one. A key the file leaves out keeps the value Settings has.
 */
public class ApplicationSettingsParser {
    public static final String SETTINGS_FILE = "app_settings.json";

    private final FitnessKitApp app;

    public ApplicationSettingsParser(FitnessKitApp app) {
        this.app = app;
    }

    public void initAppData() {
        ErrorHandler errorHandler = new ErrorHandler();
        try (InputStream input = app.getAssets().open(SETTINGS_FILE);
             Scanner scanner = new Scanner(input, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            JSONObject settings = new JSONObject(scanner.next());
            // When USE_DEV_BACKEND is true, the dev URL is used and BACKEND_URL is ignored. When
            // the flag is missing or false, BACKEND_URL is used if present, otherwise the current
            // value stays.
            Settings.BACKEND_URL = settings.optBoolean("USE_DEV_BACKEND")
                    ? Settings.BACKEND_URL_DEV : settings.optString("BACKEND_URL", Settings.BACKEND_URL);
            VKNewsSettings.API_URL = settings.optString("VK_API_URL", VKNewsSettings.API_URL);
            // An unknown name such as "MODERN" makes valueOf throw IllegalArgumentException, which
            // the catch below handles.
            Settings.DESIGN = TypeDesign.valueOf(settings.optString("DESIGN", Settings.DESIGN.name()));
            Settings.FIRST_OPENED_MENU_ITEM_TYPE = settings.optInt("FIRST_OPENED_MENU_ITEM_TYPE", Settings.FIRST_OPENED_MENU_ITEM_TYPE);
            Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC = settings.optString("FIREBASE_PUSH_NOTIFICATIONS_TOPIC", Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC);

            // club is required, and getJSONObject throws before anything is deleted when it is
            // absent. Inside it, only the id has a fallback, DEFAULT_SELECTED_CLUB_ID.
            JSONObject club = settings.getJSONObject("club");
            DB db = new DB(errorHandler);
            // The stored selected clubs are removed before the new one is saved, so
            // getSelectedClub reads this one afterwards.
            db.deleteObjects(db.allObjects(SelectedClub.class));
            db.persistObjects(Collections.singletonList(new SelectedClub(new Club(
                    club.optInt("id", Settings.DEFAULT_SELECTED_CLUB_ID),
                    club.getString("vkNewsDomain"),
                    club.getString("postHeader")))));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            errorHandler.handle(e);
        }
    }
}
