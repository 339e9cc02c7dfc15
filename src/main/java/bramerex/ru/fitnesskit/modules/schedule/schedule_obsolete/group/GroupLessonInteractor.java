/*
 * Narrows the shared schedule flow to group lessons: the cached list holds only rows whose stored
 * type is GROUP's, the network request fetches the selected club's schedule, and each downloaded
 * lesson is tagged GROUP before the inherited callback persists it.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.group;

import android.content.Context;

import java.util.List;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.LessonType;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorImpl;

import retrofit2.Call;

public class GroupLessonInteractor extends ScheduleInteractorImpl {
    public GroupLessonInteractor(Context context, DB db) {
        super(context, db);
    }

    @Override
    protected List<Lesson> loadLessonsFromDB() {
        return db.findObjects(Lesson.class, "type", LessonType.GROUP.getType());
    }

    @Override
    protected Call<List<Lesson>> getRequest(ScheduleWebDataStore webDataStore) {
        return webDataStore.getSchedule(db.getSelectedClub().getClub().getId());
    }

    /**
     * The tag has to be set here because the base callback saves this.lessons straight after this
     * call, and untagged rows would be missed by loadLessonsFromDB.
     */
    @Override
    protected void extractLessons(List<Lesson> lessons) {
        this.lessons = lessons;
        for (Lesson lesson : lessons) {
            lesson.setType(LessonType.GROUP.getType());
        }
    }
}
