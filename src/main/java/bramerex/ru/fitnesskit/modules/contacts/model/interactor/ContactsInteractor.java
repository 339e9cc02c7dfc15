/*
 * Contacts interactor that only keeps the DB it is given, for subclasses to read.
 */
package bramerex.ru.fitnesskit.modules.contacts.model.interactor;

import bramerex.ru.fitnesskit.db.DB;

public class ContactsInteractor {
    protected final DB db;

    public ContactsInteractor(DB db) {
        this.db = db;
    }
}
