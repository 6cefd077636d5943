/*
 * Shows the products of one menu in a two-column grid and lets the user open a product, add it to
 * or remove it from the cart, or go to the order screen. In onCreate the menu id from the
 * navigation arguments is handed to the view model, and then the list is loaded. Once the view
 * exists, the fragment observes the view model's products LiveData to fill the adapter and set the
 * toolbar title. Click handlers either navigate through QSRProductsFragmentDirections or call the
 * view model and show a confirmation snackbar.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.qsr.network.response.Product
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentQsrProductsBinding
import com.p97.ui.qsr.tools.MarginItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class QSRProductsFragment : MvvmFragment<QSRProductsViewModel, FragmentQsrProductsBinding>() {

    override val viewBR: Int = BR.view
    override val layoutRes: Int = R.layout.fragment_qsr_products
    override val viewModelBR: Int = BR.viewModel

    override val viewModel: QSRProductsViewModel by viewModel()

    private val args: QSRProductsFragmentArgs by navArgs()

    /**
     * Created with the fragment rather than its view, so the same adapter instance is attached to
     * each new RecyclerView when the view is recreated.
     */
    private val adapter = QSRProductsAdapter()

    override fun onCreate() {
        super.onCreate()

        // menuId must be assigned before loadList so the load sees this menu's id; reading args
        // throws IllegalArgumentException if the argument is missing or null.
        viewModel.menuId = args.menuId
        viewModel.loadList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            // Binding to the view lifecycle stops data-bound LiveData from updating a destroyed
            // view while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner

            imageviewShoppingCart.setOnClickListener { openPlaceOrder() }
            
            toolbar.setNavigationOnClickListener { 
                findNavController().popBackStack()
            }

            viewModel = this@QSRProductsFragment.viewModel

            recyclerviewMenu.apply {
                adapter = this@QSRProductsFragment.adapter
                // Two columns; the item decoration is given the same count as its first argument.
                layoutManager = GridLayoutManager(this@QSRProductsFragment.context, 2)
                addItemDecoration(
                    MarginItemDecoration(
                        2,
                        context.resources.getDimensionPixelSize(R.dimen.qsr_product_spacing),
                        true,
                        0
                    )
                )
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        adapter.productClickListener = (object : ProductClickListener {
            override fun onProductClick(item: Product, view: View) {
                navController.navigateSafe(
                    QSRProductsFragmentDirections.actionFragmentQsrProductsToOrderItemFragment(
                        product = item
                    )
                )
            }

            override fun onProductAddClick(item: Product, view: View) {
                // The quantity check below runs after this call, so it counts this tap; for
                // example, the tenth add brings the count to 10 and hides the clicked view.
                viewModel.addProduct(item)

                showAddedToCartSnackBar()

                // The add button is hidden once the product reaches the maximum quantity
                if (viewModel.getProductQuantity(product = item) == 10) {
                    view.hide()
                }
            }

            override fun onProductRemoveClick(item: Product) {
                // Unlike adding, removal shows no snackbar and leaves the clicked view as it is.
                viewModel.removeItemFromCard(item)

            }
        })

        // Each emission replaces the adapter's list; a null response, data or menu passes null to
        // update.
        viewModel.products.observe(viewLifecycleOwner) { response ->
            adapter.update(products = response?.data?.menu?.products)

            // The title is the first product's category; an empty or missing list gives a null
            // title.
            viewBinding.toolbar.title = response?.data?.menu?.products?.getOrNull(0)?.category
        }
    }

    private fun showAddedToCartSnackBar() {
        Snackbar
            .make(viewBinding.snackbarContainer, getLocalizedString(R.string.pzv5_qsr_add_to_cart_message), Snackbar.LENGTH_SHORT)
            .run {
                // Looks up the Material library's own snackbar text view so a check icon can be
                // drawn at its start, spaced by snackbar_icon_padding.
                val snackbarTextView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                snackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_outline, 0, 0, 0)
                snackbarTextView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
                show()
            }
    }

    private fun openPlaceOrder() {
        // The place-order action carries no arguments.
        navController.navigateSafe(
            QSRProductsFragmentDirections.actionFragmentQsrProductsToFragmentPlaceOrder()
        )
    }
}
