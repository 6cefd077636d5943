/*
 * Names a menu by key and name, with its list of links.
 */
package com.p97.qsr.network.response

data class AvailableMenu(val key:String, val
        links:List<Link>,val name:String)
