/*
 * Holds the week's lessons as one list per weekday, indexed by day and then by position, and
 * serves them to the day pages and their adapters. The current interactor loads the data and hands
 * it back through receivedLessonsData, which replaces the whole structure and refreshes the view
 * if one is attached. Choosing a schedule type swaps in another interactor from the components and
 * requests again. Cancelling a reminder goes to the interactor and also clears the lesson's flag
 * locally before the view refreshes.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleSettings;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler.ScheduleComponents;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorOutput;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.router.ScheduleRouterImpl;

public class SchedulePresenterImpl extends SchedulePresenter implements ScheduleInteractorOutput {

    /**
     * Starts as one empty list per entry of WEEK_DAYS, so getLessonsCount returns 0 for every day
     * before any data arrives instead of failing.
     */
    private List<List<LessonData>> lessons = new ArrayList<List<LessonData>>();

    public SchedulePresenterImpl(ScheduleInteractor interactor) {
        super(interactor);
        initLessons();
    }

    private void initLessons() {
        lessons = new ArrayList<List<LessonData>>();
        for (int i = 0; i < ScheduleSettings.WEEK_DAYS.size(); i++)
            lessons.add(new ArrayList<LessonData>());
    }

    @Override
    public void requestLessons() {
        interactor.requestLessons();
    }

    /**
     * day and lesson must be valid indexes into the current lists, or the get calls throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void cancelNotification(int day, int lesson) {
        LessonData lessonData = lessons.get(day).get(lesson);
        interactor.cancelNotification(lessonData);
        lessonData.setNotificationScheduled(false);
        view.updateView();
    }

    @Override
    public void requestGroupLessons(ScheduleComponents component) {
        // The interactor is replaced before requestLessons runs, so the request, and the data it
        // returns, come from the newly chosen source.
        setInteractor(component.interactor().groupLessonsInteractor());
        requestLessons();
    }

    @Override
    public void requestMartialArts(ScheduleComponents component) {
        setInteractor(component.interactor().martialArtsInteractor());
        requestLessons();
    }

    @Override
    public void requestSections(ScheduleComponents component) {
        setInteractor(component.interactor().sectionsInteractor());
        requestLessons();
    }

    /**
     * A new router is built on each tap from the current view, to open the reminder screen for
     * this day and position.
     */
    @Override
    public void lessonItemSelected(int day, int lesson){
        Log.d("lessons", "router call (change fragment)");
        new ScheduleRouterImpl(view).openRemind(day, lesson);
    }

    @Override
    public int getLessonsCount(int day) {
        return lessons.get(day).size();
    }

    @Override
    public LessonData getLessonData(int day, int lesson) {
        Log.d("lessons", "day = "+day+" lesson = "+lesson);
        return lessons.get(day).get(lesson);
    }

    /**
     * The received list replaces the stored one by reference, and later day and position lookups
     * read from it. The refresh is skipped while no view is set.
     */
    @Override
    public void receivedLessonsData(List<List<LessonData>> lessons) {
        this.lessons = lessons;
        if(view != null) {
            view.updateView();
        }
    }

}
