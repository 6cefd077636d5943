package com.p97.ui.base.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import com.p97.i18n.utils.getLocalizedString

/**
 * Compose form of getLocalizedString: the string resource's text looked up in the server-driven
 * translations. Reading the configuration recomposes the caller when the locale changes.
 */
@Composable
@ReadOnlyComposable
fun localizedString(@StringRes id: Int): String {
    LocalConfiguration.current
    return getLocalizedString(id)
}
