/*
 * Base schedule interactor that passes the DB to BaseInteractor and uses ScheduleInteractorOutput
 * as its output type. Subclasses load the lessons and cancel a lesson's notification.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor;

import bramerex.ru.fitnesskit.base.BaseInteractor;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;

public abstract class ScheduleInteractor extends BaseInteractor<ScheduleInteractorOutput> {
    public ScheduleInteractor(DB db) {
        super(db);
    }

    public abstract void requestLessons();

    public abstract void cancelNotification(LessonData lesson);
}
