/*
 * Provides a FreezeInteractor over the given DB; as a FormInteractor subclass, it sends requests
 * the way the form does.
 */
package bramerex.ru.fitnesskit.modules.freeze.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.freeze.model.interactor.FreezeInteractor;

@Module
public class FreezeInteractorModule {
    @Provides
    public FreezeInteractor provideFreezeInteractor(DB db) {
        return new FreezeInteractor(db);
    }
}
