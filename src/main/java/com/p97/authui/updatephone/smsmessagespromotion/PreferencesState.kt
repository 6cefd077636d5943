/*
 * The possible states of a preferences update: running, failed, or finished.
 */
package com.p97.authui.updatephone.smsmessagespromotion

enum class PreferencesState {
    INPROGRESS,
    ERROR,
    DONE
}
