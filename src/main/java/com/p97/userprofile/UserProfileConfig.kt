/*
 * Holds the tenant and version values that the repository sends with OAuth profile edits.
 */
package com.p97.userprofile

data class UserProfileConfig(
    val tenantId: String,
    val versionName: String,
)
