/*
 * Shows one weekday's lessons in a list backed by LessonsAdapter, which reads them from the
 * schedule presenter fetched from the app's component graph. The weekday index comes from the
 * arguments set by newInstance. Tapping a row passes that day and the row's position to the
 * presenter. When the day has no lessons, an error label takes the list's place.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;

public class DayFragment extends BaseFragment<SchedulePresenter> {
    private ListView lessonsListView;

    public static final String DAY_ARG = "DAY_ARG";
    public static final String REMIND = "Напомнить";
    public static final String CANCEL_REMIND = "Не напоминать";


    @Override
    protected int getLayoutResource() {
        return R.layout.schedule_day_fragment;
    }

    /**
     * The presenter comes from the component graph; this fragment does not register itself as the
     * presenter's view.
     */
    @Override
    protected void initPresenter() {
        presenter = ((FitnessKitApp) getActivity().getApplication()).components()
                .scheduleComponents().presenter().presenter();
    }

    @Override
    protected void clearPresenter() {
    }


    /**
     * The day goes into the arguments Bundle, which Android restores when it recreates the
     * fragment, so initViews can always read it back.
     */
    public static DayFragment newInstance(int day) {
        Bundle args = new Bundle();
        args.putInt(DAY_ARG, day);
        DayFragment fragment = new DayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        lessonsListView = view.findViewById(R.id.lessons_list_view);
        // getArguments is only filled when the fragment was made through newInstance.
        final int day = getArguments().getInt(DAY_ARG);
        final LessonsAdapter lessonsAdapter = new LessonsAdapter(getActivity(), presenter, day);
        lessonsListView.setAdapter(lessonsAdapter);
        lessonsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int lessonIndex, long id) {
                presenter.lessonItemSelected(day, lessonIndex);
            }
        });
        // The empty check happens only while the views are being built, using the presenter's
        // lesson count for this day at that moment.
        if (presenter.getLessonsCount(day) == 0) {
            addErrorLabel(getString(R.string.schedule__obsolete_error_no_lesson), view);
        }
        else {
            removeErrorLabel();
        }
    }

    @Override
    protected void requestData() {

    }

    /**
     * Returns early when the fragment is detached from its activity. Otherwise it shows the
     * inherited errorLabel and hides the list completely.
     */
    protected void addErrorLabel(String text, View view) {
        if (getActivity() == null) {
            return;
        }

        if (view != null) {
            errorLabel.setVisibility(View.VISIBLE);
            errorLabel.setText(text);
            lessonsListView.setVisibility(View.GONE);
        }
    }
}
