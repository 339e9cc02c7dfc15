/*
 * Keeps a current index into the adapter and rebuilds the visible cards from it.
 * onInterceptTouchEvent records the press point and takes over the gesture once the finger moves
 * past the touch slop. onTouchEvent then turns movement into translation of the top card,
 * consulting the listener at the start and end of a drag. On release it either advances the index
 * and rebuilds, snaps the card back, or reports a tap.
 */
package bramerex.ru.fitnesskit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

/**
 * A stack of cards filled by an adapter. Dragging the top card reports the swipe to the listener,
 * which decides whether the card is discarded; a tap reports topCardTapped. After the last card
 * the stack starts over.
 */
public class CardStack extends FrameLayout {
    private int contentResource;
    private int stackMargin;
    private int visibleCardNum = 4;
    private ArrayAdapter<?> adapter;
    private com.wenchao.cardstack.CardStack.CardEventListener listener;
    /**
     * Adapter position of the top card; it wraps to 0 after the last item.
     */
    private int index;
    private float downX;
    private float downY;
    /**
     * True only once the listener has accepted a swipe start for the current gesture.
     */
    private boolean dragging;
    /**
     * The platform's scaled touch slop: movement up to it counts as a tap, not a drag.
     */
    private final int touchSlop;

    public CardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentResource(int contentResource) {
        this.contentResource = contentResource;
    }

    public void setStackMargin(int stackMargin) {
        this.stackMargin = stackMargin;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        this.adapter = adapter;
        reset(false);
    }

    public void setListener(com.wenchao.cardstack.CardStack.CardEventListener listener) {
        this.listener = listener;
    }

    public void setVisibleCardNum(int visibleCardNum) {
        this.visibleCardNum = visibleCardNum;
    }

    public View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * Goes back to the first adapter item and rebuilds the cards.
     */
    public void reset(boolean animate) {
        index = 0;
        fillCards();
    }

    private void fillCards() {
        removeAllViews();
        // An empty or missing adapter gives count 0, so the loop below never runs and the modulo
        // by count is never reached.
        int count = adapter == null ? 0 : adapter.getCount();
        // The top card is added last; each card below it peeks out by the stack margin.
        for (int i = Math.min(visibleCardNum, count) - 1; i >= 0; i--) {
            View card = LayoutInflater.from(getContext()).inflate(contentResource, this, false);
            // The adapter must fill the passed card in place, since the view getView returns is
            // not used. Positions wrap: with 5 items, 4 visible and index 3, the cards from bottom
            // to top show items 1, 0, 4 and 3.
            adapter.getView((index + i) % count, card, this);
            // Lower cards are shifted down by their depth: the card at i equal to 2 sits two
            // margins below the top card.
            card.setTranslationY(i * stackMargin);
            addView(card);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            dragging = false;
            // The press is not taken, so buttons on the card still receive it.
            return false;
        }
        // A drag that starts on a button of the card still moves the card.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && distance(event) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View topView = getTopView();
        // Returning false without a top card or listener leaves the rest of this gesture unhandled
        // here.
        if (topView == null || listener == null) {
            return false;
        }
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        // Direction packs both signs: 0 is up-left, 1 up-right, 2 down-left and 3 down-right. A dx
        // of -40 and dy of 10 give 2, and zero counts as left or up.
        int direction = (dy > 0 ? 2 : 0) + (dx > 0 ? 1 : 0);
        switch (event.getActionMasked()) {
            // Reached when the press lands where no child took it, so the start point is recorded
            // here instead.
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && distance(event) > touchSlop) {
                    // The listener may refuse the swipe; it is asked again on each later move
                    // while dragging stays false.
                    dragging = listener.swipeStart(direction, distance(event));
                }
                if (dragging) {
                    // Offsets are measured from the press point, so the card follows the finger
                    // exactly.
                    topView.setTranslationX(dx);
                    topView.setTranslationY(dy);
                    listener.swipeContinue(direction, dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release without an accepted drag counts as a tap, even after movement past the
                // slop.
                if (!dragging) {
                    listener.topCardTapped();
                } else if (listener.swipeEnd(direction, distance(event))) {
                    // The index advances before the rebuild so the next item comes on top, and
                    // listener.discarded gets the old position after the new cards are in place.
                    int discarded = index;
                    index = (index + 1) % adapter.getCount();
                    fillCards();
                    listener.discarded(discarded, direction);
                } else {
                    // A refused swipe end returns the card to its resting offset of zero.
                    topView.setTranslationX(0);
                    topView.setTranslationY(0);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private float distance(MotionEvent event) {
        // Straight-line distance from the press point in screen pixels, since raw coordinates are
        // used.
        return (float) Math.hypot(event.getRawX() - downX, event.getRawY() - downY);
    }
}
