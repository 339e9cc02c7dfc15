/*
 * Holds typed references to the views of the time_picker_view layout: twenty-one RadioButtons
 * named button2 through button22 and three Buttons named day, evening and morning, under a
 * LinearLayout root. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up every child by id and builds the binding only if all of them are found; otherwise it
 * throws, naming the first id it could not find. Callers then read the public final fields and
 * getRoot instead of calling findViewById themselves, and nothing changes after construction.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class TimePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the string order of their ids (button10 before button2), which is also the
   * lookup order in bind and the parameter order of the constructor.
   */
  @NonNull
  public final RadioButton button10;

  @NonNull
  public final RadioButton button11;

  @NonNull
  public final RadioButton button12;

  @NonNull
  public final RadioButton button13;

  @NonNull
  public final RadioButton button14;

  @NonNull
  public final RadioButton button15;

  @NonNull
  public final RadioButton button16;

  @NonNull
  public final RadioButton button17;

  @NonNull
  public final RadioButton button18;

  @NonNull
  public final RadioButton button19;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button20;

  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button22;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final RadioButton button5;

  @NonNull
  public final RadioButton button6;

  @NonNull
  public final RadioButton button7;

  @NonNull
  public final RadioButton button8;

  @NonNull
  public final RadioButton button9;

  @NonNull
  public final Button day;

  @NonNull
  public final Button evening;

  @NonNull
  public final Button morning;

  /**
   * Arguments are positional and twenty-one of them share the RadioButton type, so swapping two at
   * the call in bind still compiles but binds the wrong views; keep the call in bind matching this
   * parameter list.
   */
  private TimePickerViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton button10,
      @NonNull RadioButton button11, @NonNull RadioButton button12, @NonNull RadioButton button13,
      @NonNull RadioButton button14, @NonNull RadioButton button15, @NonNull RadioButton button16,
      @NonNull RadioButton button17, @NonNull RadioButton button18, @NonNull RadioButton button19,
      @NonNull RadioButton button2, @NonNull RadioButton button20, @NonNull RadioButton button21,
      @NonNull RadioButton button22, @NonNull RadioButton button3, @NonNull RadioButton button4,
      @NonNull RadioButton button5, @NonNull RadioButton button6, @NonNull RadioButton button7,
      @NonNull RadioButton button8, @NonNull RadioButton button9, @NonNull Button day,
      @NonNull Button evening, @NonNull Button morning) {
    this.rootView = rootView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button21 = button21;
    this.button22 = button22;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.day = day;
    this.evening = evening;
    this.morning = morning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a non-null parent still shapes the root's layout params; attaching is done
    // by hand instead. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.time_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so the binding refers to the inflated root whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any root whose subtree holds all 24 ids
   * works for the lookups, but the final cast needs rootView itself to be a LinearLayout or a
   * ClassCastException follows.
   */
  @NonNull
  public static TimePickerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found; for example, if button12 is absent, button10 and button11 resolve and the exception
      // names button12.
      id = R.id.button10;
      RadioButton button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      RadioButton button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      RadioButton button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      RadioButton button13 = rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button14;
      RadioButton button14 = rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.button15;
      RadioButton button15 = rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      RadioButton button16 = rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.button17;
      RadioButton button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.button18;
      RadioButton button18 = rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      RadioButton button19 = rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }

      // button2 is checked after button19 because of the string ordering, so if button2 and
      // button3 are both missing only button2 is reported.
      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button20;
      RadioButton button20 = rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.button21;
      RadioButton button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button22;
      RadioButton button22 = rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RadioButton button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      RadioButton button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      RadioButton button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      RadioButton button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      RadioButton button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      // A view found under one of these ids that is not a Button fails with ClassCastException at
      // the assignment rather than with the missing-view message.
      id = R.id.day;
      Button day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.evening;
      Button evening = rootView.findViewById(id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.morning;
      Button morning = rootView.findViewById(id);
      if (morning == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null.
      return new TimePickerViewBinding((LinearLayout) rootView, button10, button11, button12,
          button13, button14, button15, button16, button17, button18, button19, button2, button20,
          button21, button22, button3, button4, button5, button6, button7, button8, button9, day,
          evening, morning);
    }
    // getResourceName turns the int id into its full resource name (package:id/entry) for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
