/*
 * Form and text helpers: two emptiness validators that show a localized error on a field and can
 * move focus to it, a routine that swaps URL spans for URLSpanNoUnderline copies, and an extension
 * that blocks text selection and the copy/paste action mode on a TextView.
 */
package com.p97.uiutils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

/**
 * Returns true when the field has text and false otherwise. If the layout has no EditText, the
 * text is null, toString gives "null", and the field passes with its error cleared.
 */
@JvmOverloads
fun validateInputLayoutEmpty(
    inputLayout: TextInputLayout,
    errorResource: Int = com.p97.common.R.string.p66_custom_common_field_is_empty,
    focusOnError: Boolean = true
): Boolean {
    val text = inputLayout.editText?.text
    val isValid = text.toString().isEmpty()
    if (isValid) {
        inputLayout.error = getLocalizedString(errorResource)
        if (focusOnError) inputLayout.requestFocus()
    } else {
        inputLayout.error = null
    }
    return !isValid
}

/**
 * Unlike the layout version, this never clears an earlier error when the text is present.
 */
@JvmOverloads
fun validateEditTextEmpty(
    editText: EditText,
    focusOnError: Boolean = true
): Boolean {
    val text = editText.text
    val isValid = text.toString().isEmpty()
    if (isValid) {
        editText.error = getLocalizedString(com.p97.common.R.string.p66_custom_common_field_is_empty)
        if (focusOnError) editText.requestFocus()
    }
    return !isValid
}

fun stripUnderlines(textView: TextView) {
    // The copy is what gets edited; the view only changes when it is reassigned at the end.
    val s: Spannable = SpannableString(textView.text)

    s.getSpans(
        0,
        s.length,
        URLSpan::class.java
    ).forEach {
        // The bounds are read before removeSpan, because a span that has been removed no longer
        // reports a start or end.
        val start = s.getSpanStart(it)
        val end = s.getSpanEnd(it)
        s.removeSpan(it)
        s.setSpan(
            URLSpanNoUnderline(it.url),
            start,
            end,
            0
        )
    }
    textView.text = s
}

fun TextView.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    // Returning false from onCreateActionMode stops the action mode from starting, so no copy, cut
    // or paste menu appears.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // nothing to do
        }
    }
}
