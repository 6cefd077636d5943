/*
 * Renders one gas station as a clickable Compose list row, along with plain helpers that build the
 * row's text. StationItem turns the LiveData location into Compose state and builds two rows. The
 * top row has the brand image, an optional store title, the address and the distance. The bottom
 * row has payment badges and an optional price. The address, distance and price strings come from
 * addressFullHome, getDistance and storePrice, which depend only on their arguments and need no
 * Compose runtime. Two previews feed StationItem with getTestStation and getTestLocation, while
 * readAssetsFile reads an asset into a String and getStationStr returns a fixed JSON text for one
 * station.
 */
package com.p97.ui.stations.compose

import android.content.res.AssetManager
import android.location.Location
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.utils.DistanceUtils
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.ui.stations.R
import com.p97.ui.stations.UiStationsConfig

/**
 * Draws a single station. Apart from the collected location, everything drawn comes from the
 * arguments, and uiConfig is read only for showStoreTitle and showFuelPrices. To change what is
 * shown, the caller passes a new Station or config, which triggers recomposition.
 */
@Composable
fun StationItem(
    station: Station,
    currentLocation: LiveData<Location>,
    uiConfig: UiStationsConfig,
    onItemClicked: ((station: Station) -> Unit)? = null
) {
    // The initial value is whatever the LiveData holds right now, so location is null until a fix
    // exists, and the distance line below is then left out rather than filled with a placeholder.
    // Reading through the by delegate subscribes this composable, so each new emission recomposes
    // the item.
    val location by currentLocation.asFlow().collectAsState(initial = currentLocation.value)
    // These two flags decide whether the title and the price appear. showStoreTitle also switches
    // the address between caption and subtitle2 style.
    val showStoreTitle = uiConfig.showStoreTitle
    val showFuelPrices = uiConfig.showFuelPrices

    // Modifier order matters here: padding comes before clickable, so taps on the 16 dp margin
    // around the content are ignored. When onItemClicked is null the area still reacts to taps but
    // does nothing. The lambda receives the same station instance this row was drawn from.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onItemClicked?.invoke(station) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 1st row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BrandImage(station, Modifier.size(40.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With the title shown, the address sits under it in caption style; without it,
                // the address becomes the main line in subtitle2. A null storeName is drawn as
                // "n/a" instead of removing the line, so titled rows keep the same structure.
                if (showStoreTitle) {
                    Text(
                        text = station.storeName ?: "n/a",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 0.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.h6
                    )
                }
                // addressFullHome returns "" for a null address, so this Text is still laid out
                // with its 8 dp bottom padding and leaves an empty gap instead of collapsing.
                Text(
                    text = addressFullHome(station.address),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    style = if (showStoreTitle) MaterialTheme.typography.caption else MaterialTheme.typography.subtitle2
                )
                // getDistance runs only once a location exists, and it runs again on every
                // recomposition of this block, for example after each location update, because
                // nothing caches it.
                location?.let { loc ->
                    val finalDistance = getDistance(station, loc)
                    Text(
                        text = finalDistance,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
        }
        // 2nd row
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The three badges are independent checks on mobilePaymentStatus, drawn in this fixed
            // order. When a feature is off its icon is omitted and later icons shift toward the
            // start, with no gap left behind. contentDescription is null, so accessibility
            // services announce none of them. Only this first icon is tinted, with a fixed ARGB
            // color.
            if (station.mobilePaymentStatus.isMobilePaymentAvailable())
                Image(
                    painter = painterResource(R.drawable.ic_mobile_pay),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF34C759)))
            // The order-ahead badge keeps the drawable's own colors, as does the scan badge below.
            if (station.mobilePaymentStatus.isOrderAvailable())
                Image(
                    painter = painterResource(R.drawable.ic_ui_stations_order_ahead),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            if (station.mobilePaymentStatus.isScanAndGoAvailable())
                Image(
                    painter = painterResource(R.drawable.ic_ui_stations_qr_code_scanner),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )

            // This Row fills the width, so the weighted Spacer takes all space the badges leave
            // and pushes the price text to the end edge. With no badges the price still sits at
            // the end.
            Spacer(Modifier.weight(1f))
            // LocalInspectionMode is true when the composable is rendered by the IDE preview or
            // layout tools, and false on a device.
            val isInspectionMode = LocalInspectionMode.current
            // In inspection mode storePrice is skipped and a fixed sample string is used, so
            // previews show a price line even though both preview stations have filterProduct =
            // null. On a device storePrice runs on every recomposition, even when the condition
            // below hides the result.
            val finalStorePrice = if (!isInspectionMode) storePrice(station) else "Unleaded Regular \$1.11⁰"
            // && binds tighter than ||, so this reads isInspectionMode || (showFuelPrices &&
            // filterProduct != null). Previews always show the price, while a device needs both
            // the flag and a selected product. Example: showFuelPrices = true with filterProduct =
            // null shows no price Text at all, which matches storePrice returning "" for that
            // station.
            if (isInspectionMode || showFuelPrices && station.filterProduct != null)
                Text(
                    text = finalStorePrice,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.caption
                )
        }
    }
}

