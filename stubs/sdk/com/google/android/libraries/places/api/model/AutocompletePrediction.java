// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by any registry here).
// Only the members the app calls. It cannot reach Google, so every lookup answers "not available".
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
  String getPlaceId();

  SpannableString getPrimaryText(CharacterStyle matchStyle);

  SpannableString getSecondaryText(CharacterStyle matchStyle);
}
