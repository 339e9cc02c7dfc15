/*
 * Contacts presenter that only keeps its interactor; unlike the form presenter, it does not
 * register itself as the interactor's output.
 */
package bramerex.ru.fitnesskit.modules.contacts.presenter;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

public class ContactsPresenter {
    protected final ContactsInteractor interactor;

    public ContactsPresenter(ContactsInteractor interactor) {
        this.interactor = interactor;
    }
}
