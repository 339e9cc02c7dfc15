/*
 * Schedules a one-shot alarm that reminds the user of a lesson a chosen number of minutes before
 * the lesson's next weekly occurrence. setLesson has to be called before remindLesson, because
 * every step reads the lesson field. remindLesson works out the fire time from the lesson's
 * "HH.mm" start time and its weekday. It then builds a broadcast intent for
 * NotificationRequestReceiver with the lesson's name, start time and identifier, wraps it in a
 * PendingIntent keyed by that identifier, registers it with AlarmManager and tells the view to go
 * back.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleUtils;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view.NotificationRequestReceiver;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;
import bramerex.ru.fitnesskit.util.CommonUtils;

public class RemindPresenterImpl extends RemindPresenter {
    public static final String TAG = "RemindPresenterImpl";
    /**
     * Keys for the extras put on the broadcast intent, so the receiving side can rebuild the
     * reminder text and identifier.
     */
    public static final String LESSON_NAME = "LESSON_NAME";
    public static final String LESSON_START_TIME = "LESSON_START_TIME";
    public static final String LESSON_IDENTIFIER = "LESSON_IDENTIFIER";

    private Context context;
    private LessonData lesson;

    public RemindPresenterImpl(Context context) {
        this.context = context;
    }

    /**
     * timeBefore is in minutes; calculateNotificationDate turns it into seconds by multiplying by
     * 60.
     */
    @Override
    public void remindLesson(int timeBefore) {
        Log.d(TAG,"remind lesson tapped");
        Calendar notificationTime = calculateNotificationDate(timeBefore);
        Log.d(TAG,String.valueOf(notificationTime));
        scheduleNotification(notificationTime);
        view.back();
    }

    /**
     * Result is today's date with the lesson's start time, moved forward by the days until the
     * lesson's weekday and back by timeBefore minutes. For example, with daysToLesson 2 and
     * timeBefore 15 it adds 172800 − 900 = 171900 seconds.
     */
    private Calendar calculateNotificationDate(int timeBefore) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH.mm");
        Calendar calendar = Calendar.getInstance();
        try {
            Date lessonStartTime = simpleDateFormat.parse(lesson.getStartTime());
            // The weekday gap is measured against Calendar.DAY_OF_WEEK and wrapped into 0..6, so a
            // lesson two days earlier in the week gives −2 + 7 = 5 days ahead.
            int daysToLesson = CommonUtils.getWeekDay(lesson.getWeekDay()) - calendar.get(Calendar.DAY_OF_WEEK);
            if (daysToLesson < 0) {
                daysToLesson = 7 + daysToLesson;
            }
            Calendar alarmStartTime = Calendar.getInstance();
            // Parsing "HH.mm" yields only an hour and minute, so setting year, month and day
            // afterwards moves that time of day onto today's date.
            alarmStartTime.setTime(lessonStartTime);
            alarmStartTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            alarmStartTime.add(Calendar.SECOND, 86400 * daysToLesson - timeBefore * 60);
            // If the moment has already passed, the reminder goes to next week. Example: a lesson
            // today at 09.00, reminded 15 minutes before, checked at 10:00 gives 08:45 today,
            // which becomes 08:45 seven days later.
            if (calendar.getTimeInMillis() > alarmStartTime.getTimeInMillis()) {
                alarmStartTime.add(Calendar.DAY_OF_MONTH, 7);
            }
            return alarmStartTime;
        }
        catch (ParseException e) {
            new ErrorHandler().handle("Error scheduling notification, startTime = "+lesson.getStartTime());
            new ErrorHandler().handle(e.getMessage());
        }
        return calendar;
    }

    private void scheduleNotification(Calendar date) {
        Intent intent = createNotificationIntent();
        PendingIntent pendingIntent = createPendingIntent(intent);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        startAlarm(alarmManager, date, pendingIntent);
    }

    private Intent createNotificationIntent() {
        Intent intent = NotificationRequestReceiver.createEmptyIntent();
        intent.putExtra(LESSON_NAME, lesson.getName());
        intent.putExtra(LESSON_START_TIME, lesson.getStartTime());
        intent.putExtra(LESSON_IDENTIFIER, ScheduleUtils.createNotificationIdentifier(lesson));
        return intent;
    }

    /**
     * The request code is the hash of the lesson's notification identifier. With
     * FLAG_UPDATE_CURRENT, reminding the same lesson again reuses the PendingIntent with fresh
     * extras, and AlarmManager replaces the earlier alarm for it.
     */
    private PendingIntent createPendingIntent(Intent intent) {
        String notificationIdentifier = ScheduleUtils.createNotificationIdentifier(lesson);
        return PendingIntent.getBroadcast(context, notificationIdentifier.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void startAlarm(AlarmManager alarmManager, Calendar calendar, PendingIntent pendingIntent) {
        // From API 19 onward, set() may be delayed by batching, so setExact is used there.
        // RTC_WAKEUP fires at wall-clock time and wakes the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(), pendingIntent);
    }

    @Override
    public void setLesson(LessonData lesson) {
        this.lesson = lesson;
    }
}
