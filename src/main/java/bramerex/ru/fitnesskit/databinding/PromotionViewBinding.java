/*
 * Wraps the promotion layout, whose root FrameLayout doubles as the promotion container, and the
 * PromotionView inside it. inflate and bind follow the same steps as the other view bindings:
 * inflate without attaching, attach on request, then find the required view or throw with its
 * resource name.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionView;

public final class PromotionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout promotionContainer;

  @NonNull
  public final PromotionView promotionView;

  private PromotionViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout promotionContainer, @NonNull PromotionView promotionView) {
    this.rootView = rootView;
    this.promotionContainer = promotionContainer;
    this.promotionView = promotionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself rather than a looked-up child, so rootView and
      // promotionContainer refer to the same object and need no null check.
      FrameLayout promotionContainer = (FrameLayout) rootView;

      id = R.id.promotion_view;
      // promotion_view is the only child that has to be found; if it is missing, the exception
      // names it.
      PromotionView promotionView = rootView.findViewById(id);
      if (promotionView == null) {
        break missingId;
      }

      return new PromotionViewBinding((FrameLayout) rootView, promotionContainer, promotionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
