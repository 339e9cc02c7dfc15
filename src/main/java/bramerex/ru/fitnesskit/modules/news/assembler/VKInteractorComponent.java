/*
 * Component exposing only the VKInteractor, made by VKInteractorModule with the DB supplied by
 * AppComponent.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;

@Component(dependencies = AppComponent.class, modules = VKInteractorModule.class)
public interface VKInteractorComponent {
    VKInteractor interactor();
}
