/*
 * Request body for the progress and share-code calls; userId may be null.
 */
package com.p97.referral.model.request

data class UserId(val userId: String?)
