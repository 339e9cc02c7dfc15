/*
 * Callbacks FormInteractor uses to report addresses, a sent email or a failure.
 */
package bramerex.ru.fitnesskit.modules.form.model.interactor;

import java.util.List;

public interface FormInteractorOutput {
    void receiveAdminEmails(List<String> adminEmails);

    void emailSent();

    void requestFailed();
}
