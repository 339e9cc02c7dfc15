/*
 * Drives the enrolment and card-freeze forms through the real activity and checks the email the
 * backend records. That includes recipients, subject, phone formatting, date and time, card number
 * and freeze length. Also checks that a form picked twice from the side menu still sends, that an
 * empty field shows a validation message without sending anything, and that a failed request shows
 * the app's common error. The dialogMessage helper reads the latest alert dialog, or gives an
 * empty string when none is showing.
 */
package bramerex.ru.fitnesskit.modules.form;

import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestServers;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void enrolmentReachesBothAdminsByEmail() {
        // Screen 3 is the enrolment form and screen 4 is the freeze form, matching the side-menu
        // order used in AppStartTest.
        activity.openScreen(3);
        fill("9001234567", "Иван");
        // Ten typed digits come back formatted as "+7 (900) 123-45-67", so the field applies the
        // mask as the text is set.
        assertEquals("+7 (900) 123-45-67", ((EditText) activity.findViewById(R.id.phone)).getText().toString());
        DatePicker date = activity.findViewById(R.id.date);
        TimePicker time = activity.findViewById(R.id.time);
        time.setHour(18);
        time.setMinute(5);
        activity.findViewById(R.id.action).performClick();

        // Waits for both effects at once: the backend got exactly one email, and the confirmation
        // dialog has appeared.
        TestServers.await(() -> TestServers.backend.getReceivedEmails().size() == 1 && dialogMessage().contains("свяжется"));
        JsonObject email = TestServers.backend.getReceivedEmails().get(0);
        // The email goes to two addresses at once, serialised as a JSON array in this order.
        assertEquals("[\"a@club.test\",\"b@club.test\"]", email.get("recipients").toString());
        assertTrue(email.get("subject").getAsString().startsWith("Заявка на запись"));
        String text = email.get("text").getAsString();
        assertTrue(text.contains("Клиент: Иван"));
        assertTrue(text.contains("Телефон: +7 (900) 123-45-67"));
        // The expected date is read back from the picker's current value. DatePicker months start
        // at 0, hence the +1, and the time comes out as "18:05" from hour 18 and minute 5.
        assertTrue(text.contains(String.format("%02d.%02d.%d 18:05", date.getDayOfMonth(), date.getMonth() + 1, date.getYear())));
    }

    @Test
    public void theFormPickedAgainFromTheSideMenuStillSends() {
        ListView menu = activity.findViewById(R.id.side_menu);
        // Selecting the same entry twice must not leave the form unable to send.
        menu.performItemClick(null, 3, 3);
        menu.performItemClick(null, 3, 3);
        fill("9001234567", "Иван");
        activity.findViewById(R.id.action).performClick();
        TestServers.await(() -> TestServers.backend.getReceivedEmails().size() == 1);
    }

    @Test
    public void cardFreezeSendsTheCardAndTheDays() {
        activity.openScreen(4);
        fill("9001234567", "Иван");
        ((EditText) activity.findViewById(R.id.card_number)).setText("123");
        ((WheelPicker) activity.findViewById(R.id.freeze_time)).setValue(7);
        activity.findViewById(R.id.action).performClick();

        TestServers.await(() -> TestServers.backend.getReceivedEmails().size() == 1);
        JsonObject email = TestServers.backend.getReceivedEmails().get(0);
        assertEquals("Заявка на заморозку карты", email.get("subject").getAsString());
        assertTrue(email.get("text").getAsString().contains("Номер карты: 123"));
        assertTrue(email.get("text").getAsString().contains("Продолжительность заморозки: 14 дней"));
    }

    @Test
    public void anEmptyFieldSendsNothingAndAFailureShowsTheCommonError() {
        activity.openScreen(3);
        fill("9001234567", "");
        activity.findViewById(R.id.action).performClick();
        // Validation runs synchronously on the click, so the dialog is already showing before any
        // waiting.
        assertEquals("Заполните все поля", dialogMessage());
        // Draining the looper once gives any stray request a chance to arrive before the test
        // checks that no email was recorded.
        TestServers.await(() -> true);
        assertTrue(TestServers.backend.getReceivedEmails().isEmpty());

        // With both servers stopped, the next valid submit fails to connect, and the app must show
        // Settings.COMMON_ERROR_MESSAGE.
        TestServers.stop();
        fill("9001234567", "Иван");
        activity.findViewById(R.id.action).performClick();
        TestServers.await(() -> dialogMessage().equals(Settings.COMMON_ERROR_MESSAGE));
    }

    private void fill(String phone, String name) {
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.name)).setText(name);
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The empty-string fallback lets await conditions call contains or equals before any
        // dialog exists.
        return dialog == null ? "" : shadowOf(dialog).getMessage().toString();
    }
}
