/*
 * Wraps the link to a full menu as one string.
 */
package com.p97.qsr.network.response

data class Link(val fullMenu:String)
