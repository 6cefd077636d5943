/*
 * Shows a station's brand artwork: a remote image when the station has an image URL, otherwise a
 * bundled drawable chosen by fuel brand name. BrandImage picks the path, and getBrandImageRes
 * supplies the drawable, deferring unlisted brands to a shared icon lookup.
 */
package com.p97.ui.stations.compose

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.bindingadapter.getBrandIconResourceID
import com.p97.ui.stations.R

@Composable
fun BrandImage(station: Station, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // isNullOrBlank sends both null and whitespace-only URLs to the local drawable branch, so
    // AsyncImage only ever gets a non-blank URL.
    if (!station.stationImageUrl.isNullOrBlank()) {
        // Hardware bitmaps are turned off and a crossfade is applied; brand_unknown is drawn while
        // the remote image loads.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(station.stationImageUrl)
                .allowHardware(false)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(R.drawable.brand_unknown)
        )

    } else {
        Image(
            painter = painterResource(id = getBrandImageRes(station, context)),
            contentDescription = null,
            modifier = modifier
        )

    }
}

@DrawableRes
fun getBrandImageRes(station: Station, context: Context): Int {
    // Matching is exact and case-sensitive, so "Shamrock" and "Diamond Shamrock" get different
    // drawables and "shell" would skip the Shell entry; a null brand goes to the fallback as an
    // empty string.
    return when (station.fuelBrand) {
        "Rocket" ->
            R.drawable.brand_rocket
        "Valero" ->
            R.drawable.brand_valero
        "Shamrock" ->
            R.drawable.brand_shamrock
        "76" ->
            R.drawable.brand_76
        "CFN" ->
            R.drawable.brand_cfn
        "Shell" ->
            R.drawable.brand_dover_shell
        "Diamond Shamrock" ->
            R.drawable.brand_diamond_shamrock
        "PacPride" ->
            R.drawable.brand_pacpride
        "Pacific Energy" ->
            R.drawable.brand_pacific_energy
        "Phillips 66" ->
            R.drawable.brand_phillips_66
        "Beacon" ->
            R.drawable.brand_beacon
        "Conoco" ->
            R.drawable.brand_conoco
        else ->
            getBrandIconResourceID(context, station.fuelBrand ?: "")
    }
}
