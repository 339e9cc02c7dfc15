/*
 * A button whose text can be scaled against the size it was inflated with.
 */
package bramerex.ru.fitnesskit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

public class DefaultButton extends AppCompatButton {
    private final float baseTextSize;

    public DefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTextSize is in pixels, hence the pixel unit used when scaling.
        baseTextSize = getTextSize();
    }

    /**
     * Scales the text from the size the button was made with.
     */
    public void setMultiplier(float multiplier) {
        // Scaling from the stored base keeps calls from compounding: a 40 px base with 1.5 then 2
        // gives 60 then 80, not 120.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * multiplier);
    }
}
