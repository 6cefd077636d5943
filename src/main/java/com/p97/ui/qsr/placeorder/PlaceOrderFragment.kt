/*
 * Runs the checkout screen for a food order: it lists the shopping cart from the view model, lets
 * the user swipe items away, and shows a subtotal, tax and estimated total recomputed on every
 * change. The user also picks a pickup time and a wallet. Confirming the order asks the view model
 * to authorize, and the fragment then routes through a passcode check or a Zipline
 * re-authorization when needed. Every route ends in goToAuthorizeOrder. That method reads state
 * filled in earlier: pickupTime from the dropdown setup, and supportedFundings and currentWallet
 * from the view model observers. So those must arrive before authorization can navigate on.
 */
package com.p97.ui.qsr.placeorder

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.ListPopupWindow
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.Event
import com.p97.common.data.Resource
import com.p97.common.utils.isZiplineDateExpiredGMT
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.LaunchMode
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.qsr.network.response.Product
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentPlaceOrderBinding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceOrderFragment : MvvmFragment<PlaceOrderViewModel, FragmentPlaceOrderBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_place_order
    override val viewModelBR: Int
        get() = BR.viewModel
    override val viewBR: Int
        get() = BR.view

    override val viewModel: PlaceOrderViewModel by viewModel()
    private val passCodeRepository: PasscodeRepository by inject()

    private var listPopupWindow: ListPopupWindow? = null

    /**
     * Only the positive button acts; it clears the cart and leaves for the home screen.
     */
    val dialogInterfaceOnClickListener = DialogInterface.OnClickListener { _, which ->
        if(which == DialogInterface.BUTTON_POSITIVE) {
            goHome()
        }
    }

    /**
     * The confirm dialog uses this listener for both buttons, so cancel simply closes the dialog.
     * Accept needs viewModel.station to be set, because the !! throws otherwise.
     */
    val dialogInterfaceOnClickListenerPlaceOrder = DialogInterface.OnClickListener { _, which ->
        if(which == DialogInterface.BUTTON_POSITIVE) {
            viewModel.authorize(viewModel.station!!)
        }
    }

    private var supportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>? = null
    private var currentWallet: Wallet? = null
    private lateinit var pickupTime: PopupTimeUtils.PickupTime

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        viewBinding.toolbar.menu.findItem(R.id.menuContinueShopping).setOnMenuItemClickListener {
            navController.navigateSafe(
                PlaceOrderFragmentDirections.actionFragmentPlaceOrderToQsrMenus()
            )
            true
        }

        // The confirm message is chosen once, when the view is created; age-restricted carts get
        // the stricter wording.
        var titlePlaceOrder =
            getLocalizedString(R.string.place_order_confirm_title)
        if (viewModel.isAgeRestricted()) {
            titlePlaceOrder =
                getLocalizedString(R.string.place_order_confirm_title_age_restricted)
        }

        viewBinding.buttonPlaceOrder.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(titlePlaceOrder)
                .setPositiveButton(
                    getLocalizedString(R.string.place_order_confirm_accept),
                    dialogInterfaceOnClickListenerPlaceOrder
                )
                .setNegativeButton(
                    getLocalizedString(R.string.place_order_confirm_cancel),
                    dialogInterfaceOnClickListenerPlaceOrder
                )
                .create()
                .show()
        }

        // This must run before any authorization path, since it initializes the lateinit
        // pickupTime that goToAuthorizeOrder reads.
        initPickupTimeDropDown()

        showShoppingCard()

        // These observers fill supportedFundings and currentWallet and deliver one-shot events.
        // The Event wrappers make each navigation fire once even when the LiveData is observed
        // again.
        receive(viewModel.openWalletSelectionEvent, this::openWalletSelection)
        receive(viewModel.openAddWalletEvent, this::openAddWallet)
        receive(viewModel.walletsLiveData, this::setSupportedFundings)
        // A null selection is ignored, so currentWallet keeps whatever wallet was set last.
        receive(viewModel.selectedWallet) { it?.let(::setCurrentWallet) }
        receive(viewModel.authorizeEvent, this::onAuthorize)
        receive(viewModel.openZiplineAuthorizeEvent, this::openZiplineAuthorize)
        receive(viewModel.ziplineAuthSuccessEvent) { onZiplineAuthorize() }
        receive(passCodeRepository.actionResult, this::onPassCodeResult)

        // capture back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Back press resets the view model before leaving. onResume and onPause toggle the callback,
     * so it only intercepts while this screen is in front.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.reset()
            findNavController().popBackStack()
        }
    }

    private fun showShoppingCard() {
        // Show shopping card
        val adapter = PlaceOrderAdapter()
        // The cart lives in the view model, so each change is followed by updateList to resubmit
        // the rows and refresh the totals.
        adapter.productClickListener = object : PlaceOrderAdapter.ProductClickListener {
            override fun onProductAddClick(item: Product) {
                viewModel.addProduct(item)
                updateList(adapter)
            }

            override fun onProductRemoveClick(item: Product) {
                viewModel.removeItemFromCard(item)
                updateList(adapter)
            }

        }

        viewBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerview.adapter = adapter
        (viewBinding.recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Swiping right removes the whole product (removeProductFromCard), not one unit like the
        // minus button. The row is made transparent first so it doesn't flash back before the new
        // list is shown.
        val itemTouchHelperCallBack = RecyclerItemTouchHelper(
            0,
            ItemTouchHelper.RIGHT
        ) { viewHolder, _, _ ->
            viewHolder.itemView.alpha = 0.0f
            val product = (viewHolder as PlaceOrderAdapter.ViewHolder).binding.product
            viewModel.removeProductFromCard(product!!)
            updateList(adapter)
        }

        ItemTouchHelper(itemTouchHelperCallBack).attachToRecyclerView(viewBinding.recyclerview)

        val itemTouchHelperCallback1 = object : ItemTouchHelper.SimpleCallback(0, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }

        ItemTouchHelper(itemTouchHelperCallback1).attachToRecyclerView(viewBinding.recyclerview)
        // Fills the list and totals once for the cart as it stands on entry.
        updateList(adapter)
    }

    private fun goHome() {
        // The cart is cleared before navigating so the home flow starts with an empty order.
        viewModel.clearShoppingCard()
        navController
            .navigateSafe(
                PlaceOrderFragmentDirections.actionFragmentPlaceOrderToFragmentHome()
            )
    }

    private fun updateList(placeOrderAdapter: PlaceOrderAdapter) {
        // The cart is copied and sorted by Product's natural ordering, so rows keep a stable order
        // after edits.
        val products: List<Product> = viewModel.getShoppingCard().toList().sorted()

        placeOrderAdapter.submitList(products)

        // Only options[0] of each product is priced, so a product with no options would throw.
        // Example: unitPrice 2.0, estimatedTax 0.1, quantity 3 gives subtotal 6.0, tax 0.6 and
        // total 6.6. An empty cart leaves all three at 0.0.
        var estimatedTotal = 0.0
        var tax = 0.0
        var subtotal = 0.0

        for (product in products) {
            estimatedTotal +=
                ((product.options[0].unitPrice + product.options[0].unitPrice * product.options[0].estimatedTax)
                        * product.options[0].quantity)
            tax += product.options[0].unitPrice * product.options[0].estimatedTax * product.options[0].quantity
            subtotal += product.options[0].unitPrice * product.options[0].quantity
        }
        viewBinding.estimatedTotal = estimatedTotal
        viewBinding.tax = tax
        viewBinding.subtotal = subtotal
    }

    fun openAddWallet(event: Event<SupportedFundingsWithTenantExtensionsResponse>) {
        event.contentIfNotHandled?.let {
            // open wallet selection first, then add wallet on top of it
            val destination = Uri.parse("p97://wallet/select")
            navController.navigate(destination)

            val destinationAdd = Uri.parse("p97://wallet/add")
            navController.navigate(destinationAdd)
        }
    }

    fun openWalletSelection(event: Event<SupportedFundingsWithTenantExtensionsResponse>) {
        event.contentIfNotHandled?.let {
            val destination = Uri.parse("p97://wallet/select")
            navController.navigate(destination)
        }
    }

    /**
     * The resource is kept as well as bound, because goToAuthorizeOrder needs its data later.
     */
    fun setSupportedFundings(resource: Resource<SupportedFundingsWithTenantExtensionsResponse>) {
        viewBinding.supportedFundingsWithTenantExtensionsResponseResource = resource
        supportedFundings = resource
    }

    fun setCurrentWallet(wallet: Wallet) {
        viewBinding.wallet = wallet
        currentWallet = wallet
    }

    /**
     * Applies a preferred wallet only when the user hasn't already picked one, so an explicit
     * choice is never overwritten.
     */
    private fun setPreferredWallet(wallet: Wallet?) {
        if(wallet != null && viewModel.selectedWallet.value == null) {
            viewBinding.wallet = wallet
            currentWallet = wallet
        }
    }

    /**
     * A wallet with pinRequired opens the passcode screen in VERIFY mode; its result returns
     * through onPassCodeResult. Otherwise, or with no selected wallet, authorization proceeds
     * directly.
     */
    fun onAuthorize(data: Event<Station>) {
        if (data.contentIfNotHandled != null) {
            val selectedWallet = viewModel.selectedWallet.value

            if (selectedWallet != null && selectedWallet.pinRequired) {
                findNavController().navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
            } else {
                goToAuthorizeOrder()
            }
        }
    }

    private fun onZiplineAuthorize() {
        goToAuthorizeOrder()
    }

    /**
     * Nothing happens if the funding data hasn't loaded. With data present, currentWallet must
     * already be set or the !! throws. The pass token, pickup time, wallet, funding data and sale
     * items built from the cart are all passed as navigation arguments.
     */
    private fun goToAuthorizeOrder() {
        val passToken = passCodeRepository.passToken
        val resource = supportedFundings
        if (resource != null && resource.data != null) {
            val pickupTime = this.pickupTime.getPickupTime()
            val wallet = this.currentWallet!!
            val fetch = resource.data!!
            val saleItems = PlaceOrderRequestUtils.getSaleItems(viewModel.getShoppingCard())

            findNavController().navigate(
                PlaceOrderFragmentDirections.actionFragmentPlaceOrderToAuthorizeOrderFragment(
                    pickupTime,
                    wallet,
                    fetch,
                    passToken,
                    saleItems
                )
            )
        }
    }

    /**
     * A missing expiration becomes an empty string for the helper. If the helper reports the token
     * expired, the Zipline authorize deep link is opened with the wallet's display text and
     * payment source id, and success comes back through ziplineAuthSuccessEvent. Otherwise the
     * order proceeds at once.
     */
    private fun openZiplineAuthorize(wallet: Wallet) {
        val expire = wallet.payload?.zipLineUserTokenExpiration ?: ""

        if (isZiplineDateExpiredGMT(expire, true)) {
            val destination = Uri.parse(
                "p97://ziplineauthorize/${wallet.secondaryDisplayText}" +
                        "/userPaymentSourceId=${wallet.userPaymentSourceId}"
            )
            navController.navigate(destination)
        } else {
            goToAuthorizeOrder()
        }
    }

    fun onPassCodeResult(data: Event<Boolean>) {
        // Comparing to true skips both an already handled event (null) and a failed passcode check
        // (false).
        if (data.contentIfNotHandled == true) {
            goToAuthorizeOrder()
        }
    }

    /**
     * The dropdown shows the time strings, and a selected position indexes the parallel list of
     * dates, so both lists must stay the same length and order. setText with filter false shows
     * the start time without filtering the dropdown entries.
     */
    private fun initPickupTimeDropDown() {
        pickupTime = PopupTimeUtils.generatePickupTime(true)
        val adapter: ArrayAdapter<String?> = ArrayAdapter(
            requireContext(),
            R.layout.cat_popup_item,
            pickupTime.getPickupTimeStrings()
        )
        viewBinding.inputPickUpTime.setAdapter(adapter)
        viewBinding.inputPickUpTime.setText(pickupTime.getPickupStartTimeString(), false)
        viewBinding.inputPickUpTime.setOnItemClickListener { _, _, position: Int, _ ->
            pickupTime.setPickupTime(pickupTime.getPickupTimeDates().get(position))
        }
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Any open popup is closed and back handling is turned off while the screen is not in the
        // foreground.
        listPopupWindow?.dismiss()
        backPressedCallback.isEnabled = false
    }
}
