package com.p97.location

/**
 * Outcome of a runtime location permission request.
 */
enum class PermissionStatus {
    /**
     * Permission has been granted.
     */
    GRANTED,

    /**
     * Rejected once.
     */
    RATIONALE,

    /**
     * Refused more than once without checking "Never ask Again".
     */
    DENIED,

    /**
     * Denied permanently by checking "Don't ask again" when rejection.
     */
    BLOCKED
}
