/*
 * Checks a text value against the validation rules attached to an InputKey and returns whether it
 * passed, plus the localization key of the first rule that failed. isInputValid walks each
 * validation by name, picks the form of the value to test (raw, trimmed, digits only or
 * non-alphanumeric only), and passes it with that rule's parameters to validateValue, which
 * applies each known parameter in order. Unknown names are skipped at both levels.
 */
package com.p97.authui.p97identity

import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.auth.p97identity.data.network.requestresponse.Parameter

/**
 *  Validate [InputKey] on the value passed
 *  @param inputKey [InputKey]
 *  @param value [String]
 */
fun isInputValid(inputKey: InputKey?, value: String): Pair<Boolean, String?> {
    // A null key or null validations list means there are no rules, so the result is (true, "").
    val validations = inputKey?.validations?: emptyList()
    validations.forEach {
        when (it.name) {
            "regex" -> {
                if (!validateValue(it.params, value)) {
                    return Pair(false, it.localizationKey)
                }
            }

            "lengthBetween" -> {
                if (!validateValue(it.params, value.trim())) return Pair(
                    false,
                    it.localizationKey
                )
            }

            "notDefault" -> {
                if (!validateValue(it.params, value.trim())) return Pair(
                    false,
                    it.localizationKey
                )
            }

            "userPassword" -> {
                if (!validateValue(it.params, value)) return Pair(
                    false,
                    it.localizationKey
                )
            }

            "digit" -> {
                // Only the digits are checked, e.g. "ab12c3" becomes "123", so a requiredCount of
                // 2 passes with length 3.
                if (!validateValue(it.params, value.filter { it.isDigit() })) return Pair(
                    false,
                    it.localizationKey
                )
            }
            "nonAlphanumeric" -> {
                if (!validateValue(it.params, getOnlyNonAlphanumeric(value))) return Pair(
                    false,
                    it.localizationKey
                )
            }

            // An unknown validation name is skipped
            else -> {}
        }
    }
    // Success carries an empty string, not null, as its second value.
    return Pair(true, "")
}

/**
 *  Validate this [InputKey] on the value passed (the receiver form of [isInputValid])
 */
@JvmName("isInputKeyValid")
fun InputKey?.isInputValid(value: String): Pair<Boolean, String?> = isInputValid(this, value)

/**
 *  Validate the [List] [Parameter] Added to value
 *  @param params [List] [Parameter]
 *  @param input [String]
 */
private fun validateValue(params: List<Parameter>, input: String): Boolean {
    val length = input.length
    params.forEach {
        when (it.name) {
            "minLength" -> {
                // The value is turned into text and then parsed as a double, so 8, "8" or 8.0 all
                // give a limit of 8.
                if (length < it.value.toString().toDouble().toInt()) return false
            }
            "maxLength" -> {
                if (length > it.value.toString().toDouble().toInt()) return false
            }
            "allowRepetitive" -> {
                // Any value other than the boolean true, including the text "true", makes
                // uniqueness required.
                if (it.value != true && !isAllCharsUnique(input)) return false
            }
            "requiredCount" -> {
                if (length < it.value.toString().toDouble().toInt()) return false
            }
            "regexPattern" -> {
                if (!isPasswordValidToRegex(input, it.value.toString())) return false
            }

            // An unknown parameter name is skipped
            else -> {}
        }
    }
    return true
}

/**
 *  Returns only the non-alphanumeric characters of the input
 *  @param input [String]
 */
private fun getOnlyNonAlphanumeric(input: String) = input.filter { !it.isLetterOrDigit() }

/**
 * Compares the count of distinct characters with the length: "aab" gives 2 against 3 and fails,
 * while an empty string passes.
 */
private fun isAllCharsUnique(s: String): Boolean = s.toCharArray().toHashSet().size == s.length

/**
 * matches needs the whole input to fit the pattern, not just part of it, and the Regex is compiled
 * again on every call.
 */
private fun isPasswordValidToRegex(s: String, r: String) = Regex(r).matches(s)
