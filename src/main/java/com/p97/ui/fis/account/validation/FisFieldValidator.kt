/*
 * Validates account form input, one static check per field, each returning a localized error
 * message or an empty string when the value passes. Every check tests its conditions in a fixed
 * order and returns the message of the first one that fails, so only one problem is reported at a
 * time. The patterns and limits sit in the companion object and are shared by all calls. The
 * JvmStatic markers let Java callers use the checks without an instance.
 */
package com.p97.ui.fis.account.validation

import android.text.TextUtils
import com.p97.i18n.utils.localized
import com.p97.ui.fis.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class FisFieldValidator {
    companion object {
        /**
         * Allows only letters, period, hyphen, apostrophe and whitespace; the anchors make find()
         * test the whole name.
         */
        private val NAME_ALLOWED_CHARACTERS_REGEX = Pattern.compile("^[A-Za-z.\\-'\\s]+$")
        private val NAME_START_SYMBOL_REGEX = Pattern.compile("^[A-Za-z]")
        private const val NAME_MAX_LENGTH = 40
        /**
         * This is anchored only at the end, so only the last character is tested, and it must be a
         * letter or a period.
         */
        private val NAME_END_SYMBOL_REGEX = Pattern.compile("[A-Za-z.]$")
        private val EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)
        private const val EMAIL_MAX_LENGTH = 80
        /**
         * This format is public and shared by every call; "07/04/1990" parses to midnight of that
         * day in the device time zone.
         */
        val BIRTHDAY_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        private val PHONE_VALID_REGEX = Pattern.compile("\\d{3}\\-\\d{3}\\-\\d{4}", Pattern.CASE_INSENSITIVE)
        private const val PHONE_MAX_LENGTH = 12
        private const val USER_NAME_MAX_LENGTH = 40
        private const val USER_NAME_MIN_LENGTH = 1
        private const val PASSWORD_MIN_LENGTH = 8
        private const val PASSWORD_MAX_LENGTH = 20
        /**
         * The lookaheads require at least one lowercase letter, one uppercase letter and one digit
         * within 8 to 20 characters: "Passw0rd" passes, and "password1" fails for lack of an
         * uppercase letter.
         */
        private val PASSWORD_VALIDATION_REGEX =
            Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[a-zA-Z]).{8,20}\$")
        private const val ANSWER_MAX_LENGTH = 500
        private const val ANSWER_MIN_LENGTH = 1

        @JvmStatic
        fun getNameError(name: String): String = when {
                TextUtils.isEmpty(name) -> localized(R.string.v4_common_field_is_empty)
                name.length > NAME_MAX_LENGTH -> localized(R.string.v4_name_max_length)
                // The checks run in order, so "-Ann" gets past this line and fails the start
                // check, while "Ann-" fails the end check.
                !NAME_ALLOWED_CHARACTERS_REGEX.matcher(name).find() -> localized(R.string.v4_name_allowable_characters)
                !NAME_START_SYMBOL_REGEX.matcher(name).find() -> localized(R.string.v4_name_start)
                !NAME_END_SYMBOL_REGEX.matcher(name).find() -> localized(R.string.v4_name_end)
                else -> ""
            }

        @JvmStatic
        fun getEmailError(email: String): String = when {
            TextUtils.isEmpty(email) -> localized(R.string.v4_common_field_is_empty)
            email.length > EMAIL_MAX_LENGTH -> localized(R.string.v4_email_max_length)
            !EMAIL_ADDRESS_REGEX.matcher(email).find() -> localized(R.string.v4_email_format)
            else -> ""
        }

        @JvmStatic
        fun getBirthdayError(birthday: String): String {
            // Empty and unparseable input get the same message, so the user is asked to pick a
            // date in both cases.
            if (TextUtils.isEmpty(birthday)) {
                return localized(R.string.v4_select_birth_date)
            }
            try {
                val birthDateCal = Calendar.getInstance().apply {
                    time = BIRTHDAY_FORMAT.parse(birthday)
                }

                // Check that birth date is not later than current
                val currentCal = Calendar.getInstance()
                // The parsed date falls at midnight, so a birthday equal to today is not treated
                // as being in the future.
                if (birthDateCal.after(currentCal)) {
                    return localized(R.string.v4_birth_date_future)
                }

                // Check that birth date not more than 135 years ago than now
                val lastMaxDate = Calendar.getInstance()
                // This keeps the current time of day, and any birth date earlier than this moment
                // 135 years back is rejected.
                lastMaxDate.add(Calendar.YEAR, -135)

                return if (birthDateCal.before(lastMaxDate)) {
                    localized(R.string.v4_birth_date_max)
                } else ""
            } catch (e: ParseException) {
                return localized(R.string.v4_select_birth_date)
            }
        }

        @JvmStatic
        fun getPhoneError(phone: String): String = when {
                TextUtils.isEmpty(phone) -> localized(R.string.v4_common_field_is_empty)
                phone.length > PHONE_MAX_LENGTH -> localized(R.string.v4_phone_max_length)
                // find() is unanchored, but the length cap above allows at most 12 characters, so
                // only a value exactly of the form 123-456-7890 can contain this 12-character
                // pattern.
                !PHONE_VALID_REGEX.matcher(phone).find() -> localized(R.string.v4_phone_format)
                else -> ""
            }

        @JvmStatic
        fun getUserNameError(userName: String): String = when {
                TextUtils.isEmpty(userName) -> localized(R.string.v4_common_field_is_empty)
                userName.length > USER_NAME_MAX_LENGTH -> localized(R.string.v4_username_max_length)
                userName.length < USER_NAME_MIN_LENGTH -> localized(R.string.v4_username_min_length)
                else -> ""
            }

        @JvmStatic
        fun getPasswordError(password: String, userId: String? = null): String = when {
                // There is no empty check here, so an empty password gets the minimum-length
                // message.
                password.length > PASSWORD_MAX_LENGTH -> localized(R.string.v4_password_max_length)
                password.length < PASSWORD_MIN_LENGTH -> localized(R.string.v4_password_min_length)
                !PASSWORD_VALIDATION_REGEX.matcher(password).find() -> localized(R.string.v4_password_include)
                // This is reached only after the format rules pass and only when a user id is
                // supplied; the comparison is case-sensitive.
                userId != null && password == userId -> localized(R.string.v4_password_not_match_userid)
                else -> ""
            }

        @JvmStatic
        fun getPasswordConfirmError(password: String, confirm: String): String = when {
            // Only exact equality is tested; the confirm value's own format is never checked.
            confirm != password -> localized(R.string.v4_password_not_equal)
            else -> ""
        }

        @JvmStatic
        fun getTempPasswordError(password: String): String = when {
            password.isEmpty() -> localized(R.string.v4_common_field_is_empty)
            else -> ""
        }

        @JvmStatic
        fun getQuestionIdError(questionId: String): String = when {
            questionId.isEmpty() -> localized(R.string.v4_common_field_is_empty)
            else -> ""
        }

        @JvmStatic
        fun getAnswerError(answer: String): String = when {
                TextUtils.isEmpty(answer) -> localized(R.string.v4_common_field_is_empty)
                answer.length > ANSWER_MAX_LENGTH -> localized(R.string.v4_answer_max_length)
                answer.length < ANSWER_MIN_LENGTH -> localized(R.string.v4_answer_min_length)
                else -> ""
            }
    }
}
