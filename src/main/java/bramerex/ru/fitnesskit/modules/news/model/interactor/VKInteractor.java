/*
 * Abstract news interactor over the DB; subclasses implement loadNewPosts and report to a
 * VKInteractorOutput.
 */
package bramerex.ru.fitnesskit.modules.news.model.interactor;

import bramerex.ru.fitnesskit.base.BaseInteractor;
import bramerex.ru.fitnesskit.db.DB;

public abstract class VKInteractor extends BaseInteractor<VKInteractorOutput> {
    public VKInteractor(DB db) {
        super(db);
    }

    public abstract void loadNewPosts();
}
