package com.p97.ui.qsr.placeorder.itemdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.qsr.BR
import com.p97.ui.qsr.R
import com.p97.ui.qsr.databinding.FragmentOrderItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A product's details with minus and plus buttons that change its quantity in the cart; the cart
 * icon opens the cart, and continue shopping goes back to the products.
 */
class OrderItemFragment : MvvmFragment<OrderItemViewModel, FragmentOrderItemBinding>() {

    override val viewModel: OrderItemViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_order_item
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    private val args: OrderItemFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val product = args.product
        viewBinding.product = product
        viewModel.showProduct(product)
        viewModel.quantity.observe(viewLifecycleOwner) { viewBinding.textviewQty.text = it.toString() }
        viewBinding.textviewPlus.setOnClickListener { viewModel.addOne(product) }
        viewBinding.textviewMinus.setOnClickListener { viewModel.removeOne(product) }
        viewBinding.materialtoolbar.setNavigationOnClickListener { navController.popBackStack() }
        viewBinding.buttonContinueShopping.setOnClickListener { navController.popBackStack() }
        viewBinding.imageviewShoppingCart.setOnClickListener {
            navController.navigate(R.id.action_orderItemFragment_to_fragmentPlaceOrder)
        }
    }
}
