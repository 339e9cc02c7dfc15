/*
 * Provides the promotions interactor by wrapping the given DB in a new instance on every call. No
 * scope annotation is present.
 */
package bramerex.ru.fitnesskit.modules.promotions.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor;

@Module
public class PromotionsInteractorModule {
    @Provides
    public PromotionsInteractor providePromotionsInteractor(DB db) {
        return new PromotionsInteractor(db);
    }
}
