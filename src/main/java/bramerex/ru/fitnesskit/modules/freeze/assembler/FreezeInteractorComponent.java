/*
 * Component exposing only the FreezeInteractor, built by FreezeInteractorModule with the DB
 * supplied by AppComponent.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.Component;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;

@Component(dependencies = AppComponent.class, modules = FreezeInteractorModule.class)
public interface FreezeInteractorComponent {
    FreezeInteractor interactor();
}
