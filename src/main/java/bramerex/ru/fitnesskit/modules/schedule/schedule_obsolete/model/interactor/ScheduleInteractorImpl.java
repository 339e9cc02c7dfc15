/*
 * Loads a club's weekly lesson timetable, shows the stored copy first and then refreshes it from
 * the network, handing the output a list of day lists with reminder flags. requestLessons reads
 * the DB, emits data built by createLessonsData, then enqueues the request from getRequest;
 * LessonsCallback swaps the stored rows for the response and emits again. Subclasses change the DB
 * query, the request and the post-download handling through loadLessonsFromDB, getRequest and
 * extractLessons. Reminder state is read from and cleared in the system's PendingIntent registry,
 * keyed by the hash of each lesson's notification identifier.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleSettings;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleUtils;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view.NotificationRequestReceiver;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;
import bramerex.ru.fitnesskit.network.BaseCallback;
import bramerex.ru.fitnesskit.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduleInteractorImpl extends ScheduleInteractor {


    private Context context;

    /**
     * Last list emitted or saved; the callback deletes exactly these rows from the DB before
     * saving the new ones.
     */
    protected List<Lesson> lessons;

    public ScheduleInteractorImpl(Context context, DB db) {
        super(db);
        this.context = context;
    }

    @Override
    public void requestLessons() {
        lessons = loadLessonsFromDB();
        // An empty DB still yields an emission, with one empty list per week day.
        if (lessons.size() == 0) {
            addDummySchedule();
        }
        ((ScheduleInteractorOutput) interactorOutput).receivedLessonsData(createLessonsData(lessons));
        // Runs asynchronously after the cached data is shown, so the output receives data twice
        // when the request succeeds.
        getRequest(ServiceFactory.getScheduleWebDataStore()).enqueue(new LessonsCallback());
    }

    /**
     * Rebuilds the same PendingIntent the reminder used, matched by the identifier hash as request
     * code and an equal intent, so AlarmManager can find and cancel it.
     */
    @Override
    public void cancelNotification(LessonData lesson) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE);
        String identifier = ScheduleUtils.createNotificationIdentifier(lesson);

        Intent intent = NotificationRequestReceiver.createEmptyIntent();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, identifier.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent itself makes the FLAG_NO_CREATE lookup in
        // addNotificationIndicators return null, which clears the lesson's reminder flag.
        pendingIntent.cancel();
    }

    private void addDummySchedule() {
        lessons = new ArrayList<>();
    }

    protected List<Lesson> loadLessonsFromDB() {
        return db.allObjects(Lesson.class);
    }

    /**
     * Index i of the result holds lessons of week day i + 1, so a lesson with weekDay 3 lands in
     * list 2.
     */
    private List<List<LessonData>> createLessonsData(List<Lesson> lessons) {
        List<List<LessonData>> weekData = new ArrayList<>();
        for (int i = 0; i < ScheduleSettings.WEEK_DAYS.size(); i++) {
            weekData.add(createDayLessons(lessons, i));
        }
        addNotificationIndicators(weekData);
        return weekData;
    }

    protected Call<List<Lesson>> getRequest(ScheduleWebDataStore webDataStore) {
        int clubId = db.getSelectedClub().getClub().getId();
        Log.d("lessons", "lessons clubid = " + clubId);
        return webDataStore.getSchedule(clubId);
    }

    private List<LessonData> createDayLessons(List<Lesson> lessons, int dayIndex) {
        List<LessonData> dayLessons = new ArrayList<>();
        for (Lesson lesson : lessons) {
            // lesson week days are numbered from 1
            if (lesson.getWeekDay() == dayIndex + 1) {
                dayLessons.add(new LessonData(lesson));
            }
        }
        sortLessons(dayLessons);
        return dayLessons;
    }

    /**
     * Orders each day by ascending start time, using the start time's own compareTo.
     */
    private void sortLessons(List<LessonData> dayLessons) {
        Collections.sort(dayLessons, new Comparator<LessonData>() {
            @Override
            public int compare(LessonData first, LessonData second) {
                return first.getStartTime().compareTo(second.getStartTime());
            }
        });
    }

    private void addNotificationIndicators(List<List<LessonData>> weekData) {
        Intent intent = NotificationRequestReceiver.createEmptyIntent();
        for (List<LessonData> dayLessons : weekData) {
            for (LessonData lesson : dayLessons) {
                String identifier = ScheduleUtils.createNotificationIdentifier(lesson);
                // an existing pending intent means a reminder is already scheduled
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, identifier.hashCode(), intent, PendingIntent.FLAG_NO_CREATE);
                lesson.setNotificationScheduled(pendingIntent != null);
            }
        }
    }

    protected void extractLessons(List<Lesson> lessons) {
        this.lessons = lessons;
    }

    /**
     * Only a successful response changes anything; otherwise the DB and the last emitted data stay
     * as they were.
     */
    private class LessonsCallback extends BaseCallback<List<Lesson>> {
        @Override
        public void onResponse(Call<List<Lesson>> call, Response<List<Lesson>> response) {
            super.onResponse(call, response);
            if (response.isSuccessful()) {
                // Deletion must use the old list before extractLessons replaces the field.
                db.deleteObjects(lessons);
                extractLessons(response.body());
                db.persistObjects(lessons);
                if (interactorOutput != null) {
                    ((ScheduleInteractorOutput) interactorOutput).receivedLessonsData(createLessonsData(lessons));
                }
            }
        }

    }
}
