/*
 * Labels whose names formatXpf uses as the FCFP and XPF texts.
 */
package com.p97.common.utils

enum class Franc {
    FCFP, XPF, NBD, BND
}
