/*
 * Builds the card-freeze form from a masked phone field, name and card-number fields, and a wheel
 * of freeze lengths. When the action view is tapped, it passes all four values to the presenter as
 * strings. The presenter is taken from the application's component graph and bound to this view
 * before any tap can reach it.
 */
package bramerex.ru.fitnesskit.modules.freeze.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenter;

public class FreezeFragment extends BaseFragment<FreezePresenter> implements FreezeView {

    /**
     * Shared by every instance. The loop adds "7" through "30", which is 24 entries, so wheel
     * position 0 maps to "7" and position 23 maps to "30".
     */
    private static List<String> freezeValues = new ArrayList<>();
    static {
        for(int i = 7; i < 31; i++) {
            freezeValues.add(String.valueOf(i));
        }
    }

    @Override
    protected void initPresenter() {
        presenter = ((FitnessKitApp)getActivity().getApplication()).components().freezeComponents().presenter().presenter();
        presenter.setView(this);
    }

    /**
     * Nothing is loaded up front; the form works only from what the user enters.
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.freeze_fragment;
    }

    @Override
    protected void initViews(View rootView) {
        setToolbarTitle("Заморозка карты");

        final EditText phone = rootView.findViewById(R.id.phone);
        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "+7 ([___]) [___]-[__]-[__]",
                true,
                phone,
                null,
                null
        );

        // One listener serves both text edits and focus changes of the phone field.
        phone.addTextChangedListener(listener);
        phone.setOnFocusChangeListener(listener);

        final EditText name = rootView.findViewById(R.id.name);
        final EditText cardNumber = rootView.findViewById(R.id.card_number);
        final WheelPicker freezeTime = rootView.findViewById(R.id.freeze_time);

        // The wheel shows the same list that the click handler indexes, so a wheel position maps
        // back to its own label.
        freezeTime.setData(freezeValues);

        freezeTime.setVisibleItemCount(3);
        freezeTime.setAtmospheric(true);
        freezeTime.setCurved(true);

        TextView action = rootView.findViewById(R.id.action);

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at tap time, so the current text and the current wheel selection
                // are sent, with the wheel index turned back into its label.
                presenter.freezeCardTapped(phone.getText().toString(),
                        name.getText().toString(),
                        cardNumber.getText().toString(),
                        freezeValues.get(freezeTime.getCurrentItemPosition()));
            }
        });
    }
}
