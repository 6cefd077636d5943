/*
 * Drives a user-profile screen by loading profile fields from ProfileRepository through
 * launchInBackground and reshaping them into name, phone and email rows that are published on the
 * profile event. Field edits from the adapter are queued in userInputList, keyed by id, but only
 * when they differ from the loaded value. updateUserInfo validates a snapshot of that queue, sends
 * it as one upsert, writes the saved values back into profileData and drops the entries it sent.
 * profileData is filled by loading and then read by edits, validation and saving, so ids only
 * resolve after a load. The remaining methods post one-shot events for navigation, support calls,
 * mail and errors.
 */
package com.p97.uiuserprofile.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ProfileViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application), LiveDataSender, KoinComponent,
    PersonalInfoAdapter.ItemClickListener {

    /**
     * nameKey values compared with UserInputItem.nameKey to pick out profile fields.
     */
    companion object {
        const val EMAIL = "email"
        const val PHONE_NUMBER = "phone_number"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val MOBILE_APP = "MobileApp"
    }

    /**
     * Copies taken in prepareAdapterList before the first-name item is overwritten, so firstName
     * keeps the bare first name, not the combined row text.
     */
    var firstName: UserInputItem? = null
    var lastName: UserInputItem? = null
    var phoneNumber: UserInputItem? = null
    /**
     * Holds the rows built by prepareAdapterList, including a phone row hidden from the published
     * list; it is the lookup table for ids.
     */
    private val profileData = ArrayList<UserInputItem>()
    val profile = SingleLiveEvent<List<UserInputItem>>()
    private val profileAdapterList = ArrayList<UserInputItem>()
    val navigateBackEvent = SingleLiveEvent<Event<Any>>()
    val emailInfoClickEvent = SingleLiveEvent<Event<Any>>()
    val callEvent = SingleLiveEvent<Event<String>>()
    val mailEvent = SingleLiveEvent<Event<String>>()
    private val _editProfileErrorEvent = SingleLiveEvent<String>()
    val editProfileErrorEvent: LiveData<String>
        get() = _editProfileErrorEvent


    /**
     * Maps an id to a cloned item carrying its edited value; entries persist, so each repost in
     * edit shows every edit made so far.
     */
    val changes: MutableMap<Int, UserInputItem> = HashMap()
    private val _fieldsInputError: SingleLiveEvent<List<UserInputRequest>> = SingleLiveEvent()
    val fieldsInputError: LiveData<List<UserInputRequest>>
        get() = _fieldsInputError

    fun refresh() = loadProfileData()

    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }

    private fun getValueById(id: Int) = profileData.firstOrNull { it.id == id }

    val actionEdit = SingleLiveEvent<Event<UserInputItem>>()

    /**
     * The loading flag brackets the fetch; profileAdapterList is cleared even on failure and
     * refilled with whatever data came back, while a failure posts resource.message instead of
     * rebuilding rows.
     */
    fun loadProfileData() = launchInBackground {

        send(loading, true)

        val resource = profileRepository.getProfile()

        profileAdapterList.clear()

        resource.data?.let {
            profileAdapterList.addAll(it.toList())
        }

        if (resource.status == Status.SUCCESS) {
            prepareAdapterList(resource.data?.toList())
        } else {
            _editProfileErrorEvent.postValue(resource.message)
        }

        send(loading, false)
    }

    /**
     * A null result returns without touching any state. With first "Ann" and last "Lee" the name
     * row reads "Ann Lee"; with no last name it reads "Ann " with a trailing space, and the
     * last-name item never becomes its own row.
     */
    private fun prepareAdapterList(result: List<UserInputItem>?) {
        if (result == null) return
        firstName = result.firstOrNull { it.nameKey == FIRST_NAME }?.copy()
        lastName = result.firstOrNull { it.nameKey == LAST_NAME }?.copy()
        phoneNumber = result.firstOrNull { it.nameKey == PHONE_NUMBER }?.copy()

        val list = ArrayList<UserInputItem>()

        for (item in result) {

            if (item.nameKey == FIRST_NAME) {
                item.value = firstName?.value.orEmpty() + " " + lastName?.value.orEmpty()
                item.displayName = getLocalizedString(R.string.pzv5_profile_name_title)
                item.weight = 1
                list.add(item)
            }

            if (item.nameKey == PHONE_NUMBER) {
                item.weight = 2
                item.displayName =
                    getLocalizedString(getLocalizedString(R.string.pzv5_prefix) + item.nameKey)
                list.add(item)
            }

            if (item.nameKey == EMAIL) {
                item.displayName = localized(R.string.pzv5_profile_email)
                item.weight = 3
                list.add(item)
            }
        }

        // Filled before the phone filter below, so the phone item stays resolvable by id even when
        // hidden.
        profileData.clear()
        profileData.addAll(list)

        // Hides the phone row when its value is null, empty or a single character such as "+";
        // break leaves the loop right after remove, so iteration never continues over the modified
        // list.
        for (item in list) {
            if (item.nameKey == PHONE_NUMBER) {
                if (item.value.isNullOrEmpty() || item.value?.length == 1) {
                    list.remove(item)
                    break
                }
            }
        }

        // Sorting by weight gives name, phone, email regardless of repository order.
        profile.postValue(list.sortedBy { it.weight })
    }

    /**
     * Pending edits keyed by field id; both the adapter callback and the save coroutine touch it,
     * hence every access is synchronized.
     */
    private val userInputList = HashMap<Int, UserInputRequest>()
    fun updateUserInfo(block: () -> Unit) = launchInBackground {
        // A snapshot keeps validation and the request consistent while the user keeps typing.
        val pending = synchronized(userInputList) { HashMap(userInputList) }
        // Invalid input returns before the loading flag is set; the offending fields are reported
        // through fieldsInputError.
        if (!isAllFieldsValidated(pending))
            return@launchInBackground
        // With nothing pending, the callback runs on viewModelScope without any repository call.
        if (pending.isEmpty()) {
            viewModelScope.launch { block() }
            return@launchInBackground
        }

        send(loading, true)
        val itemsList = pending.values.toList()
        val request = UpsertUserInputRequestObject(itemsList)
        val resource = profileRepository.updateProfile(request)
        if (resource.status == Status.SUCCESS && resource.status == Status.SUCCESS) {
            // apply the saved values to the local profile data
            for (item in pending.entries) {
                // Writing saved values into profileData makes later updateValue comparisons treat
                // them as unchanged; values queued by updateValue are non-null strings.
                val value = profileData.firstOrNull { it.id == item.key }
                if (value != null) value.value = item.value.value!!
            }
            synchronized(userInputList) {
                // Only entries still identical to the sent request are removed, so a field
                // re-edited during the request stays queued with its newer value.
                pending.forEach { (id, request) -> if (userInputList[id] === request) userInputList.remove(id) }
            }
            viewModelScope.launch { block() }
        } else {
            // On failure the queue is left intact, so the next call resends the same changes.
            _editProfileErrorEvent.postValue(resource.message)
        }
        send(loading, false)
    }

    /**
     * Fields whose id is not in profileData, or whose input type is not listed, pass. "Jo" passes
     * Text, "J" fails on length and "Jo Lee" fails on the space; "5551234" passes Numeric but
     * "+1555" fails. The list is posted even when empty, which clears earlier errors.
     */
    private fun isAllFieldsValidated(userInputList: Map<Int, UserInputRequest>): Boolean {
        val list = ArrayList<UserInputRequest>()
        for (item in userInputList.entries) {
            val profileDataItem = profileData.firstOrNull { it.id == item.key }

            when (profileDataItem?.inputType) {

                UserInputItem.InputType.Text, UserInputItem.InputType.TextOnly, UserInputItem.InputType.Textarea -> {

                    val itemValue = item.value.value ?: ""

                    val validation = isLetter(itemValue)

                    if (!validation) {
                        list.add(item.value)
                    }

                }
                UserInputItem.InputType.Numeric -> {
                    val itemValue = item.value.value ?: ""
                    val validation = isNumber(itemValue)
                    if (!validation) {
                        list.add(item.value)
                    }
                }
                else -> {}
            }
        }
        _fieldsInputError.postValue(list)

        return list.isEmpty()
    }

    private fun isLetter(field: String): Boolean {
        return field.length > 1 && field.all { Character.isLetter(it) }
    }

    private fun isNumber(field: String): Boolean {
        return field.length > 1 && field.all { Character.isDigit(it) }
    }

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

    fun onEmailDescriptionClick() {
        emailInfoClickEvent.postValue(Event(Any()))
    }

    /**
     * Posts all of profileData in stored order with edits overlaid, without the weight sort or
     * phone filter; it does not queue anything for saving.
     */
    fun edit(userInputItem: UserInputItem, value: String) {
        changes[userInputItem.id] = userInputItem.clone(userInputItem, value)

        val items = profileData.map { item -> changes[item.id] ?: item }

        profile.postValue(items)
    }

    override fun onItemClick(value: UserInputItem) {
        // Read-only items are ignored except email; the name row opens the first-name copy, and
        // nothing is posted when that copy is null.
        if (value.readOnly && value.nameKey != EMAIL) return
        if (value.nameKey == FIRST_NAME) {
            firstName?.let { actionEdit.postValue(Event(it)) }
        } else {
            actionEdit.postValue(Event(value))
        }
    }

    override fun onItemChanged(value: String, id: Int) {
        updateValue(value, id)
    }

    /**
     * Loaded "Ann" typed as "Anna" is queued, and typing "Ann" again removes it; an unknown id
     * gives a null oldValue, so any value is queued.
     */
    private fun updateValue(value: String, id: Int) {
        val oldValue = getValueById(id)
        synchronized(userInputList) {
            if (value != oldValue?.value)
                userInputList[id] = UserInputRequest(value, id)
            else userInputList.remove(id)
        }
    }

    fun makeCallToSupport() {
        val phone = getLocalizedString(R.string.pzv5_support_phone)

        // A number with a '+' anywhere is kept as-is; "123" becomes "+123".
        val phoneWithPlus =
            if (!phone.contains('+')) "+$phone"
            else phone

        callEvent.postValue(Event(phoneWithPlus))
    }

    fun mailToSupport() {
        val mail = getSupportEmail()
        mailEvent.postValue(Event(mail))
    }

    private fun getSupportEmail(): String = getLocalizedString(R.string.pzv5_url_email_us)

}
