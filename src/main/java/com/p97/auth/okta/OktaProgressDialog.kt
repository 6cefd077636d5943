package com.p97.auth.okta

import android.app.Activity
import android.app.Dialog
import com.p97.auth.databinding.LayoutProgressDialogBinding

/**
 * A non-cancelable dialog with the progress layout, shown while the Okta sign-in page is open.
 */
class OktaProgressDialog(activity: Activity) {

    private val dialog = Dialog(activity).apply {
        setContentView(LayoutProgressDialogBinding.inflate(activity.layoutInflater).root)
        setCancelable(false)
    }

    fun show() {
        dialog.show()
    }

    fun hide() {
        dialog.dismiss()
    }
}
