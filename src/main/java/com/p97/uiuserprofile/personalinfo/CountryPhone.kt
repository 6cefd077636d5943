/*
 * Country dialing entry; "France" with code 33 shows "France +33".
 */
package com.p97.uiuserprofile.personalinfo

data class CountryPhone(val region: String, val countryName: String, val countryCode: Int) {
    fun getCountryPickerItem() = "$countryName +$countryCode"
}
