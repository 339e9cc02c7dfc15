/*
 * Requests the selected club's promotions over the network and passes every outcome to the
 * registered output. It also reads the club's chat domain from the database. The output must be
 * set before a response arrives, because both callbacks call it.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.interactor;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.base.BaseInteractor;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData;
import bramerex.ru.fitnesskit.network.BaseCallback;
import bramerex.ru.fitnesskit.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the selected club's promotions; a failed load gives none.
 */
public class PromotionsInteractor extends BaseInteractor<PromotionsInteractorOutput> {

    public PromotionsInteractor(DB db) {
        super(db);
    }

    public void requestPromotions() {
        // The club id is read from the database when the request is made. enqueue returns at once,
        // and the result comes back through one of the two callbacks.
        ServiceFactory.getPromotionsWebDataStore().getPromotions(db.getSelectedClub().getClub().getId())
                .enqueue(new BaseCallback<List<PromotionData>>() {
                    @Override
                    public void onResponse(Call<List<PromotionData>> call, Response<List<PromotionData>> response) {
                        // The base callback's handling runs before the output is notified.
                        super.onResponse(call, response);
                        // Any unsuccessful HTTP status, such as 404, becomes an empty list. A
                        // successful response passes its body on unchanged.
                        interactorOutput.receivePromotions(response.isSuccessful() ? response.body() : new ArrayList<PromotionData>());
                    }

                    @Override
                    public void onFailure(Call<List<PromotionData>> call, Throwable t) {
                        super.onFailure(call, t);
                        // A network or conversion error also gives an empty list, so the output
                        // sees the same thing as for a bad status.
                        interactorOutput.receivePromotions(new ArrayList<PromotionData>());
                    }
                });
    }

    public String getVkDomain() {
        // The domain is read on each call, so it follows the club selected at that moment.
        return db.getSelectedClub().getClub().getVkNewsDomain();
    }
}
