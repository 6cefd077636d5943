/*
 * Declares the log tag that Log writes under, plus two integer constants.
 */
package com.p97.inappupdates.utils

const val IN_APP_UPDATES_LOG = "InAppUpdatesLib"

const val RC_IN_APP_UPDATES = 20220323

const val IF_IS_STALENESS_DAYS_NULL = 0
