/*
 * News presenter component depending on VKInteractorComponent; it gives the fragment its presenter
 * and an inject entry point.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.modules.news.presenter.VKPresenter;
import bramerex.ru.fitnesskit.modules.news.view.VKFragment;

@Component(dependencies = VKInteractorComponent.class, modules = VKPresenterModule.class)
public interface VKPresenterComponent {
    void inject(VKFragment vKFragment);

    VKPresenter presenter();
}
