/*
 * createAppComponent builds the Dagger graph and then writes that graph back into the assembler
 * the graph provides. That write must happen before any accessor runs, or each holder would be
 * built with a null graph. The per-module caches are plain fields with no locking.
 */
package bramerex.ru.fitnesskit.app.dagger;

import android.content.Context;

import bramerex.ru.fitnesskit.modules.form.assembler.FormComponents;
import bramerex.ru.fitnesskit.modules.freeze.assembler.FreezeComponents;
import bramerex.ru.fitnesskit.modules.news.assembler.VKComponents;
import bramerex.ru.fitnesskit.modules.promotions.assembler.PromotionsComponents;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler.ScheduleComponents;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.assembler.DaggerScheduleNotificationsPresenterComponent;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.notifications.assembler.ScheduleNotificationsPresenterComponent;

/**
 * Builds each module's components from the AppComponent once, so every screen of a module shares
 * one presenter.
 */
public class ApplicationAssembler {
    /**
     * Null until createAppComponent sets it; every accessor below passes it on.
     */
    private AppComponent appComponent;
    private FormComponents formComponents;
    private FreezeComponents freezeComponents;
    private VKComponents vkComponents;
    private PromotionsComponents promotionsComponents;
    private ScheduleComponents scheduleComponents;
    private ScheduleNotificationsPresenterComponent scheduleNotificationsComponent;

    public static AppComponent createAppComponent(Context context) {
        AppComponent appComponent = DaggerAppComponent.builder().appModule(new AppModule(context)).build();
        // FitnessKitApp.components() asks the graph for the assembler again. This back-filled
        // graph therefore reaches those callers only if the applicationAssembler binding yields
        // one shared instance.
        appComponent.applicationAssembler().appComponent = appComponent;
        return appComponent;
    }

    public FormComponents formComponents() {
        // The first call builds the holder and later calls reuse it; nothing resets a cached
        // holder.
        if (formComponents == null) formComponents = new FormComponents(appComponent);
        return formComponents;
    }

    public FreezeComponents freezeComponents() {
        if (freezeComponents == null) freezeComponents = new FreezeComponents(appComponent);
        return freezeComponents;
    }

    public VKComponents vkComponents() {
        if (vkComponents == null) vkComponents = new VKComponents(appComponent);
        return vkComponents;
    }

    public PromotionsComponents promotionsComponents() {
        if (promotionsComponents == null) promotionsComponents = new PromotionsComponents(appComponent);
        return promotionsComponents;
    }

    public ScheduleComponents scheduleComponents() {
        if (scheduleComponents == null) scheduleComponents = new ScheduleComponents(appComponent);
        return scheduleComponents;
    }

    public ScheduleNotificationsPresenterComponent scheduleNotificationsComponent() {
        if (scheduleNotificationsComponent == null) {
            // Unlike the holders above, this one is a generated Dagger component that takes the
            // graph as its dependency.
            scheduleNotificationsComponent = DaggerScheduleNotificationsPresenterComponent.builder().appComponent(appComponent).build();
        }
        return scheduleNotificationsComponent;
    }
}
