/*
 * Base form presenter: it holds the interactor and registers itself as its output, so admin
 * addresses and send results come back here; subclasses handle enrollTapped.
 */
package bramerex.ru.fitnesskit.modules.form.presenter;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractorOutput;
import bramerex.ru.fitnesskit.modules.form.view.FormView;

public abstract class FormPresenter extends BasePresenter<FormView> implements FormInteractorOutput {
    protected FormInteractor interactor;

    public FormPresenter(FormInteractor interactor) {
        this.interactor = interactor;
        // Registering in the constructor means replies reach this presenter from the very first
        // request.
        interactor.setInteractorOutput(this);
    }

    public abstract void enrollTapped(String phone, String clientName, String date);
}
