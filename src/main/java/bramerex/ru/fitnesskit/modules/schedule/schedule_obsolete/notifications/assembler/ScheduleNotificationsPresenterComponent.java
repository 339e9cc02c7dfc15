/*
 * Declares the component that makes the reminder presenter from
 * ScheduleNotificationsPresenterModule and the Context that AppComponent exposes; its builder
 * needs an AppComponent.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenter;

@Component(dependencies = AppComponent.class, modules = ScheduleNotificationsPresenterModule.class)
public interface ScheduleNotificationsPresenterComponent {
    RemindPresenter presenter();
}
