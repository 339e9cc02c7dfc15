/*
 * Supplies the reminder presenter as a RemindPresenterImpl built on the Context it is given; each
 * call of the provider method makes a new instance, because it carries no scope.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.assembler;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenter;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.presenter.RemindPresenterImpl;

@Module
public class ScheduleNotificationsPresenterModule {
    @Provides
    public RemindPresenter provideScheduleNotificationsPresenter(Context context) {
        return new RemindPresenterImpl(context);
    }
}
