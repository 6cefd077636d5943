/*
 * A data binding adapter that passes showLoadingState through to WalletView.
 */
package com.p97.components

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["showLoadingState"])
fun showLoadingState(view: WalletView, showLoadingState: Boolean) {
    view.showLoadingState = showLoadingState
}
