/*
 * Dagger component that builds the contacts interactor using the store from AppComponent; an
 * AppComponent must be supplied when this component is built.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

@Component(dependencies = AppComponent.class, modules = ContactsInteractorModule.class)
public interface ContactsInteractorComponent {
    ContactsInteractor interactor();
}
