package com.p97.location.data

/**
 * Whether device location services are switched on.
 */
enum class GPSStatus {
    /** Location service is not enabled. **/
    DISABLED,

    /** Location service is enabled and ready to use. **/
    ENABLED
}
