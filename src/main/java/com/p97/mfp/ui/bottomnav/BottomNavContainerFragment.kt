package com.p97.mfp.ui.bottomnav

import android.view.Menu
import androidx.navigation.ui.setupWithNavController
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.R

class BottomNavContainerFragment : BaseBottomNavContainerFragment() {

  override fun setupBottomNavigationBar() {
    viewBinding.bottomNavView.menu.add(Menu.NONE, R.id.homeFragment, Menu.NONE, getLocalizedString(R.string.pzv5_tab_bar_home))
      .setIcon(R.drawable.ic_bottom_navigation_home)
    viewBinding.bottomNavView.menu.add(Menu.NONE, R.id.mapFragment, Menu.NONE, getLocalizedString(R.string.pzv5_tab_bar_stations))
      .setIcon(R.drawable.ic_bottom_navigation_map)
    viewBinding.bottomNavView.menu.add(Menu.NONE, R.id.offersFragment, Menu.NONE, getLocalizedString(R.string.pzv5_tab_offers))
      .setIcon(R.drawable.ic_bottom_navigation_deals)
    viewBinding.bottomNavView.menu.add(Menu.NONE, R.id.moreFragment, Menu.NONE, getLocalizedString(R.string.pzv5_tab_more))
      .setIcon(R.drawable.ic_bottom_navigation_more)

    viewBinding.bottomNavView.setOnItemSelectedListener { item ->
      when (item.itemId) {
        R.id.rewardsFragment -> {
        }
      }
      false
    }

    viewBinding.bottomNavView.setupWithNavController(currentNavController)
  }
}
