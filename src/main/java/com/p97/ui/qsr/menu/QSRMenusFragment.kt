/*
 * Shows a station's menus in a vertical list, loading them through QSRMenusViewModel with the
 * station id from the navigation arguments. A row tap navigates to that menu's products, the cart
 * icon opens order placement, and pull-to-refresh reloads the list. Toolbar back and system back
 * both go through backPress, which asks for confirmation before leaving unless the view model
 * reports the cart empty.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentQsrMenusBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class QSRMenusFragment : MvvmFragment<QSRMenusViewModel, FragmentQsrMenusBinding>() {

    override val layoutRes: Int = R.layout.fragment_qsr_menus
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewModel: QSRMenusViewModel by viewModel()

    private val args: QSRMenusFragmentArgs by navArgs()
    /**
     * One adapter per fragment instance, reattached to the RecyclerView of each newly created
     * view.
     */
    private val adapter = QSRMenusAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.imageviewShoppingCart.setOnClickListener {
            // Tapping the cart does nothing until the view model holds a station.
            if (viewModel.station.value != null) {
                openPlaceOrder()
            }

        }
        viewBinding.toolbar.setNavigationOnClickListener {
            backPress()
        }

        // Recyclerview
        viewBinding.recyclerviewMenu.apply {
            layoutManager = LinearLayoutManager(this@QSRMenusFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@QSRMenusFragment.adapter
        }
        adapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(id: String, view: View) {
                openMenu(id, view)
            }
        }
        // The observer is bound to the view lifecycle; a null response or missing data clears the
        // list.
        viewModel.menu.observe(viewLifecycleOwner) {
            adapter.update(it?.data?.availableMenus)
        }
        // The first load uses the station id; a refresh later calls loadList with no id.
        viewModel.load(args.stationId)

        viewBinding.swiperefreshlayout.setOnRefreshListener {
            viewModel.loadList()
        }
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPress()
        }
        viewBinding.viewModel = viewModel
    }

    private fun backPress(){
        // Only an explicit true pops directly; false or a null value shows the dialog.
        if (viewModel.cardEmpty.value == true){
            findNavController().popBackStack()
        }else{
            showBackConfirmation()
        }
    }

    private fun showBackConfirmation(){
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getLocalizedString(R.string.map_qsr_exit_confirm_title))
            .setPositiveButton(getLocalizedString(R.string.map_qsr_exit_confirm_exit)){ _, _ ->
                viewModel.clearCard()
                // Exit clears the cart before popping; Continue has no listener and only dismisses
                // the dialog.
                findNavController().popBackStack()
            }.setNegativeButton(getLocalizedString(R.string.map_qsr_exit_confirm_continue), null)
            .create().show()
    }

    private fun openPlaceOrder() {
        navController.navigateSafe(
            QSRMenusFragmentDirections.actionFragmentQsrMenusToFragmentPlaceOrder()
        )
    }

    private fun openMenu(groupId: String, view: View) {
        navController.navigateSafe(
            QSRMenusFragmentDirections.actionQsrMenuToQsrProducts(groupId)
        )
    }
}
