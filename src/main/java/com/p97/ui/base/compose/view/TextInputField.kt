/*
 * Draws a Material text field with an error line beneath it, stacked in a column. Edits pass to
 * the caller only when emoji filtering is off or the new text has no emoji. Each time the field
 * gains focus, it waits briefly and then asks enclosing scrollable containers to bring the whole
 * column into view. Two private previews show the field with and without an error, in light and
 * dark mode.
 */
package com.p97.ui.base.compose.view

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * keyboardActions is declared after localFocusManager so its default can use it: pressing Done
 * clears focus. A non-null errorMessage, even an empty one, turns the label and field into the
 * error state and shows the info icon. Only a non-blank message is printed below the field.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    localFocusManager: FocusManager = LocalFocusManager.current,
    keyboardActions: KeyboardActions = KeyboardActions(
        onDone = { localFocusManager.clearFocus() }
    ),
    readOnly:Boolean = false,
    reserveErrorSpace: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    disableEmoji:Boolean=true
) {
    // It is remembered so recompositions keep the same requester. It is attached to the Column,
    // not the TextField, so the error line is scrolled into view too.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Coroutines launched here are cancelled when the field leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextField(
            value = value,
            onValueChange = {
                if (!disableEmoji || !containsEmoji(it)) {
                    // Rejected text is never forwarded, so the caller's value stays unchanged and
                    // the field keeps showing the old text. With disableEmoji = false, every edit
                    // is forwarded.
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // A new coroutine starts on every focus gain, so refocusing quickly can
                        // queue several scroll requests.
                        coroutineScope.launch {
                            delay(420) // short wait before scrolling the field into view
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            readOnly = readOnly,
            label = {
                Text(
                    text = label,
                    color = if (errorMessage != null) MaterialTheme.colors.error else MaterialTheme.colors.onSurface.copy(
                        alpha = 0.6f
                    ),
                )
            },
            trailingIcon = {
                if (errorMessage != null)
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = errorMessage,
                        tint = MaterialTheme.colors.error
                    )
            },
            isError = errorMessage != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = MaterialTheme.colors.surface)
        )
        // Reserving 16.dp keeps the field's height the same whether or not an error appears, so
        // content below does not jump. With reserveErrorSpace = false, the box collapses to zero
        // when there is no message.
        Box(
            modifier = Modifier.defaultMinSize(minHeight = if (reserveErrorSpace) 16.dp else 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The non-blank check means the !! below cannot throw. An empty or whitespace-only
            // message gives error colours with no text.
            if (errorMessage.isNullOrBlank().not())
                Text(
                    text = errorMessage!!,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.subtitle2
                )
        }
    }
}

@Composable
@Preview("PrimaryField")
@Preview("PrimaryField (dark)", uiMode = UI_MODE_NIGHT_YES)
private fun TextInputFieldPreview() {
    // Surface supplies the background and content colours the field reads from MaterialTheme.
    Surface {
        TextInputField(
            value = "",
            onValueChange = {},
            label = "Password",
            errorMessage = null
        )
    }
}

@Composable
@Preview("PrimaryField, Error")
@Preview("PrimaryField, Error (dark)", uiMode = UI_MODE_NIGHT_YES)
private fun TextInputFieldErrorPreview() {
    Surface {
        // A non-null errorMessage shows the error label colour, the info icon and the helper text
        // together.
        TextInputField(
            value = "",
            onValueChange = {},
            label = "Password",
            errorMessage = "helping text"
        )
    }
}
