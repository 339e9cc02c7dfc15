/*
 * Builds the object graph that supplies a FreezePresenter, taking its interactor from a
 * FreezeInteractorComponent. The builder demands that component and falls back to a default
 * FreezePresenterModule when none is given. The presenter factory receives an InteractorProvider
 * that forwards to the interactor component. It is wrapped so that every presenter() call on one
 * component instance returns the same presenter. inject has no members to fill, so its body is
 * empty.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenter;
import bramerex.ru.fitnesskit.modules.freeze.view.FreezeFragment;

public final class DaggerFreezePresenterComponent implements FreezePresenterComponent {
  private FreezeInteractorComponent freezeInteractorComponent;

  private Provider<FreezePresenter> providePresenterProvider;

  private DaggerFreezePresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.freezeInteractorComponent = builder.freezeInteractorComponent;

    // The presenter is created lazily on the first presenter() call and then cached. The
    // interactor is fetched only at that moment, through InteractorProvider.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FreezePresenterModule_ProvidePresenterFactory.create(
                builder.freezePresenterModule, new InteractorProvider(freezeInteractorComponent)));
  }

  @Override
  public void inject(FreezeFragment fragment) {}

  @Override
  public FreezePresenter presenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private FreezePresenterModule freezePresenterModule;

    private FreezeInteractorComponent freezeInteractorComponent;

    private Builder() {}

    public FreezePresenterComponent build() {
      if (freezePresenterModule == null) {
        this.freezePresenterModule = new FreezePresenterModule();
      }
      // The interactor component is the only source of the presenter's dependency, so building
      // without it throws at once.
      if (freezeInteractorComponent == null) {
        throw new IllegalStateException(
            FreezeInteractorComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreezePresenterComponent(this);
    }

    public Builder freezePresenterModule(FreezePresenterModule freezePresenterModule) {
      this.freezePresenterModule = Preconditions.checkNotNull(freezePresenterModule);
      return this;
    }

    public Builder freezeInteractorComponent(FreezeInteractorComponent freezeInteractorComponent) {
      this.freezeInteractorComponent = Preconditions.checkNotNull(freezeInteractorComponent);
      return this;
    }
  }

  /**
   * Adapts the interactor component to a Provider so the presenter factory can ask for the
   * interactor on demand. A null interactor is rejected with an exception.
   */
  private static class InteractorProvider implements Provider<FreezeInteractor> {
    private final FreezeInteractorComponent freezeInteractorComponent;

    InteractorProvider(FreezeInteractorComponent freezeInteractorComponent) {
      this.freezeInteractorComponent = freezeInteractorComponent;
    }

    @Override
    public FreezeInteractor get() {
      FreezeInteractor provided = freezeInteractorComponent.interactor();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
