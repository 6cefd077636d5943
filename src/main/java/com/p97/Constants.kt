/*
 * Holds one shared string constant in a singleton object.
 */
package com.p97

object Constants {
    /**
     * As a const, callers get this value copied in when compiled.
     */
    const val PACIFIC_ENERGY = "00000000-0000-0000-0000-000000000000"
}
