/*
 * Holds direct references to the debts screen's list and pay button. inflate inflates
 * R.layout.debts_fragment without attaching it, adds it to the parent only on request, and then
 * hands it to bind. bind finds each required view by id and throws with the resource name of the
 * missing id if one is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class DebtsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView debtsRecyclerView;

  @NonNull
  public final DefaultButton payButton;

  private DebtsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView debtsRecyclerView, @NonNull DefaultButton payButton) {
    this.rootView = rootView;
    this.debtsRecyclerView = debtsRecyclerView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params; the add below
    // happens only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.debts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id,
    // which the code after the block names in the exception.
    missingId: {
      id = R.id.debtsRecyclerView;
      RecyclerView debtsRecyclerView = rootView.findViewById(id);
      if (debtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payButton;
      DefaultButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws.
      return new DebtsFragmentBinding((LinearLayout) rootView, debtsRecyclerView, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
