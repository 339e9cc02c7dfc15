/*
 * Makes Retrofit clients. The VK client reads answers as JSONObject and returns RxJava 2
 * Observables. The backend stores share one setup that parses JSON with Gson and delivers
 * callbacks on the main thread. Each getter builds a fresh Retrofit, so every service reads its
 * base address at the moment it is requested.
 */
package bramerex.ru.fitnesskit.network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.modules.form.model.backend.FormWebDataStore;
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings;
import bramerex.ru.fitnesskit.modules.promotions.model.backend.PromotionsWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services on the addresses the settings hold when they are asked for.
 */
public class ServiceFactory {

    /**
     * The VK API answers are read as plain JSON objects.
     */
    private static final Converter.Factory JSON_OBJECT_CONVERTER = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory cannot convert the type, so only
            // JSONObject results use it.
            if (type != JSONObject.class) {
                return null;
            }
            return new Converter<ResponseBody, JSONObject>() {
                @Override
                public JSONObject convert(ResponseBody body) throws IOException {
                    try {
                        // The whole body is read into memory as text before parsing.
                        return new JSONObject(body.string());
                    } catch (JSONException e) {
                        // Wrapping the parse error as IOException fits the converter's throws
                        // clause, so it reaches the caller as a failed call.
                        throw new IOException(e);
                    }
                }
            };
        }
    };

    public static VKService getVKService() {
        return new Retrofit.Builder()
                .baseUrl(VKNewsSettings.API_URL)
                .addConverterFactory(JSON_OBJECT_CONVERTER)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VKService.class);
    }

    public static ScheduleWebDataStore getScheduleWebDataStore() {
        return backend().create(ScheduleWebDataStore.class);
    }

    public static FormWebDataStore getFormWebDataStore() {
        return backend().create(FormWebDataStore.class);
    }

    public static PromotionsWebDataStore getPromotionsWebDataStore() {
        return backend().create(PromotionsWebDataStore.class);
    }

    private static Retrofit backend() {
        // The handler is bound to the main looper, so every Callback of the backend services runs
        // on the UI thread.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // No call adapter factory is added, so backend service methods must use Retrofit's
        // built-in return types such as Call.
        return new Retrofit.Builder()
                .baseUrl(Settings.BACKEND_URL)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
