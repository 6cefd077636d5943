/*
 * Builds an HTML page that auto-posts the user's enrollment details as a hidden form into an
 * iframe, and hands that page to the enrollment screen. loadWebPageLink fetches the points balance
 * and then the profile in the background. If either is missing, it emits errorOccurred; otherwise
 * it fills one of two form templates, chosen by hasBirthday, and sends the finished page on
 * htmlString. loading is set true at the start and false before either result is sent.
 * deleteCountry and hasBirthday read and reshape profile fields for the form.
 */
package com.p97.walletui.zipline.ziplineenroll

import android.app.Application
import android.text.TextUtils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.wallets.data.WalletsRepository

import kotlinx.coroutines.Job

class ZiplineEnrollViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {


    /**
     * loadWebPageLink only ever emits true here, when the card id or the profile could not be
     * fetched.
     */
    val errorOccurred = SingleLiveEvent<Boolean>()
    val htmlString = SingleLiveEvent<String>()

    /**
     * Returns the launched Job; the profile fetch starts only after the balance call has returned.
     */
    fun loadWebPageLink(): Job = launchInBackground {
        send(loading, true)
        val pointsBalanceResponse = walletsRepository.getPointsBalance().data
        val profileInfo = profileRepository.getProfile().data
        // The card id fills the form's first field and the profile supplies every other one, so
        // without either no page is built.
        if (pointsBalanceResponse?.loyaltyCardId == null || profileInfo == null) {
            send(loading, false)
            send(errorOccurred, true)
            return@launchInBackground
        }
        val bodyBuilder = StringBuilder()

        val displayMetrics = getApplication<Application>().resources.displayMetrics
        // Converts the screen width to density-independent pixels so it matches CSS pixels. For
        // example, 1080 px at density 3.0 gives 360.0, written into the style as 360.0px because
        // width is a Float.
        val width = displayMetrics.widthPixels / displayMetrics.density
        // Fixed frame height in CSS pixels, the same on every device.
        val height = 900

        bodyBuilder.append("<!DOCTYPE html>\n")
        bodyBuilder.append("    <html lang='en'>\n")
        bodyBuilder.append("        <head>\n")
        bodyBuilder.append("            <meta charset=\"utf-8\">\n")
        bodyBuilder.append("            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n")
        bodyBuilder.append("            <link rel=\"stylesheet\" type=\"text/css\" href=\"https://secure.paymentcard.com/css/respenroll.min.css\" />\n")
        bodyBuilder.append("        </head>\n")
        bodyBuilder.append("\n")
        bodyBuilder.append("        <body>\n")
        bodyBuilder.append("            <div id=\"ZipLforms\" style=\"position: relative; top: -20px; width: ${width}px; height: ${height}px; border: none; padding: 0px; margin: 0 auto; overflow: hidden; -ms-overflow-x: hidden; -ms-overflow-y: hidden;\">\n")
        // The iframe starts empty and shares the name ZipLforms with the form's target, so the
        // POST response loads inside it instead of replacing the page.
        bodyBuilder.append("                <iframe name=\"ZipLforms\" src=\"\" style=\"width: ${width}px; height: 100%; border: none; visibility: visible; overflow: hidden;\"></iframe>\n")
        bodyBuilder.append("            </div>\n")
        bodyBuilder.append("\n")
        // The form is never displayed; the script at the end of the body submits it.
        bodyBuilder.append("            <form action=${walletsRepository.ziplineEnrollUrl()} method=\"POST\" target=\"ZipLforms\" style=\"display: none;\">\n")

        // Seven %s slots, in order: card number, first name, last name, email, phone, iframe flag
        // and EMC. Zip is always sent empty and EST is fixed at 1. formUrl below has the same
        // fields plus Birthdate after Phone, giving eight slots.
        val formUrlForNoDateBirthday =
            "                <input type=\"hidden\" name=\"CardNumber\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"FirstName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"LastName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Zip\" value=\"\">\n" +
                    "                <input type=\"hidden\" name=\"Email\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Phone\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"iframe\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"EST\" value=\"1\">\n" +
                    "               <input type=\"hidden\" name=\"EMC\" value=\"%s\">\n" +
                    "            </form>\n"
        // if birthday exist
        val formUrl =
            "                <input type=\"hidden\" name=\"CardNumber\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"FirstName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"LastName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Zip\" value=\"\">\n" +
                    "                <input type=\"hidden\" name=\"Email\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Phone\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Birthdate\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"iframe\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"EST\" value=\"1\">\n" +
                    "               <input type=\"hidden\" name=\"EMC\" value=\"%s\">\n" +
                    "            </form>\n"

        // Strips the country code, then HTML-escapes the result, because each value lands inside a
        // double-quoted attribute.
        val phone = TextUtils.htmlEncode(deleteCountry(profileInfo.getValue("phone_number")))
        // if no birthday exists
        bodyBuilder.append(
            if (!hasBirthday(profileInfo)) {
                // Argument order must match the template's slots. The card id is inserted as it
                // is, while the profile fields are escaped.
                String.format(
                    formUrlForNoDateBirthday,
                    pointsBalanceResponse?.loyaltyCardId,
                    TextUtils.htmlEncode(profileInfo.getValue("first_name")),
                    TextUtils.htmlEncode(profileInfo.getValue("last_name")),
                    TextUtils.htmlEncode(profileInfo.getValue("email")),
                    phone,
                    "enroll",
                    walletsRepository.ziplineEmcCode()
                )
            } else {
                // The birthdate is reordered from year-month-day to month-day-year, so 1990-05-17
                // becomes 05-17-1990. hasBirthday has already ensured exactly three parts, so
                // indexes 0 to 2 exist.
                String.format(
                    formUrl,
                    pointsBalanceResponse?.loyaltyCardId,
                    TextUtils.htmlEncode(profileInfo.getValue("first_name")),
                    TextUtils.htmlEncode(profileInfo.getValue("last_name")),
                    TextUtils.htmlEncode(profileInfo.getValue("email")),
                    phone,
                    TextUtils.htmlEncode(
                        profileInfo.getValue("birthdate").split("-")[1] +
                                "-" + profileInfo.getValue("birthdate").split("-")[2] +
                                "-" + profileInfo.getValue("birthdate").split("-")[0]
                    ),
                    "enroll",
                    walletsRepository.ziplineEmcCode()
                )
            }
        )

        bodyBuilder.append("            <script type=\"text/javascript\">\n")
        // Submits the hidden form as soon as this script is parsed, which needs JavaScript enabled
        // in the WebView.
        bodyBuilder.append("                document.forms[0].submit();\n")
        bodyBuilder.append("            </script>\n")
        bodyBuilder.append("        </body>\n")
        bodyBuilder.append("    </html>")

        // loading is cleared before the page is emitted, matching the order on the failure path
        // above.
        send(loading, false)
        send(htmlString, bodyBuilder.toString())
    }

    private fun deleteCountry(phone: String): String {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // With no default region, only numbers written with a leading + and country code
            // parse; for example, +1 212 555 0100 yields 2125550100. Anything else throws, and the
            // input is returned unchanged.
            val phoneNumber = phoneUtil.parse(phone, null)
            phoneNumber?.nationalNumber?.toString() ?: phone
        } catch (e: Exception) {
            phone
        }
    }

    private fun hasBirthday(profile: Array<UserInputItem>?): Boolean {
        // Only the number of parts is checked, so any value with exactly two dashes counts as a
        // birthday, while a value without dashes gives one part and returns false.
        val birthdateArray = profile.getValue("birthdate").split("-")
        return birthdateArray.size == 3
    }
}
