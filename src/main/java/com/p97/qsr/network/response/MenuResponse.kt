/*
 * Wraps the list of available menus, which may be null.
 */
package com.p97.qsr.network.response

data class MenuResponse(val availableMenus:List<AvailableMenu>?)
