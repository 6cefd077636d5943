/*
 * Defines file-private key strings for latitude and longitude values.
 */
package com.p97.location.data

private const val KEY_LATITUDE = "x-p97-latitude"

private const val KEY_LONGITUDE = "x-p97-longitude"
