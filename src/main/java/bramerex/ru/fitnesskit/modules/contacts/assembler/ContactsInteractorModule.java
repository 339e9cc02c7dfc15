/*
 * Creates a new contacts interactor on each request, built on the DB the graph supplies, because
 * the method has no scope.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

@Module
public class ContactsInteractorModule {
    @Provides
    public ContactsInteractor provideContactsInteractor(DB db) {
        return new ContactsInteractor(db);
    }
}
