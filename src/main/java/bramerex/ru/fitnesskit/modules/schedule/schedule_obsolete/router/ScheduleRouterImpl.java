package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.router;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleView;

public class ScheduleRouterImpl {
    private final ScheduleView view;

    public ScheduleRouterImpl(ScheduleView view) {
        this.view = view;
    }
}
