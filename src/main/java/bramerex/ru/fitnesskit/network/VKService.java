/*
 * Retrofit endpoints of the VK API for a community wall and for videos, each answering with one
 * raw JSONObject; the access token is sent as a query parameter.
 */
package bramerex.ru.fitnesskit.network;

import org.json.JSONObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VKService {
    @GET("wall.get?v=5.131")
    Observable<JSONObject> getWall(@Query("domain") String domain, @Query("count") int count,
                                   @Query("offset") int offset, @Query("access_token") String accessToken);

    @GET("video.get?v=5.131")
    Observable<JSONObject> getVideo(@Query("owner_id") int ownerId, @Query("videos") String videos,
                                    @Query("extended") int extended, @Query("access_token") String accessToken);
}
