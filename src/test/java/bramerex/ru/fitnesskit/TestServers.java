/*
 * Starts the local backend and VK API servers once and keeps them in static fields that every test
 * class reads, so a test can inspect what the backend received. start reuses running servers and
 * only clears the recorded emails. stop shuts both down so the next start builds new ones. await
 * polls a condition while draining the Robolectric main looper, and texts collects the visible
 * text under a view for assertions about what the screen shows.
 */
package bramerex.ru.fitnesskit;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.VkApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend and VK API replacements on this machine, with their shipped data, and a wait that
 * runs the main looper until the app has handled the answers.
 */
public class TestServers {
    public static BackendServer backend;
    public static VkApiServer vk;

    public static void start() throws IOException {
        // Each server is created only when its field is null, so repeated start calls from every
        // test's setup reuse the running servers instead of binding the same port again.
        if (backend == null) {
            backend = new BackendServer(BackendServer.PORT, BackendServer.DATA_FILE);
            backend.start();
        }
        if (vk == null) {
            vk = new VkApiServer(VkApiServer.PORT, VkApiServer.DATA_FILE);
            vk.start();
        }
        // Emails left over from an earlier test are dropped here, so a test that expects one email
        // can check for a size of exactly 1.
        backend.getReceivedEmails().clear();
    }

    public static void stop() {
        if (backend != null) backend.stop();
        if (vk != null) vk.stop();
        // Nulling the fields makes the next start build and start fresh servers, which lets a test
        // stop them in its middle to simulate a dead backend.
        backend = null;
        vk = null;
    }

    public static void await(BooleanSupplier condition) {
        // The deadline is 15 seconds of wall time; a condition still false after it fails the test
        // with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idling runs the tasks queued on the main looper, and the short sleep gives the
            // server threads time to answer before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds runs callbacks queued last. This is why await(()
        // -> true) serves as a plain "drain the looper once".
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts a person sees in the view, one a line.
     */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Hidden views contribute nothing, and neither do their children, because the method
        // returns before descending.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
