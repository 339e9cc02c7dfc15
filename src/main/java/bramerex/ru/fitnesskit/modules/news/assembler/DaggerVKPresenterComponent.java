/*
 * Supplies a VKPresenter that VKPresenterModule builds from the interactor of a
 * VKInteractorComponent. The news presenter graph is therefore chained onto the interactor graph.
 * build() requires the interactor component and creates a default VKPresenterModule if none was
 * set. The presenter provider is cached, so presenter() returns the same instance on every call
 * for the life of this component.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter;
import bramerex.ru.fitnesskit.modules.news.view.VKFragment;

public final class DaggerVKPresenterComponent implements VKPresenterComponent {
  private InteractorProvider interactorProvider;

  private Provider<VKPresenter> providePresenterProvider;

  private DaggerVKPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each request defers to vKInteractorComponent.interactor(). Because that component caches its
    // interactor, presenter components built on one interactor component share a single
    // interactor.
    this.interactorProvider = new InteractorProvider(builder.vKInteractorComponent);
    this.providePresenterProvider =
        DoubleCheck.provider(
            VKPresenterModule_ProvidePresenterFactory.create(
                builder.vKPresenterModule, interactorProvider));
  }

  @Override
  public VKPresenter presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public void inject(VKFragment vKFragment) {}

  public static final class Builder {
    private VKPresenterModule vKPresenterModule;

    private VKInteractorComponent vKInteractorComponent;

    private Builder() {}

    public VKPresenterComponent build() {
      if (vKPresenterModule == null) {
        this.vKPresenterModule = new VKPresenterModule();
      }
      if (vKInteractorComponent == null) {
        // The interactor component has no default, unlike the module, so it must be passed in
        // before build().
        throw new IllegalStateException(
            VKInteractorComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVKPresenterComponent(this);
    }

    public Builder vKPresenterModule(VKPresenterModule vKPresenterModule) {
      this.vKPresenterModule = Preconditions.checkNotNull(vKPresenterModule);
      return this;
    }

    public Builder vKInteractorComponent(VKInteractorComponent vKInteractorComponent) {
      this.vKInteractorComponent = Preconditions.checkNotNull(vKInteractorComponent);
      return this;
    }
  }

  private static class InteractorProvider implements Provider<VKInteractor> {
    private final VKInteractorComponent vKInteractorComponent;

    InteractorProvider(VKInteractorComponent vKInteractorComponent) {
      this.vKInteractorComponent = vKInteractorComponent;
    }

    @Override
    public VKInteractor get() {
      // A null interactor is reported here with this message before the presenter module receives
      // it.
      return Preconditions.checkNotNull(
          vKInteractorComponent.interactor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
