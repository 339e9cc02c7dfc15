/*
 * Binds the club card screen layout to its views and to two bindable values, a card item and
 * payment settings. The constructor receives views that a subclass has already resolved, and that
 * subclass also implements both setters; the getters only return what those setters stored. The
 * static inflate and bind overloads create the binding for R.layout.current_club_card_fragment,
 * either by inflating it or by attaching to an existing view tree. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public abstract class CurrentClubCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton buyCardBtn;

  @NonNull
  public final ComponentClubCardItemBinding cardLayout;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stored by the subclass's setter; getPayment returns it as last stored, and it is null until
   * set.
   */
  @Bindable
  protected PaymentSettings mPayment;

  /**
   * The card item whose price and duration the subclass writes into the views; getCardItem returns
   * it as last stored.
   */
  @Bindable
  protected ClubCardItem mCardItem;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the included
   * cardLayout binding counts as one.
   */
  protected CurrentClubCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultButton buyCardBtn, ComponentClubCardItemBinding cardLayout, TextView costTitle,
      TextView descriptionTxt, TextView timeTitle, TextView tvDescription, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCardBtn = buyCardBtn;
    this.cardLayout = cardLayout;
    this.costTitle = costTitle;
    this.descriptionTxt = descriptionTxt;
    this.timeTitle = timeTitle;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
  }

  public abstract void setPayment(@Nullable PaymentSettings payment);

  @Nullable
  public PaymentSettings getPayment() {
    return mPayment;
  }

  public abstract void setCardItem(@Nullable ClubCardItem cardItem);

  @Nullable
  public ClubCardItem getCardItem() {
    return mCardItem;
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, null, false, component);
  }

  public static CurrentClubCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentClubCardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast expects that
    // layout id to map to this class.
    return (CurrentClubCardFragmentBinding)bind(component, view, R.layout.current_club_card_fragment);
  }
}
