/*
 * Navigation for the schedule screen; the view it is given must be a Fragment, or openRemind fails
 * with ClassCastException.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.router;

import androidx.fragment.app.Fragment;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view.RemindFragment;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleView;

public class ScheduleRouterImpl {
    private final ScheduleView view;

    public ScheduleRouterImpl(ScheduleView view) {
        this.view = view;
    }

    /**
     * Opens the reminder of the lesson over the schedule, which keeps its view.
     */
    public void openRemind(int day, int lesson) {
        // The child fragment manager ties the dialog to the schedule fragment, and the tag
        // identifies it there.
        RemindFragment.newInstance(day, lesson).show(((Fragment) view).getChildFragmentManager(), RemindFragment.TAG);
    }
}
