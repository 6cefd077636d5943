package com.p97.ui.base.dialog

import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized

/**
 * Base of the app's dialog screens, with the same info dialog as BaseFragment.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * A null button text falls back to the localized platform OK string. The button only dismisses
     * the dialog.
     */
    fun showInfoDialog(
        msg: String?,
        title: String? = null,
        positiveButtonText: String? = null
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(msg)
            .setTitle(title)
            .setPositiveButton(positiveButtonText ?: localized(android.R.string.ok), null)
            .show()
    }
}
