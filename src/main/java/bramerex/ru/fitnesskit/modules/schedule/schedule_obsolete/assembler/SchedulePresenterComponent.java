/*
 * Declares a component that takes the schedule interactor from ScheduleInteractorComponent,
 * exposes the schedule presenter and can inject both the schedule fragment and the day fragment.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.DayFragment;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleFragment;

@Component(dependencies = ScheduleInteractorComponent.class, modules = SchedulePresenterModule.class)
public interface SchedulePresenterComponent {
    SchedulePresenter presenter();

    void inject(ScheduleFragment fragment);

    void inject(DayFragment fragment);
}
