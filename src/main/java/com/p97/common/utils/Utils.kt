/*
 * Stateless Android helpers for toasts, the soft keyboard, enabling view trees, pixel conversion,
 * passing navigation results through back-stack saved state, opening links and store pages, Gson
 * type tokens, reading asset text, input filtering and analytics events. No function depends on
 * another or on shared state.
 */
package com.p97.common.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.appsflyer.AppsFlyerLib
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

fun Context.shortToast(text: String) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(text: String) {
    Toast.makeText(applicationContext, text, Toast.LENGTH_LONG).show()
}

fun Context.shortToast(@StringRes textRes: Int) {
    Toast.makeText(applicationContext, textRes, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(@StringRes textRes: Int) {
    Toast.makeText(applicationContext, textRes, Toast.LENGTH_LONG).show()
}

/**
 * Posting to the main looper lets this be called from any thread; the Boolean from post is
 * returned.
 */
fun backgroundToast(context: Context, msg: String, duration: Int = Toast.LENGTH_LONG) = Handler(Looper.getMainLooper()).post {
    Toast.makeText(context, msg, duration).show()
}

fun backgroundToast(context: Context, @StringRes msgRes: Int, duration: Int = Toast.LENGTH_LONG) = Handler(Looper.getMainLooper()).post {
    Toast.makeText(context, msgRes, duration).show()
}

@SuppressLint("InlinedApi")
fun showSoftKeyboard(view: View) {
    val inputMethod = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view.requestFocus()
    inputMethod.showSoftInput(view, 0)
}

/**
 * Recurses into nested groups so every descendant gets the state, not just direct children; the
 * container itself is left unchanged.
 */
fun setEnableViewInContainer(enable: Boolean, vg: ViewGroup) {
    (0 until vg.childCount).forEach {
        val childAt = vg.getChildAt(it)
        childAt.isEnabled = enable
        if (childAt is ViewGroup) {
            setEnableViewInContainer(enable, childAt)
        }
    }
}

fun myLog(text: String) {
    Log.d("myTag", text)
}

fun Int.toDp(): Int {
    // Divides by the system display density and truncates: 300 at density 2.0 gives 150, and 5 at
    // 3.0 gives 1.
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.toPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.spToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
}

fun TextView.onClickKeyboardDoneButton(isHandled: Boolean = true, funExecute: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            funExecute()
            // Returning isHandled tells the listener whether Done was consumed; other actions
            // return false so default handling still runs.
            isHandled
        } else false
    }
}

/**
 * Null when there is no current back-stack entry; otherwise the LiveData tracks the value under
 * key in this destination's saved state.
 */
fun <T> Fragment.getNavigationResult(key: String = "result") =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun <T> Fragment.setNavigationResult(result: T, key: String = "result", navBackStackEntry: NavBackStackEntry? = findNavController().previousBackStackEntry) {
    // Defaults to the previous entry, so the destination that navigated here receives the result;
    // nothing is stored if there is no such entry.
    navBackStackEntry?.savedStateHandle?.set(key, result)
}

fun openUrlInBrowser(url: String, baseActivity: Context) {
    try {
        val formattedURL = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        val urlIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(formattedURL)
        )
        baseActivity.startActivity(urlIntent)
    } catch (e: Exception) {
        Toast.makeText(baseActivity, "Link ${if (TextUtils.isEmpty(url)) "" else url} can not be opened.", Toast.LENGTH_SHORT).show()
    }
}

fun Context.openApplicationDetails(applicationId: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$applicationId")
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$applicationId")
            )
        )
    }
}

/**
 * The anonymous subclass captures the reified T, so generic types such as List<String> keep their
 * type arguments for Gson despite erasure.
 */
inline fun <reified T> genericType(): Type = object: TypeToken<T>() {}.type

fun Context.readFileFromAssets(fileName : String?) : String {
    var inputStreamReader : InputStreamReader? = null
    var bufferedReader : BufferedReader? = null
    var inputStream: InputStream? = null
    return StringBuilder().apply {
        try {
            // A null fileName or a failed open is caught, and the text read so far is returned,
            // which may be empty.
            inputStream = resources.assets.open(fileName!!, AssetManager.ACCESS_UNKNOWN)
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            var line = bufferedReader?.readLine()
            while (line != null) {
                // Lines are joined without separators, so line breaks are dropped.
                append(line)
                line = bufferedReader?.readLine()
            }
        } catch (e : java.lang.Exception) {
            e.message
        } finally {
            try {
                inputStreamReader?.close()
                inputStream?.close()
                bufferedReader?.close()
            } catch (e : Exception) {
                e.message
            }
        }
    }.toString()
}

fun EditText.restrictSpecialSymbols() {
    // Replaces any existing filters. When inserted text does not fully match the allowed character
    // class, the filter returns the span being replaced so the edit is rejected; null accepts it.
    filters = (arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val ps = "[a-zA-Z0-9-' ]*".toRegex()
        if (source != null && !ps.matches(source.toString())) {
            dest.subSequence(dstart, dend)
        } else null
    }))
}

fun Context?.logAppsFlyerEvent(key: String, values: Map<String, Any> = emptyMap()) {
    // A null context skips logging without error.
    if (this != null) {
        AppsFlyerLib.getInstance().logEvent(this, key, values)
    }
}
