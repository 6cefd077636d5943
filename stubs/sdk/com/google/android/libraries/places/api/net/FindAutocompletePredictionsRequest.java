// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by any registry here).
// Only the members the app calls. It cannot reach Google, so every lookup answers "not available".
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.LocationBias;

public final class FindAutocompletePredictionsRequest {
  private FindAutocompletePredictionsRequest() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder setQuery(String query) {
      return this;
    }

    public Builder setLocationBias(LocationBias locationBias) {
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest();
    }
  }
}
