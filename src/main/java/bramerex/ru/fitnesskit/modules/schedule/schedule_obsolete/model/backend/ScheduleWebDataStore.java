/*
 * Retrofit endpoints for three lesson lists: the group schedule, martial arts and sections. Each
 * is a GET that sends the club id as the club_id query parameter and returns Lesson objects.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend;

import java.util.List;

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScheduleWebDataStore {
    @GET("schedule")
    Call<List<Lesson>> getSchedule(@Query("club_id") int clubId);

    @GET("martial_arts")
    Call<List<Lesson>> getMartialArts(@Query("club_id") int clubId);

    @GET("sections")
    Call<List<Lesson>> getSections(@Query("club_id") int clubId);
}
