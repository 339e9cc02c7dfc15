/*
 * One-time startup step: loads application settings through ApplicationSettingsParser, then
 * subscribes the device to the Firebase messaging topic named in Settings so it receives push
 * notifications.
 */
package ru.zaltabex.orange;

import com.google.firebase.messaging.FirebaseMessaging;

import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser;
import bramerex.ru.fitnesskit.app.dagger.Settings;

public class ApplicationInitializer {

    public static void init(FitnessKitApp app) {
        ApplicationSettingsParser applicationSettingsParser = new ApplicationSettingsParser(app);
        applicationSettingsParser.initAppData();

        FirebaseMessaging.getInstance().subscribeToTopic(Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC);
    }
}
