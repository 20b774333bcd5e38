/*
 * Carries a single int, initialized, which is fixed at construction and returned unchanged. Its
 * range is never checked.
 */
package com.brarevex.gcool.events;

public class DataInitializationEvent {
    private int initialized;

    public DataInitializationEvent(int initialized) {
        this.initialized = initialized;
    }

    public int getInitialized() {
        return initialized;
    }
}
