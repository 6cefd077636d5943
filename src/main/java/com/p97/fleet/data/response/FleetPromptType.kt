/*
 * Constant names are lowercase to match the lowercased strings enumType looks up; other is its
 * fallback.
 */
package com.p97.fleet.data.response

enum class FleetPromptType {
    idnumber,
    vehiclenumber,
    drivernumber,
    odometer,
    other
}
