/*
 * Holds a location that stays null until some caller sets it.
 */
package com.p97.common

import android.location.Location
import org.koin.core.component.KoinComponent

class LocationManager : KoinComponent {

    var location: Location? = null

}
