/*
 * Shows a booking form with date and time pickers, a name field and a masked phone field, and
 * passes the entries to the form presenter when the action view is tapped. The presenter comes
 * from the application's component graph and is given this fragment as its view. On tap, the
 * picked day and time are combined into one Calendar and formatted as text. The phone, name and
 * formatted date then go to enrollTapped, which decides what to do with them.
 */
package bramerex.ru.fitnesskit.modules.form.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.form.FormSettings;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter;

public class FormFragment extends BaseFragment<FormPresenter> implements FormView {
    private DatePicker date;
    private TimePicker time;

    private EditText name;
    private EditText phone;

    @Override
    protected int getLayoutResource() {
        return R.layout.form_fragment;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initPresenter() {
        // The presenter is taken from the app-wide component chain rather than created here, so
        // every screen that asks the same component shares its instance.
        presenter = ((FitnessKitApp) getActivity().getApplication()).components().formComponents().presenter().presenter();
        presenter.setView(this);
    }

    @Override
    protected void initViews(View v) {
        setToolbarTitle(FormSettings.INSTANCE.getTITLE());

        date = v.findViewById(R.id.date);
        time = v.findViewById(R.id.time);
        time.setIs24HourView(true);

        Calendar min = Calendar.getInstance();
        // The earliest selectable date is set one second before now, so past days cannot be picked
        // while today stays inside the range.
        date.setMinDate(min.getTimeInMillis() - 1000);

        // Hide the year spinner of the date picker
        int yearSpinnerId = getActivity()
                .getResources()
                .getIdentifier("android:id/year", null, null);
        // getIdentifier returns 0 when no such resource exists, and findViewById returns null when
        // the picker's current style has no year child; either way the year is left as it is.
        if (yearSpinnerId != 0) {
            View yearSpinner = date.findViewById(yearSpinnerId);
            if (yearSpinner != null) {
                yearSpinner.setVisibility(View.GONE);
            }
        }

        phone = v.findViewById(R.id.phone);
        // The same listener object is added as a text watcher and a focus listener, so it
        // reformats typed digits into the mask and reacts to focus changes.
        MaskedTextChangedListener listener = new MaskedTextChangedListener("+7 ([___]) [___]-[__]-[__]", true, phone, null, null);
        phone.addTextChangedListener(listener);
        phone.setOnFocusChangeListener(listener);

        name = v.findViewById(R.id.name);

        TextView action = v.findViewById(R.id.action);

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so index 0 prints as 01. The
                // hour is read as 0–23 whatever the display mode. Hour 9 and minute 5 print as
                // 09:05. Seconds are kept from now but dropped by the format.
                calendar.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), time.getCurrentHour(), time.getCurrentMinute());
                String format = "dd.MM.yyyy HH:mm";
                SimpleDateFormat dateFormat = new SimpleDateFormat(format);

                String dateString = dateFormat.format(calendar.getTime());
                presenter.enrollTapped(phone.getText().toString(), name.getText().toString(), dateString);
            }
        });
    }
}
