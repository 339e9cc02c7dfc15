/*
 * Talks to the form backend through ServiceFactory's FormWebDataStore and reports results to the
 * registered FormInteractorOutput. requestAdminEmails reads the selected club from the DB, and
 * sendEmail posts the composed email. Both calls are asynchronous, and each reply ends in either a
 * success callback or requestFailed.
 */
package bramerex.ru.fitnesskit.modules.form.model.interactor;

import java.util.List;

import bramerex.ru.fitnesskit.base.BaseInteractor;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.form.model.entity.Email;
import bramerex.ru.fitnesskit.network.BaseCallback;
import bramerex.ru.fitnesskit.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the backend for the selected club's admin addresses and sends the request email to them.
 */
public class FormInteractor extends BaseInteractor<FormInteractorOutput> {

    public FormInteractor(DB db) {
        super(db);
    }

    public void requestAdminEmails() {
        // Needs a selected club in the DB; its id becomes the club_id query.
        int clubId = db.getSelectedClub().getClub().getId();
        ServiceFactory.getFormWebDataStore().getAdminEmails(clubId).enqueue(new FormCallback<List<String>>() {
            @Override
            protected void onSuccess(List<String> adminEmails) {
                interactorOutput.receiveAdminEmails(adminEmails);
            }
        });
    }

    public void sendEmail(List<String> recipients, String subject, String text) {
        ServiceFactory.getFormWebDataStore().sendEmail(new Email(recipients, subject, text)).enqueue(new FormCallback<Void>() {
            @Override
            protected void onSuccess(Void body) {
                interactorOutput.emailSent();
            }
        });
    }

    /**
     * Inner class so both callbacks can reach the outer interactorOutput, which must be set before
     * any reply arrives.
     */
    private abstract class FormCallback<T> extends BaseCallback<T> {
        protected abstract void onSuccess(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            super.onResponse(call, response);
            // Non-2xx status codes go to requestFailed without calling onSuccess.
            if (response.isSuccessful()) {
                onSuccess(response.body());
            } else {
                interactorOutput.requestFailed();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Network or conversion errors also end in requestFailed.
            super.onFailure(call, t);
            interactorOutput.requestFailed();
        }
    }
}
