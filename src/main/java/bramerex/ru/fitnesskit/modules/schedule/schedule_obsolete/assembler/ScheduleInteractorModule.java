/*
 * Provides the schedule interactors, each built from the Context and DB that the component
 * supplies. No method carries a scope annotation, so every request constructs a new instance. The
 * general ScheduleInteractor is bound to ScheduleInteractorImpl, while the group, martial arts and
 * sections interactors are concrete classes built directly.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.assembler;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.group.GroupLessonInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.martialarts.MartialArtsInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractor;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorImpl;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.sections.SectionsInteractor;

@Module
public class ScheduleInteractorModule {
    @Provides
    public ScheduleInteractor provideScheduleInteractor(Context context, DB db) {
        // Callers receive the abstract type, so changing the implementation touches only this
        // line.
        return new ScheduleInteractorImpl(context, db);
    }

    @Provides
    public GroupLessonInteractor provideGroupLessonsInteractor(Context context, DB db) {
        return new GroupLessonInteractor(context, db);
    }

    @Provides
    public MartialArtsInteractor provideMartialArtsInteractor(Context context, DB db) {
        return new MartialArtsInteractor(context, db);
    }

    @Provides
    public SectionsInteractor provideSectionsInteractor(Context context, DB db) {
        return new SectionsInteractor(context, db);
    }
}
