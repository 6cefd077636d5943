// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by any registry here).
// Only the members the app calls. It cannot reach Google, so every lookup answers "not available".
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds implements LocationBias {
  private RectangularBounds() {
  }

  public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
    return new RectangularBounds();
  }
}
