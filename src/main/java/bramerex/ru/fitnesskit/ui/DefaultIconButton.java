/*
 * An AppCompatButton that only passes its context and XML attributes on, with no behaviour of its
 * own.
 */
package bramerex.ru.fitnesskit.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DefaultIconButton extends AppCompatButton {
    public DefaultIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
