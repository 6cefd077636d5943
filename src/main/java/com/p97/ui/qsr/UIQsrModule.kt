/*
 * Registers the QSR menu, product, order and place-order view models with Koin, which builds each
 * one by resolving its constructor arguments from definitions elsewhere in the container.
 */
package com.p97.ui.qsr

import com.p97.ui.qsr.menu.QSRMenusViewModel
import com.p97.ui.qsr.menu.QSRProductsViewModel
import com.p97.ui.qsr.order.QSROrderViewModel
import com.p97.ui.qsr.placeorder.PlaceOrderViewModel
import com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel
import com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each call builds a new module, which must be loaded into Koin before these view models are
 * requested.
 */
fun uiQsrModule() = module {
    // ViewModels
    viewModel { QSRMenusViewModel(get(), get(), get(), get()) }
    viewModel { QSRProductsViewModel(get(), get()) }
    viewModel { QSROrderViewModel(get(), get()) }
    viewModel { PlaceOrderViewModel(get(), get(), get(), get()) }
    viewModel { OrderItemViewModel(get(), get()) }
    viewModel { AuthorizeOrderViewModel(get(), get()) }
}
