/*
 * Dagger factory for the contacts presenter. get pulls an interactor from its provider, hands it
 * to the module, and rejects a null result with a NullPointerException carrying the shown message.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;

public final class ContactsPresenterModule_ProvidePresenterFactory implements Factory<ContactsPresenter> {
  private final ContactsPresenterModule module;

  /**
   * Resolved on every get, so each presenter receives whatever interactor the provider returns at
   * that moment.
   */
  private final Provider<ContactsInteractor> interactorProvider;

  public ContactsPresenterModule_ProvidePresenterFactory(ContactsPresenterModule module, Provider<ContactsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactsPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator the graph uses when wiring this factory.
   */
  public static ContactsPresenterModule_ProvidePresenterFactory create(ContactsPresenterModule module, Provider<ContactsInteractor> interactorProvider) {
    return new ContactsPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * Direct route for callers that already hold an interactor; it skips the provider but keeps the
   * null check.
   */
  public static ContactsPresenter proxyProvidePresenter(ContactsPresenterModule instance, ContactsInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
