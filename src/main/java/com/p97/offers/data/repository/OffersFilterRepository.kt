/*
 * Keeps one OfferFilters instance in LiveData and posts that same object again after each change.
 */
package com.p97.offers.data.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.offers.data.filter.OfferFilters
import com.p97.offers.data.response.Offer

class OffersFilterRepository(
    application: Application
) : BaseRepository(application) {

    val filters by lazy { MutableLiveData(OfferFilters()) }

    /**
     * postValue may run on any thread. Because the same object is posted, observers read its
     * latest state.
     */
    fun resetFilters() { filters.postValue(filters.value?.apply { clean() })}

    fun updateFilters(service: String, isChecked: Boolean) {
        filters.postValue(filters.value?.apply { updateCategory(service, isChecked) })
    }

    fun updateFilters(offers: List<Offer>) {
        // Collects the union of all offers' categories, with duplicates collapsed.
        val products = hashSetOf<String>()

        offers.forEach { offer ->
            products.addAll(offer.filterCategories)
        }

        filters.postValue(filters.value?.apply { updateCategoriesList(products) })
    }
}
