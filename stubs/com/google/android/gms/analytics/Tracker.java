package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for a Google Analytics tracker (the service can't be had here): it keeps each event it
 * is sent, as "category/action", instead of sending it.
 */
public class Tracker {

    private final List<String> events = new ArrayList<String>();

    /**
     * The real Tracker.send takes a map of hit fields, not a category and an action.
     */
    public void send(String category, String action) {
        events.add(category + "/" + action);
    }

    public List<String> getEvents() {
        return events;
    }
}
