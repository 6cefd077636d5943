package com.p97.mfp

/**
 * Zero days before a flexible update is offered.
 */
const val FLEXIBLE_UPDATE_DAYS = 0

/**
 * Zero days before an immediate update is required.
 */
const val IMMEDIATE_UPDATE_DAYS = 0
