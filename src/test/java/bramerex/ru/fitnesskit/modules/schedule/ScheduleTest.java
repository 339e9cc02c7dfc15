/*
 * Robolectric tests of the obsolete schedule screen, run against local test servers that are
 * started before each test. Each test launches MainActivity and then waits through
 * TestServers.await until the presenter reports the expected lesson count for a day, because
 * lessons arrive asynchronously. The first test checks the rendered rows and the lesson-kind radio
 * buttons. The second counts the Lesson rows stored in the database to show that a reload replaces
 * only lessons of its own kind. The third stops the servers and checks that cached lessons stay
 * while the failure is logged.
 */
package bramerex.ru.fitnesskit.modules.schedule;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestServers;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.LessonType;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.DayFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    private SchedulePresenter presenter;
    /**
     * Used only to count the stored Lesson rows, in total or filtered by their "type" field.
     */
    private final DB db = new DB(new ErrorHandler());

    @Before
    public void startServers() throws Exception {
        // The servers must be up before the activity in each test starts loading lessons.
        TestServers.start();
        presenter = ((FitnessKitApp) RuntimeEnvironment.getApplication()).components()
                .scheduleComponents().presenter().presenter();
    }

    @Test
    public void scheduleShowsEachDaysLessonsSortedAndTheTabsSwapTheirKind() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Day index 0 is Monday, as the variable below names it; two group lessons must be there
        // before any row is checked.
        TestServers.await(() -> presenter.getLessonsCount(0) == 2);

        ListView monday = showDay(activity, 0);
        // A null convertView makes the adapter build a fresh row for each position, so the two
        // rows do not share a view.
        View early = monday.getAdapter().getView(0, null, monday);
        View late = monday.getAdapter().getView(1, null, monday);
        assertEquals("09.00", text(early, R.id.start_time_text_view));
        // The 09.00 lesson hides its place layout and teacher and shows the appointment icon. The
        // 18.30 lesson shows place, teacher and pay icon, and its appointment icon is INVISIBLE
        // rather than GONE.
        assertEquals(View.GONE, early.findViewById(R.id.lessonDescriptionPlaceLayout).getVisibility());
        assertEquals(View.GONE, early.findViewById(R.id.teacherTextView).getVisibility());
        assertEquals(View.VISIBLE, early.findViewById(R.id.appointmentLessonImageView).getVisibility());
        assertEquals("18.30", text(late, R.id.start_time_text_view));
        assertEquals("19.30", text(late, R.id.end_time_text_view));
        assertEquals("Зал 1", text(late, R.id.place_text_view));
        assertEquals("Анна П.", text(late, R.id.teacherTextView));
        assertEquals(View.VISIBLE, late.findViewById(R.id.payLessonImageView).getVisibility());
        assertEquals(View.INVISIBLE, late.findViewById(R.id.appointmentLessonImageView).getVisibility());

        // Index 6 is Sunday. With no lessons the list is GONE, and the no-lesson string must be
        // among the texts under the list's grandparent.
        ListView sunday = showDay(activity, 6);
        assertEquals(View.GONE, sunday.getVisibility());
        assertTrue(TestServers.texts((View) sunday.getParent().getParent()).contains(activity.getString(R.string.schedule__obsolete_error_no_lesson)));

        ((RadioButton) activity.findViewById(R.id.martial_arts)).performClick();
        // Both halves matter: day 1 gaining the boxing lesson and day 0 dropping to zero show that
        // the tab swap replaced the group lessons instead of adding to them.
        TestServers.await(() -> presenter.getLessonsCount(1) == 1 && presenter.getLessonsCount(0) == 0);
        ListView tuesday = showDay(activity, 1);
        assertEquals("Бокс", text(tuesday.getAdapter().getView(0, null, tuesday), R.id.lesson_name_text_view));

        ((RadioButton) activity.findViewById(R.id.children)).performClick();
        // Likewise the children tab empties day 1 and fills day 4.
        TestServers.await(() -> presenter.getLessonsCount(4) == 1 && presenter.getLessonsCount(1) == 0);
        assertEquals("Плавание для детей", presenter.getLessonData(4, 0).getName());
    }

    @Test
    public void theServersAnswerReplacesTheCachedLessonsOfItsKindOnly() {
        Robolectric.setupActivity(MainActivity.class);
        TestServers.await(() -> presenter.getLessonsCount(0) == 2);
        // Four group lessons are stored while Monday shows two, so the other two belong to other
        // days.
        assertEquals(4, db.findObjects(Lesson.class, "type", LessonType.GROUP.getType()).size());

        // Calls the presenter directly instead of clicking the tabs; loading group lessons again
        // afterwards must not duplicate them.
        presenter.requestMartialArts(((FitnessKitApp) RuntimeEnvironment.getApplication()).components().scheduleComponents());
        TestServers.await(() -> presenter.getLessonsCount(1) == 1);
        presenter.requestGroupLessons(((FitnessKitApp) RuntimeEnvironment.getApplication()).components().scheduleComponents());
        TestServers.await(() -> presenter.getLessonsCount(0) == 2);

        // 4 + 1 = 5: the second group answer replaced the four group rows, and the martial-art row
        // stayed.
        assertEquals(4, db.findObjects(Lesson.class, "type", LessonType.GROUP.getType()).size());
        assertEquals(1, db.findObjects(Lesson.class, "type", LessonType.MARTIAL_ART.getType()).size());
        assertEquals(5, db.allObjects(Lesson.class).size());
    }

    @Test
    public void withTheServerDownTheCachedLessonsStayAndTheFailureIsHandled() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestServers.await(() -> presenter.getLessonsCount(0) == 2);
        TestServers.stop();
        // Cleared after the servers stop, so a log entry from before the failure cannot satisfy
        // the wait below.
        ShadowLog.clear();

        // Opening screen 0 again makes a request that now fails.
        activity.openScreen(0);
        TestServers.await(() -> !ShadowLog.getLogsForTag(ErrorHandler.TAG).isEmpty());
        // The failure drops neither the presenter's Monday lessons nor the four stored rows.
        assertEquals(2, presenter.getLessonsCount(0));
        assertEquals(4, db.allObjects(Lesson.class).size());
    }

    /**
     * Turns the pager to the day without animation and returns the lessons list of the resumed
     * page whose DAY_ARG equals day. Several day pages can sit under the schedule fragment at
     * once, hence the filter; if none matches, the AssertionError fails the test.
     */
    static ListView showDay(MainActivity activity, int day) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(day, false);
        // The condition is already true, so the call is made only for whatever await does before
        // it checks.
        TestServers.await(() -> true);
        Fragment schedule = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment page : schedule.getChildFragmentManager().getFragments()) {
            if (page.isResumed() && page.getArguments().getInt(DayFragment.DAY_ARG) == day) {
                return page.requireView().findViewById(R.id.lessons_list_view);
            }
        }
        throw new AssertionError("no page for day " + day);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
