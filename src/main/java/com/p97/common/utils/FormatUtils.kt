/*
 * Turns amounts into display strings with the JDK currency formatter. Each public function asks
 * getSuitableLocale for a locale whose currency matches the code, then fixes the fraction digits,
 * formats the amount and strips whitespace. It then routes the result by code: XPF goes to
 * formatXpf, BND or NBD to formatBnd, and other codes lose their letters. Each call builds its own
 * formatter, so calls share no state.
 */
package com.p97.common.utils

import java.io.IOException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@JvmOverloads
fun formatPrice(
    price: Double?,
    currencyCode: String? = null,
    fractionDigits: Int? = null,
    roundingMode: RoundingMode? = RoundingMode.DOWN,
): String {
    // A null or unmatched currency code falls back to Locale.US, whose symbol is then used.
    val locale = getSuitableLocale(Locale.getDefault(), currencyCode)

    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(locale)

    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"

    // An explicit fractionDigits wins; otherwise XPF gets 3 and other codes 2, set as both minimum
    // and maximum so the count is fixed.
    val fractionDigitsValue = fractionDigits ?: if (isXPF) 3 else 2

    // A null roundingMode keeps the formatter's own mode; the default DOWN truncates, e.g. 12.349
    // in USD gives "$12.34".
    roundingMode?.let { mode ->
        formatter.roundingMode = mode
    }
    formatter.minimumFractionDigits = fractionDigitsValue
    formatter.maximumFractionDigits = fractionDigitsValue
    val formatPrice = formatter.format(price ?: 0.0)


    return when {
        isXPF -> formatXpf(formatPrice.filterNot { it.isWhitespace() })
        isBND -> formatBnd(formatPrice.filterNot { it.isWhitespace() })
        else -> {
            // Removing letters drops alphabetic symbols and codes but keeps signs such as "$".
            formatPrice.filterNot { it.isWhitespace() }
                .filterNot { it.isLetter() }
        }
    }

}

/*
* Formats a price and turns its last digit into a superscript character
* */
fun formatPriceWithSuperScript(price: Float, currencyCode: String? = null): String {
    // An exact zero yields an empty string rather than a formatted zero.
    if (price == 0.0F) {
        return ""
    }
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"

    // Fraction digits are 1 for XPF, 2 for BND or NBD and 3 otherwise; only the last case gets a
    // superscript.
    val decimals = when {
        isXPF -> 1
        isBND -> 2
        else -> 3
    }
    val superscripts = charArrayOf('⁰', '¹', '²', '³', '⁴', '⁵', '⁶', '⁷', '⁸', '⁹')
    val locale = Locale.getDefault()
    val formatter = NumberFormat.getCurrencyInstance(getSuitableLocale(locale, currencyCode))
    formatter.minimumFractionDigits = decimals
    formatter.maximumFractionDigits = decimals
    var originalString = formatter.format(price)
    originalString = originalString.filterNot { it.isWhitespace() }

    return if (isXPF) {
        formatXpf(originalString)
    } else if (isBND) {
        formatBnd(originalString)
    } else {
        // Example: 3.459 in USD formats as "$3.459"; the last digit '9' at its last index becomes
        // superscripts[9], giving "$3.45⁹".
        val lastNumberSuperScript = originalString.findLast { it.isDigit() }
        val lastIndexToSearchFor = originalString.indexOfLast { it == lastNumberSuperScript }
        val chars = originalString.toCharArray().apply {
            this[lastIndexOf(originalString[lastIndexToSearchFor])] =
                superscripts[lastNumberSuperScript.toString().toInt()]
        }
        // In this branch isXPF is false, so every letter is removed.
        String(chars).filter { it.isLetter() == false || isXPF }
    }
}


@JvmOverloads
fun formatDiscountPrice(discount: Double?, currencyCode: String? = null, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    val locale = getSuitableLocale(Locale.getDefault(), currencyCode)
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(locale)
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"
    val fractionDigitsValue = if (isXPF) 1 else 2
    formatter.roundingMode = roundingMode
    formatter.minimumFractionDigits = fractionDigitsValue
    formatter.maximumFractionDigits = fractionDigitsValue

    var formattedPrice = formatter.format(discount ?: 0.0)
    formattedPrice = when {
        isXPF -> formatXpf(formattedPrice.filterNot { it.isWhitespace() })
        isBND -> formatBnd(formattedPrice.filterNot { it.isWhitespace() })
        else -> formattedPrice.filterNot { it.isWhitespace() }.filterNot { it.isLetter() }
    }

    // The minus appears only for a positive discount; null, zero or negative amounts get none,
    // e.g. 1.5 in USD gives "-$1.50".
    return "${(if (discount != null && discount > 0.0) "-" else "")}$formattedPrice"
}

@JvmOverloads
@Throws(IOException::class)
fun formatDiscountPrice(discount: Double?, currencyCode: String? = null, usePrefix: Boolean, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    val locale = getSuitableLocale(Locale.getDefault(), currencyCode)
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(locale)
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"
    val fractionDigitsValue = if (isXPF) 1 else 2
    formatter.roundingMode = roundingMode
    formatter.minimumFractionDigits = fractionDigitsValue
    formatter.maximumFractionDigits = fractionDigitsValue

    var formatDiscountPrice = formatter.format(discount ?: 0.0)

    // The "FCFP" symbol is rewritten here when currencyCode is not XPF, because the locale may
    // still produce it; XPF is rewritten once below.
    if (!isXPF && formatDiscountPrice.contains("FCFP")) {
        formatDiscountPrice = formatXpf(formatDiscountPrice)
    }

    formatDiscountPrice = when {
        isXPF -> formatXpf(formatDiscountPrice.filterNot { it.isWhitespace() })
        isBND -> formatBnd(formatDiscountPrice.filterNot { it.isWhitespace() })
        else -> {
            formatDiscountPrice.filterNot { it.isWhitespace() }
                .filterNot { it.isLetter() }
        }
    }

    // With usePrefix false the minus is left off even for a positive discount.
    return "${(if (usePrefix && discount != null && discount > 0.0) "-" else "")}$formatDiscountPrice"
}

/**
 * Tries the default locale, then the first available locale with a matching currency, then
 * Locale.US. Currency.getInstance throws IllegalArgumentException for locales without a supported
 * country, so those are skipped. A null code never matches, so it ends at Locale.US.
 */
fun getSuitableLocale(defaultLocale: Locale, currencyCode: String?): Locale {
    var suitableLocale: Locale
    try {
        val defaultCurrence = Currency.getInstance(defaultLocale)
        if (defaultCurrence.currencyCode == currencyCode) {
            return defaultLocale
        }
    } catch (e: IllegalArgumentException) {

    }

    val locales = Locale.getAvailableLocales()

    for (locale in locales) {
        try {
            val currency = Currency.getInstance(locale)
            if (currencyCode == currency.currencyCode) {
                return locale
            }
        } catch (e: IllegalArgumentException) {
        }
    }
    suitableLocale = Locale.US
    return suitableLocale
}

private fun formatXpf(source: String): String {
    // Commas become dots and "FCFP" is removed before "XPF " is prefixed, e.g. "12,500FCFP"
    // becomes "XPF 12.500".
    val formattedValue = source.replace(",", ".").replace(Franc.FCFP.name, "")
    return "${Franc.XPF.name} $formattedValue"
}

private fun formatBnd(source: String): String {
    // Example: "$12.50" becomes "B$12.50".
    val formattedValue = source.replace(",", ".").replace("$", "B$")
    return formattedValue
}
