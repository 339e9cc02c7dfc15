/*
 * Builds the promotions presenter graph. The builder collects a presenter module and an upstream
 * interactor component, and build() hands both to initialize. initialize wraps the upstream
 * component in an InteractorProvider and feeds that to the module factory, which turns the
 * interactor into a presenter. The interactor component must be set before build(). Nothing is
 * created until presenter() is first called.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment;

public final class DaggerPromotionsPresenterComponent implements PromotionsPresenterComponent {
  /**
   * Adapts the upstream component to a Provider, so the module factory can pull its interactor as
   * a plain dependency.
   */
  private InteractorProvider interactorProvider;

  /**
   * The first get() runs the module factory, which in turn asks the interactor component for its
   * interactor.
   */
  private Provider<PromotionsPresenter> providePresenterProvider;

  /**
   * Only Builder.build() calls this, after it has filled the defaults and checked the required
   * dependency.
   */
  private DaggerPromotionsPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.interactorProvider = new InteractorProvider(builder.promotionsInteractorComponent);
    // DoubleCheck makes one PromotionsPresenter per component instance, shared by every presenter() call.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PromotionsPresenterModule_ProvidePresenterFactory.create(
                builder.promotionsPresenterModule, interactorProvider));
  }

  @Override
  public PromotionsPresenter presenter() {
    // On the first call the presenter is created, and its constructor registers it as the
    // interactor's output. Later calls return that same presenter, so the registration happens
    // once per component.
    return providePresenterProvider.get();
  }

  @Override
  public void inject(PromotionsFragment promotionsFragment) {}

  public static final class Builder {
    private PromotionsPresenterModule promotionsPresenterModule;

    private PromotionsInteractorComponent promotionsInteractorComponent;

    private Builder() {}

    public PromotionsPresenterComponent build() {
      // The module is defaulted when it is not given. The interactor component has no default and
      // must be set before build().
      if (promotionsPresenterModule == null) {
        this.promotionsPresenterModule = new PromotionsPresenterModule();
      }
      if (promotionsInteractorComponent == null) {
        throw new IllegalStateException(
            PromotionsInteractorComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromotionsPresenterComponent(this);
    }

    public Builder promotionsPresenterModule(PromotionsPresenterModule promotionsPresenterModule) {
      // A null argument throws NullPointerException here, so null can't reach build() and silently
      // get replaced by the default module.
      this.promotionsPresenterModule = Preconditions.checkNotNull(promotionsPresenterModule);
      return this;
    }

    public Builder promotionsInteractorComponent(PromotionsInteractorComponent promotionsInteractorComponent) {
      // Null fails here with NullPointerException, not later in build() with
      // IllegalStateException.
      this.promotionsInteractorComponent = Preconditions.checkNotNull(promotionsInteractorComponent);
      return this;
    }
  }

  /**
   * Because the presenter factory is wrapped in DoubleCheck, this get() runs at most once per
   * component.
   */
  private static class InteractorProvider implements Provider<PromotionsInteractor> {
    private final PromotionsInteractorComponent promotionsInteractorComponent;

    InteractorProvider(PromotionsInteractorComponent promotionsInteractorComponent) {
      this.promotionsInteractorComponent = promotionsInteractorComponent;
    }

    @Override
    public PromotionsInteractor get() {
      // The interactor is fetched from the other component on each get(). A null from it fails
      // here with NullPointerException.
      return Preconditions.checkNotNull(
          promotionsInteractorComponent.interactor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
