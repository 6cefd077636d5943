/*
 * Builds a terms request URL from a reference payload, fetches the terms through the identity
 * manager and publishes the first returned document URL in urlLD. The base view model's loading
 * and error LiveData report progress and failure. The service provider ids saved by requestTerms
 * are passed to the flow step by submitTerms, so requestTerms must run first.
 */
package com.p97.authui.p97identity.terms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.repository.RemoteFileRepository
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent.inject

class ConfirmTermsViewModel(
    application: Application,
) : MvvmViewModel(application) {

    private val p97IdentityManager: P97IdentityManager by inject(P97IdentityManager::class.java)
    private val fileRepository: RemoteFileRepository by inject(RemoteFileRepository::class.java)
    val urlLD = MutableLiveData<String?>(null)
    private var servIds: List<Int>? = null

    fun requestTerms(referencePayload: Map<String, Any?>) {
        // The trailing '?' starts the query string that the loop fills.
        var url = "${referencePayload["Url"]}?"
        servIds = referencePayload["ServiceProviderIds"] as List<Int>
        // Appends each service provider id as a query parameter, joined by '&'
        servIds?.forEachIndexed { index, id ->
            url = url.plus("serviceProviderId=$id")
            // For ids [3, 7] the URL ends "?serviceProviderId=3&serviceProviderId=7", with no
            // trailing '&'.
            if (index != (servIds?.size ?: 0) - 1) {
                url = url.plus("&")
            }
        }
        loading.postValue(true)
        p97IdentityManager.requestTerms(url) { resource ->
            loading.postValue(false)
            when (resource.status) {
                Status.SUCCESS -> {
                    // Only the first detail's URL is posted; an empty list posts nothing and
                    // reports no error.
                    resource.data?.termsAndConditionsDetails?.firstOrNull()?.url?.let {
                        urlLD.postValue(it)
                    }
                }
                else -> error.postValue(resource.message)
            }
        }
    }

    fun submitTerms(navController: NavController) {
        // Does nothing while no ids have been stored.
        servIds?.let {
            P97IdentityFlow.sendTermsAndConditionsStep(navController, this@ConfirmTermsViewModel, it)
        }
    }

}
