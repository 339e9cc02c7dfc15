/*
 * Shows promotions as a swipeable card stack whose adapter reads from the presenter. The presenter
 * comes from the application's component graph and gets this fragment as its view. initViews then
 * uses it to build a blurred background, a toolbar, an info button and the card stack, so
 * initPresenter must run first. requestData asks the presenter for promotions, and updateView
 * redraws the stack from its current count. Discards, info taps and link taps are passed on to the
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.promotions.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.wenchao.cardstack.CardStack;

import jp.wasabeef.blurry.Blurry;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;

public class PromotionsFragment extends BaseFragment<PromotionsPresenter>
        implements PromotionsView, CardStack.CardEventListener {
    private View infoButton;
    private bramerex.ru.fitnesskit.ui.CardStack mCardStack;
    private CardsApapter mCardAdapter;

    @Override
    protected void initPresenter() {
        // The activity's application must be a FitnessKitApp, or this cast throws
        // ClassCastException.
        presenter = ((FitnessKitApp) getActivity().getApplication())
                .components().promotionsComponents().presenter().presenter();
        presenter.setView(this);
    }

    @Override
    protected void initViews(View container) {
        setToolbarTitle("", 0);
        // The inherited overload above gets an empty title; this one fills the title view inside
        // the fragment's own layout.
        setToolbarTitle(container, getString(R.string.promotions_title_promotions));

        ImageView imageView = container.findViewById(R.id.image_view);
        // The image view must hold a BitmapDrawable, or this cast throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        Blurry.with(getActivity()).color(R.color.black).from(bitmap).into(imageView);

        infoButton = container.findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.infoButtonTapped();
            }
        });

        mCardStack = container.findViewById(R.id.container);
        mCardStack.setContentResource(R.layout.promotion_view);
        mCardStack.setStackMargin(20);

        // The adapter reads counts and items from the presenter, so the presenter must already be
        // set here.
        mCardAdapter = new CardsApapter(getActivity(), presenter);
        mCardStack.setAdapter(mCardAdapter);
        mCardStack.setListener(this);
    }

    public void setToolbarTitle(View view, String title) {
        TextView toolbarTitle = view.findViewById(R.id.title);
        toolbarTitle.setText(title);
        toolbarTitle.setTextColor(Settings.NAVIGATION_BAR_TEXT_COLOR);
        ImageView navigationIcon = view.findViewById(R.id.navigation_icon);
        // The icon is a drawer arrow in the navigation bar text color, and tapping it needs the
        // host activity to be a MainActivity.
        DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(getActivity());
        arrowDrawable.setColor(Settings.NAVIGATION_BAR_TEXT_COLOR);
        navigationIcon.setImageDrawable(arrowDrawable);
        navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openSideMenu();
            }
        });

        // setStatusBarColor exists only from API 21, hence the check; with the layout flags below,
        // the content is drawn behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Fit to layout
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    @Override
    protected void requestData() {
        presenter.requestPromotions();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.promotions_fragment;
    }

    @Override
    public boolean swipeEnd(int section, float distance) {
        Log.d("BaseFragment", "swipeEnd " + section);
        // A swipe is accepted only when distance is above 300; at 300 or below this returns false.
        if (distance > 300) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean swipeStart(int section, float distance) {
        Log.d("BaseFragment", "swipeStart " + section);
        return true;
    }

    @Override
    public boolean swipeContinue(int section, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void discarded(int index, int direction) {
        Log.d("BaseFragment", "discarded " + index);
        // Only the index is passed on, and the direction is logged nowhere.
        presenter.discarded(index);
    }

    @Override
    public void topCardTapped() {
        // Each tap flips the top card and sets its action listener again, so a later tap on its
        // action goes to the presenter's goToUrlTapped. The top view must contain promotion_view.
        View topView = mCardStack.getTopView();
        PromotionView promotionView = topView.findViewById(R.id.promotion_view);
        promotionView.flipCard(promotionView);
        promotionView.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.goToUrlTapped();
            }
        });
    }

    //region PromotionsView implementation
    @Override
    public void updateView() {
        mCardAdapter.notifyDataSetChanged();

        int count = presenter.getPromotionsCount();
        if (count != 0) {
            // At most four cards are visible at once: 7 promotions give 4, and 2 give 2. With
            // none, the earlier visible count is kept.
            int visibleCount = count > 4 ? 4 : count;
            mCardStack.setVisibleCardNum(visibleCount);
        }
        // The stack is reset on every update, including when there are no promotions.
        mCardStack.reset(true);
    }
    //endregion
}
