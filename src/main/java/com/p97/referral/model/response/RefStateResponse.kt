/*
 * Reply to the state call, where isEnabled is nullable and mutable.
 */
package com.p97.referral.model.response

data class RefStateResponse(var isEnabled: Boolean?)
