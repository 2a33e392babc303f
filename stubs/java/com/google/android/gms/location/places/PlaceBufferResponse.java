package com.google.android.gms.location.places;

import java.util.List;

/**
 * Stand-in for the legacy Places client (com.google.android.gms.location.places), which no
 * registry serves: the places of one lookup.
 */
public class PlaceBufferResponse {

    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = places;
    }

    public Place get(int position) {
        return places.get(position);
    }

    /**
     * Nothing to free here; kept for callers that release as the real buffer needs.
     */
    public void release() {
    }
}
