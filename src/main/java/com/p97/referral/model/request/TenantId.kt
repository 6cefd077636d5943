/*
 * Wraps one nullable tenant id string as a request model.
 */
package com.p97.referral.model.request

data class TenantId(val tenantId: String?)
