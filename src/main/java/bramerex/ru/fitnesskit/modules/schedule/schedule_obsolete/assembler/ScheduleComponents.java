/*
 * Builds the schedule graph for one AppComponent. The interactor component comes first because the
 * presenter component's builder needs it. Both components are exposed, so callers can reach the
 * schedule presenter and the lesson interactors for each lesson kind.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;

public class ScheduleComponents {
    private final ScheduleInteractorComponent interactorComponent;
    private final SchedulePresenterComponent presenterComponent;

    public ScheduleComponents(AppComponent appComponent) {
        interactorComponent = DaggerScheduleInteractorComponent.builder().appComponent(appComponent).build();
        presenterComponent = DaggerSchedulePresenterComponent.builder().scheduleInteractorComponent(interactorComponent).build();
    }

    public ScheduleInteractorComponent interactor() {
        return interactorComponent;
    }

    public SchedulePresenterComponent presenter() {
        return presenterComponent;
    }
}
