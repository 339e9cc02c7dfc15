/*
 * Wraps the given interactor in a new contacts presenter; the presenter component calls this each
 * time a presenter is needed.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;

@Module
public class ContactsPresenterModule {
    @Provides
    public ContactsPresenter providePresenter(ContactsInteractor interactor) {
        return new ContactsPresenter(interactor);
    }
}
