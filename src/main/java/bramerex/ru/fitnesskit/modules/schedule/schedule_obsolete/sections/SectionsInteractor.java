/*
 * Section-type variant of the schedule interactor that fills in three of its hooks. It reads
 * cached lessons from the database filtered by the section type, builds the network call for the
 * selected club's sections, and stores the response after tagging each lesson with the section
 * type.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.sections;

import android.content.Context;

import java.util.List;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.LessonType;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorImpl;

import retrofit2.Call;

public class SectionsInteractor extends ScheduleInteractorImpl {

    public SectionsInteractor(Context context, DB db) {
        super(context, db);
    }

    @Override
    protected List<Lesson> loadLessonsFromDB() {
        return db.findObjects(Lesson.class, "type", LessonType.SECTION.getType());
    }

    @Override
    protected Call<List<Lesson>> getRequest(ScheduleWebDataStore scheduleWebDataStore) {
        return scheduleWebDataStore.getSections(db.getSelectedClub().getClub().getId());
    }

    /**
     * Tagging every received lesson gives it the same type value that loadLessonsFromDB filters
     * on.
     */
    @Override
    protected void extractLessons(List<Lesson> lessonsResponse) {
        lessons = lessonsResponse;
        for (Lesson lesson: lessonsResponse) {
            lesson.setType(LessonType.SECTION.getType());
        }
    }

}
