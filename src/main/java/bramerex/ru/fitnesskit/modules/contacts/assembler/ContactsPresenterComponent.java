/*
 * Dagger component that creates the contacts presenter from the interactor component's interactor
 * and injects ContactsFragment. Being unscoped, it builds a new presenter on each request.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment;

@Component(dependencies = ContactsInteractorComponent.class, modules = ContactsPresenterModule.class)
public interface ContactsPresenterComponent {
    ContactsPresenter presenter();

    void inject(ContactsFragment fragment);
}
