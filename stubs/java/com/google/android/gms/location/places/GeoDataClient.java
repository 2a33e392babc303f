package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the legacy Places client (com.google.android.gms.location.places), which no
 * registry serves: answers from the place table in places.tsv, read once from the class path.
 * Tasks complete at once; their listeners run on the main thread.
 */
public class GeoDataClient {

    private static List<Place> places;

    GeoDataClient() {
    }

    /**
     * The places whose "name, address" contains query, ignoring case, in table order. bounds and
     * filter are not applied.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds,
                                                                                 Object filter) {
        String needle = query.toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : places()) {
            AutocompletePrediction prediction = new AutocompletePrediction(place);
            if (prediction.getFullText(null).toString().toLowerCase(Locale.ROOT).contains(needle)) {
                predictions.add(prediction);
            }
        }
        return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
    }

    /**
     * Fails with IllegalArgumentException for an id that is not in the table.
     */
    public Task<PlaceBufferResponse> getPlaceById(String placeId) {
        for (Place place : places()) {
            if (place.id.equals(placeId)) {
                return Tasks.forResult(new PlaceBufferResponse(Collections.singletonList(place)));
            }
        }
        return Tasks.forException(new IllegalArgumentException("Unknown place id: " + placeId));
    }

    private static synchronized List<Place> places() {
        if (places == null) {
            List<Place> table = new ArrayList<>();
            try (InputStream in = GeoDataClient.class.getResourceAsStream("places.tsv");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    table.add(new Place(f[0], f[1], f[2],
                            new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]))));
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.tsv cannot be read", e);
            }
            places = table;
        }
        return places;
    }
}
