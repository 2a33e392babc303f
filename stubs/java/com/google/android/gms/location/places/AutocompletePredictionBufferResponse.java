package com.google.android.gms.location.places;

import java.util.List;

/**
 * Stand-in for the legacy Places client (com.google.android.gms.location.places), which no
 * registry serves: the suggestions of one query.
 */
public class AutocompletePredictionBufferResponse {

    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    public int getCount() {
        return predictions.size();
    }

    public AutocompletePrediction get(int position) {
        return predictions.get(position);
    }

    /**
     * Nothing to free here; kept for callers that release as the real buffer needs.
     */
    public void release() {
    }
}
