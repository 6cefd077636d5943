/*
 * Describes one prompt; enumType lowercases the promptType string before enum lookup, so
 * "Odometer" matches odometer and any unrecognised string maps to other.
 */
package com.p97.fleet.data.response

data class FleetPrompt(
    val isRequired: Boolean,
    val promptType: String,
    val promptText: String?,
    val maxLength: Int
)

fun FleetPrompt.enumType(): FleetPromptType {
    return try {
        FleetPromptType.valueOf(this.promptType.lowercase())
    } catch (e: IllegalArgumentException) {
        FleetPromptType.other
    }
}
