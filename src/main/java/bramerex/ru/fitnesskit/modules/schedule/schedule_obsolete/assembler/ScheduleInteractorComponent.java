/*
 * Declares a component that draws on AppComponent and exposes four interactors from
 * ScheduleInteractorModule. One is the general schedule interactor, and the other three handle
 * group lessons, martial arts and sections separately.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.group.GroupLessonInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.martialarts.MartialArtsInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.sections.SectionsInteractor;

@Component(dependencies = AppComponent.class, modules = ScheduleInteractorModule.class)
public interface ScheduleInteractorComponent {
    ScheduleInteractor interactor();

    GroupLessonInteractor groupLessonsInteractor();

    MartialArtsInteractor martialArtsInteractor();

    SectionsInteractor sectionsInteractor();
}