/**
 * Preview of the titled layout with showStoreTitle = true. It uses the test station with an empty
 * fuelProducts array. The location from getTestLocation is wrapped in MutableLiveData, so it is
 * present from the first frame and the distance line appears at once. UiStationsConfig fields not
 * named here keep their constructor defaults.
 */
@Preview
@Composable
fun StationItemTitlePreview() {
    MaterialTheme {
        StationItem(
            station = getTestStation(),
            currentLocation = MutableLiveData(getTestLocation()),
            uiConfig = UiStationsConfig(showPayButtonOnMap = false, showStoreTitle = true),
            onItemClicked = {}
        )
    }
}

/**
 * Preview of the layout without a title, with showFuelPrices = true. The test station is copied
 * with a fuelService holding one FuelProduct, and every other field is unchanged.
 */
@Preview
@Composable
fun StationItemPreview() {
    MaterialTheme {
        // copy replaces only fuelService, so filterProduct is still null. The price line shown
        // here is therefore the fixed inspection-mode text, not output from storePrice.
        StationItem(
            station = getTestStation().copy(
                fuelService = FuelService(fuelingPoints = null, fuelProducts = arrayOf(
                    FuelProduct(
                        cashPrice = 1.11f,
                        creditPrice = 1.111f,
                        currencyCode = "USD",
                        gradeType = "Regular",
                        name = "Unleaded Regular",
                        octaneRating = 0,
                        productCode = "001",
                        standardCode = "00000000000001",
                        uom = "Gallon"
                    )
                ), status = null)
            ),
            currentLocation = MutableLiveData(getTestLocation()),
            uiConfig = UiStationsConfig(showPayButtonOnMap = false, showFuelPrices = true),
            onItemClicked = {}
        )
    }
}

/**
 * Builds a Location with only latitude and longitude set; every other field keeps the defaults of
 * the Location constructor. Both previews use it as the current position, so their distance line
 * measures from this point to the test station's GeoLocation.
 */
fun getTestLocation(): Location {
    val start = Location("")
    start.latitude = 52.22977
    start.longitude = 21.01178
    return start
}

/**
 * Builds a Station with every constructor argument given explicitly. Its fuelProducts, services
 * and customProperties are empty, and filterProduct and partnerStoreInfo are null. The long
 * storeName lets the titled preview show how the h6 title behaves at full width.
 */
