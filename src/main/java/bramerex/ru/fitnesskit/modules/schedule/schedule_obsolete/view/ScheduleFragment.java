/*
 * Hosts the weekly schedule: a ViewPager of day pages that opens on today's index, a toolbar title
 * run by SchedulePageChangeListener, and a segmented control for the three schedule types. The
 * fragment registers itself as the presenter's view, so new data triggers updateView, which
 * refreshes the pager and resets the title. Picking a segment swaps the presenter's interactor and
 * reloads. Toggling the group button at the end of setup starts the first load through that same
 * listener. onDestroyView detaches the adapter and gives the toolbar back its own title.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleSettings;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler.ScheduleComponents;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.util.CommonUtils;

public class ScheduleFragment extends BaseFragment<SchedulePresenter> implements ScheduleView {
    public static final String TAG = "ScheduleFragment";

    protected ViewPager pager;
    protected SegmentedGroup scheduleType;
    private ScheduleFragmentPagerAdapter adapter;
    private SchedulePageChangeListener pageChangeListener;

    private boolean shouldUpdateFlag = false;

    @Override
    protected void initPresenter() {
        presenter = ((FitnessKitApp) getActivity().getApplication()).components()
                .scheduleComponents().presenter().presenter();
        // Registering as the view is what allows receivedLessonsData and cancelNotification to
        // call updateView on this fragment.
        presenter.setView(this);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.schedule_obsolete_screen_mame);
    }

    @Override
    protected void initViews(View view, LayoutInflater inflater) {
        super.initViews(view, inflater);

        setToolbarTitle("");

        adapter = new ScheduleFragmentPagerAdapter(
                getChildFragmentManager());
        pager = view.findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Jumps to today's page without animation, then builds the listener with that same
        // position so the toolbar title names the day shown.
        pager.setCurrentItem(CommonUtils.getWeekDayIndex(), false);
        // The listener adds its title views to the activity's toolbar, so the host activity has to
        // be a MainActivity.
        pageChangeListener = new SchedulePageChangeListener(pager.getCurrentItem(),
                inflater, ((MainActivity) getActivity()).getToolbar(),
                Settings.NAVIGATION_BAR_TEXT_COLOR,
                ScheduleSettings.WEEK_DAYS);
        pager.addOnPageChangeListener(pageChangeListener);

        initScheduleTypeSegmentedControl(view);
    }

    /**
     * Resyncs the title with the pager's current page each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageChangeListener.setCurrentPosition(pager.getCurrentItem());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.schedule_fragment_obsolete;
    }

    /**
     * After the pager adapter is notified, the title is reset to the current page: visible, with
     * its text set and no translation.
     */
    @Override
    public void updateView() {
        adapter.notifyDataSetChanged();
        pageChangeListener.setCurrentPosition(pager.getCurrentItem());
    }

    /**
     * The adapter is cleared before the view is torn down, and the listener's title views are
     * removed afterwards so the toolbar shows its own title again.
     */
    @Override
    public void onDestroyView() {
        pager.setAdapter(null);
        super.onDestroyView();
        pageChangeListener.clearToolbar();
    }

    protected void initScheduleTypeSegmentedControl(View view) {
        scheduleType = view.findViewById(R.id.schedule_type);
        // Hiding the control doesn't skip the setup below, so the buttons are still filled in and
        // the group toggle still starts the first load.
        if (ScheduleSettings.SHOULD_HIDE_SCHEDULE_TABS) {
            scheduleType.setVisibility(View.GONE);
        }

        RadioButton groupButton = view.findViewById(R.id.group);
        RadioButton martialArtsButton = view.findViewById(R.id.martial_arts);
        RadioButton sectionsButton = view.findViewById(R.id.children);

        if (groupButton != null) {
            // An empty label gives the button zero width, which collapses it inside the segmented
            // group without removing it.
            if (ScheduleSettings.SCHEDULE_TYPES[0].isEmpty()) {
                ViewGroup.LayoutParams layoutParams = groupButton.getLayoutParams();
                layoutParams.width = 0;
                groupButton.setLayoutParams(layoutParams);
            }
            groupButton.setText(ScheduleSettings.SCHEDULE_TYPES[0]);
        }

        if (martialArtsButton != null) {
            if (ScheduleSettings.SCHEDULE_TYPES[1].isEmpty()) {
                ViewGroup.LayoutParams layoutParams = martialArtsButton.getLayoutParams();
                layoutParams.width = 0;
                martialArtsButton.setLayoutParams(layoutParams);
            }
            martialArtsButton.setText(ScheduleSettings.SCHEDULE_TYPES[1]);
        }

        if (sectionsButton != null) {
            if (ScheduleSettings.SCHEDULE_TYPES[2].isEmpty()) {
                ViewGroup.LayoutParams layoutParams = sectionsButton.getLayoutParams();
                layoutParams.width = 0;
                sectionsButton.setLayoutParams(layoutParams);
            }
            sectionsButton.setText(ScheduleSettings.SCHEDULE_TYPES[2]);
        }

        // The listener is attached before groupButton.toggle, so the toggle reaches it. Each
        // checked id maps to one presenter request that swaps the interactor and reloads.
        scheduleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                ScheduleComponents scheduleComponents = ((FitnessKitApp) getActivity().getApplication()).
                        components().scheduleComponents();
                if(id == R.id.group) {
                    presenter.requestGroupLessons(scheduleComponents);
                }
                else if(id == R.id.martial_arts) {
                    presenter.requestMartialArts(scheduleComponents);
                }
                else if(id == R.id.children) {
                    presenter.requestSections(scheduleComponents);
                }
            }
        });
        // RadioButton.toggle checks the button only if it is unchecked, so the first load fires
        // only when the group button starts out unchecked.
        groupButton.toggle();
    }

    @Override
    protected void requestData() {

    }
}
