/*
 * Holds a date range for one payment card's transaction history and turns it into a paged stream
 * of HistoryInfo. The program id and card number are read once from the saved navigation
 * arguments. The range starts as the last seven days, widened to whole days. Each new range
 * emitted through updateDatesRange makes flatMapLatest drop the previous pager and build a fresh
 * one, with both range ends formatted as UTC timestamps.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.p97.common.utils.atEndOfDay
import com.p97.common.utils.atStartOfDay
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.data.PaymentCardTransactionsPagingSource
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

const val loyaltyProgramIdArg = "loyaltyProgramId"
const val cardArg = "card"

class PremiumCardTransactionsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val loyaltyRepository: LoyaltyRepository
) : ComposeBaseViewModel(application) {

    /**
     * The literal 'Z' is printed as is, and the time is formatted in UTC to match it.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val cardArgs = PremiumCardTransactionsArgs(savedStateHandle)

    val loyaltyProgramId: String = cardArgs.loyaltyProgramId
    val cardNumber: String = cardArgs.card.cardNumber
    /**
     * The initial range runs from the day boundary seven days before now to the day boundary of
     * today, both in epoch millis, as computed by atStartOfDay and atEndOfDay.
     */
    var datesRangeFlow = MutableStateFlow<Pair<Long, Long>>(
        run {
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.DAY_OF_MONTH, -7)

            val startTimestamp = startDate.timeInMillis
            val startOfDay = atStartOfDay(startTimestamp)

            val endDate = Calendar.getInstance()
            val endTimestamp = endDate.timeInMillis
            val endOfDay = atEndOfDay(endTimestamp)

            Pair(startOfDay, endOfDay)
        }
    )

    /**
     * flatMapLatest stops collecting the old pager as soon as a new range arrives. cachedIn keeps
     * the loaded pages in viewModelScope, so a new collector reuses them instead of reloading.
     */
    val transactionPager: Flow<PagingData<HistoryInfo>> = datesRangeFlow.flatMapLatest { dates ->
            Pager(PagingConfig(pageSize = 20)) {
                // The factory runs again on each invalidation, so every new paging source uses the
                // same range; the page size and batch size are both 20.
                PaymentCardTransactionsPagingSource(
                    loyaltyProgramId = loyaltyProgramId,
                    cardNumber = cardNumber,
                    startDateTime = formatDateTime(dates.first),
                    endDateTime = formatDateTime(dates.second),
                    batchSize = 20,
                    loyaltyRepository = loyaltyRepository
                )
            }
                .flow
                .cachedIn(viewModelScope)
        }

    /**
     * Normalises the picked dates to whole days before emitting. MutableStateFlow ignores a pair
     * equal to the current one, so picking the same range again starts no new pager.
     */
    fun updateDatesRange(startDate: Long, finishDate: Long): Job = viewModelScope.launch {
        val startOfDay = atStartOfDay(startDate)
        val endOfDay = atEndOfDay(finishDate)
        datesRangeFlow.emit(Pair(startOfDay, endOfDay))
    }

    /**
     * Renders epoch millis with the UTC pattern above. The pager factory calls it for both ends of
     * the range.
     */
    private fun formatDateTime(source: Long): String = dateFormat.format(Date(source))
}
