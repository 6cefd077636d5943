// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by any registry here).
// Only the members the app calls. It cannot reach Google, so every lookup answers "not available".
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
  private FetchPlaceRequest() {
  }

  public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
    return new FetchPlaceRequest();
  }
}
