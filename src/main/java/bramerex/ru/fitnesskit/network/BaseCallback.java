package bramerex.ru.fitnesskit.network;

import bramerex.ru.fitnesskit.error.ErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports an unsuccessful answer or a failed call to the ErrorHandler; subclasses use the body.
 */
public abstract class BaseCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            new ErrorHandler().handle(call.request().url() + " answered " + response.code());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new ErrorHandler().handle(t);
    }
}
