/*
 * Base for interactors. It holds the store and an output callback that is set after construction
 * through setInteractorOutput.
 */
package bramerex.ru.fitnesskit.base;

import bramerex.ru.fitnesskit.db.DB;

public abstract class BaseInteractor<O> {
    protected DB db;
    protected O interactorOutput;

    public BaseInteractor(DB db) {
        this.db = db;
    }

    public void setInteractorOutput(O interactorOutput) {
        this.interactorOutput = interactorOutput;
    }
}
