package com.p97.mfp.ui.base.properties

import android.content.Intent

/**
 * Implemented by components which can receive a new intent.
 */
interface CanHandleNewIntent {
    /**
     * Handles the new intent
     *
     * @param intent the intent to be handled
     */
    fun handleNewIntent(intent: Intent)
}
