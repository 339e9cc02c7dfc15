package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the wheel picker library, on the platform's NumberPicker: it shows the data and
 * gives the selected position.
 */
public class WheelPicker extends NumberPicker {
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    /**
     * NumberPicker always shows three items.
     */
    public void setVisibleItemCount(int count) {
    }

    /**
     * The plain picker draws neither the fading nor the curved wheel.
     */
    public void setAtmospheric(boolean atmospheric) {
    }

    public void setCurved(boolean curved) {
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
