/*
 * Subclasses supply a layout, a presenter setup and a data request, and this base calls them in a
 * fixed order once the view exists. It also sends an analytics event on each resume for screens
 * that return a name. It sets the host toolbar's title and color. It serves BaseView calls with a
 * progress dialog and an alert.
 */
package bramerex.ru.fitnesskit.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yandex.metrica.YandexMetrica;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.util.UIUtils;

/**
 * Hosts a screen: inflates its layout over an error label, gets its presenter, fills the views and
 * asks for data. The presenter loses its view when the view goes, unless another screen has it.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Assigned by the subclass in initPresenter and null before that; clearPresenter accepts null.
     */
    protected P presenter;
    /**
     * One dialog instance per fragment, reused by every show and hide call.
     */
    protected ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
    protected TextView errorLabel;

    protected abstract int getLayoutResource();

    protected abstract void requestData();

    protected abstract void initPresenter();

    protected void initViews(View view) {
    }

    /**
     * Subclasses that need the inflater override this; the default ignores it and calls the
     * one-argument form.
     */
    protected void initViews(View view, LayoutInflater inflater) {
        initViews(view);
    }

    /**
     * This runs after initViews and, unlike the other setup hooks, receives the saved state.
     */
    protected void initViewsKotlin(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * A module's screens share one presenter: a screen that has already taken it keeps it.
     */
    @SuppressWarnings("unchecked")
    protected void clearPresenter() {
        // This is an identity check. Example: if screen B called setView(B) and screen A's view is
        // destroyed later, presenter.view is B, so nothing is cleared.
        if (presenter != null && presenter.view == this) {
            presenter.setView(null);
        }
    }

    /**
     * The default of null sends no analytics event on resume.
     */
    protected String getScreenName() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The layout is inflated with the frame as its parent but not attached, so the layout's
        // own params apply. The label is added second, so it draws above the content.
        root.addView(inflater.inflate(getLayoutResource(), root, false));
        errorLabel = new TextView(inflater.getContext());
        errorLabel.setGravity(Gravity.CENTER);
        errorLabel.setVisibility(View.GONE);
        root.addView(errorLabel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews and requestData run after this and can reach the presenter, so initPresenter
        // goes first; swapping the order would leave presenter null for them.
        initPresenter();
        initViews(view, getLayoutInflater());
        initViewsKotlin(view, savedInstanceState);
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getScreenName() != null) {
            // The event is reported on every resume, so returning to the screen counts again.
            YandexMetrica.reportEvent(getScreenName());
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view hierarchy is torn down, so it no longer holds
        // this fragment once its views are gone.
        clearPresenter();
        super.onDestroyView();
    }

    protected void setToolbarTitle(String title) {
        setToolbarTitle(title, Settings.NAVIGATION_BAR_COLOR);
    }

    /**
     * The color fills the activity's toolbar; 0 leaves it transparent for screens with a title bar
     * of their own.
     */
    protected void setToolbarTitle(String title, int toolbarColor) {
        // The cast ties every screen to MainActivity; under any other host it throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        TextView toolbarTitle = activity.getToolbar().findViewById(R.id.title);
        toolbarTitle.setText(title);
        // The text color always comes from Settings, whatever background color is passed.
        toolbarTitle.setTextColor(Settings.NAVIGATION_BAR_TEXT_COLOR);
        activity.getToolbar().setBackgroundColor(toolbarColor);
    }

    protected void addErrorLabel(String text) {
        errorLabel.setText(text);
        errorLabel.setVisibility(View.VISIBLE);
    }

    protected void removeErrorLabel() {
        errorLabel.setVisibility(View.GONE);
    }

    public void start(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showProgressBar() {
        progressDialogFragment.show(getChildFragmentManager(), "progress");
    }

    @Override
    public void hideProgressBar() {
        // ProgressDialogFragment.dismiss does nothing when the dialog was never added, so calling
        // hide without a prior show has no effect.
        progressDialogFragment.dismiss();
    }

    @Override
    public void showDialog(String title, String message, String positiveButton, String negativeButton,
                           DialogInterface.OnClickListener positiveListener) {
        // The title goes into a custom view from UIUtils instead of through setTitle.
        TextView titleView = UIUtils.getAlertCustomTitle(getActivity());
        titleView.setText(title);
        // A null or empty positive label falls back to "OK".
        new AlertDialog.Builder(getActivity())
                .setCustomTitle(titleView)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(positiveButton) ? "OK" : positiveButton, positiveListener)
                .show();
    }
}
