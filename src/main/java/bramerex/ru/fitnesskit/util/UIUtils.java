/*
 * Static Android UI helpers: unit conversion from system display metrics, status bar, action bar
 * and screen measurements from an activity, bitmap scaling to a bounded size, drawable tinting, a
 * styled dialog title view and color parsing with a fallback. The methods share no state and can
 * be called in any order; several reuse convertDpToPixel, so any density change there reaches them
 * too.
 */
package bramerex.ru.fitnesskit.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import bramerex.ru.fitnesskit.R;

public class UIUtils {

    /**
     * Reads the top edge of the decor view's visible display frame, so the result is the height of
     * whatever the system draws above the app's content.
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    /**
     * Uses the system resources rather than the activity's, so the result ignores per-activity
     * configuration; for example, density 2.0 turns 10dp into 20px.
     */
    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }

    /**
     * scaledDensity includes the user's font scale; for example, with scaledDensity 3.0, 30px
     * becomes 10sp.
     */
    public static float convertPixelToSp(float px) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return px / metrics.scaledDensity;
    }

    public static Point getScreenSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static int getActionBarHeight(Activity activity) {
        int actionBarHeight;
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's actionBarSize; when the theme does not define it, falls back to the
        // standard 56dp converted to pixels.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, activity.getResources().getDisplayMetrics());
        } else {
            actionBarHeight = (int) UIUtils.convertDpToPixel(56f);
        }
        return actionBarHeight;
    }

    // Scales the image so that its longer side equals maxSize, keeping the aspect ratio.
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        Log.d("Test", "width: " + width);
        Log.d("Test", "height: " + height);
        Log.d("Test", "maxSize: " + maxSize);

        // Ratio above 1 means landscape; for example, 400x200 with maxSize 100 gives ratio 2.0 and
        // 100x50. Square images take the else branch and become maxSize by maxSize, and small
        // images are enlarged.
        float bitmapRatio = (float) width / height;
        int newWidth, newHeight;
        if (bitmapRatio > 1) {
            newWidth = maxSize;
            newHeight = (int) (maxSize / bitmapRatio);
        } else {
            newHeight = maxSize;
            newWidth = (int) (maxSize * bitmapRatio);
        }
        Log.d("Test", "width: " + newWidth);
        Log.d("Test", "height: " + newHeight);
        Log.d("Test", "maxSize: " + maxSize);
        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
    }

    public static void setColorDrawable(int color, Drawable drawable) {
        // A null drawable is ignored rather than failing.
        if (drawable == null) {
            return;
        }

        ColorStateList colorStateList = ColorStateList.valueOf(color);
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
    }

    /**
     * maxSize is in dp: the scaled size is computed first, then converted to pixels. For example,
     * a 200x100 icon with maxSize 40 gives 40x20dp, which at density 2.0 becomes 80x40px. Integer
     * division truncates the shorter side, and scaling runs without filtering.
     */
    public static Bitmap resizeMapIcons(Context context, int iconId, int maxSize) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), iconId);

        int height, width;
        if (imageBitmap.getWidth() > imageBitmap.getHeight()) {
            width = maxSize;
            height = maxSize * imageBitmap.getHeight() / imageBitmap.getWidth();
        } else {
            height = maxSize;
            width = maxSize * imageBitmap.getWidth() / imageBitmap.getHeight();
        }
        height = (int) UIUtils.convertDpToPixel(height);
        width = (int) UIUtils.convertDpToPixel(width);
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    public static TextView getAlertCustomTitle(Context context) {
        TextView textView = new TextView(context);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Padding is 20dp left and right and 16dp top and bottom; setTextSize(20) is in sp.
        int paddingLeftRight = (int) convertDpToPixel(20);
        int paddingTopBottom = (int) convertDpToPixel(16);
        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        textView.setTextSize(20);
        int textColor = ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500);
        textView.setTextColor(textColor);
        return textView;
    }

    public static int parseColor(String color, int defaultColor) {
        // Any parse exception, such as an unknown color format, is logged and replaced by
        // defaultColor.
        try {
            return Color.parseColor(color);
        } catch (Exception exception) {
            Log.w("parse Color", exception);
            return defaultColor;
        }
    }

    public static void disableShiftMode(BottomNavigationView view) {
    }
}
