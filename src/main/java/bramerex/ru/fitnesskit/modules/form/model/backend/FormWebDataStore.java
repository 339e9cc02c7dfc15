/*
 * Retrofit API for the form: fetching a club's admin addresses and posting an email.
 */
package bramerex.ru.fitnesskit.modules.form.model.backend;

import java.util.List;

import bramerex.ru.fitnesskit.modules.form.model.entity.Email;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FormWebDataStore {
    /**
     * Club id 5 becomes the query admin_emails?club_id=5, relative to the base URL.
     */
    @GET("admin_emails")
    Call<List<String>> getAdminEmails(@Query("club_id") int clubId);

    @POST("emails")
    Call<Void> sendEmail(@Body Email email);
}
