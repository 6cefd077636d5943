/*
 * Referral progress payload: offer text and image, completed counts against qualification targets,
 * and discounts earned against their limit. Every field is nullable.
 */
package com.p97.referral.model.response

data class RefProgressResponse(
    val referralCode: String?,
    val imageUrl: String?,
    val headLine: String?,
    val description: String?,
    val transactionsQualification: Int?,
    val transactionsCompleted: Int?,
    val purchasesQualification: Int?,
    val purchasesCompleted: Int?,
    val discountsEarned: Int?,
    val discountsLimit: Int?,
    var isReferrer: Boolean?
)
