/*
 * Checks the promotions screen in both designs against the local backend. The old design's
 * CardStack swipes on a long drag, keeps the card on a short one, and flips to the back on a drag
 * of zero length; after the last card it starts over. The new design uses a pager whose cards open
 * a description view and a link to the club's VK chat. A club with no promotions shows a label. A
 * presenter built by hand over a recording view shows which intents each tap starts. drag, title
 * and cardView let the tests act on and read individual cards.
 */
package bramerex.ru.fitnesskit.modules.promotions;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestServers;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.db.entity.Club;
import bramerex.ru.fitnesskit.db.entity.SelectedClub;
import bramerex.ru.fitnesskit.error.ErrorHandler;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenterImpl;
import bramerex.ru.fitnesskit.modules.promotions.view.Promotion2CardFragment;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsView;
import bramerex.ru.fitnesskit.ui.CardStack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {
    private PromotionsPresenter presenter;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // The presenter comes from the app's components, so the tests can wait on its promotion
        // count while the screen loads.
        presenter = ((FitnessKitApp) RuntimeEnvironment.getApplication()).components().promotionsComponents().presenter().presenter();
    }

    @Test
    public void cardStackSwipesFlipsAndStartsOverAfterTheLastCard() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openScreen(2);
        TestServers.await(() -> presenter.getPromotionsCount() == 3);
        CardStack stack = activity.findViewById(R.id.container);
        // All three promotions are on the stack at once, one child view each.
        assertEquals(3, stack.getChildCount());
        assertEquals("Лето в клубе", title(stack.getTopView()));
        // Child 0 is the text-only promotion: its front text shows, while the image and the link
        // button stay gone.
        View textOnly = stack.getChildAt(0);
        assertEquals(View.VISIBLE, textOnly.findViewById(R.id.info_card_front).getVisibility());
        assertEquals(View.GONE, textOnly.findViewById(R.id.image_view).getVisibility());
        assertEquals(View.GONE, textOnly.findViewById(R.id.go_to_url).getVisibility());

        // A 500px drag swipes the top card away. A 100px drag is not enough, so the same card
        // stays on top. A drag of 0 acts as a tap and turns the card to its back.
        drag(stack, 500);
        assertEquals("Приведи друга", title(stack.getTopView()));
        drag(stack, 100);
        assertEquals("Приведи друга", title(stack.getTopView()));

        drag(stack, 0);
        assertEquals(View.VISIBLE, stack.getTopView().findViewById(R.id.card_back).getVisibility());
        stack.getTopView().findViewById(R.id.go_to_url).performClick();
        // The link button on the back opens the promotion's URL in a view intent.
        assertEquals("https://orange-fitness.example/friend", shadowOf(activity).getNextStartedActivity().getDataString());

        // Two more long swipes discard the last cards. The stack then refills with all three, in
        // their first order.
        drag(stack, 500);
        drag(stack, 500);
        assertEquals(3, stack.getChildCount());
        assertEquals("Лето в клубе", title(stack.getTopView()));

        activity.findViewById(R.id.info_button).performClick();
        // The info button shows PromotionsSettings.INFO_TEXT in an alert dialog.
        assertEquals(PromotionsSettings.INFO_TEXT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void newDesignOpensADescriptionAndWritesToTheClubsChat() {
        // Switching Settings.DESIGN to NEW before the activity is built makes the promotions
        // screen use the ViewPager layout instead of the card stack.
        Settings.DESIGN = TypeDesign.NEW;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openScreen(2);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TestServers.await(() -> pager.getAdapter().getCount() == 3);
        // Jumps straight to page 2 without animation, then drains the looper so the page's
        // fragments are created.
        pager.setCurrentItem(2, false);
        TestServers.await(() -> true);

        // The card's argument title carries a leading "#". The test expects that card to show an
        // image and an empty title view, while the description drops the "#".
        View card = cardView(activity, "#Скидка студентам");
        assertEquals("", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertTrue(((ImageView) card.findViewById(R.id.imageView)).getDrawable() != null);
        card.findViewById(R.id.imageView).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promotionDescriptionView).getVisibility());
        assertEquals("Скидка студентам", ((TextView) activity.findViewById(R.id.selectedPromotionTitle)).getText().toString());
        TextView more = activity.findViewById(R.id.moreButton);
        assertEquals(activity.getString(R.string.promotions_button_text_write_to_chat), more.getText().toString());
        more.performClick();
        // The chat button opens the club's VK messages link, built from the club's VK domain
        // orange_fitness.
        assertEquals("https://vk.me/orange_fitness", shadowOf(activity).getNextStartedActivity().getDataString());
        // A card without the "#" prefix shows its name in the title view.
        assertEquals("Приведи друга", ((TextView) cardView(activity, "Приведи друга").findViewById(R.id.title)).getText().toString());

        activity.findViewById(R.id.closeDescriptionButton).performClick();
        activity.openScreen(1);
        // Idling the looper for one second lets the fragment transactions and any delayed work
        // finish before the test checks that no promotion card fragment remains.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof Promotion2CardFragment);
        }
    }

    @Test
    public void aClubWithoutPromotionsShowsTheLabel() {
        DB db = new DB(new ErrorHandler());
        // Replaces the selected club with club 2, for which the test expects the backend to return
        // no promotions.
        db.deleteObjects(db.allObjects(SelectedClub.class));
        db.persistObjects(Collections.singletonList(new SelectedClub(new Club(2, "second", "Second"))));
        Settings.DESIGN = TypeDesign.NEW;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openScreen(2);
        String label = activity.getString(R.string.promotions_error_text_no_promotions);
        // Waits until the pager adapter is empty and the no-promotions label appears in the
        // visible text of the screen.
        TestServers.await(() -> ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount() == 0
                && TestServers.texts(activity.findViewById(R.id.fragment_container)).contains(label));
    }

    @Test
    public void presenterMarksInfoPromotionsAndOpensTheTopLinkOrTheChat() {
        List<Intent> started = new ArrayList<>();
        // Built by hand over a real interactor and database, with a view that records every
        // started intent in a list instead of starting it.
        PromotionsPresenterImpl promotions = new PromotionsPresenterImpl(new PromotionsInteractor(new DB(new ErrorHandler())));
        promotions.setView(new RecordingView(started));
        // A promotion without an image URL is marked as an info promotion. The third promotion has
        // an image but no URL.
        promotions.receivePromotions(Arrays.asList(promotion("a", "https://a"), promotion(null, "https://b"), promotion("c", null)));
        assertFalse(promotions.getPromotionData(0).isInfoPromotion);
        assertTrue(promotions.getPromotionData(1).isInfoPromotion);

        promotions.goToUrlTapped();
        promotions.discarded(0);
        promotions.goToUrlTapped();
        promotions.discarded(1);
        promotions.goToUrlTapped();
        promotions.discarded(2);
        promotions.goToUrlTapped();
        promotions.writeToChatClicked(promotions.getPromotionData(2));
        assertEquals(4, started.size());
        assertEquals("https://a", started.get(0).getDataString());
        assertEquals("https://b", started.get(1).getDataString());
        assertEquals("https://a", started.get(2).getDataString());
        assertEquals("https://vk.me/orange_fitness", started.get(3).getDataString());
    }

    private static PromotionData promotion(String imageUrl, String url) {
        PromotionData promotion = new PromotionData();
        // Every test promotion gets the same name; only the image and link URLs differ.
        promotion.name = "promotion";
        promotion.imageUrl = imageUrl;
        promotion.url = url;
        return promotion;
    }

    private static void drag(CardStack stack, float distance) {
        // One gesture: down at x=100, move and up at x=100+distance, 10ms apart on the same y, so
        // only the horizontal distance varies.
        long time = SystemClock.uptimeMillis();
        stack.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100 + distance, 100, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 100 + distance, 100, 0));
    }

    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.promotion_title)).getText().toString();
    }

    private static View cardView(MainActivity activity, String name) {
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Card fragments live in the current screen's child fragment manager and are matched by
        // their ARG_TITLE argument, not by the text on the view.
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (fragment instanceof Promotion2CardFragment && name.equals(fragment.requireArguments().getString("ARG_TITLE"))) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no card " + name);
    }

    /**
     * Only start records anything; the other view callbacks do nothing, so presenter calls that
     * use them pass silently.
     */
    private static class RecordingView implements PromotionsView {
        private final List<Intent> started;

        RecordingView(List<Intent> started) {
            this.started = started;
        }

        @Override
        public void start(Intent intent) {
            started.add(intent);
        }

        @Override
        public void updateView() {
        }

        @Override
        public void showProgressBar() {
        }

        @Override
        public void hideProgressBar() {
        }

        @Override
        public void showDialog(String title, String message, String positiveButton, String negativeButton,
                               DialogInterface.OnClickListener positiveListener) {
        }
    }
}
