/*
 * Provides the schedule presenter as a SchedulePresenterImpl built around the schedule interactor.
 * No scope annotation is present, so each call makes a new presenter.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.presenter.SchedulePresenterImpl;

@Module
public class SchedulePresenterModule {
    @Provides
    public SchedulePresenter provideSchedulePresenter(ScheduleInteractor interactor) {
        return new SchedulePresenterImpl(interactor);
    }
}
