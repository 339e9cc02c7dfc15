package bramerex.ru.fitnesskit.modules.promotions.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import bramerex.ru.fitnesskit.util.UIUtils;

/**
 * A class that sets the image size of RoundedImageView to specified values.
 */
public class CornerImageView extends RoundedImageView {
    /**
     * Without attributes there is no layout width to read, so an image would be resized to the
     * 150 dp default; a view made in code has no image yet and is left as it is.
     */
    public CornerImageView(Context context) {
        super(context);
        init();
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    //region Configuration
    private void init() {
        // The cast expects the current drawable to be a RoundedDrawable, and any other drawable
        // type throws here.
        RoundedDrawable drawable = (RoundedDrawable) getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawable.getSourceBitmap();
        int width = (int) UIUtils.convertDpToPixel(150.0f);

        Bitmap img = UIUtils.getResizedBitmap(bitmap, width);
        setImageBitmap(img);
    }

    private void init(Context context, AttributeSet attrs) {
        RoundedDrawable drawable = (RoundedDrawable) getDrawable();
        // A view declared without a source image is left as it is.
        if (drawable == null) {
            return;
        }

        // Only layout_width is requested, so index 0 below refers to it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width});
        int width = a.getLayoutDimension(0, -1);
        a.recycle();

        // A missing or non-positive width falls back to 150 dp, converted to pixels for the device
        // density.
        if (width <= 0) {
            Log.d("CornerImageView", "Width: " + width);
            width = (int) UIUtils.convertDpToPixel(150.0f);
        }

        Bitmap bitmap = drawable.getSourceBitmap();
        Bitmap img = UIUtils.getResizedBitmap(bitmap, width);
        setImageBitmap(img);
    }
    //endregion
}
