/*
 * Checks that the app boots with its seeded club and dev backend URL and opens on the schedule
 * screen with today's day name in the toolbar. It then opens each side-menu entry in turn and
 * checks which fragment fills the container. The servers are started before each test so that
 * screens loading data have something to reach.
 */
package bramerex.ru.fitnesskit.app;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestServers;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.db.entity.Club;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.form.view.FormFragment;
import bramerex.ru.fitnesskit.modules.freeze.view.FreezeFragment;
import bramerex.ru.fitnesskit.modules.news.view.VKFragment;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleSettings;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleFragment;
import bramerex.ru.fitnesskit.util.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startServers() throws Exception {
        TestServers.start();
    }

    @Test
    public void appStartsOnTheScheduleAndTheSideMenuOpensEveryScreen() {
        // Reads the selected club straight from the database before any activity exists, so these
        // values come from the app's seeded data rather than from a server response.
        Club club = new DB(new ErrorHandler()).getSelectedClub().getClub();
        assertEquals(1, club.getId());
        assertEquals("orange_fitness", club.getVkNewsDomain());
        assertEquals("Orange Fitness", club.getPostHeader());
        assertEquals(Settings.BACKEND_URL_DEV, Settings.BACKEND_URL);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("notifications"));

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(currentScreen(activity) instanceof ScheduleFragment);
        // Drains the main looper once so the schedule screen finishes setting up its toolbar
        // before the title is read.
        TestServers.await(() -> true);
        // The day title is taken as the toolbar's second-to-last child. This position is all the
        // test relies on to find it.
        TextView dayTitle = (TextView) activity.getToolbar().getChildAt(activity.getToolbar().getChildCount() - 2);
        assertEquals(ScheduleSettings.WEEK_DAYS.get(CommonUtils.getWeekDayIndex()), dayTitle.getText().toString());

        Class<?>[] screens = {ScheduleFragment.class, VKFragment.class, PromotionsFragment.class, FormFragment.class, FreezeFragment.class};
        ListView sideMenu = activity.findViewById(R.id.side_menu);
        // Walks the menu from the last entry to the first. Menu position i must open the fragment
        // at screens[i], so this array's order mirrors the side menu's order.
        for (int i = screens.length - 1; i >= 0; i--) {
            activity.openSideMenu();
            sideMenu.performItemClick(null, i, i);
            assertTrue(screens[i].isInstance(currentScreen(activity)));
        }
    }

    private static Fragment currentScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
