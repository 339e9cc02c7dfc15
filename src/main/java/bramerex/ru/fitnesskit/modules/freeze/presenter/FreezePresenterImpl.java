/*
 * Collects the freeze-card form fields, checks the required ones, and starts the admin-email
 * lookup through the interactor. It overrides the base presenter's subject and body hooks with
 * freeze-request text built from the stored fields.
 */
package bramerex.ru.fitnesskit.modules.freeze.presenter;

import android.text.TextUtils;

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

public class FreezePresenterImpl extends FreezePresenter {

    private String number;
    private String period;

    public FreezePresenterImpl(FormInteractor interactor) {
        super(interactor);
    }

    @Override
    protected String getEmailText() {
        // The body reads the fields stored by freezeCardTapped. Until that method succeeds, number
        // and period are null.
        return "Пользователь мобильного приложения только что заполнил форму заморозки клубной карты." +
                "\n\nКлиент: " + clientName +
                "\nТелефон: " + phone +
                "\nНомер карты: " + number +
                "\nПродолжительность заморозки: " + period + " дней" +
                "\n\nОн ждёт Вашего подтверждения.\n\n" +
                "С наилучшими пожеланиями,\nкоманда FitnessKit";
    }

    @Override
    protected void additionalEmailes() {

    }

    @Override
    protected String getTheme() {
        return "Заявка на заморозку карты";
    }

    @Override
    public void freezeCardTapped(String phone, String clientName, String number, String period) {
        // TextUtils.isEmpty treats null and "" alike. Phone, name and card number are required,
        // while period is stored without a check.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(clientName) && !TextUtils.isEmpty(number)) {
            view.showProgressBar();
            // The values are saved before requestAdminEmails, so the email text built afterwards
            // reflects this submission.
            this.phone = phone;
            this.clientName = clientName;
            this.period = period;

            this.number = number;

            interactor.requestAdminEmails();
        } else {
            // On missing input no request starts and previously stored values stay unchanged.
            view.showDialog("Что-то пошло не так", "Заполните все поля", "", "", null);
        }
    }
}
