/*
 * Extends the shared form presenter with a freeze-card action that takes phone, client name, card
 * number and freeze period.
 */
package bramerex.ru.fitnesskit.modules.freeze.presenter;

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenterImpl;

public abstract class FreezePresenter extends FormPresenterImpl {

    public FreezePresenter(FormInteractor interactor) {
        super(interactor);
    }

    public abstract void freezeCardTapped(String phone, String clientName, String number, String period);
}