fun getTestStation(): Station {
    val address = Address(
        streetAddress = "12 Sample Street",
        city = "Białystok",
        stateCode = "la ",
        postalCode = "15-567",
        countryIsoCode = "PL"
    )

    val et = emptyList<String>()

    // Neither fuelingPoints nor status is set, and the fuelProducts array is empty. StationItem
    // reads none of these.
    val fuelService = FuelService(
        fuelingPoints = null,
        fuelProducts = arrayOf(),
        status = null
    )

    // GeoLocation is created with its own defaults, so the preview distance is measured to
    // whatever coordinates those defaults give.
    val geoLocation = GeoLocation()

    // All four positional flags are true. Which badge each flag drives is decided inside
    // MobilePaymentStatus's is...Available methods.
    val mobilePaymentStatus = MobilePaymentStatus(true, true, true, true)

    return Station(
        fuelService = fuelService,
        storeId = "570293",
        storeName = "Test store name very long",
        geoLocation = geoLocation,
        fuelBrand = "PacPride",
        address = address,
        mobilePaymentStatus = mobilePaymentStatus,
        services = et,
        filterProduct = null,
        customProperties = emptyList(),
        partnerStoreInfo = null
    )
}

/**
 * Opens fileName from the app's assets and reads the whole file into memory as UTF-8 text, the
 * default charset of bufferedReader. use closes the reader, and with it the asset stream, even if
 * reading throws. A missing file makes open throw an IOException that reaches the caller.
 */
fun AssetManager.readAssetsFile(fileName: String): String =
    open(fileName).bufferedReader().use { it.readText() }

/**
 * Joins the address parts with ", ". Street and city are always present; stateCode and postalCode
 * appear only when not null or blank. Example: street " A ", city "B", stateCode null, postalCode
 * "C" gives "A, B, C". With city null instead, the result is "A, , C", because an empty city still
 * gets its separator.
 */
fun addressFullHome(address: Address?): String {
    if (address != null) {
        // A null streetAddress or city is written as an empty string. Only the street is trimmed.
        var result = address.streetAddress.orEmpty().trim() + ", " + address.city.orEmpty()
        // isNullOrBlank drops codes made only of spaces, but a code with content is appended
        // untrimmed. So the test stationâ€™s "la " keeps its trailing space and yields "..., la ,
        // ..." in the result.
        if (!address.stateCode.isNullOrBlank()) {
            result += ", " + address.stateCode
        }
        // The postal code follows the same rule as the state code: it is skipped when null or
        // blank and appended as is otherwise.
        if (!address.postalCode.isNullOrBlank()) {
            result += ", " + address.postalCode
        }
        return result
    }
    // A null address gives an empty string rather than null, so the result can go straight into
    // Text.
    return ""
}

/**
 * Builds a temporary Location from the station's geoLocation coordinates and measures the distance
 * from the given location with Location.distanceTo, which returns meters as a Float. That meter
 * value goes to DistanceUtils.formatDecimalDistanceInMiles, and its String is returned unchanged.
 */
fun getDistance(stationDetails: Station, location: Location): String {
    val stationLocation = Location("")
    stationLocation.latitude = stationDetails.geoLocation.latitude
    stationLocation.longitude = stationDetails.geoLocation.longitude
    return DistanceUtils.formatDecimalDistanceInMiles(location.distanceTo(stationLocation))
}

/**
 * Returns "" when the station has no filterProduct. Otherwise the label is the product key's
 * localizedFullString for the product's productCode. If the key is null, or that call returns
 * null, the translated name of ProductKey.UNKNOWN is used instead. The price is formatted by
 * formatPriceWithSuperScript and joined to the label with one space.
 */
fun storePrice(station: Station): String {
    return station.filterProduct?.let { product ->
        val productName = product.key?.localizedFullString(product.productCode)
            ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
        // A missing creditPrice is formatted as 0 rather than hidden, and the product's
        // currencyCode is passed through as is. cashPrice is never read here, so only the credit
        // price reaches the row.
        productName + " " + formatPriceWithSuperScript(product.creditPrice ?: 0f, product.currencyCode)
    } ?: ""
}

