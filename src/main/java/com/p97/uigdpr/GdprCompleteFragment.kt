/*
 * Finishes a GDPR action, which is a request, a deletion or a consent withdrawal chosen by the
 * navigation argument mode. For modes other than DELETE, onCreate starts the view model's
 * confirmation at once. DELETE first opens a code-entry screen, and its result reaches the
 * activity-level result listener and drives deleteUserAuth. Both paths end in onSuccess or
 * onError. DELETE and WITHDRAW_CONSENT log out and show the success dialog only when logoutEvent
 * fires, while REQUEST shows it directly. The dialog's Continue button then closes the fragment or
 * opens the sign-out deep link.
 */
package com.p97.uigdpr

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Status
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseFragment
import com.p97.uigdpr.databinding.FragmentGdprCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprCompleteFragment : BaseFragment(), LiveDataReceiver {
    private val viewModel by viewModel<GdprCompleteViewModel>()
    private val args by navArgs<GdprCompleteFragmentArgs>()
    /**
     * Nullable, and every when on it sends null to its else branch. It is set from args in
     * onCreate and initView, and from saved state in onCreateView.
     */
    private var mode: Mode? = null
    lateinit var binding: FragmentGdprCompleteBinding

    private fun initView() {
        mode = args.mode
        // Any mode other than REQUEST or DELETE, including null, gets the withdraw-consent title.
        binding.toolbar.title = when (mode) {
            Mode.REQUEST -> getLocalizedString(R.string.pzv5_archive_account)
            Mode.DELETE -> getLocalizedString(R.string.pzv5_delete_account)
            else -> getLocalizedString(R.string.pzv5_withdraw_consent)
        }
        // A missing email becomes an empty string, and mode!! throws if args.mode is null.
        args.email.orEmpty().let {
            viewModel.formatStrings(
                it, mode!!
            )
        }
    }

    private fun goToSplashScreen() {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.splash_default_enter_anim)
            .setExitAnim(R.anim.splash_default_exit_anim)
            .setPopEnterAnim(R.anim.splash_default_pop_enter_anim)
            .setPopExitAnim(R.anim.splash_default_pop_exit_anim)
            .build()
        // Navigates by deep link URI instead of a generated direction, using the splash
        // animations.
        findNavController().navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"), navOptions)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as Serializable under KEY_MODE and read back in onCreateView.
        outState.putSerializable(KEY_MODE, mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mode = args.mode
        when (mode) {
            // DELETE skips the immediate confirmation, and deletion waits for the code screen's
            // result.
            Mode.DELETE -> navController.navigateSafe(
                GdprCompleteFragmentDirections.actionGdprCompleteFragmentToInputCodeFragment()
            )
            else -> receive(viewModel.onConfirmEvent(mode)) { r ->
                when (r.status) {
                    Status.SUCCESS -> onSuccess()
                    Status.ERROR -> onError(r.message)
                    Status.LOADING -> binding.progress.show()
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The restored mode holds only until onViewCreated runs initView, which reassigns it from
        // args.
        if (savedInstanceState != null)
            mode = savedInstanceState.getSerializable(KEY_MODE) as Mode?

        binding = FragmentGdprCompleteBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        binding.toolbar.setNavigationOnClickListener { navController.popBackStack() }
        receive(viewModel.logoutEvent) {
            showSuccessDialog()
        }

        // Registered on the activity's fragment manager but bound to this view's lifecycle, so
        // only results posted while the view exists trigger deletion. A missing token is sent as
        // an empty string.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            FRAGMENT_EP_TOKEN_KEY, viewLifecycleOwner
        ) { _, bundle ->
            val pass = bundle.getString(FRAGMENT_EP_TOKEN_KEY) ?: ""
            receive(viewModel.deleteUserAuth(pass)) { r ->
                when (r.status) {
                    Status.SUCCESS -> onSuccess()
                    Status.ERROR -> onError(r.message)
                    Status.LOADING -> binding.progress.show()
                    else -> Unit
                }
            }
        }
    }

    private fun doAfterComplete() {
        // A null mode leaves the Continue button doing nothing beyond dismissing the dialog.
        when (mode) {
            Mode.REQUEST -> closeFragment()
            Mode.DELETE, Mode.WITHDRAW_CONSENT -> goToSplashScreen()
            else -> Unit
        }
    }

    private fun onSuccess() {
        // These modes reach showSuccessDialog only after logout completes, through the logoutEvent
        // receiver set in onViewCreated.
        if (mode == Mode.DELETE || mode == Mode.WITHDRAW_CONSENT) {
            viewModel.logout()
        } else {
            showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        binding.progress.hide()
        // DELETE and null both fall to else and get the deleted-account texts.
        when (mode) {
            Mode.REQUEST -> showGdprActionDialog(
                R.string.pzv5_archived_account_popup_title,
                R.string.pzv5_archived_account_summary
            )
            Mode.WITHDRAW_CONSENT -> showGdprActionDialog(
                R.string.pzv5_withdrawn_consent_popup_title,
                R.string.pzv5_withdrawn_consent_summary
            )
            else -> showGdprActionDialog(
                R.string.pzv5_deleted_account_popup_title,
                R.string.pzv5_deleted_account_summary
            )
        }

    }

    private fun onError(message: String?) {
        binding.progress.hide()
        // The fragment closes before the info dialog appears, and a null message closes it without
        // any dialog.
        closeFragment()

        message?.let { showInfoDialog(it) }
    }

    private fun showGdprActionDialog(
        @StringRes
        title: Int, @StringRes message: Int
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title.localized())
            setMessage(message.localized())
            // Not cancelable, so the dialog can only be left through Continue, which runs
            // doAfterComplete.
            setCancelable(false)
            setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { dialog, _ ->
                doAfterComplete()
                dialog.dismiss()
            }
        }

        builder.show()
    }

    companion object {
        private const val KEY_MODE = MODE_KEY
        /**
         * Serves as both the fragment result request key and the bundle key holding the token.
         */
        private const val FRAGMENT_EP_TOKEN_KEY = "EpToken"
    }
}

/**
 * Public top-level constant that KEY_MODE reuses as the saved-state key.
 */
const val MODE_KEY = "MODE_KEY"
