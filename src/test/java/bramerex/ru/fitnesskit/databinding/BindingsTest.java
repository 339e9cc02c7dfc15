/*
 * Checks the generated binding classes. The club card binding formats the price, shows the
 * duration and passes the item to the nested card layout. Several view bindings resolve their
 * views, and binding a layout that lacks a required id fails with an error naming that id. The
 * last test checks that CornerImageView scales its source image to the declared layout width.
 */
package bramerex.ru.fitnesskit.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own set-up MainActivity
     * and inflater.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void clubCardBindingShowsPriceAndDurationAndHandsTheItemOn() {
        CurrentClubCardFragmentBinding binding = CurrentClubCardFragmentBinding.inflate(inflater);
        ClubCardItem item = new ClubCardItem(2500, "12 месяцев");
        binding.setCardItem(item);
        binding.executePendingBindings();

        // The price view is found by position: the third child of the root's first child.
        ViewGroup content = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        // The price is shown as a floating-point number followed by a space and the currency
        // symbol. For example, 2500 becomes "2500.0 " plus the symbol.
        assertEquals("2500.0 " + PaymentSettings.CURRENCY_SYMBOL, ((TextView) content.getChildAt(2)).getText().toString());
        assertEquals("12 месяцев", binding.tvDuration.getText().toString());
        assertEquals(item, binding.cardLayout.getItem());
        assertEquals("12 месяцев", ((TextView) ((ViewGroup) binding.cardLayout.getRoot()).getChildAt(0)).getText().toString());
    }

    @Test
    public void everyViewBindingFindsItsViews() {
        assertNotNull(DebtsFragmentBinding.inflate(inflater).payButton);
        assertNotNull(GoodsProductDescriptionFragmentBinding.inflate(inflater).userAgreementLayout);
        assertNotNull(PromotionViewBinding.inflate(inflater).promotionView);
        TimePickerViewBinding timePicker = TimePickerViewBinding.inflate(inflater);
        assertEquals("22:00", timePicker.button22.getText().toString());
        assertNotNull(timePicker.evening);
        assertNotNull(ToolbarBinding.inflate(inflater).trainerView);
    }

    @Test
    public void aLayoutWithoutARequiredViewNamesIt() {
        try {
            // An empty FrameLayout holds none of the binding's ids, so bind throws a
            // NullPointerException. Its message ends with the resource name of the view it looked
            // for, here debtsRecyclerView.
            DebtsFragmentBinding.bind(new FrameLayout(activity));
            throw new AssertionError("bound a layout without its views");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/debtsRecyclerView"));
        }
    }

    @Test
    public void cornerImageViewFitsItsImageToTheLayoutWidth() {
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "100px")
                .addAttribute(android.R.attr.src, "@drawable/placeholder")
                .build();
        // With a width of 100px the placeholder is scaled to 100 by 50, so the test expects the
        // placeholder's 2:1 aspect ratio to be kept.
        CornerImageView view = new CornerImageView(activity, attributes);
        Bitmap image = ((RoundedDrawable) view.getDrawable()).getSourceBitmap();
        assertEquals(100, image.getWidth());
        assertEquals(50, image.getHeight());

        // Without attributes there is no src, so the view has no drawable at all.
        assertEquals(null, new CornerImageView(activity).getDrawable());
        attributes = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.src, "@drawable/placeholder")
                .build();
        image = ((RoundedDrawable) new CornerImageView(activity, attributes).getDrawable()).getSourceBitmap();
        // With match_parent instead of a pixel width, the source bitmap is expected to come out
        // 150 wide.
        assertEquals(150, image.getWidth());
    }
}