/**
 * Returns one station as a JSON object in a raw string, without parsing it. Raw strings process no
 * escapes, so each ${'$'} template inserts a literal dollar sign into the formatted prices. The
 * indentation and trailing spaces inside the literal are JSON whitespace and do not change the
 * parsed values.
 */
fun getStationStr(): String {
    return """{    
 "storeId": "945fcc32-eea8-4a26-8ecc-131d218f2ba1",                   
            "storeName": "Valero Bialystok",                                     
            "storeNumber": "945FCC32EEA84A268ECC131D218F2BA1",                   
            "geoLocation": {                                                     
               "latitude": 53.1070546,                                           
               "longitude": 23.2130937                                           
            },                                                                   
            "address": {                                                         
               "streetAddress": "12 Sample Street",              
               "city": "Białystok",                                              
               "stateCode": "la ",                                               
               "postalCode": "15-567",                                           
               "countryIsoCode": "PL"                                            
            },                                                                   
            "fuelBrand": "Valero",                                               
            "numberOfPumps": 4,                                                  
            "tenantId": "893df94c-0c59-4005-8568-4d599249a155",                  
            "mobilePaymentStatus": {                                             
               "allowInsidePayment": true,                                       
               "allowOutsidePayment": true,                                      
               "paymentsOffline": false,                                         
               "allowOrderAhead": false,                                         
               "allowScan": false,                                               
               "allowPostPay": false                                             
            },                                                                   
            "services": [                                                        
               "Restaurant",                                                     
               "Mobile Payment"                                                  
            ],                                                                   
            "hoursOfOperation": {                                                
               "sundayOpen": "00:00:00",                                         
               "sundayClose": "00:00:00",                                        
               "mondayOpen": "00:00:00",                                         
               "mondayClose": "00:00:00",                                        
               "tuesdayOpen": "00:00:00",                                        
               "tuesdayClose": "00:00:00",                                       
               "wednesdayOpen": "00:00:00",                                      
               "wednesdayClose": "00:00:00",                                     
               "thursdayOpen": "00:00:00",                                       
               "thursdayClose": "00:00:00",                                      
               "fridayOpen": "00:00:00",                                         
               "fridayClose": "00:00:00",                                        
               "saturdayOpen": "00:00:00",                                       
               "saturdayClose": "00:00:00"                                       
            },                                                                   
            "timeZoneInfo": {                                                    
               "standardName": "Turkey Standard Time",                           
               "daylightName": "Turkey Daylight Savings Time",                   
               "abbreviatedName": "UTC+02:00",                                   
               "supportsDaylight": true                                          
            },                                                                   
            "sitePasscodeEnforced": false,                                       
            "isFullService": false,                                              
            "tenantName": "Valero",                                              
            "fuelService": {                                                     
               "status": "ENABLED",                                              
               "fuelProducts": [                                                 
                  {                                                              
                     "key": "R",                                                 
                     "gradeType": "Regular",                                     
                     "name": "Unleaded Regular",                                 
                     "standardProductCode": "00000000000001",                    
                     "cashPrice": 0,                                             
                     "creditPrice": 1.11,                                        
                     "octaneRating": 0,                                          
                     "productCode": "001",                                       
                     "uom": "Gallon",                                            
                     "currencyCode": "USD",                                      
                     "formattedCreditPrice": "${'$'}1.11⁰"                            
                  },                                                             
                  {                                                              
                     "key": "M",                                                 
                     "gradeType": "Mid",                                         
                     "name": "Unleaded Plus",                                    
                     "standardProductCode": "00000000000002",                    
                     "cashPrice": 0,                                             
                     "creditPrice": 2.11,                                        
                     "octaneRating": 0,                                          
                     "productCode": "002",                                       
                     "uom": "Gallon",                                            
                     "currencyCode": "USD",                                      
                     "formattedCreditPrice": "${'$'}2.11⁰"                            
                  },                                                             
                  {                                                              
                     "key": "P",                                                 
                     "gradeType": "Premium",                                     
                     "name": "Unleaded Super",                                   
                     "standardProductCode": "00000000000003",                    
                     "cashPrice": 0,                                             
                     "creditPrice": 3.33,                                        
                     "octaneRating": 0,                                          
                     "productCode": "003",                                       
                     "uom": "Gallon",                                            
                     "currencyCode": "USD",                                      
                     "formattedCreditPrice": "${'$'}3.33⁰"                            
                  }                                                              
               ],                                                                
               "fuelingPoints": [                                                
                  {                                                              
                     "pumpNumber": 2,                                            
                     "serviceLevel": "SelfService",                              
                     "pumpStatus": "Available",                                  
                     "fuelProducts": [                                           
                        {                                                        
                           "key": "R",                                           
                           "gradeType": "Regular",                               
                           "name": "Unleaded Regular",                           
                           "standardProductCode": "00000000000001",              
                           "cashPrice": 0,                                       
                           "creditPrice": 1.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "001",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}1.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "M",                                           
                           "gradeType": "Mid",                                   
                           "name": "Unleaded Plus",                              
                           "standardProductCode": "00000000000002",              
                           "cashPrice": 0,                                       
                           "creditPrice": 2.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "002",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}2.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "P",                                           
                           "gradeType": "Premium",                               
                           "name": "Unleaded Super",                             
                           "standardProductCode": "00000000000003",              
                           "cashPrice": 0,                                       
                           "creditPrice": 3.33,                                  
                           "octaneRating": 0,                                    
                           "productCode": "003",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}3.33⁰"                      
                        }                                                        
                     ]                                                           
                  },                                                             
                  {                                                              
                     "pumpNumber": 3,                                            
                     "serviceLevel": "SelfService",                              
                     "pumpStatus": "Available",                                  
                     "fuelProducts": [                                           
                        {                                                        
                           "key": "R",                                           
                           "gradeType": "Regular",                               
                           "name": "Unleaded Regular",                           
                           "standardProductCode": "00000000000001",              
                           "cashPrice": 0,                                       
                           "creditPrice": 1.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "001",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}1.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "M",                                           
                           "gradeType": "Mid",                                   
                           "name": "Unleaded Plus",                              
                           "standardProductCode": "00000000000002",              
                           "cashPrice": 0,                                       
                           "creditPrice": 2.11,                                  
                           "octaneRating": 0,                                    
                           "productCode": "002",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}2.11⁰"                      
                        },                                                       
                        {                                                        
                           "key": "P",                                           
                           "gradeType": "Premium",                               
                           "name": "Unleaded Super",                             
                           "standardProductCode": "00000000000003",              
                           "cashPrice": 0,                                       
                           "creditPrice": 3.33,                                  
                           "octaneRating": 0,                                    
                           "productCode": "003",                                 
                           "uom": "Gallon",                                      
                           "currencyCode": "USD",                                
                           "formattedCreditPrice": "${'$'}3.33⁰"                      
                        }                                                        
                     ]                                                           
                  }                                                              
               ]                                                                 
            },                                                                   
            "carWashService": {                                                  
               "status": "ENABLED",                                              
               "carWashItems": [                                                 
                  {                                                              
                     "standardProductCode": "00000000000151",                    
                     "description": "ULTIMATE CLEAN",                            
                     "unitPrice": 2,                                             
                     "uom": "EA",                                                
                     "currencyCode": "USD",                                      
                     "formattedPrice": "${'$'}2.00"                                   
                  }                                                              
               ]                                                                 
            },                                                                   
            "partnerStoreInfo": {},                                              
            "loyaltyService": {},                                                
            "updatedOn": "2022-08-05T13:14:58.51Z",                              
            "geofenceDistanceMeters": 50000,                                     
            "hardGeofenceEnforced": false,                                       
            "customProperties": [],                                              
            "isOnline": false                                                    
         }"""
}
