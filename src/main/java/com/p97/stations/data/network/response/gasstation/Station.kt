package com.p97.stations.data.network.response.gasstation

import com.p97.i18n.utils.getLocalizedString

/**
 * Keys already prefixed with "pzv5_services_" are kept as they are; others are prefixed, spaces
 * become underscores and case is lowered, so "Car Wash" looks up "pzv5_services_car_wash".
 */
fun Station.localizedServices(): List<String> {
    val services = this.services
    return mutableListOf<String>().apply {
        services?.forEach {
            if (it.startsWith("pzv5_services_")) {
                add(it)
            } else {
                val serviceId = "pzv5_services_$it".replace(' ', '_').lowercase()
                val translated = getLocalizedString(serviceId)
                // When the lookup returns the key itself, the raw service name is shown instead.
                if (serviceId.equals(translated, true))
                    add(it)
                else
                    add(translated)
            }
        }
    }
}
