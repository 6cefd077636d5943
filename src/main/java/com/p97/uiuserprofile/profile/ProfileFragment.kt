/*
 * Shows the user's profile as a list of fields and sends each edit to the matching UI: phone and
 * name edits move to other screens, dropdown and date fields open dialogs, and email either opens
 * its change screen or defers to the view model. Loading starts when the view is created, and each
 * view-model stream is handled through receive. On back, the fragment clears focus from the
 * visible text rows, asks the view model to save, and closes only from the save callback. The
 * layoutManager field set while the view is built is read by both the back handler and the
 * field-error handler, which scan only the visible rows.
 */
package com.p97.uiuserprofile.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentProfileBinding
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProfileFragment : MvvmFragment<ProfileViewModel, FragmentProfileBinding>() {

    override val viewModel: ProfileViewModel by viewModel()
    private lateinit var adapter: PersonalInfoAdapter
    /**
     * Assigned once the view is built; the handlers below dereference it with !!, so they rely on
     * it being set before any of their events arrive.
     */
    private var layoutManager: LinearLayoutManager? = null
    override val layoutRes: Int
        get() = R.layout.fragment_profile
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view


    override fun onCreate() {
        super.onCreate()
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        // Runs on every view creation, so the data is fetched again whenever the view is rebuilt.
        viewModel.loadProfileData()

        receive(viewModel.navigateBackEvent) { event ->
            event.contentIfNotHandled?.let {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                // Only on-screen rows have view holders, so the scan covers the visible range; the
                // as? cast skips rows that are not text rows.
                val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
                val lastVisible = layoutManager!!.findLastVisibleItemPosition()

                for (i in firstVisible..lastVisible) {
                    (viewBinding.itemsList.findViewHolderForAdapterPosition(i) as? PersonalInfoAdapter.TextHolder)
                        ?.binding?.textviewName?.clearFocus()
                }
                // The fragment is closed only inside the callback, so it stays open until
                // updateUserInfo calls it back.
                viewModel.updateUserInfo {
                    closeFragment()
                }
            }
        }

        layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.itemsList.layoutManager = layoutManager
        adapter =
            PersonalInfoAdapter(viewModel as PersonalInfoAdapter.ItemClickListener)
        viewBinding.itemsList.adapter = adapter

        receive(viewModel.fieldsInputError) { fieldErrors ->
            val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisible = layoutManager!!.findLastVisibleItemPosition()

            for (i in firstVisible..lastVisible) {
                (viewBinding.itemsList.findViewHolderForAdapterPosition(i) as? PersonalInfoAdapter.TextHolder)
                    ?.let { holder ->
                        holder.binding.textviewName.clearFocus()
                        val textviewName = holder.binding.textviewName
                        // A row is marked when its text equals the value of the first error whose
                        // fieldId matches the view's tag. For example, a tag "email" with text
                        // "a@b" and an error (email, "a@b") shows the message. A row with no
                        // matching error compares against null, which never equals a String, so
                        // its message is hidden.
                        if (textviewName.text.toString() == fieldErrors.firstOrNull { it.fieldId == textviewName.tag }?.value) {
                            holder.binding.textviewError.text = "Something went wrong"
                            holder.binding.textviewError.show()
                        } else {
                            holder.binding.textviewError.hide()
                        }
                    }
            }
        }

        receive(viewModel.emailInfoClickEvent) {
            onConsumerServicesClicked()
        }

        receive(viewModel.editProfileErrorEvent) { e ->
            viewBinding.swipeRefresh.isRefreshing = false
            viewBinding.progress.hide()
            showInfoDialog(e)
        }

        receive(viewModel.profile) { items ->
            adapter.run {
                hasStableIds()
                submitList(items)
            }
            viewBinding.itemsList.adapter = adapter
            viewBinding.swipeRefresh.isRefreshing = false
        }

        receive(viewModel.actionEdit) { event ->
            event.contentIfNotHandled?.let { action ->
                when (action.inputType) {
                    // Numeric fields other than "phone_number" get no action.
                    UserInputItem.InputType.Numeric -> when (action.nameKey) {
                        "phone_number" -> {
                            onEditPhoneNumber()
                        }
                    }
                    UserInputItem.InputType.Dropdown -> showChooserDialog(action)
                    UserInputItem.InputType.Date -> showDateDialog(action)
                    else -> when (action.nameKey) {
                        "email" -> {
                            if (action.isUserUpdatable) {
                                onChangeEmail()
                            } else viewModel.onEmailDescriptionClick()
                        }

                        "first_name" -> {
                            // Requires both firstName and lastName to be non-null here, or the !!
                            // throws.
                            findNavController().navigateSafe(
                                ProfileFragmentDirections.actionProfileFragmentToPersonalInfoFragment(
                                    viewModel.firstName!!,
                                    viewModel.lastName!!
                                )
                            )
                        }
                    }
                }
            }
        }

        receive(viewModel.callEvent) { event ->
            event.contentIfNotHandled?.let { phone ->
                Launcher.makeCall(phone, requireActivity())
            }
        }

        receive(viewModel.mailEvent) { event ->
            event.contentIfNotHandled?.let { mail ->
                Launcher.openUrl(mail, requireActivity())
            }
        }
    }

    private fun onEditPhoneNumber() {
        findNavController().navigateSafe(
            ProfileFragmentDirections.actionProfileFragmentToEditPhoneFragment(viewModel.phoneNumber!!)
        )
    }

    private fun onChangeEmail() {
        findNavController().navigateSafe(
            ProfileFragmentDirections.actionProfileFragmentToChangeEmailFragment()
        )
    }

    private fun onConsumerServicesClicked() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_profile_email_address_title))
            .setMessage(localized(R.string.pzv5_profile_email_description))
            .setPositiveButton(getLocalizedString(R.string.pzv5_profile_email_continue)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onLoadingChange(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no space when hidden.
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showChooserDialog(value: UserInputItem) {
        val builder = context?.let { AlertDialog.Builder(it) }
        val items = value.dropDownValues.values.toTypedArray()
        // The index of the current value's display text, in map iteration order. With
        // {"M":"Male","F":"Female"} and value "F", items is [Male, Female] and checkedItem is 1.
        // An unknown value gives -1, so nothing is preselected.
        var checkedItem = items.indexOf(value.dropDownValues[value.value])

        builder?.setSingleChoiceItems(items, checkedItem) { _, which ->
            checkedItem = which
        }
        builder?.setTitle(value.displayName)
        builder?.setPositiveButton(
            localized(R.string.pzv5_ok_bttn)
        ) { _, _ ->
            if (checkedItem < 0) return@setPositiveButton
            // If two keys share the same display text, the lookup below returns the first key in
            // iteration order.
            val chosen = items[checkedItem]
            // Map the chosen display text back to its dropdown key
            val key = value.dropDownValues.entries.first { it.value == chosen }.key
            viewModel.edit(value, key)
        }
        builder?.setNegativeButton(localized(R.string.pzv5_common_cancel), null)
        val dialog = builder?.create()
        dialog?.show()
    }

    private fun showDateDialog(value: UserInputItem) {
        val cal: Calendar = Calendar.getInstance()
        // If parsing fails, the picker opens on today's date.
        cal.time = runCatching {
            formatter.parse(value.value)
        }.getOrDefault(Date())
        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, and DatePickerDialog takes the same zero-based month.
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        context?.let {
            DatePickerDialog(it, { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // Sets year, month and day through Calendar.set, while the time of day stays at
                // now and is then dropped by the format. Picking 5 March 2020 gives monthOfYear 2
                // and produces "2020-03-05".
                newDate[year, monthOfYear] = dayOfMonth
                val edited = formatter.format(newDate.time)

                viewModel.edit(value, edited)
            }, year, month, day).apply {
                // Caps the picker at the current moment, so no future date can be chosen.
                datePicker.maxDate = Calendar.getInstance().timeInMillis
            }.show()
        }
    }

    companion object {
        val format = "yyyy-MM-dd"
        /**
         * One formatter both parses stored values and formats picked dates, so they round-trip in
         * the same yyyy-MM-dd pattern. Locale.ENGLISH keeps the output independent of the device's
         * locale.
         */
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
    }
}
