/*
 * Carries one int position set once in the constructor. Negative or out-of-range values pass
 * through unchecked.
 */
package com.brarevex.gcool.events;

public class ScrollAccountListEvent {
    private int position;

    public ScrollAccountListEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
