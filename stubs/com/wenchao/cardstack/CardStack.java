package com.wenchao.cardstack;

/**
 * Stand-in for the card-stack library: only the listener type that the app's own card stack
 * reports to.
 */
public class CardStack {
    public interface CardEventListener {
        boolean swipeEnd(int section, float distance);

        boolean swipeStart(int section, float distance);

        boolean swipeContinue(int section, float distanceX, float distanceY);

        void discarded(int index, int direction);

        void topCardTapped();
    }
}
