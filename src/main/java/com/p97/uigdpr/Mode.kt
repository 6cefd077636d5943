/*
 * Lists the GDPR actions that choose the completion screen's request and texts.
 */
package com.p97.uigdpr

enum class Mode {
    REQUEST, DELETE, WITHDRAW_CONSENT, NONE
}
