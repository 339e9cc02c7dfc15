/*
 * Supplies a ContactsInteractor by calling ContactsInteractorModule.provideContactsInteractor with
 * a DB taken from dbProvider. get asks the provider for a DB and calls the module on every
 * invocation, so any caching comes from a wrapper such as the DoubleCheck in the component.
 * proxyProvideContactsInteractor makes the same call with a DB passed in directly. Both turn a
 * null result into a NullPointerException with the given message.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

public final class ContactsInteractorModule_ProvideContactsInteractorFactory implements Factory<ContactsInteractor> {
  private final ContactsInteractorModule module;

  private final Provider<DB> dbProvider;

  public ContactsInteractorModule_ProvideContactsInteractorFactory(ContactsInteractorModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactsInteractor get() {
    return Preconditions.checkNotNull(module.provideContactsInteractor(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsInteractorModule_ProvideContactsInteractorFactory create(
      ContactsInteractorModule module, Provider<DB> dbProvider) {
    return new ContactsInteractorModule_ProvideContactsInteractorFactory(module, dbProvider);
  }

  public static ContactsInteractor proxyProvideContactsInteractor(ContactsInteractorModule instance,
      DB db) {
    return Preconditions.checkNotNull(instance.provideContactsInteractor(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
