/*
 * Stand-in for the legacy Places API of play-services-places (com.google.android.gms.location.places),
 * which Google retired and no registry serves in any version. Only the members the app calls.
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import java.util.List;

/** One place suggestion: its texts, id and types. */
public interface AutocompletePrediction {
    AutocompletePrediction freeze();

    boolean isDataValid();

    CharSequence getFullText(CharacterStyle characterStyle);

    CharSequence getPrimaryText(CharacterStyle characterStyle);

    CharSequence getSecondaryText(CharacterStyle characterStyle);

    String getPlaceId();

    List<Integer> getPlaceTypes();
}
