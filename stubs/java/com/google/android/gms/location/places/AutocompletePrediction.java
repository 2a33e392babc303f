package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/**
 * Stand-in for the legacy Places client (com.google.android.gms.location.places), which no
 * registry serves: one suggestion for typed text.
 */
public class AutocompletePrediction {

    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    /**
     * Name and address, e.g. "Bodrum, Muğla, Turkey". matchStyle is not applied.
     */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return place.getName() + ", " + place.address;
    }

    public String getPlaceId() {
        return place.id;
    }
}
