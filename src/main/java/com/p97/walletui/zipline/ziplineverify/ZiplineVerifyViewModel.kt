/*
 * Builds an HTML page that posts the user's loyalty card and profile details into an iframe on its
 * own, then hands the page to the view through htmlString. loadWebPageLink fetches the points
 * balance and the profile, and sends errorOccurred when either one is missing. Otherwise it builds
 * the page in parts: a head and an iframe, a form whose hidden inputs are filled in by
 * String.format, and a script that submits the form. hasBirthday decides whether a Birthdate input
 * is added, deleteCountry strips the country code from the phone number, and htmlAttr escapes each
 * value. The loading flag is raised at the start and lowered on both exit paths.
 */
package com.p97.walletui.zipline.ziplineverify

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

class ZiplineVerifyViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    val ziplineUrlLoadedEvent = SingleLiveEvent<String>()
    /**
     * Sent with true only when the loyalty card id or the profile could not be loaded.
     */
    val errorOccurred = SingleLiveEvent<Boolean>()
    /**
     * Receives the finished page once every part has been appended.
     */
    val htmlString = SingleLiveEvent<String>()


    /**
     * Returns the launched Job. Every call fetches the balance and profile again and rebuilds the
     * whole page.
     */
    fun loadWebPageLink(): Job = launchInBackground {
        loading.send(true)

        val balance = walletsRepository.getPointsBalance().data
        val userInputItem = profileRepository.getProfile().data
        // The form needs both the card id and the profile. Loading is cleared before the error
        // event so the progress state does not stay on.
        if (balance?.loyaltyCardId == null || userInputItem == null) {
            loading.send(false)
            errorOccurred.send(true)
            return@launchInBackground
        }

        val displayMetrics = getApplication<Application>().resources.displayMetrics
        // Converts physical pixels to CSS pixels so the iframe fits the screen width. For example,
        // 1080 at density 3.0 gives 360.0, which is written into the style as 360.0px.
        val width = displayMetrics.widthPixels / displayMetrics.density;


        // The form's target names the iframe, so the POST response loads inside the frame and does
        // not replace this page.
        var htmlString = "<!DOCTYPE html>\n" +
                "    <html lang='en'>\n" +
                "        <head>\n" +
                "            <meta charset=\"utf-8\">\n" +
                "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "            <link rel=\"stylesheet\" type=\"text/css\" href=\"https://secure.paymentcard.com/css/respenroll.min.css\" />\n" +
                "        </head>\n" +
                "\n" +
                "        <body>\n" +
                "            <div id=\"ZipLforms\" style=\"position: relative; top: -20px; width: ${width}px; height: 900px; border: none; padding: 0px; margin: 0 auto; overflow: hidden; -ms-overflow-x: hidden; -ms-overflow-y: hidden;\">\n" +
                "                <iframe name=\"ZipLforms\" src=\"\" style=\"width: ${width}px; height: 100%; border: none; visibility: visible; overflow: hidden;\"></iframe>\n" +
                "            </div>\n" +
                "\n" +
                "            <form action=${walletsRepository.ziplineVerifyUrl()} method=\"POST\" target=\"ZipLforms\" style=\"display: none;\">\n"

        // Form fields template, filled in with String.format below
        var formInputs = if (userInputItem.hasBirthday()) {
            "                <input type=\"hidden\" name=\"CardNumber\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"FirstName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"LastName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Zip\" value=\"\">\n" +
                    "                <input type=\"hidden\" name=\"Email\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Phone\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Birthdate\" value=\"%s\">\n"
        } else {
            "                <input type=\"hidden\" name=\"CardNumber\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"FirstName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"LastName\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Zip\" value=\"\">\n" +
                    "                <input type=\"hidden\" name=\"Email\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"Phone\" value=\"%s\">\n"
        }

        // This is appended to both templates and adds two more %s slots. The birthday template
        // therefore takes eight arguments and the other takes seven, in this exact order.
        formInputs +=
            "                <input type=\"hidden\" name=\"iframe\" value=\"%s\">\n" +
                    "                <input type=\"hidden\" name=\"EST\" value=\"1\">\n" +
                    "               <input type=\"hidden\" name=\"EMC\" value=\"%s\">\n" +
                    "            </form>\n"

        // Computed once and shared by both branches.
        val phone = userInputItem.getValue("phone_number").deleteCountry()

        // hasBirthday runs on the same profile data as when the template was chosen, so this
        // branch supplies exactly as many arguments as that template has %s slots.
        htmlString += if (userInputItem.hasBirthday()) {
            // Reorders the three parts, e.g. 1990-07-15 becomes 07-15-1990.
            val birthday = userInputItem.getValue("birthdate").split("-")

            String.format(
                formInputs,
                balance?.loyaltyCardId.htmlAttr(),
                userInputItem.getValue("first_name").htmlAttr(),
                userInputItem.getValue("last_name").htmlAttr(),
                userInputItem.getValue("email").htmlAttr(),
                phone.htmlAttr(),
                "${birthday[1]}-${birthday[2]}-${birthday[0]}".htmlAttr(),
                "enroll",
                walletsRepository.ziplineEmcCode().htmlAttr()
            )
        } else {
            String.format(
                formInputs,
                balance?.loyaltyCardId.htmlAttr(),
                userInputItem.getValue("first_name").htmlAttr(),
                userInputItem.getValue("last_name").htmlAttr(),
                userInputItem.getValue("email").htmlAttr(),
                phone.htmlAttr(),
                "enroll",
                walletsRepository.ziplineEmcCode().htmlAttr()
            )
        }

        // The script must follow the form so that document.forms[0] exists. It submits the hidden
        // fields with no user action.
        htmlString +=
            "            <script type=\"text/javascript\">\n" +
                    "                document.forms[0].submit();\n" +
                    "            </script>\n" +
                    "        </body>\n" +
                    "    </html>"

        loading.send(false)

        // Qualified with this@ because the local htmlString string shadows the event field.
        this@ZiplineVerifyViewModel.htmlString.send(htmlString)

    }

    /**
     * Escapes HTML special characters so quotes and angle brackets in profile values stay inside
     * the value attributes. A null receiver becomes the text null.
     */
    private fun Any?.htmlAttr(): String = TextUtils.htmlEncode(toString())

    /**
     * With no default region, parsing succeeds only for numbers in international form with a
     * leading +. For example, +1 555 123 4567 gives 5551234567. A number without + throws, so it
     * is returned unchanged.
     */
    private fun String.deleteCountry(): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            val phoneNumber = phoneUtil.parse(this, null)
            phoneNumber?.nationalNumber?.toString() ?: this
        } catch (ignore: Exception) {
            this
        }
    }

    /**
     * True only when birthdate splits into exactly three dash-separated parts. An empty value
     * splits into one part and gives false.
     */
    private fun Array<UserInputItem>?.hasBirthday(): Boolean {
        val birthday = getValue("birthdate").split("-")
        return birthday.size == 3
    }

}
