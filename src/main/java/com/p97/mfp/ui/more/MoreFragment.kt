package com.p97.mfp.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentMoreBinding
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : MvvmFragment<MoreViewModel, FragmentMoreBinding>() {
    override val viewModel: MoreViewModel by viewModel()
    /**
     * Resolved lazily from the activity's main host, because the activity is not available when
     * the fragment is constructed.
     */
    override val navController: NavController by lazy { requireActivity().findNavController(R.id.nav_host_main) }

    override val layoutRes: Int = R.layout.fragment_more
    override val viewBR: Int = 41
    override val viewModelBR: Int = 42

    fun openLangsScreen() {
        navController.navigate(R.id.action_global_langsFragment)
    }

    fun openDevMode() {
        navController.navigate(R.id.action_global_devModeFragment)
    }

    fun openTheme() {
        navController.navigate(R.id.action_global_themeFragment)
    }

    private var badgeDrawable: BadgeDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than onViewCreated, so this observer is registered once
        // per fragment instance.
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 means no position was saved, so the view starts at the top; otherwise it restores the
        // offset recorded before the last navigation away from this screen.
        if (viewModel.preservedScrollPosition != -1) {
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        } else {
            viewBinding.nestedScrollView.scrollTo(0, 0)
        }

        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        viewModel.loadUserProfile()

        viewModel.loadLoyaltyCards()

        viewModel.navigateBackEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // contentIfNotHandled is null once the event has been consumed, so a re-delivered
            // value, such as after the view is recreated, does not repeat the navigation.
            when (it.contentIfNotHandled) {
                null -> return@Observer
            }
            Navigation.findNavController(view).popBackStack()
        })

        viewModel.openPrivacyAndTermsEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.contentIfNotHandled) {
                null -> return@Observer
            }

            // The scroll offset is saved before leaving, so the recreated view can return to the
            // same place when the user comes back.
            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY

            // A signed-in user navigates only when a user input response is present, and nothing
            // happens if it is null; a guest always opens the screen with a null argument.
            if (viewModel.isAuthorized) {
                viewModel.userInputResponse?.let { response ->
                    navController.navigate(
                        NavigationDirections.actionGlobalPrivacyAndTerms(response)
                    )
                }
            } else {
                navController.navigate(
                    NavigationDirections.actionGlobalPrivacyAndTerms(null)
                )
            }
        })

        viewModel.openSettingsEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.contentIfNotHandled) {
                null -> return@Observer
            }

            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
            onOpenSettingsEvent()
        })

        viewModel.openPromoCodeEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.contentIfNotHandled) {
                null -> return@Observer
            }

            // Only the scroll offset is recorded here; this handler performs no navigation.
            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        })

        viewModel.openHelpAboutEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.contentIfNotHandled) {
                null -> return@Observer
            }

            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
            onOpenSettingsHelpEvent()
        })

        viewModel.openFeedbackEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.contentIfNotHandled) {
                null -> return@Observer
            }
            val feedbackIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.fuelstation.example/contact-us")
                )
            // NEW_TASK lets the browser open in its own task instead of inside this app's back
            // stack.
            feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(feedbackIntent)
        })

        receive(viewModel.openAboutEvent) {
            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
            navController.navigate(R.id.action_fragmentMore_to_moreAboutFragment)
        }

        receive(viewModel.openProfileEvent, ::onOpenProfileEvent)
        receive(viewModel.transactionsEvent, ::onOpenTransactionsEvent)
        // The event is observed with an empty handler, so it triggers no action on this screen.
        receive(viewModel.openCheckLoyaltyExistsEvent) {}

        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)
        receive(viewModel.openPaymentsEvent, ::onOpenPaymentsEvent)
        receive(viewModel.openPaymentsBsmEvent, ::onOpenPaymentsBsmEvent)
        receive(viewModel.openRewardsEvent, ::onOpenRewardsEvent)
        receive(viewModel.managePhillipsCreditCardEvent, ::onManagePhillipsCreditCard)
        receive(viewModel.openInboxEvent, ::onOpenInboxEvent)
        // The referral row is shown only when the response and its data are present and isEnabled
        // is true; a null at any level hides it.
        receive(viewModel.referralState) { referralStateResponse ->
            showReferralItem(
                referralStateResponse?.data?.isEnabled == true
            )
        }


        receive(viewModel.openReferFriendEvent, ::onOpenReferFriendEvent)
        receive(viewModel.openRedeemPromoCodeEvent, ::onOpenRedeemPromoCodeEvent)

        receive(viewModel.tutorialClickEvent) {
            goToSplashScreen()
        }

        setSoftwareVersion()

        receive(viewModel.unreadMessagesCount) { count ->
            updateMessageCount(count)
        }

        receive(viewModel.openLoyaltyEvent, ::showLoyalty)
    }

    private fun updateMessageCount(count: Int) {
        // A zero count hides the message icon and drops any badge that was attached.
        if (count == 0) {
            viewBinding.imageviewMessage.hide()
            badgeDrawable?.let {
                BadgeUtils.detachBadgeDrawable(it, viewBinding.imageviewAnchor)
                badgeDrawable = null
            }
            return
        }

        // The badge is attached once the inbox icon has been laid out
        viewBinding.inboxImageview.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.imageviewMessage.show()
                badgeDrawable = BadgeDrawable.create(requireContext()).apply {
                    this.number = count
                    this.badgeGravity = BadgeDrawable.TOP_START
                    this.badgeTextColor = ContextCompat.getColor(requireContext(), R.color.color_primary_text)
                    this.backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_badge)
                }
                BadgeUtils.attachBadgeDrawable(badgeDrawable!!, viewBinding.imageviewAnchor, viewBinding.flInboxImageContainer)
                viewBinding.inboxImageview.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }

    override fun onLoadingChange(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the progress view takes no layout space while hidden.
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Pass status is checked on every resume, so returning from another screen refreshes it.
        viewModel.checkPassStatus()
    }

    private fun onOpenProfileEvent() {
        navController.navigate(R.id.action_global_userProfile)
    }

    private fun onOpenSettingsEvent() {
        navController.navigate(R.id.action_global_settings)
    }

    private fun onOpenSettingsHelpEvent() {
        navController.navigate(R.id.action_global_settings_help)
    }

    private fun onOpenTransactionsEvent() {
        navController.navigate(R.id.action_global_transactions)
    }

    private fun onOpenInboxEvent() {
        navController.navigate(R.id.action_global_inbox)
    }

    private fun showLoyalty() {
        navController.navigateSafe(Uri.parse("p97://LoyaltyCardsFragment"))
    }

    private fun onOpenPaymentsEvent() {
        navController.navigate(R.id.action_global_payments)
    }

    private fun onOpenPaymentsBsmEvent() {
        navController.navigateSafe(Uri.parse("p97://ui-wallets/payments-bsm"))
    }

    private fun onOpenRewardsEvent() {
        navController.navigate(R.id.action_global_rewards)
    }

    private fun onManagePhillipsCreditCard() {
        navController.navigateSafe(Uri.parse("p97://LoyaltyCardDetailsFragment"))
    }

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context, getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun setSoftwareVersion() {
        var version = "n/a"
        // Any failure while reading package info or the localized template leaves the subtitle
        // showing "n/a" rather than throwing out of onViewCreated.
        try {
            val pInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            val versionName = pInfo.versionName
            // Before API 28 only the int versionCode exists; from P on, longVersionCode also
            // carries the major version bits, so both branches yield a Long.
            val versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                pInfo.versionCode.toLong()
            } else {
                pInfo.longVersionCode
            }
            // The template holds two placeholders: first the version name, then the version code
            version = getLocalizedString("pzv5_help_about_version_item_android")
                .replaceFirst("###local_string###", versionName, false)
                .replace("###local_string###", "$versionCode", false)
        } catch (e: Exception) {
        }
        viewBinding.aboutSubtitle.text = version
    }

    private fun onOpenReferFriendEvent() {
        navController.navigate(R.id.action_fragmentMore_to_referFriend)
    }

    private fun onOpenRedeemPromoCodeEvent() {
        navController.navigateSafe(Uri.parse("p97://RedeemPromoCodeFragment/ "))
    }

    private fun showReferralItem(value: Boolean) {
        viewBinding.refContainer.visibility = when (value) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The fragment is closed first, then the tutorial is opened with the auth action passed under
     * the "authAction" key; NONE is the default.
     */
    private fun goToSplashScreen(action: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE) {
        closeFragment()
        navController.navigate(R.id.tutorialFragment, bundleOf("authAction" to action))
    }
}
