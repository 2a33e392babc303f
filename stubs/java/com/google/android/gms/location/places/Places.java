package com.google.android.gms.location.places;

import android.content.Context;

/**
 * Stand-in for the legacy Places client (com.google.android.gms.location.places), which no
 * registry serves: hands out the GeoDataClient.
 */
public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
