/*
 * Produces a ContactsPresenter whose ContactsInteractor comes from a ContactsInteractorComponent,
 * which in turn gets its DB from an AppComponent. initialize wraps the interactor component in a
 * Provider and passes it, with the presenter module, to
 * ContactsPresenterModule_ProvidePresenterFactory. That factory is wrapped in DoubleCheck, so
 * presenter() returns one shared instance per component. The Builder requires the interactor
 * component and fills in a default ContactsPresenterModule.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment;

public final class DaggerContactsPresenterComponent implements ContactsPresenterComponent {
  private ContactsInteractorProvider interactorProvider;

  private Provider<ContactsPresenter> providePresenterProvider;

  private DaggerContactsPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.interactorProvider = new ContactsInteractorProvider(builder.contactsInteractorComponent);
    this.providePresenterProvider = DoubleCheck.provider(ContactsPresenterModule_ProvidePresenterFactory.create(builder.contactsPresenterModule, interactorProvider));
  }

  @Override
  public ContactsPresenter presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public void inject(ContactsFragment fragment) {
  }

  /**
   * Calls interactor() on every get; when the component is a DaggerContactsInteractorComponent,
   * repeated calls return its single memoized interactor.
   */
  private static class ContactsInteractorProvider implements Provider<ContactsInteractor> {
    private final ContactsInteractorComponent contactsInteractorComponent;

    ContactsInteractorProvider(ContactsInteractorComponent contactsInteractorComponent) {
      this.contactsInteractorComponent = contactsInteractorComponent;
    }

    @Override
    public ContactsInteractor get() {
      return Preconditions.checkNotNull(contactsInteractorComponent.interactor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ContactsPresenterModule contactsPresenterModule;

    private ContactsInteractorComponent contactsInteractorComponent;

    private Builder() {
    }

    public ContactsPresenterComponent build() {
      // The presenter module is optional; a default one is created when none was set.
      if (contactsPresenterModule == null) {
        this.contactsPresenterModule = new ContactsPresenterModule();
      }
      // The interactor component is mandatory, so build fails before any provider is created.
      if (contactsInteractorComponent == null) {
        throw new IllegalStateException(ContactsInteractorComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsPresenterComponent(this);
    }

    public Builder contactsPresenterModule(ContactsPresenterModule contactsPresenterModule) {
      this.contactsPresenterModule = Preconditions.checkNotNull(contactsPresenterModule);
      return this;
    }

    public Builder contactsInteractorComponent(
        ContactsInteractorComponent contactsInteractorComponent) {
      // Null is rejected here immediately rather than at build.
      this.contactsInteractorComponent = Preconditions.checkNotNull(contactsInteractorComponent);
      return this;
    }
  }
}
