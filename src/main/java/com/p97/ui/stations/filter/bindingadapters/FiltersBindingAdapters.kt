/*
 * Data-binding adapters that fill Material ChipGroups with chips built from a Filters object: fuel
 * products, other services and sort-by options. Each adapter looks up an existing chip by its tag
 * (the filter key) and inflates chipitem_filter and adds it only when none is found, so repeated
 * binding passes reuse chips instead of duplicating them. On every pass the chip's checked state
 * is reset from the filter value, and a new checked-change listener forwards the key and new state
 * to the matching listener interface. Sort chips for favorites are greyed out and made
 * non-clickable when the user is not authorized.
 */
package com.p97.ui.stations.filter.bindingadapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.p97.common.utils.setMargins
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.ui.stations.filter.R

object FiltersBindingAdapters {

    /**
     * Maps raw service keys to string resources; keys missing here make getLocalizedFilterName
     * return null, and servicesChipGroup then falls back to getLocalizedString on the key itself.
     */
    private val localizedFilters = mapOf(
        "Mobile Payment" to R.string.p66_custom_map_filter_mobile_pay,
        "Truck Stop" to R.string.p66_custom_map_filter_truck_stop,
        "Kickback" to R.string.p66_custom_map_filter_kickback_points,
    )

    @JvmStatic
    @BindingAdapter(
        requireAll = true,
        value = ["fuelsFilter", "fuelsListener"])
    /**
     * With requireAll = true, data binding calls this only when both attributes are set; a null
     * Filters leaves the group untouched.
     */
    fun fuelsChipGroup(
        group: ChipGroup,
        fuelsFilter: Filters?,
        fuelsListener: OnFuelClickListener
    ) {
        if (fuelsFilter == null) return
        val fuelsFilters = fuelsFilter.fuelsFilter

        val inflater = LayoutInflater.from(group.context)
        for (filter in fuelsFilters) {
            val key = filter.key
            // Chips are tagged with the ProductKey itself, so this lookup finds the chip created
            // for the same key on an earlier pass.
            var filterChip: Chip? = group.findViewWithTag<Chip>(filter.key)
            if (filterChip == null) {
                filterChip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                filterChip.text = key.translatedName()
                filterChip.tag = filter.key
                group.addView(filterChip)
            }
            filterChip.isChecked = filter.value
            // The listener is replaced on every pass and captures this iteration's key.
            filterChip.setOnCheckedChangeListener { _, isChecked ->
                fuelsListener.onFuelClick(
                    key, isChecked
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = true,
        value = ["topFuelsFilter", "topFuelsListener", "topSortByListener", "isAuthorized"])
    /**
     * Builds one row holding only the first sort-by option followed by every fuel chip; with no
     * sort options it returns before adding anything, even if fuel filters exist.
     */
    fun topFiltersChipGroup(
        group: ChipGroup,
        fuelsFilter: Filters?,
        fuelsListener: OnFuelClickListener,
        topSortByListener: OnSortByClickListener,
        isAuthorized: Boolean
    ) {
        if (fuelsFilter == null) return

        val fuelsFilters = fuelsFilter.fuelsFilter
        val topSortFilters = fuelsFilter.sortByFilters
        if (topSortFilters.isEmpty()) return

        val inflater = LayoutInflater.from(group.context)

        // The sort key string serves as both tag and label, so the chip shows the key as it is.
        val key = topSortFilters[0].key

        var indexChip: Chip? = group.findViewWithTag<Chip>(key)

        if (indexChip == null) {
            indexChip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
            indexChip.text = key
            indexChip.tag = key
            group.addView(indexChip)

            // The favorites check compares against the current localized label and runs only when
            // the chip is first created, so a later change of isAuthorized does not restyle an
            // existing chip.
            if (!isAuthorized && key == getLocalizedString(R.string.p66_custom_map_filter_favorites)) {
                indexChip.chipBackgroundColor =
                    getColorState(R.color.chip_bg_disabled_state_list, indexChip.context)

                indexChip.chipStrokeColor =
                    getColorState(R.color.color_chip_disabled_stroke, indexChip.context)
                indexChip.isClickable = false
                indexChip.setTextColor(Color.parseColor("#bfbfbf"))
            }
        }

        indexChip.isChecked = topSortFilters[0].value
        indexChip.setOnCheckedChangeListener { _, isChecked ->
            topSortByListener.onSortByClick(
                key, isChecked
            )
        }

        for (filter in fuelsFilters) {
            val keyFuel = filter.key
            var filterChip: Chip? = group.findViewWithTag<Chip>(filter.key)
            if (filterChip == null) {
                filterChip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                filterChip.text = keyFuel.translatedName()
                filterChip.tag = keyFuel
                // Only the chip for the last fuel entry, matched by equality, gets extra right
                // margin, and only when it is first created.
                if (filter == fuelsFilters.last()) filterChip.setMargins(0, 0, 30, 0)
                group.addView(filterChip)
            }
            filterChip.isChecked = filter.value
            filterChip.setOnCheckedChangeListener { _, isChecked ->
                fuelsListener.onFuelClick(
                    keyFuel, isChecked
                )
            }
        }

    }

    private fun getColorState(colorIdRes: Int, context: Context): ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, colorIdRes))

    @JvmStatic
    @BindingAdapter(
        requireAll = true,
        value = ["servicesFilter", "servicesListener"])
    fun servicesChipGroup(
        group: ChipGroup,
        servicesFilter: Filters?,
        servicesListener: OnServiceClickListener
    ) {
        if (servicesFilter == null) return

        val servicesFilters = servicesFilter.getOtherFilters()
        val inflater = LayoutInflater.from(group.context)
        for (filter in servicesFilters) {
            var chip: Chip? = group.findViewWithTag<Chip>(filter.key)
            if (chip == null) {
                chip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                // Fall back to the key's own translation when no predefined resource matches
                chip.text = getLocalizedFilterName(filter.key)?.localized()
                    .let { if (it.isNullOrEmpty()) getLocalizedString(filter.key) else it }
                chip.tag = filter.key
                group.addView(chip)
            }
            chip.isChecked = filter.value
            chip.setOnCheckedChangeListener { _, isChecked ->
                servicesListener.onServiceClick(
                    filter.key, isChecked
                )
            }
        }
    }

    private fun getLocalizedFilterName(key: String): Int? = localizedFilters[key]

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["sortByFilter", "sortByListener", "isFavorite", "isAuthorized", "isShowStations"])
    /**
     * With requireAll = false, data binding passes the Java default for any missing attribute
     * (null or false) rather than the Kotlin defaults declared here.
     */
    fun sortByChipGroup(
        group: ChipGroup,
        servicesFilter: Filters?,
        servicesListener: OnSortByClickListener,
        isFavorite: Boolean = false,
        isAuthorized: Boolean = false,
        isShowStations: Boolean = true
    ) {
        if (servicesFilter == null) return

        val servicesFilters = servicesFilter.sortByFilters
        val inflater = LayoutInflater.from(group.context)

        servicesFilters.forEach {

            var chip: Chip? = group.findViewWithTag<Chip>(it.key)

            // The localized favorites label is compared with each key to spot the favorites
            // option.
            val favorite = getLocalizedString(R.string.p66_custom_map_filter_favorites)

            if (chip == null) {
                chip = inflater.inflate(R.layout.chipitem_filter, group, false) as Chip
                chip.text = it.key
                chip.tag = it.key
                // When isShowStations is false, a new chip is configured but never added, so it
                // stays detached and is built again on the next pass.
                if (isShowStations) group.addView(chip)
            }

            chip.isChecked = it.value
            chip.setOnCheckedChangeListener { _, isChecked ->
                servicesListener.onSortByClick(
                    it.key, isChecked
                )
            }

            // Unlike topFiltersChipGroup, this styling runs on every pass, not only on creation,
            // and uses a transparent stroke.
            if (!isAuthorized && it.key == favorite) {
                chip.chipBackgroundColor =
                    getColorState(R.color.chip_bg_disabled_state_list, chip.context)
                chip.chipStrokeColor =
                    getColorState(R.color.transparent, chip.context)
                chip.isClickable = false
                chip.setTextColor(Color.parseColor("#bfbfbf"))
            }

            // This return leaves sortByChipGroup itself, not just the forEach lambda, so options
            // after favorites are skipped when isFavorite is true.
            if (it.key == favorite && isFavorite) return

        }
    }

    @JvmStatic
    @BindingAdapter("hideIfEmptyFuelsFilter")
    fun hideIfEmptyFuelsFilter(
        view: View,
        fuelsFilter: Filters?
    ) {
        // A null Filters makes the safe call yield null, so the view is hidden; it shows only when
        // the fuel list has entries.
        view.isVisible = fuelsFilter?.fuelsFilter != null && fuelsFilter.fuelsFilter.isNotEmpty()
    }

    /**
     * Receives the fuel's ProductKey, which is also the chip's tag.
     */
    interface OnFuelClickListener {
        fun onFuelClick(fuel: FuelProduct.ProductKey, isChecked: Boolean)
    }

    interface OnSortByFavoriteClickListener {
        fun onSortByFavoriteClick(isChecked: Boolean)
    }

    /**
     * Receives the sort option's key string, which is also the chip's label.
     */
    interface OnSortByClickListener {
        fun onSortByClick(service: String, isChecked: Boolean)
    }

    interface OnServiceClickListener {
        fun onServiceClick(service: String, isChecked: Boolean)
    }
}
