/*
 * Provides a new FormInteractor over the given DB on each call; the component keeps the first one.
 */
package bramerex.ru.fitnesskit.modules.form.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

@Module
public class FormInteractorModule {
    @Provides
    public FormInteractor provideFormInteractor(DB db) {
        return new FormInteractor(db);
    }
}
