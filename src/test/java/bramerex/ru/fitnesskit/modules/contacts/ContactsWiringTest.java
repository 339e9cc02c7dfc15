package bramerex.ru.fitnesskit.modules.contacts;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.app.dagger.ApplicationAssembler;
import bramerex.ru.fitnesskit.modules.contacts.assembler.ContactsInteractorComponent;
import bramerex.ru.fitnesskit.modules.contacts.assembler.ContactsPresenterComponent;
import bramerex.ru.fitnesskit.modules.contacts.assembler.DaggerContactsInteractorComponent;
import bramerex.ru.fitnesskit.modules.contacts.assembler.DaggerContactsPresenterComponent;
import bramerex.ru.fitnesskit.modules.contacts.presenter.ContactsPresenter;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ContactsWiringTest {

    @Test
    public void oneContactsPresenterOverOneInteractorOverTheAppsDb() throws Exception {
        AppComponent app = ApplicationAssembler.createAppComponent(RuntimeEnvironment.getApplication());
        ContactsInteractorComponent interactors = DaggerContactsInteractorComponent.builder().appComponent(app).build();
        ContactsPresenterComponent presenters = DaggerContactsPresenterComponent.builder().contactsInteractorComponent(interactors).build();

        ContactsPresenter presenter = presenters.presenter();
        assertSame(presenter, presenters.presenter());
        assertSame(interactors.interactor(), field(presenter, "interactor"));
        assertSame(app.db(), field(interactors.interactor(), "db"));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
