/*
 * Narrows the shared schedule flow to martial-arts lessons: the cached list holds only rows whose
 * stored type is MARTIAL_ART's, the network request asks for the selected club's martial-arts
 * timetable, and each downloaded lesson is tagged MARTIAL_ART before the inherited callback
 * persists it.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.martialarts;

import android.content.Context;

import java.util.List;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.LessonType;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorImpl;

import retrofit2.Call;

public class MartialArtsInteractor extends ScheduleInteractorImpl {

    public MartialArtsInteractor(Context context, DB db) {
        super(context, db);
    }

    @Override
    protected List<Lesson> loadLessonsFromDB() {
        return db.findObjects(Lesson.class, "type", LessonType.MARTIAL_ART.getType());
    }

    @Override
    protected Call<List<Lesson>> getRequest(ScheduleWebDataStore webDataStore) {
        return webDataStore.getMartialArts(db.getSelectedClub().getClub().getId());
    }

    /**
     * The base callback persists this.lessons straight after this call, so the tag has to be on
     * each row now or the type-filtered DB read will not return them.
     */
    @Override
    protected void extractLessons(List<Lesson> lessons) {
        this.lessons = lessons;
        for (Lesson lesson : lessons) {
            lesson.setType(LessonType.MARTIAL_ART.getType());
        }
    }
}
