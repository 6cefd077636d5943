/*
 * Validates the Paytronix loyalty linking form fields through static functions that each take the
 * raw field text and return a localized error message, or an empty string when the value passes.
 * Most of them return at the first failed check, so the message reflects the earliest rule broken.
 * The regex patterns are compiled once in the companion object and shared by every call.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking

import com.p97.i18n.utils.localized
import com.p97.ui.loyalty.R

import java.util.regex.Pattern

class PaytronixFieldValidator {
    companion object {
        private const val EMAIl_MAX_LENGTH = 40
        private const val NAME_MAX_LENGTH = 80
        private const val PHONE_MAX_LENGHT = 12

        private const val MIN_PASSWORD_LENGTH = 6

        /**
         * Anchored only at the end, so find() checks just the last character: "Ann." passes and
         * "Ann-" fails.
         */
        private val END_SYMBOL_REGEX = "[A-Za-z.]$".toPattern()
        private val START_SYMBOL_REGEX = "[A-Za-z]".toPattern()
        private val US_ZIP_CODE = "^[0-9]{5}(?:-[0-9]{4})?$".toPattern()
        private val ALLOWED_CHARACTERS_REGEX = "^[A-Za-z.\\-'\\s]+$".toPattern()
        /**
         * Not anchored, but getPhoneError first rejects anything longer than 12 characters and
         * this pattern itself spans 12, so find() passes only on the exact form "555-123-4567".
         */
        private val VALID_PHONE_REGEX = "\\d{3}\\-\\d{3}\\-\\d{4}".toPattern(Pattern.CASE_INSENSITIVE)

        private val VALID_EMAIL_ADDRESS_REGEX = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$".toPattern(Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun getEmailError(email: String): String {
            if (email.isEmpty()) return localized(R.string.v4_common_field_is_empty)
            // The 40-character cap is checked before the format, so a well-formed 41-character
            // address gets the length message, not the format one.
            if (email.length > EMAIl_MAX_LENGTH) return localized(R.string.v4_email_max_length)
            if (!VALID_EMAIL_ADDRESS_REGEX.matcher(email).find()) return localized(R.string.v4_email_format)
            return ""
        }

        @JvmStatic
        fun getNameError(name: String): String {
            if (name.isEmpty()) return localized(R.string.v4_common_field_is_empty)
            if (name.length > NAME_MAX_LENGTH) return localized(R.string.v4_email_max_length)
            // The pattern is anchored at both ends, so every character must be allowed and a name
            // such as "A1" fails this check.
            if (!ALLOWED_CHARACTERS_REGEX.matcher(name).find()) return localized(R.string.v4_name_allowable_characters)
            if (!START_SYMBOL_REGEX.matcher(name).find()) return localized(R.string.v4_name_start)
            if (!END_SYMBOL_REGEX.matcher(name).find()) return localized(R.string.v4_name_end)

            return ""
        }

        @JvmStatic
        fun getPhoneError(phone: String): String {
            if (phone.isEmpty()) return localized(R.string.v4_common_field_is_empty)
            if (phone.length > PHONE_MAX_LENGHT) return localized(R.string.v4_phone_max_length)
            // Reached only with 1 to 12 characters, so "555-123-456" (11 characters) fails here
            // with the format message.
            if (!VALID_PHONE_REGEX.matcher(phone).find()) return localized(R.string.v4_phone_format)
            return ""
        }

        @JvmStatic
        fun getZipCodeError(zipcode: String): String {
            var error = if (zipcode.isEmpty()) localized(R.string.v4_common_field_is_empty) else ""
            // matches() tests the whole string: "12345" and "12345-6789" pass, "1234" fails. When
            // it fails, this message replaces the one set just above.
            if (!US_ZIP_CODE.matcher(zipcode).matches()) {
                error = localized(R.string.v4_add_card_label_invalid_zip_code)
            }
            return error
        }

        @JvmStatic
        fun getBirthDateError(date: String): String {
            return if (date.isEmpty()) localized(R.string.v4_common_field_is_empty) else ""
        }

        @JvmStatic
        fun getPasswordError(pass: String, confirmPass: String): String {
            // Only equality is compared here, so two empty strings count as matching.
            return if (confirmPass != pass) localized(R.string.v4_password_not_equal) else ""
        }

        fun getPaytronixPasswordError(password: String): String {
            // Counts characters only: "abcde" (5) fails and "abcdef" (6) passes.
            return if (password.length < MIN_PASSWORD_LENGTH) localized(R.string.v4_loyalty_paytronix_password_min_length) else ""
        }

    }
}
