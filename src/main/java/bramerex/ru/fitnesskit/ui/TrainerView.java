/*
 * A FrameLayout that only passes its context and XML attributes on, adding nothing.
 */
package bramerex.ru.fitnesskit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TrainerView extends FrameLayout {
    public TrainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
