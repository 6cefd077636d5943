/*
 * Exposes each profile API call as a suspend function wrapped in the inherited
 * callWithErrorHandling. The API is pulled from Koin on first use, so the module from userprofile
 * must be loaded before then. OAuth edits are built here from the optional config and the changed
 * input items.
 */
package com.p97.userprofile.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.userprofile.UserProfileConfig
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.EditProfileRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import com.p97.userprofile.data.requests.fromUserInputs
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ProfileRepository(application: Application, private val config: UserProfileConfig? = null) :
    BaseRepository(application), KoinComponent {

    /**
     * The lazy delegate resolves the API at first access, not in the constructor.
     */
    val apiServices: ProfileApiServices by inject()

    suspend fun getProfile() = callWithErrorHandling { apiServices.loadProfile() }

    suspend fun updateProfile(userInputRequest: UpsertUserInputRequestObject) =
        callWithErrorHandling { apiServices.updateFullUserInfo(userInputRequest) }

    suspend fun changeEmail(userInputRequest: ChangeUserEmailRequest) =
        callWithErrorHandling { apiServices.changeUserEmail(userInputRequest) }

    suspend fun verifyUserEmail(userRequest: VerifyUserEmailCodeRequest) =
        callWithErrorHandling { apiServices.verifyUserEmail(userRequest) }

    /**
     * Only the map's values are sent; the Int keys play no part in the request.
     */
    suspend fun updateOAuthProfile(changes: Map<Int, UserInputItem>) =
        callWithErrorHandling {
            val request = EditProfileRequest(
                applicationId = config?.tenantId,
                version = config?.versionName,
                securityData = changes.values.fromUserInputs()
            )
            apiServices.uploadOAuthProfile(items = request)
        }
}

// Returns the value of the last item whose name key matches, or an empty string.
fun Array<UserInputItem>?.getValue(key: String): String {
    var value = ""
    // A null array skips the loop, so the empty default is returned. For example, two items named
    // "a" with values "1" and then "2" give "2".
    this?.forEach {
        if (key == it.nameKey) {
            value = it.value
        }
    }
    return value
}
