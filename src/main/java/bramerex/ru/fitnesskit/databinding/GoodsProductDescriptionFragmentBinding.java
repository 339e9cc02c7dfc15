/*
 * Holds direct references to the views of the goods product description screen, from the buy
 * controls and user agreement to the product image and texts. inflate inflates
 * R.layout.goods_product_description_fragment without attaching it, adds it to the parent only on
 * request, and then calls bind. bind looks up nine views by id in a fixed order and builds the
 * binding only when every one is found. If any is missing, it throws an exception naming the first
 * missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;
import bramerex.ru.fitnesskit.ui.DefaultIconButton;

public final class GoodsProductDescriptionFragmentBinding implements ViewBinding {
  /**
   * The ScrollView that getRoot returns; bind casts the passed root view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton buyButton;

  @NonNull
  public final ProgressBar buyButtonProgress;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ChangeFontTextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ChangeFontTextView name;

  @NonNull
  public final DefaultIconButton purchaseAsGiftButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout userAgreementLayout;

  private GoodsProductDescriptionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DefaultButton buyButton, @NonNull ProgressBar buyButtonProgress,
      @NonNull CheckBox checkBox, @NonNull ChangeFontTextView description,
      @NonNull ImageView imageView, @NonNull ChangeFontTextView name,
      @NonNull DefaultIconButton purchaseAsGiftButton, @NonNull TextView userAgreement,
      @NonNull LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonProgress = buyButtonProgress;
    this.checkBox = checkBox;
    this.description = description;
    this.imageView = imageView;
    this.name = name;
    this.purchaseAsGiftButton = purchaseAsGiftButton;
    this.userAgreement = userAgreement;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the parent's layout params but leaves the add to the step below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.goods_product_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id set to that view, so
    // only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.buyButton;
      DefaultButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyButtonProgress;
      ProgressBar buyButtonProgress = rootView.findViewById(id);
      if (buyButtonProgress == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      ChangeFontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      ChangeFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purchaseAsGiftButton;
      DefaultIconButton purchaseAsGiftButton = rootView.findViewById(id);
      if (purchaseAsGiftButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ScrollView.
      return new GoodsProductDescriptionFragmentBinding((ScrollView) rootView, buyButton,
          buyButtonProgress, checkBox, description, imageView, name, purchaseAsGiftButton,
          userAgreement, userAgreementLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
