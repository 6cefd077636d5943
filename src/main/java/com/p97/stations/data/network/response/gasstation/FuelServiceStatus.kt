/*
 * Lists the known fuel service states that FuelService.getStatusEnum matches by name.
 */
package com.p97.stations.data.network.response.gasstation

enum class FuelServiceStatus{
    ENABLED,DISABLED,LIMITED,NOT_SPECIFIED;
}
