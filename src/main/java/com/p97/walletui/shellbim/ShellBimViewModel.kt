/*
 * Supplies the web page URL and decides when the wallet screen may close. On start it sends the
 * page URL, built from a configured base plus the current access token, and enables the Done
 * button. checkBimWalletStatus loads wallets from the repository in viewModelScope and sets
 * loading around the call. It then sends either closeWithSuccessEvent or an error text.
 */
package com.p97.walletui.shellbim

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

internal class ShellBimViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application), KoinComponent {

    private val config: WalletsConfig by inject()
    val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    val loadPageEvent = SingleLiveEvent<String>()
    val isDoneButtonEnabled = createField<Boolean>()
    val closeWithSuccessEvent = createEvent<Unit>()

    override fun onStarted() {
        super.onStarted()
        send(loadPageEvent, generateUrl())
        send(isDoneButtonEnabled, true)
    }

    /**
     * Generate url for webview
     */
    private fun generateUrl(): String {
        val accessToken = p97IdentityManager.p97IdCredentials?.accessToken
        // The token is appended directly to the base URL, and with no credentials the base URL is
        // used alone.
        return config.shellBimUrl + (accessToken ?: "")
    }

    /**
     * Check if BIM wallet exist and if it does then send the close event,
     * otherwise send an error.
     */
    fun checkBimWalletStatus() = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getWallets()
        val data = response.data
        if (response.status != Status.SUCCESS || data == null) {
            send(error, response.message)
        } else {
            // True only when an entry with fundingProviderName "bim" exists and its hasWallets()
            // is true. A missing entry yields null, and null compared with true gives false.
            val isBimWalletExist =
                data.wallets.find { it.fundingProviderName == "bim" }
                    ?.hasWallets() == true
            if (isBimWalletExist) {
                send(closeWithSuccessEvent)
            } else {
                send(error, getLocalizedString(com.p97.base.R.string.network_trouble_label))
            }
        }
        send(loading, false)
    }
}
