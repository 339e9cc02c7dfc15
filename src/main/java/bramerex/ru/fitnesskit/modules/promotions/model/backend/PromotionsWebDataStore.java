/*
 * Retrofit endpoint that GETs the promotions path, sends the club id as the club_id query
 * parameter and returns a list of PromotionData.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.backend;

import java.util.List;

import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PromotionsWebDataStore {
    @GET("promotions")
    Call<List<PromotionData>> getPromotions(@Query("club_id") int clubId);
}
