/*
 * Builds a ContactsInteractor from a DB supplied by an AppComponent and hands it out through
 * interactor(). The Builder requires an AppComponent and creates a default
 * ContactsInteractorModule if none was given. build then runs initialize, which wraps the
 * AppComponent in a Provider<DB> and the module factory in DoubleCheck. Because of DoubleCheck,
 * the first interactor() call asks appComponent.db() once and calls the module once, and later
 * calls return that same instance.
 */
package bramerex.ru.fitnesskit.modules.contacts.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor;

public final class DaggerContactsInteractorComponent implements ContactsInteractorComponent {
  private AppComponentDbProvider dbProvider;

  private Provider<ContactsInteractor> provideContactsInteractorProvider;

  private DaggerContactsInteractorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dbProvider = new AppComponentDbProvider(builder.appComponent);
    // DoubleCheck memoizes with double-checked locking, so concurrent first calls still create
    // only one interactor per component.
    this.provideContactsInteractorProvider = DoubleCheck.provider(ContactsInteractorModule_ProvideContactsInteractorFactory.create(builder.contactsInteractorModule, dbProvider));
  }

  @Override
  public ContactsInteractor interactor() {
    return provideContactsInteractorProvider.get();
  }

  /**
   * Adapts AppComponent.db() to Provider<DB>; it caches nothing itself, but within this component
   * it is read only once because of the DoubleCheck wrapper.
   */
  private static class AppComponentDbProvider implements Provider<DB> {
    private final AppComponent appComponent;

    AppComponentDbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      return Preconditions.checkNotNull(appComponent.db(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ContactsInteractorModule contactsInteractorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ContactsInteractorComponent build() {
      // A module is optional; a fresh default one is used when none was set.
      if (contactsInteractorModule == null) {
        this.contactsInteractorModule = new ContactsInteractorModule();
      }
      // The AppComponent is mandatory; the error names its canonical class name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsInteractorComponent(this);
    }

    public Builder contactsInteractorModule(ContactsInteractorModule contactsInteractorModule) {
      // Null is rejected here with a NullPointerException, before build is ever called.
      this.contactsInteractorModule = Preconditions.checkNotNull(contactsInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
