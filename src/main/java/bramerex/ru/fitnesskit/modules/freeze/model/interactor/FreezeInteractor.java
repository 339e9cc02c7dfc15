package bramerex.ru.fitnesskit.modules.freeze.model.interactor;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

/**
 * The freeze request reaches the club's admins the way the enrolment form does.
 */
public class FreezeInteractor extends FormInteractor {
    public FreezeInteractor(DB db) {
        super(db);
    }
}
