/*
 * Runs the app's startup screen: it keeps the system splash view for a short exit animation and
 * asks for fine location permission, then lets SplashViewModel decide where the user goes. The
 * permission check is annotation-driven, so checkState starts the view model's work only once
 * location is granted; a denial or a never-ask-again answer sends the user to the app's settings.
 * Each view-model event is turned into one navigation call, and most of these pop the splash off
 * the back stack. The stored splash view is removed on an error or when the view is destroyed.
 */
package com.p97.mfp.ui.splash

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentSplashBinding
import com.p97.ui.base.fragment.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@Suppress("unused", "TooManyFunctions")
@RuntimePermissions
class SplashFragment : BaseFragment(), LiveDataReceiver {

    companion object {
        /**
         * Pause in milliseconds before navigating to home or the tutorial, so the 600 ms exit
         * animation can finish first.
         */
        const val SPLASH_COLD_DELAY_DURATION = 1000L
    }

    private val viewModel: SplashViewModel by viewModel()
    private lateinit var binding: FragmentSplashBinding
    /**
     * Set by the exit-animation listener and cleared by stopSplashAPI. It is null before the
     * listener runs, on API levels below 31, and after removal.
     */
    private var splashView: SplashScreenViewProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view or permission work.
        viewModel.clearNearestStation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the window draw under the system bars while the splash is shown. onDestroyView
        // clears the flag again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The compat splash screen is only read on API 31 and above. On older versions no exit
            // listener is set and splashView stays null.
            val splashScreen = (requireActivity() as MainActivity).compatSplashScreen

            // Implement animation for custom exit splash screen transitions.
            splashScreen?.setOnExitAnimationListener { splashScreenView ->
                splashView = splashScreenView
                // Configure scale animation.
                val scaleX =
                    getAnimator(
                        splashScreenView.view,
                        View.SCALE_X
                    )
                val scaleY =
                    getAnimator(
                        splashScreenView.view,
                        View.SCALE_Y
                    )
                // Each axis grows from 1 to 1.5 and back over 300 ms each way. The view is not
                // removed here; stopSplashAPI does that later.
                scaleX.start()
                scaleY.start()
            }
        }
        // The base class's returned view is ignored; the data-binding root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSplashBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        // Only the home and tutorial events go through the delayed finalizeInitialization. All the
        // other events navigate at once.
        receive(viewModel.openHomeScreenEvent) {
            finalizeInitialization(R.id.action_splashFragment_to_bottomNavContainerFragment)
        }
        receive(viewModel.openTutorialScreenEvent) {
            finalizeInitialization(R.id.action_splashFragment_to_tutorialFragment)
        }
        receive(viewModel.openUpdatePhoneScreenEvent) {
            // Pops up to and including the splash destination, without saving its state, so Back
            // cannot return to the splash.
            navController.navigate(
                Uri.parse("p97://UpdatePhoneFragment"),
                NavOptions.Builder().setPopUpTo(R.id.splashFragment, true, false).build(),
            )
        }
        receive(viewModel.openVerifyPhoneScreenEvent) {
            // Navigate first to the UpdatePhone screen and then to the Verify screen on top of it
            navController.navigate(
                Uri.parse("p97://UpdatePhoneFragment"),
                NavOptions.Builder().setPopUpTo(R.id.splashFragment, true, false).build(),
            )
            // Has no pop options, so VerifyPhone is pushed on top of the UpdatePhone entry created
            // just before.
            navController.navigate(Uri.parse("p97://VerifyPhoneFragment"))
        }
        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.navigate(
                Uri.parse("p97://ConfirmCodeFragment"),
                NavOptions.Builder().setPopUpTo(R.id.splashFragment, true, false).build(),
            )
        }
        receive(viewModel.openPasscodeScreenEvent) {
            navController.navigate(
                Uri.parse("p97://SMSMessagesPromotionFragment"),
                NavOptions.Builder().setPopUpTo(R.id.splashFragment, true, false).build(),
            )
        }
        receive(viewModel.openCheckRewardsCardExistScreenEvent) {
            // CheckRewardsCardExist opens on top of the home container, so Back leads to home.
            navController.navigate(R.id.action_splashFragment_to_bottomNavContainerFragment)
            navController.navigate(Uri.parse("p97://CheckRewardsCardExistFragment"))
        }
        receive(viewModel.openVerifyRewardsCardStep1ScreenEvent) {
            navController.navigate(R.id.action_splashFragment_to_bottomNavContainerFragment)
        }
        receive(viewModel.showSafetyNetNotPassedDialog) {
            val activity = requireActivity()
            // The dialog cannot be cancelled, so pressing OK is the only way out, and the dismiss
            // listener then closes the activity.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.pzv5_safety_net_not_passed_subtitle))
                .setTitle(localized(R.string.pzv5_safety_net_not_passed_title))
                .setCancelable(false)
                .setOnDismissListener { activity.finish() }
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        receive(viewModel.error) {
            // An empty error value leaves the splash view in place.
            if (it.isNotEmpty()) {
                stopSplashAPI()
            }
        }
        // This helper is generated by PermissionsDispatcher. It calls checkState if fine location
        // is already granted and otherwise requests the permission.
        checkStateWithPermissionCheck()
    }

    override fun onDestroyView() {
        stopSplashAPI()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onDestroyView()
    }

    private fun stopSplashAPI() {
        splashView?.remove()
        splashView = null
    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun checkState() {
        viewModel.checkState()
    }

    /**
     * The job runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
     * destroyed during the one-second delay.
     */
    private fun finalizeInitialization(navActionId: Int): Job = lifecycleScope.launch {
        delay(SPLASH_COLD_DELAY_DURATION)
        navController.navigateSafe(navActionId)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onFineLocationDenied() {
        openAppSettings()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onFineLocationNeverAskAgain() {
        openAppSettings()
    }

    private fun openAppSettings() {
        // The activity is finished first and the system app-details screen is opened for this
        // package, so the user must grant location there and relaunch.
        requireActivity().finish()
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated PermissionsDispatcher handler, which calls checkState
        // or the denied/never-ask callback.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }
    /**
     * Builds a scale animator from 1f to 1.5f. It runs 300 ms, then repeats once in reverse, for
     * 600 ms in total, and slows down more strongly than the default decelerate curve.
     */
    private fun getAnimator(view: View, property: Property<View, Float>): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view,
            property,
            1f,
            1.5f
        ).apply {
            duration = 300L
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            interpolator = DecelerateInterpolator(1.2f)
        }
    }
}
