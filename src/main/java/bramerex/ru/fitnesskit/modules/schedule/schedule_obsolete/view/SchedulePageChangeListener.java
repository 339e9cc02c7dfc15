/*
 * Replaces the toolbar title with two TextViews of weekday names that slide along with the
 * ViewPager. title1 holds the page being left and title2 the next day. While a drag is under way,
 * both are shown and shifted left by the scroll offset times the title width. When the offset
 * returns to 0, the title that slid away is hidden and currentPosition moves to the settled page.
 * setCurrentPosition resets the display to a single title, and clearToolbar removes both views and
 * brings back the toolbar's own title.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.util.UIUtils;

public class SchedulePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * currentPosition is the last settled page. prevPositionOffset is the last offset seen, used
     * to skip repeats and to judge how a scroll ended.
     */
    private int currentPosition;
    private float prevPositionOffset = 0f;
    private TextView title1;
    private TextView title2;
    private Toolbar toolbar;
    private List<String> titles;

    public SchedulePageChangeListener(int position,
                                      LayoutInflater inflater, Toolbar toolbar, int textColor,
                                      List<String> weekDays) {
        currentPosition = position;

        this.toolbar = toolbar;
        titles = weekDays;
        title1 = (TextView) inflater.inflate(R.layout.schedule_toolbar_textview, null);
        title2 = (TextView) inflater.inflate(R.layout.schedule_toolbar_textview, null);
        title1.setTextColor(textColor);
        title2.setTextColor(textColor);

        title1.setText(titles.get(position));
        title2.setVisibility(View.INVISIBLE);

        toolbar.findViewById(R.id.title).setVisibility(View.GONE);
        toolbar.addView(title1);
        toolbar.addView(title2);

        // Layout params are read only after addView: inflating with a null parent leaves them
        // unset, and adding the view to the toolbar supplies defaults, into which the 200dp width
        // is written.
        ViewGroup.LayoutParams params1 = title1.getLayoutParams();
        params1.width = (int) UIUtils.convertDpToPixel(200);
        title1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = title2.getLayoutParams();
        params2.width = (int) UIUtils.convertDpToPixel(200);
        title2.setLayoutParams(params2);
    }

    /**
     * Shows title1 for the given page at rest. title2 is left as it was.
     */
    public void setCurrentPosition(int position) {
        Log.w("listener","setCurrentPosition "+position);
        currentPosition = position;
        title1.setText(titles.get(position));
        title1.setVisibility(View.VISIBLE);
        title1.setTranslationX(0.f);
    }

    public void clearToolbar() {
        toolbar.removeView(title1);
        toolbar.removeView(title2);
        toolbar.findViewById(R.id.title).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Until a nonzero offset has been seen, a callback only records the offset. Nothing else
        // sets prevPositionOffset back to 0, so only the first nonzero callback after construction
        // is swallowed.
        if (prevPositionOffset == 0.f) {
            prevPositionOffset = positionOffset;
            return;
        }

        if (prevPositionOffset == positionOffset) {
            return;
        }

        // Offset 0 means the pager has settled. Example: swiping forward from page 2 ends with (3,
        // 0) while currentPosition is 2, so title1 (day 2) is hidden, title2 (day 3) stays, and
        // currentPosition becomes 3.
        if (positionOffset == 0.f) {
            if (currentPosition < position) {
                title1.setVisibility(View.INVISIBLE);
            }
            else if (currentPosition == position) {
                // When the pager settles back on the same page, a last offset above 0.9 counts as
                // title1 having slid out; anything lower counts as a snap back, which hides
                // title2.
                if (prevPositionOffset > 0.9) {
                    title1.setVisibility(View.INVISIBLE);
                }
                else {
                    title2.setVisibility(View.INVISIBLE);
                }
            }
            else {
                title2.setVisibility(View.INVISIBLE);
            }
            currentPosition = position;
        }
        else { //is scrolling
            prevPositionOffset = positionOffset;
            // Dragging between position and position+1 shows day position in title1 and the next
            // day in title2. Both shift by title1's width, which matches title2's because both are
            // set to 200dp. If position is past currentPosition, only the position is recorded.
            if (currentPosition >= position){
                title1.setVisibility(View.VISIBLE);
                title2.setVisibility(View.VISIBLE);
                title1.setText(titles.get(position));
                title2.setText(titles.get(position + 1));
                title1.setTranslationX(-positionOffset * title1.getWidth());
                title2.setTranslationX(-positionOffset * title1.getWidth());
            }
            else {
                currentPosition = position;
                return;
            }
        }
    }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
