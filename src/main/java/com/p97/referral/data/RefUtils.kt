/*
 * Passes a fixed referral-module message to myLog and keeps no state.
 */
package com.p97.referral.data

import com.p97.common.utils.myLog

object RefUtils {

    fun testMethod() {
        myLog("Test referral module")
    }
}
