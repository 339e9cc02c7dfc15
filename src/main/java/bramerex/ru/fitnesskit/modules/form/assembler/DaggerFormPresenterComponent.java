/*
 * Makes the FormPresenter on top of a FormInteractorComponent that the caller builds first and
 * hands to the Builder. A FormPresenterModule is created when none is given. initialize wraps the
 * interactor component in InteractorProvider and gives it with the module to the presenter
 * factory, then caches that with DoubleCheck. The interactor is requested only when presenter()
 * first runs, and later presenter() calls return the same presenter.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter;
import bramerex.ru.fitnesskit.modules.form.view.FormFragment;

/**
 * Builds the FormPresenter from an interactor obtained through a separately built
 * FormInteractorComponent.
 */
public final class DaggerFormPresenterComponent implements FormPresenterComponent {
  private FormInteractorComponent formInteractorComponent;

  private Provider<FormPresenter> providePresenterProvider;

  private DaggerFormPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept only to build the InteractorProvider below; the component is not consulted until the
    // presenter is first created.
    this.formInteractorComponent = builder.formInteractorComponent;

    this.providePresenterProvider =
        DoubleCheck.provider(
            FormPresenterModule_ProvidePresenterFactory.create(
                builder.formPresenterModule, new InteractorProvider(formInteractorComponent)));
  }

  /**
   * The body is empty, so this call sets nothing on the fragment; the presenter is obtained
   * through presenter().
   */
  @Override
  public void inject(FormFragment fragment) {}

  @Override
  public FormPresenter presenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private FormPresenterModule formPresenterModule;

    private FormInteractorComponent formInteractorComponent;

    private Builder() {}

    public FormPresenterComponent build() {
      if (formPresenterModule == null) {
        this.formPresenterModule = new FormPresenterModule();
      }
      // A missing interactor component fails at build time, with a message of the form "<canonical
      // name of FormInteractorComponent> must be set", rather than at the first presenter() call.
      if (formInteractorComponent == null) {
        throw new IllegalStateException(
            FormInteractorComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFormPresenterComponent(this);
    }

    public Builder formPresenterModule(FormPresenterModule formPresenterModule) {
      // As with the interactor component, null is rejected here; leaving the module unset is the
      // only way to get the default one.
      this.formPresenterModule = Preconditions.checkNotNull(formPresenterModule);
      return this;
    }

    public Builder formInteractorComponent(FormInteractorComponent formInteractorComponent) {
      this.formInteractorComponent = Preconditions.checkNotNull(formInteractorComponent);
      return this;
    }
  }

  private static class InteractorProvider implements Provider<FormInteractor> {
    private final FormInteractorComponent formInteractorComponent;

    InteractorProvider(FormInteractorComponent formInteractorComponent) {
      this.formInteractorComponent = formInteractorComponent;
    }

    @Override
    public FormInteractor get() {
      FormInteractor provided = formInteractorComponent.interactor();
      // A null interactor from the other component throws a NullPointerException here, before the
      // presenter factory sees it.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
