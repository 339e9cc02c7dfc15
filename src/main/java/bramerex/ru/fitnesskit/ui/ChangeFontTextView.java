/*
 * Only passes its context and XML attributes to AppCompatTextView, adding no behaviour of its own,
 * so it can be named in layouts.
 */
package bramerex.ru.fitnesskit.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChangeFontTextView extends AppCompatTextView {
    public ChangeFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
