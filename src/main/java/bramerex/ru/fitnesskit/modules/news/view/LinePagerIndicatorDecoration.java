/*
 * Item decoration that reserves a strip under each item and draws a centered row of dots over it,
 * one dot for each adapter item, highlighting the first fully visible position.
 */
package bramerex.ru.fitnesskit.modules.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per page below the pager; the dot of the page shown is dark.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    private static final int ACTIVE_COLOR = 0xFF424242;
    private static final int INACTIVE_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private final float radius;
    private final float padding;

    public LinePagerIndicatorDecoration(Context context) {
        // Sizes are in dp scaled to pixels: at density 2, the height is 32, the radius 6 and the
        // padding 16.
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = 16 * density;
        radius = 3 * density;
        padding = 8 * density;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets this bottom gap, which is the strip the dots are drawn in.
        outRect.bottom = (int) indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Requires a LinearLayoutManager. While no item is fully visible, this is NO_POSITION, so
        // every dot stays inactive.
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // Count 3 at density 2 gives 3·12 + 2·16 = 68 px; in a 400 px parent, the centers fall at
        // 172, 200 and 228. With count 0, nothing is drawn.
        float width = count * 2 * radius + (count - 1) * padding;
        float x = (parent.getWidth() - width) / 2 + radius;
        float y = parent.getHeight() - indicatorHeight / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawCircle(x + i * (2 * radius + padding), y, radius, paint);
        }
    }
}
