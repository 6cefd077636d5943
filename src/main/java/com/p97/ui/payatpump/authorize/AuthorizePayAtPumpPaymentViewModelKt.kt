package com.p97.ui.payatpump.authorize

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Pause between transaction status requests in the polling loop.
 */
internal val TRANSACTION_STATUS_REQ_DELAY = 3.toDuration(DurationUnit.SECONDS)
