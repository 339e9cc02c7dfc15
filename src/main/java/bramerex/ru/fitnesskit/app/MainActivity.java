/*
 * This single activity swaps fragments in one container, choosing each by an integer type. The
 * type comes either from the side menu's click position or from the configured start type. The
 * toolbar's back image opens the drawer. Picking a menu item replaces the screen and then closes
 * the drawer.
 */
package bramerex.ru.fitnesskit.app;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.databinding.ToolbarBinding;
import bramerex.ru.fitnesskit.modules.form.view.FormFragment;
import bramerex.ru.fitnesskit.modules.freeze.view.FreezeFragment;
import bramerex.ru.fitnesskit.modules.news.view.VKFragment;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment2;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.view.ScheduleFragment;

/**
 * Hosts the toolbar, the side menu and the content area. The menu position is the menu item type:
 * schedule, news, promotions, enrolment, card freeze.
 */
public class MainActivity extends AppCompatActivity {
    private ToolbarBinding toolbarBinding;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toolbar comes from an included container that is bound by hand, and fragments reach
        // it through getToolbar.
        toolbarBinding = ToolbarBinding.bind(findViewById(R.id.toolbar_container));
        toolbarBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSideMenu();
            }
        });

        final ListView sideMenu = findViewById(R.id.side_menu);
        // createScreen reads the clicked position as the type, so reordering the string array
        // changes which screen each row opens.
        sideMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.side_menu_items)));
        sideMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openScreen(position);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });

        // This is skipped on recreation, so the fragment restored by the fragment manager is not
        // replaced.
        if (savedInstanceState == null) {
            openScreen(Settings.FIRST_OPENED_MENU_ITEM_TYPE);
        }
    }

    public Toolbar getToolbar() {
        return toolbarBinding.toolbar;
    }

    public void openSideMenu() {
        drawerLayout.openDrawer(Gravity.START);
    }

    public void openScreen(int menuItemType) {
        // commitNow applies the replacement synchronously, so the new fragment is attached before
        // this returns, and whatever was in the container is removed.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, createScreen(menuItemType))
                .commitNow();
    }

    /**
     * Example: 2 gives PromotionsFragment under the OLD design and PromotionsFragment2 otherwise.
     * 0 and any unmatched number, such as 7 or -1, fall through to the schedule.
     */
    private Fragment createScreen(int menuItemType) {
        switch (menuItemType) {
            case 1:
                return new VKFragment();
            case 2:
                return Settings.DESIGN == TypeDesign.OLD ? new PromotionsFragment() : new PromotionsFragment2();
            case 3:
                return new FormFragment();
            case 4:
                return new FreezeFragment();
            default:
                return new ScheduleFragment();
        }
    }
}
