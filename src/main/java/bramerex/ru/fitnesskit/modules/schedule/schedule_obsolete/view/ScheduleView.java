/*
 * The schedule screen's view contract: updateView tells it that its data changed.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view;

import bramerex.ru.fitnesskit.base.BaseView;

public interface ScheduleView extends BaseView {
    void updateView();
}
