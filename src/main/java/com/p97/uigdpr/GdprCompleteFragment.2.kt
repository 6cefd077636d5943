package com.p97.uigdpr

/**
 * Key for passing a Mode between screens. It is distinct from the "mode" navigation argument.
 */
const val MODE_KEY = "MODE_KEY"
