package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleSettings;

/**
 * One DayFragment per week day. Every page is built again when the data changes, since a day page
 * reads its lessons when it is made.
 */
public class ScheduleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public ScheduleFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return DayFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return ScheduleSettings.WEEK_DAYS.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
