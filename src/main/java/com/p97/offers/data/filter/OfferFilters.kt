/*
 * Keeps an offer category filter as a map from category name to an enabled flag. The category set
 * is rebuilt from available products, single entries are toggled, and clean turns every flag off.
 * An offer passes when no category is enabled or when it shares at least one enabled category.
 */
package com.p97.offers.data.filter

import java.util.concurrent.ConcurrentHashMap

class OfferFilters {

    var filterCategories = ConcurrentHashMap<String, Boolean>()

    fun isCategoriesFilterPassed(offerCategories: List<String>): Boolean {
        val enabledFilters = mutableSetOf<String>().apply {
            filterCategories.forEach { (service, enabled) ->
                if (enabled) {
                    add(service)
                }
            }
        }

        // With nothing enabled the filter is inactive, so every offer passes, even one with no
        // categories.
        if (enabledFilters.isEmpty()) {
            return true
        }

        // Matching ignores case: with Fuel enabled, an offer listing fuel passes.
        enabledFilters.forEach { filter ->
            offerCategories.forEach { category ->
                if (filter.equals(other = category, ignoreCase = true)) {
                    return true
                }
            }
        }

        return false
    }

    private fun isCategoriesFilterActivated(): Boolean {
        filterCategories.values.forEach { enabled ->
            if (enabled) {
                return true
            }
        }

        return false
    }

    fun clean() {
        if (isCategoriesFilterActivated()) {
            val newFilter = ConcurrentHashMap<String, Boolean>()

            filterCategories.forEach { (category, _) ->
                newFilter[category] = false
            }

            filterCategories.clear()
            filterCategories.putAll(newFilter)
        }
    }

    /**
     * Returns the current map itself, not a copy.
     */
    fun getFilterCategoriesAsMap(): Map<String, Boolean> = filterCategories

    fun updateCategory(category: String, isChecked: Boolean) {
        filterCategories.remove(category)
        filterCategories[category] = isChecked
    }

    fun updateCategoriesList(availableProducts: Set<String>) {
        val newFilter = ConcurrentHashMap<String, Boolean>()

        availableProducts.forEach { product ->
            newFilter[product] = filterCategories[product] ?: false
        }

        // The field is replaced, so a map taken earlier keeps stale entries. Categories missing
        // from availableProducts are dropped, and new ones start disabled.
        filterCategories = newFilter
    }
}
