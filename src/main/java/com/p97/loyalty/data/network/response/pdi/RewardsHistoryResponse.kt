/*
 * Holds a transaction total and two nullable lists of HistoryInfo entries.
 */
package com.p97.loyalty.data.network.response.pdi

class RewardsHistoryResponse(val transactionTotal: Int?,
                             val transactionSummaries: List<HistoryInfo>?,
                             val rewardsEvents: List<HistoryInfo>?)
