/*
 * Turns a fired lesson alarm into a notification. The alarm's intent carries the lesson name,
 * start time and identifier as extras keyed by RemindPresenterImpl's constants, and onReceive
 * shows them on a high-importance channel. createEmptyIntent gives the explicit intent such alarms
 * are built on.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import ru.zaltabex.orange.BuildConfig;

import static bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenterImpl.LESSON_IDENTIFIER;
import static bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenterImpl.LESSON_NAME;
import static bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenterImpl.LESSON_START_TIME;

/**
 * Shows the lesson reminder when its alarm fires.
 */
public class NotificationRequestReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "lessons";

    /**
     * The intent every reminder is built on; alarms of one lesson differ only by request code.
     */
    public static Intent createEmptyIntent() {
        // Naming the package and class makes the intent explicit, so only this receiver gets it.
        return new Intent().setClassName(BuildConfig.APPLICATION_ID, NotificationRequestReceiver.class.getName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and creating one with an id that already exists does
        // not add a second, so this runs on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Занятия", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra(LESSON_NAME))
                .setContentText("Начало в " + intent.getStringExtra(LESSON_START_TIME))
                .setAutoCancel(true);
        // The id is the hash of the identifier extra, so a second alarm for the same lesson
        // replaces its notification; a missing identifier becomes the text "null" and so one fixed
        // id.
        manager.notify(String.valueOf(intent.getStringExtra(LESSON_IDENTIFIER)).hashCode(), builder.build());
    }
}
