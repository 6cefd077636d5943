/*
 * Edits a user's first and last name. Each entry is checked against its item's own regex, or a
 * fallback character rule when there is none, and both results are posted to fieldsInputError.
 * validateFields then records only the names that differ from the stored values and sends them in
 * one updateProfile call. On success it clears the pending map, fires editPersonalInfoEvent and
 * patches the cached home response. firstNameInputItem and lastNameInputItem must be set before
 * validateFields runs, because their ids, values and regexes drive every step.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent

class PersonalInfoViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val homeRepository: HomeBaseRepository
) : MvvmViewModel(application), LiveDataSender, KoinComponent {


    /**
     * Keyed by input item id, so a name edited again replaces its pending request instead of
     * adding a second one.
     */
    private val userInputList: HashMap<Int, UserInputRequest> by lazy {
        HashMap<Int, UserInputRequest>()
    }
    val navigateBackEvent = MutableLiveData<Any>()

    private val _editPersonalInfoEvent = MutableLiveData<Any>()
    val editPersonalInfoEvent: LiveData<Any> = _editPersonalInfoEvent

    private val _editPersonalInfoErrorEvent = SingleLiveEvent<String>()
    val editPersonalInfoErrorEvent: LiveData<String> = _editPersonalInfoErrorEvent

    /**
     * The first element is the first-name result and the second the last-name result; true means
     * that field passed.
     */
    private val _fieldsInputError = MutableLiveData<Pair<Boolean , Boolean>>()
    val fieldsInputError: LiveData<Pair<Boolean , Boolean>>
        get() = _fieldsInputError

    var firstNameInputItem: UserInputItem? = null
    var lastNameInputItem: UserInputItem? = null

    fun backPressed() {
        navigateBackEvent.postValue(Any())
    }

    fun validateFields(firstName: String, lastName: String): Job =
        launchInBackground {
            if(!isAllFieldsValidated(firstName, lastName)) return@launchInBackground

            send(loading, true)
            addUserInputRequest(firstNameInputItem!!.id, firstNameInputItem?.value!!, firstName)
            addUserInputRequest(lastNameInputItem!!.id, lastNameInputItem?.value!!, lastName)

                // Both names match their stored values, so the edit is reported as done without
                // calling updateProfile.
                if (userInputList.isEmpty()) {
                _editPersonalInfoEvent.postValue(Any())
                send(loading, false)
                    return@launchInBackground
                }

                val updateResponse = profileRepository.updateProfile(
                    UpsertUserInputRequestObject(
                        userInputList.values.toList()
                    )
                )

                if (updateResponse.status == Status.SUCCESS
                && updateResponse.status == Status.SUCCESS){

                    userInputList.clear()
                    _editPersonalInfoEvent.postValue(Any())
                    // Writes the new first name into the cached home response's user profile when
                    // a cached resource and profile are present.
                    homeRepository.getCachedResponse()?.let { resource ->
                        val homeInfoResponse = resource.data as HomeInfoResponse?
                        homeInfoResponse?.userProfile?.firstName = firstName
                    }

                }else _editPersonalInfoErrorEvent.postValue(updateResponse.message)

            send(loading, false)
        }


    /**
     * Restoring a field to its original value drops any pending request for that id; for example,
     * "Ann" changed to "Anna" and then back to "Ann" leaves nothing to send for that field.
     */
    private fun addUserInputRequest(id: Int, oldValue: String, newValue: String){
        if (oldValue != newValue)
            userInputList[id] = (UserInputRequest(newValue, id))
        else userInputList.remove(id)
    }
    private fun isAllFieldsValidated(firstName: String, lastName: String): Boolean{

        val isFirstNameValidate = validateField(firstName, firstNameInputItem?.validationRegex)
        val isLastNameValidate = validateField(lastName, lastNameInputItem?.validationRegex)

        _fieldsInputError.postValue(Pair(isFirstNameValidate , isLastNameValidate))

        return isFirstNameValidate && isLastNameValidate
    }

    /**
     * Both branches reject strings shorter than two characters. With no regex, every character
     * must be a letter, digit, hyphen, apostrophe or whitespace, so "O'Neil" passes while "A" and
     * "J.R" fail. Otherwise the whole string must match the regex.
     */
    private fun validateField(field: String, validationRegex: String?): Boolean{
        if (validationRegex.isNullOrBlank()){
            return  if (field.length > 1){
                var containAllowedCharacters = true
                for (char in field){
                    if (!char.isLetterOrDigit() && char != '-' && char != '\''&& !char.isWhitespace()){
                        containAllowedCharacters = false
                        break
                    }
                }
                containAllowedCharacters

            }else false
        }else return if (field.length > 1) {
            return field.matches(Regex(validationRegex))
        } else false
    }

}
