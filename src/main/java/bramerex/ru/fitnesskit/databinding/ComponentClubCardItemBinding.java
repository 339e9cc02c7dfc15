/*
 * Generated data binding base for the club card item layout. It creates a binding either by
 * inflating the layout or by binding a view already inflated from it. The implementation subclass
 * supplies setItem and the actual view updates.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem;

/**
 * Holder for the views and the item variable of component_club_card_item.
 */
public abstract class ComponentClubCardItemBinding extends ViewDataBinding {
  @Bindable
  protected ClubCardItem mItem;

  protected ComponentClubCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * It is abstract so the implementation can mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable ClubCardItem item);

  @Nullable
  public ClubCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates component_club_card_item, optionally under root, and returns the
    // binding for it.
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, root, attachToRoot, component);
  }

  public static ComponentClubCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentClubCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from component_club_card_item; the layout id passed here
    // selects the binding class.
    return (ComponentClubCardItemBinding)bind(component, view, R.layout.component_club_card_item);
  }
}
