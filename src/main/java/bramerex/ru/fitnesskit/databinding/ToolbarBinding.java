/*
 * Gives typed access to the toolbar layout's five named children (backImage, llRight, title,
 * toolbar and trainerView) under a FrameLayout root. inflate inflates that layout, attaches it to
 * a parent if asked, and passes it to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.TrainerView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TrainerView trainerView;

  /**
   * Private, so every instance is built by bind after all five lookups succeed.
   */
  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout llRight, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.llRight = llRight;
    this.title = title;
    this.toolbar = toolbar;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately so that the returned root is the toolbar layout itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order backImage, llRight, title, toolbar, trainerView, so with several
      // views missing the error reports the earliest of them.
      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainerView;
      // trainerView is typed as the app's TrainerView, so a view with this id of another class
      // fails with ClassCastException here.
      TrainerView trainerView = rootView.findViewById(id);
      if (trainerView == null) {
        break missingId;
      }

      // Requires the bound root itself to be a FrameLayout.
      return new ToolbarBinding((FrameLayout) rootView, backImage, llRight, title, toolbar,
          trainerView);
    }
    // Converts the int id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
