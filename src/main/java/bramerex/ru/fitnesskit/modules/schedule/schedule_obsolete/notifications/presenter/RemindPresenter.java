/*
 * Presenter contract for one lesson's reminder: RemindFragment calls setLesson with the lesson,
 * then remindLesson with the value chosen from its remind_minutes array.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.view.RemindView;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;

public abstract class RemindPresenter extends BasePresenter<RemindView> {
    public abstract void setLesson(LessonData lesson);

    public abstract void remindLesson(int timeBefore);
}
