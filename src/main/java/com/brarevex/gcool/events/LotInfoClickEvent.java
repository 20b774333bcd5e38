/*
 * Carries one int position, fixed at construction, with no range check.
 */
package com.brarevex.gcool.events;

public class LotInfoClickEvent {
    private int position;

    public LotInfoClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
