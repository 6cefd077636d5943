/*
 * Holds the user's station-list filter selections and tests stations against them. Fuel filters
 * are built once from StationsConfig at construction. Brand and favorite filters are reset from
 * config by clean(). Other-service filters are stored per default-locale tag and rebuilt by
 * updateOtherFilters from server services or DEFAULT_FILTER. The update methods change shared
 * Filter objects in place, and isFuelsFilterPassed, isOthersFilterPassed and isSortByFilterPassed
 * then read those values for each station.
 */
package com.p97.stations.data.repository

import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.R
import com.p97.stations.StationsConfig
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import org.koin.java.KoinJavaComponent.inject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Filters(val DEFAULT_FILTER: Array<String>?) {

    /**
     * Resolved lazily from Koin, but the init block reads it, so StationsConfig must be registered
     * before any Filters is constructed.
     */
    private val config: StationsConfig by inject(StationsConfig::class.java)

    /**
     * Assigned once in init. Toggling a fuel changes Filter.value in place and never changes the
     * list itself.
     */
    val fuelsFilter: MutableList<Filter<FuelProduct.ProductKey>>
    // Other-service filters kept per locale tag
    private var otherFilters = ConcurrentHashMap<String, ArrayList<Filter<String>>>()
    /**
     * clean() replaces this with a fresh list, so a reference taken earlier keeps the old entries.
     */
    var sortByFilters = mutableListOf<Filter<String>>()
        private set
    val sortByFavoriteFilter: Filter<String>

    companion object {
        // Localized once, when the companion is first initialized. FILTER_MOBILE_PAY is only a
        // display name; the _KEY constants below are what gets matched against server titles and
        // filter keys.
        private val FILTER_FAVORITE = getLocalizedString(R.string.p66_custom_map_filter_favorites)
        private val FILTER_MOBILE_PAY = getLocalizedString(R.string.p66_custom_map_filter_mobile_pay)
        private const val FILTER_MOBILE_PAY_KEY = "Mobile Payment"
        private const val FILTER_MOBILE_PAY_PLURAL_KEY = "Mobile Payments"
        // Matched case-sensitively against product names in isFuelsFilterPassed.
        private const val HYDROGEN35_KEY = "H35"
        private const val HYDROGEN70_KEY = "H70"
    }

    init {
        val fuels = CopyOnWriteArrayList<Filter<FuelProduct.ProductKey>>()
        // Fuels are added in this order: the configured custom gas list (or REGULAR, PLUS, SUPER,
        // DIESEL when that list is null), then renewable diesel, hydrogen and expanded fuels as
        // each flag allows. All start unselected, and an empty custom list adds no gas fuels.
        if (config.isGasFuelSupported) {
            config.gasFuelCustomFilter
                ?.let { fuelCustomFilter ->
                    fuelCustomFilter.forEach {
                        fuels.add(Filter(it, false))
                    }
                } ?: run {
                fuels.add(Filter(FuelProduct.ProductKey.REGULAR, false))
                fuels.add(Filter(FuelProduct.ProductKey.PLUS, false))
                fuels.add(Filter(FuelProduct.ProductKey.SUPER, false))
                fuels.add(Filter(FuelProduct.ProductKey.DIESEL, false))
            }
        }
        if (config.isRenewableDieselSupported) {
            fuels.add(Filter(FuelProduct.ProductKey.RENEWABLE_DIESEL, false))
        }
        if (config.isFuelGradesEnabled) {
            fuels.add(Filter(FuelProduct.ProductKey.H35, false))
            fuels.add(Filter(FuelProduct.ProductKey.H70, false))
        }
        if (config.isExpandedFuelsEnabled) {
            fuels.add(Filter(FuelProduct.ProductKey.ETHANOL_FREE, false))
            fuels.add(Filter(FuelProduct.ProductKey.NATURAL_GAS, false))
        }
        fuelsFilter = fuels

        sortByFilters = prepareDefaultSortByFilters(config.filtersFuelBrands)
        sortByFavoriteFilter = Filter(FILTER_FAVORITE, false)
    }

    /**
     * Because of findLast, the last entry wins when keys are duplicated; a missing key reads as
     * false.
     */
    private fun <T> getValueByKey(list: MutableList<Filter<T>>, key: T): Boolean {
        return list.findLast { key == it.key }?.value ?: false
    }

    private fun <T> updateValueByKey(list: MutableList<Filter<T>>, key: T, value: Boolean) {
        // Every entry with the key is set, so duplicates stay in step; an absent key changes
        // nothing.
        list.filter { key == it.key }.forEach { it.value = value }
    }

    /**
     * Each configured brand starts checked or unchecked per isFuelBrandFiltersCheckedByDefault. An
     * empty array gives an empty list, which isAllFuelBrandsTurnOn treats as all on.
     */
    private fun prepareDefaultSortByFilters(filtersFuelBrands: Array<String>): MutableList<Filter<String>> {
        return when {
            filtersFuelBrands.isEmpty() -> mutableListOf()
            else -> {
                filtersFuelBrands.map { Filter(it, config.isFuelBrandFiltersCheckedByDefault) }
                    .toMutableList()
            }
        }
    }

    fun getSelectedFuels(): List<FuelProduct.ProductKey> {
        return fuelsFilter.filter { it.value }.map { it.key }
    }

    /**
     * Returns true when no fuel is selected; otherwise true if any selected fuel is offered by the
     * station. Example: with REGULAR and DIESEL selected and a station offering only DIESEL,
     * REGULAR is skipped, DIESEL sets isFound, and the result is true.
     */
    fun isFuelsFilterPassed(availableFuelProducts: Array<FuelProduct>): Boolean {
        val availableFuelKeys = HashSet<FuelProduct.ProductKey>()
        val availableHydrogenKeys = HashSet<String>()
        // This pass writes product.key on the given products, so the caller's FuelProduct objects
        // are changed.
        availableFuelProducts.forEach { product ->
            product.name?.let {
                // "H35" is checked before "H70", so a name containing both becomes H35.
                if (it.contains(HYDROGEN35_KEY, ignoreCase = false)) {
                    product.key = FuelProduct.ProductKey.H35
                } else if (it.contains(HYDROGEN70_KEY, ignoreCase = false)) {
                    product.key = FuelProduct.ProductKey.H70
                }
                // Runs for every named product, not only hydrogen ones, adding its key's name.
                // Products without a name add nothing here.
                product.key?.run {
                    availableHydrogenKeys.add(this.name)
                }
            }
            // This code-based override runs after the name check and wins over it. The key name
            // already added to availableHydrogenKeys stays there.
            if (config.isRenewableDieselSupported) {
                product.productCode?.run {
                    if (this.equals("060", true)) {
                        product.key = FuelProduct.ProductKey.RENEWABLE_DIESEL
                    }
                }
            }
        }
        availableFuelProducts.forEach {
            // Products still without a key count as UNKNOWN.
            availableFuelKeys.add(it.key ?: FuelProduct.ProductKey.UNKNOWN)
        }
        if (isFuelsFilterActivated()) {
            var isFound = false
            for (filter in fuelsFilter) {
                // Once isFound is true, every later isSkip is false, so isFound can only change
                // from false to true.
                val isSkip: Boolean = when (filter.key) {
                    FuelProduct.ProductKey.DIESEL -> {
                        !isFound && (!filter.value || !availableFuelKeys.contains(FuelProduct.ProductKey.DIESEL))
                    }
                    // Hydrogen grades are matched against the key names collected from named
                    // products, not against availableFuelKeys.
                    FuelProduct.ProductKey.H70 -> {
                        !isFound && (!filter.value || !availableHydrogenKeys.contains(HYDROGEN70_KEY))
                    }
                    FuelProduct.ProductKey.H35 -> {
                        !isFound && (!filter.value || !availableHydrogenKeys.contains(HYDROGEN35_KEY))
                    }
                    else -> !isFound && (!filter.value || !(availableFuelKeys.contains(filter.key)))
                }
                if (isSkip) continue
                isFound = true
            }
            return isFound
        }
        return true
    }

    private fun isFuelsFilterActivated(): Boolean {
        for (filter in fuelsFilter) {
            if (filter.value) return true
        }
        return false
    }

    /**
     * Only mobile-payment entries affect the result: when one is selected, the station must report
     * mobile payment available. Other selected service filters do not change the outcome, and with
     * nothing selected the result is true.
     */
    fun isOthersFilterPassed(station: Station): Boolean {
        val availableOthersKeys = HashSet<String>()
        station.services?.let {
            availableOthersKeys.addAll(it)
        }
        var isFound = true
        val filters: MutableList<Filter<String>> = getOtherFilters()
        if (isOtherFilterActivated()) {
            for (filter in filters) {
                if (filter.key == FILTER_MOBILE_PAY_KEY || filter.key == FILTER_MOBILE_PAY_PLURAL_KEY) {
                    isFound = isFound && (!filter.value || station.mobilePaymentStatus.isMobilePaymentAvailable())
                    if (!isFound) break
                }
            }
        }
        return isFound
    }

    /**
     * Both checks must pass. An active favorite filter requires station.isFavorite, and when any
     * brand is selected, fuelBrand must equal a selected key exactly; with nothing selected both
     * checks pass.
     */
    fun isSortByFilterPassed(station: Station): Boolean {
        val availableSortByKeys = HashSet<String>()
        station.services?.let {
            availableSortByKeys.addAll(it)
        }
        val isFavoriteFilterPassed =
            if ((!isSortByFavoriteFilterActivated() || station.isFavorite)) true else false
        val isFuelBrandFilterPassed = if (isSortByFilterActivated()) {
            var isFilterPassed = false
            for (filter in sortByFilters) {
                if (filter.value) {
                    if (filter.key == station.fuelBrand) {
                        isFilterPassed = true
                    }
                }
            }
            isFilterPassed
        } else true
        return isFavoriteFilterPassed && isFuelBrandFilterPassed
    }

    private fun isOtherFilterActivated(): Boolean {
        for (filter in getOtherFilters()) {
            if (filter.value) {
                return true
            }
        }
        return false
    }

    private fun isSortByFilterActivated(): Boolean {
        for (filter in sortByFilters) {
            if (filter.value) {
                return true
            }
        }
        return false
    }

    /**
     * Also true for an empty brand list.
     */
    fun isAllFuelBrandsTurnOn(): Boolean {
        for (filter in sortByFilters) {
            if (!filter.value) {
                return false
            }
        }
        return true
    }

    /**
     * null means no brand restriction and is returned when every brand is on or none exist. Two
     * brands both off give an empty array, not null.
     */
    fun getSelectedFuelBrands(): Array<String>? {
        return if (isAllFuelBrandsTurnOn()) {
            null
        } else sortByFilters
            .filter { it.value }
            .map { it.key }
            .toTypedArray()
    }


    private fun isSortByFavoriteFilterActivated() = sortByFavoriteFilter.value

    /**
     * Resets fuel, other-service, brand and favorite selections. Fuel entries keep their objects;
     * other lists and brand filters are rebuilt.
     */
    fun clean() {
        if (isFuelsFilterActivated()) {
            for (filter in fuelsFilter) {
                filter.value = false
            }
        }
        if (isOtherFilterActivated()) {
            // Makes unselected copies of the current locale's entries, keeping key and name, then
            // clears every locale's list in place. Since currentFilter is the same list that was
            // cleared, it ends holding only the copies and other locales end empty.
            val filtersWithReseted = mutableListOf<Filter<String>>()
            val currentFilter = otherFilters[getCurrentLocaleTag()]
            (currentFilter ?: emptyList()).forEach { filter ->
                filtersWithReseted.add(Filter(filter.key, filter.name, false))
            }
            for ((key, _) in otherFilters) otherFilters[key]?.clear()
            currentFilter?.addAll(filtersWithReseted)
        }
        // Brands return to the config defaults, which may be checked, rather than simply all off.
        sortByFilters = prepareDefaultSortByFilters(config.filtersFuelBrands)
        sortByFavoriteFilter.value = false
    }

    /**
     * When the current locale has no entry, a new empty list is returned without being stored, so
     * changes made to it are lost.
     */
    fun getOtherFilters(): MutableList<Filter<String>> = otherFilters[getCurrentLocaleTag()] ?: mutableListOf()

    fun updateFuelFilter(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        updateValueByKey(fuelsFilter, fuel, isChecked)
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        updateValueByKey(sortByFilters, service, isChecked)
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        sortByFavoriteFilter.value = isChecked
    }

    /**
     * Rebuilds the current locale's list, carrying each entry's selection over by key from the
     * list it replaces.
     */
    fun updateOtherFilters(
        services: List<OtherService>?,
        isFiltersLoadingFromServerSupported: Boolean
    ) {
        val updatedFilters = ArrayList<Filter<String>>()
        if (isFiltersLoadingFromServerSupported) {
            // Null or empty server data falls back to DEFAULT_FILTER, as when server loading is
            // off; a null DEFAULT_FILTER stores an empty list.
            if (services.isNullOrEmpty()) {
                DEFAULT_FILTER?.let {
                    for (filter: String in it) {
                        updatedFilters.add(Filter(filter, getValueByKey(getOtherFilters(), filter)))
                    }
                }
            } else {
                // In this branch mobile payment comes first with its localized name; a service
                // titled "Mobile Payment" is skipped below so it is not added twice.
                updatedFilters.add(
                    Filter(
                        FILTER_MOBILE_PAY_KEY, FILTER_MOBILE_PAY,
                        getValueByKey(getOtherFilters(), FILTER_MOBILE_PAY_KEY)
                    )
                )
                // Each enabled service is keyed by its title and labelled with its description;
                // the first component is not used.
                for ((value, title, description, isEnabled) in services) {
                    if (isEnabled && title != FILTER_MOBILE_PAY_KEY) {
                        updatedFilters.add(
                            Filter(
                                title,
                                description,
                                getValueByKey(getOtherFilters(), title)
                            )
                        )
                    }
                }
            }
        } else {
            DEFAULT_FILTER?.let {
                for (filter: String in it) {
                    updatedFilters.add(Filter(filter, getValueByKey(getOtherFilters(), filter)))
                }
            }
        }
        otherFilters[getCurrentLocaleTag()] = updatedFilters
    }

    fun updateOtherFilter(service: String, isChecked: Boolean) {
        updateValueByKey(getOtherFilters(), service, isChecked)
    }

    /**
     * Brand and favorite selections are not counted.
     */
    fun isFilterOn(): Boolean {
        return isFuelsFilterActivated() || isOtherFilterActivated()
    }

    /**
     * toLanguageTag gives hyphenated tags such as en-US, so changing the default locale changes
     * which stored list is used.
     */
    private fun getCurrentLocaleTag(): String {
        return Locale.getDefault().toLanguageTag() ?: "en_US"
    }

    /**
     * key is used for matching, name is the display label and value is the selection state. The
     * two-argument constructor uses key.toString() as the label.
     */
    inner class Filter<T> (
        var key: T,
        var name: String,
        var value: Boolean
    ) {
        constructor(key: T, value: Boolean) : this(key, key.toString(), value)
    }
}
