package bramerex.ru.fitnesskit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.app.MainActivity;

/**
 * Starts the app as Android would, with Robolectric as the host: the replacements of the servers
 * on this machine, then App and MainActivity. Prints the open screen and the texts it shows.
 * -Dscreen names another menu screen: schedule, news, promotions, form or freeze.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final List<String> SCREENS = Arrays.asList("schedule", "news", "promotions", "form", "freeze");

    @Test
    public void start() throws Exception {
        TestServers.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int screen = SCREENS.indexOf(System.getProperty("screen", "schedule"));
        if (screen > 0) {
            activity.openScreen(screen);
        }
        long end = System.currentTimeMillis() + 3000;
        TestServers.await(() -> System.currentTimeMillis() > end);
        System.out.println("Open screen: " + activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
        System.out.print(TestServers.texts(activity.getWindow().getDecorView()));
        TestServers.stop();
    }
}
