package com.p97.wallets.data.response

/**
 * Services a wallet can be selected for in the bottom-sheet wallet menu.
 */
enum class BsmService {
    DCS
}
