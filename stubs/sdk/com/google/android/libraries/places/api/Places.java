// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by any registry here).
// Only the members the app calls. It cannot reach Google, so every lookup answers "not available".
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
  private static boolean initialized;

  private Places() {
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  public static synchronized void initialize(Context context, String apiKey) {
    initialized = true;
  }

  public static PlacesClient createClient(Context context) {
    if (!isInitialized()) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new PlacesClient.Unavailable();
  }
}
