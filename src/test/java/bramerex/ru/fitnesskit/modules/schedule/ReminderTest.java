/*
 * Checks the lesson reminders of the schedule screen against the local backend's lessons. Tapping
 * a lesson opens a dialog that sets an RTC_WAKEUP alarm a chosen number of minutes before the next
 * start on the lesson's weekday. Firing that alarm posts a notification, and tapping the lesson
 * again cancels both the flag and the alarm. The next helper computes the expected trigger time
 * independently, and the last test drives RemindPresenter directly with lessons built from JSON,
 * including a start time it cannot parse.
 */
package bramerex.ru.fitnesskit.modules.schedule;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import bramerex.ru.fitnesskit.TestServers;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.DayFragment;
import bramerex.ru.fitnesskit.util.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;
    private MainActivity activity;
    private SchedulePresenter schedule;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // Robolectric's shadow of the system AlarmManager records alarms instead of scheduling
        // them, so tests can read and fire them.
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        activity = Robolectric.setupActivity(MainActivity.class);
        schedule = ((FitnessKitApp) context).components().scheduleComponents().presenter().presenter();
        // Every test starts only after day 4 has its single lesson loaded, so tapLesson(4) always
        // has a row to tap.
        TestServers.await(() -> schedule.getLessonsCount(4) == 1);
    }

    @Test
    public void aTappedLessonsReminderFiresAsANotificationAndATapAgainCancelsIt() throws Exception {
        AlertDialog dialog = tapLesson(4);
        assertEquals("Йога 19.00", shadowOf(dialog).getTitle().toString());
        // Item 1 in the dialog's list is the option that, per the assertion below, sets the alarm
        // 30 minutes before a 19.00 start: 18:30.
        shadowOf(dialog).clickOnItem(1);
        clickButton(dialog, DayFragment.REMIND);
        assertFalse(dialog.isShowing());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Day index 4 of the schedule is expected to map to Calendar.FRIDAY.
        assertEquals(next(Calendar.FRIDAY, 18, 30), alarm.getTriggerAtMs());

        // Sending the alarm's PendingIntent runs what the alarm would trigger, and draining the
        // looper lets the notification be posted.
        alarm.operation.send();
        TestServers.await(() -> true);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Йога", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).contains("19.00"));

        // With a reminder set, the dialog's positive button changes to the cancel text.
        clickButton(tapLesson(4), DayFragment.CANCEL_REMIND);
        assertFalse(schedule.getLessonData(4, 0).isNotificationScheduled());
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void theScheduleFlagsTheLessonsWhoseReminderIsSet() {
        clickButton(tapLesson(4), DayFragment.REMIND);
        // Reopening the schedule reloads its lessons, and the flag must survive the reload for the
        // reminded lesson only.
        activity.openScreen(0);
        TestServers.await(() -> schedule.getLessonsCount(4) == 1);
        assertTrue(schedule.getLessonData(4, 0).isNotificationScheduled());
        assertFalse(schedule.getLessonData(0, 0).isNotificationScheduled());
    }

    @Test
    public void theReminderIsTheNextStartOnTheLessonsWeekDayLessTheMinutesGiven() {
        tapLesson(4);
        RemindPresenter presenter = ((FitnessKitApp) context).components().scheduleNotificationsComponent().presenter();
        // Lesson weekDay values start at 1, so today's index plus one names today in lesson terms.
        // Calendar's own day-of-week is read separately for next.
        int today = CommonUtils.getWeekDayIndex() + 1;
        int todayOfCalendar = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        presenter.setLesson(lesson("Поздно", "23.59", today));
        presenter.remindLesson(0);
        // 23:59 today is normally still ahead, so the alarm falls later today.
        assertEquals(next(todayOfCalendar, 23, 59), alarms.getNextScheduledAlarm().getTriggerAtMs());

        presenter.setLesson(lesson("Рано", "00.00", today));
        presenter.remindLesson(0);
        long midnight = next(todayOfCalendar, 0, 0);
        // Earlier alarms stay scheduled, so the newest one is the last in the list. Midnight today
        // has already passed, so the reminder lands a week later, more than 6 days ahead.
        assertEquals(midnight, alarms.getScheduledAlarms().get(alarms.getScheduledAlarms().size() - 1).getTriggerAtMs());
        assertTrue(midnight - System.currentTimeMillis() > 6 * 86400000L);

        // The week wraps: with today at 1, yesterday is 7.
        int yesterday = today == 1 ? 7 : today - 1;
        presenter.setLesson(lesson("Вчера", "12.00", yesterday));
        // 60 minutes before 12.00 gives 11:00 on yesterday's weekday, which is six days ahead and
        // so more than 5 days away.
        presenter.remindLesson(60);
        long expected = next(CommonUtils.getWeekDay(yesterday), 11, 0);
        assertTrue(expected - System.currentTimeMillis() > 5 * 86400000L);
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() == expected));

        ShadowLog.clear();
        // "19:00" uses a colon where the other times use a dot. The presenter fails to read it and
        // logs under ErrorHandler.TAG instead of scheduling.
        presenter.setLesson(lesson("Без времени", "19:00", today));
        presenter.remindLesson(0);
        assertFalse(ShadowLog.getLogsForTag(ErrorHandler.TAG).isEmpty());
    }

    /**
     * Taps the day's first lesson on the schedule and gives the reminder dialog it opens.
     */
    private AlertDialog tapLesson(int day) {
        ListView lessons = ScheduleTest.showDay(activity, day);
        lessons.performItemClick(null, 0, 0);
        TestServers.await(() -> true);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void clickButton(AlertDialog dialog, String text) {
        // Asserts the positive button's label before clicking, so a test fails if the dialog is in
        // the wrong remind/cancel state.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(text, button.getText().toString());
        button.performClick();
        TestServers.await(() -> true);
    }

    private static LessonData lesson(String name, String startTime, int weekDay) {
        // The lesson JSON is built by string concatenation, so names and times must not contain
        // quotes.
        return new LessonData(new Gson().fromJson("{\"name\":\"" + name + "\",\"startTime\":\"" + startTime
                + "\",\"weekDay\":" + weekDay + ",\"cabinet\":\"Зал 1\"}", Lesson.class));
    }

    /**
     * The next time the week reaches that day at that time.
     */
    private static long next(int calendarDay, int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // The day offset is (target − today + 7) % 7, kept in 0..6. For example, target Friday (6)
        // with today Tuesday (3) gives 3 days. If the target is today and the time has passed, the
        // check below adds 7.
        next.add(Calendar.DAY_OF_MONTH, (calendarDay - now.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        if (next.before(now)) {
            next.add(Calendar.DAY_OF_MONTH, 7);
        }
        return next.getTimeInMillis();
    }
}
