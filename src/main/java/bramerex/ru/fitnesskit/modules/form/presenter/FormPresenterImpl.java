/*
 * Runs the enrolment request. enrollTapped checks and stores the form, then asks for admin
 * addresses, and receiveAdminEmails sends the email. After that, emailSent or requestFailed hides
 * the progress bar and shows a dialog.
 */
package bramerex.ru.fitnesskit.modules.form.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

/**
 * Sends a filled form to the club's admins by email. Subclasses give the theme and the text, and
 * may add addresses to emails.
 */
public class FormPresenterImpl extends FormPresenter {
    protected String phone;
    protected String clientName;
    protected String date;
    protected List<String> emails = new ArrayList<>();

    public FormPresenterImpl(FormInteractor interactor) {
        super(interactor);
    }

    @Override
    public void enrollTapped(String phone, String clientName, String date) {
        // Phone and name must be non-empty, and null counts as empty; date is not checked. With an
        // empty phone, only the error dialog shows and no request is made.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(clientName)) {
            view.showProgressBar();
            // Stored for getEmailText, which reads them once the admin addresses arrive.
            this.phone = phone;
            this.clientName = clientName;
            this.date = date;
            interactor.requestAdminEmails();
        } else {
            view.showDialog("Что-то пошло не так", "Заполните все поля", "", "", null);
        }
    }

    @Override
    public void receiveAdminEmails(List<String> adminEmails) {
        // A copy, so additionalEmailes can add addresses without touching the list handed in.
        emails = new ArrayList<>(adminEmails);
        additionalEmailes();
        interactor.sendEmail(emails, getTheme(), getEmailText());
    }

    @Override
    public void emailSent() {
        // The view may be gone by the time the asynchronous reply arrives, so it is checked first.
        if (view != null) {
            view.hideProgressBar();
            view.showDialog("Заявка отправлена", "Администратор клуба свяжется с Вами.", "", "", null);
        }
    }

    @Override
    public void requestFailed() {
        if (view != null) {
            view.hideProgressBar();
            view.showDialog("Что-то пошло не так", Settings.COMMON_ERROR_MESSAGE, "", "", null);
        }
    }

    /**
     * Concatenates the stored fields; a null date appears as the text null.
     */
    protected String getEmailText() {
        return "Пользователь мобильного приложения только что заполнил форму записи на занятие." +
                "\n\nКлиент: " + clientName +
                "\nТелефон: " + phone +
                "\nДата и время: " + date +
                "\n\nОн ждёт Вашего подтверждения.\n\n" +
                "С наилучшими пожеланиями,\nкоманда FitnessKit";
    }

    protected void additionalEmailes() {
    }

    protected String getTheme() {
        return "Заявка на запись на занятие";
    }
}
