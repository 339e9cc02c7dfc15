/*
 * Binds the abstract VKInteractor to VKInteractorImpl over the given DB; each call makes a new
 * instance.
 */
package bramerex.ru.fitnesskit.modules.news.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractor;
import bramerex.ru.fitnesskit.modules.news.model.interactor.VKInteractorImpl;

@Module
public class VKInteractorModule {
    @Provides
    public VKInteractor provideVKInteractor(DB db) {
        return new VKInteractorImpl(db);
    }
}
