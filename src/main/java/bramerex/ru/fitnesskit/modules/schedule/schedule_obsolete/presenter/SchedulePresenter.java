/*
 * Base for the schedule presenter. It owns one interactor at a time and registers itself as that
 * interactor's output, so the interactor's answers come back here. The other methods, addressed by
 * day and lesson index, are left to subclasses.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler.ScheduleComponents;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorOutput;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleView;

public abstract class SchedulePresenter extends BasePresenter<ScheduleView> implements ScheduleInteractorOutput {
    protected ScheduleInteractor interactor;

    public SchedulePresenter(ScheduleInteractor interactor) {
        setInteractor(interactor);
    }

    /**
     * The interactor swapped out is detached, so its late answer no longer reaches this presenter.
     */
    public void setInteractor(ScheduleInteractor interactor) {
        // This is null on the first call from the constructor, so there is nothing to detach then.
        if (this.interactor != null) {
            this.interactor.setInteractorOutput(null);
        }
        this.interactor = interactor;
        // A null interactor is not accepted: this call then throws NullPointerException.
        interactor.setInteractorOutput(this);
    }

    public abstract void requestLessons();

    public abstract void cancelNotification(int day, int lesson);

    public abstract void requestGroupLessons(ScheduleComponents component);

    public abstract void requestMartialArts(ScheduleComponents component);

    public abstract void requestSections(ScheduleComponents component);

    public abstract void lessonItemSelected(int day, int lesson);

    public abstract int getLessonsCount(int day);

    /**
     * Returns the lesson at a lesson index within a day; RemindFragment reads it by the indices it
     * was opened with.
     */
    public abstract LessonData getLessonData(int day, int lesson);
}
