/*
 * Data binding adapters for the "translate" attribute. When it is true, each adapter passes a
 * view's current text values through getLocalizedString and writes back the result. Overloads
 * cover text input layouts, text views, autocomplete fields and toolbars. Null values are skipped,
 * and false leaves the view untouched.
 */
package com.p97.i18n

import android.text.SpannableStringBuilder
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

@BindingAdapter("translate")
fun translate(view: TextInputLayout, translate: Boolean)  {
    // The current value itself goes into getLocalizedString, so a second pass would feed in the
    // already converted text.
    if(translate) {
        view.hint?.let {
            view.hint = getLocalizedString(it.toString())
        }
        view.helperText?.let {
            view.helperText = getLocalizedString(it.toString())
        }
    }
}

@BindingAdapter("translate")
fun translate(view: TextView, translate: Boolean)  {
    if(translate) {
        view.text?.let {
            view.text = getLocalizedString(it.toString())
        }
        view.hint?.let {
            view.hint = getLocalizedString(it.toString())
        }
    }
}

@BindingAdapter("translate")
fun translate(view: AutoCompleteTextView, translate: Boolean)  {
    if(translate) {
        view.text?.let {
            // The getter returns Editable, so a String can't be assigned through the property;
            // setText takes this CharSequence instead.
            view.setText(SpannableStringBuilder(getLocalizedString(it.toString())))
        }
        view.hint?.let {
            view.hint = getLocalizedString(it.toString())
        }
    }
}

@BindingAdapter("translate")
fun translate(view: Toolbar, translate: Boolean)  {
    if(translate) {
        view.title?.let {
            view.title = getLocalizedString(it.toString())
        }
        // Only menu items that have a title are rewritten.
        view.menu.iterator().forEach {
            it.title?.let { title ->
                it.title = getLocalizedString(title.toString())
            }
        }
    }
}
