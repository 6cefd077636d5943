package com.p97.ui.payinside.authorize

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Pause between status polls, so a poll cycle is about 3 seconds plus the request time.
 */
internal val TRANSACTION_STATUS_REQ_DELAY: Duration = 3.seconds
