package com.p97.mfp.ui.bottomnav

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentBottomNavContainerBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.urbanairship.messagecenter.MessageCenter
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseBottomNavContainerFragment :
  MvvmFragment<BottomNavContainerViewModel, FragmentBottomNavContainerBinding>() {

  override val viewBR = 41
  override val viewModelBR = 42
  override val layoutRes: Int = R.layout.fragment_bottom_nav_container

  override val viewModel: BottomNavContainerViewModel by viewModel()

  private val navHostFragment: NavHostFragment by lazy {
    childFragmentManager.findFragmentById(R.id.nav_host_bottom) as NavHostFragment
  }
  val currentNavController: NavController by lazy {
    navHostFragment.navController
  }
  private val listener = NavController.OnDestinationChangedListener { _, _, _ ->
    MessageCenter.shared().inbox.fetchMessages { }
  }

  private lateinit var snackBarContainer: FrameLayout
  private var snackBar: Snackbar? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupPermissionDispatcher()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupBottomNavigationBar()

    snackBarContainer = viewBinding.snackbarContainer



    receive(viewModel.unreadMessagesCount) {
      showBottomNavBadge(R.id.moreFragment, it)
    }
  }
  override fun onResume() {
    super.onResume()
    currentNavController.addOnDestinationChangedListener(listener)
  }

  override fun onPause() {
    currentNavController.removeOnDestinationChangedListener(listener)
    super.onPause()
  }

  private fun showBottomNavBadge(menuItemId: Int, numOfMessages: Int) {
    if (numOfMessages == 0) {
      viewBinding.bottomNavView.removeBadge(menuItemId)
      return
    }
    val badge = viewBinding.bottomNavView.getOrCreateBadge(menuItemId)
    badge.number = numOfMessages
    badge.badgeTextColor = ContextCompat.getColor(requireContext(), R.color.white)
    badge.backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_badge)
  }

  private fun setupPermissionDispatcher() {
    receive(viewModel.gpsStatus) { gpsStatus ->
      if (gpsStatus == GPSStatus.ENABLED) {
        requestLocationPermissionWithPermissionCheck()
      } else {
        snackBar = Snackbar.make(
          snackBarContainer,
          getLocalizedString(R.string.pzv5_gps_permission_label),
          Snackbar.LENGTH_INDEFINITE
        ).setAction(getLocalizedString(R.string.pzv5_settings_bttn)) {
          Launcher.openLocationSettings(requireContext())
        }
        snackBar?.show()
      }
    }

    receive(viewModel.locationPermissionStatus) { permissionStatus ->
      when (permissionStatus) {
        PermissionStatus.RATIONALE, PermissionStatus.DENIED -> {
          snackBar = Snackbar.make(
            snackBarContainer,
            getLocalizedString(R.string.pzv5_location_permission_label),
            Snackbar.LENGTH_INDEFINITE
          ).setAction(getLocalizedString(R.string.pzv5_enable_bttn)) {
            proceedRequestLocationPermissionPermissionRequest()
          }
          snackBar?.show()
        }
        PermissionStatus.BLOCKED -> {
          snackBar = Snackbar.make(
            snackBarContainer,
            getLocalizedString(R.string.pzv5_location_permission_label),
            Snackbar.LENGTH_INDEFINITE
          ).setAction(getLocalizedString(R.string.pzv5_settings_bttn)) {
            Launcher.openPermissionSettings(requireContext())
          }
          snackBar?.show()
        }
        else -> {
          snackBar?.dismiss()
        }
      }
    }
  }

  // LOCATION PERMISSION
  fun requestLocationPermission() {
    viewModel.locationServicesEnabled()
  }

  fun onShowRationale() {
    viewModel.locationRationaleRequired()
  }

  fun onPermissionDenied() {
    viewModel.locationPermissionDenied()
  }

  fun onNeverAskAgain() {
    viewModel.locationPermissionBlocked()
  }
  // LOCATION PERMISSION

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    onRequestPermissionsResult(requestCode, grantResults)
  }

  abstract fun setupBottomNavigationBar()
}
