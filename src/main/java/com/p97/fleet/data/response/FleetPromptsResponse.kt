/*
 * Wraps a list of FleetPrompt entries as one response object.
 */
package com.p97.fleet.data.response

data class FleetPromptsResponse(
    val prompts: List<FleetPrompt>
)
