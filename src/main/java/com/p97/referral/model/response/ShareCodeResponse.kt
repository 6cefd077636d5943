/*
 * Reply to the share-code call, carrying a nullable share code string.
 */
package com.p97.referral.model.response

data class ShareCodeResponse(val shareCode: String?)
