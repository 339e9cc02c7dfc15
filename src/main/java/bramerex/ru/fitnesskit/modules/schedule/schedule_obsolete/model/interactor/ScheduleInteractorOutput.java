package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor;

import java.util.List;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.LessonData;

public interface ScheduleInteractorOutput {
    /**
     * One list per week day, Monday first.
     */
    void receivedLessonsData(List<List<LessonData>> lessons);
}
