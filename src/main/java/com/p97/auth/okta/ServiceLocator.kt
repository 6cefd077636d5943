package com.p97.auth.okta

import android.app.Activity
import android.content.Context
import com.okta.oidc.OIDCConfig
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.security.EncryptionManager
import com.okta.oidc.storage.security.SimpleEncryptionManager

/**
 * Builds and keeps the Okta objects that OktaSessionManager shares: the web client, the progress
 * dialog and the current encryption manager.
 */
object ServiceLocator {

    private var encryptionManager: EncryptionManager? = null

    fun provideWebAuthClient(activity: Activity, config: OIDCConfig): WebAuthClient = WebAuthClient(config)

    fun provideOktaProgressDialog(activity: Activity): OktaProgressDialog = OktaProgressDialog(activity)

    fun provideEncryptionManager(context: Context): EncryptionManager? {
        if (encryptionManager == null) {
            encryptionManager = createSimpleEncryptionManager(context)
        }
        return encryptionManager
    }

    fun createSimpleEncryptionManager(context: Context): EncryptionManager? = SimpleEncryptionManager(context)

    fun setEncryptionManager(manager: EncryptionManager) {
        encryptionManager = manager
    }
}
