/*
 * Supplies the Paging library with card transaction history, one repository call per page, keyed
 * by 1-based page numbers. The program, card, date range and batch size stay fixed, and any
 * failure becomes LoadResult.Error.
 */
package com.p97.loyalty.data.network.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.pdi.HistoryInfo
import org.koin.core.component.KoinComponent

class PaymentCardTransactionsPagingSource(
    private val loyaltyProgramId: String,
    private val cardNumber: String,
    private val startDateTime: String,
    private val endDateTime: String,
    private val batchSize: Int,
    private val loyaltyRepository: LoyaltyRepository
) : PagingSource<Int, HistoryInfo>(), KoinComponent {
    /**
     * For an anchor page with prevKey 2 this returns 3; otherwise a nextKey of 4 minus one also
     * gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryInfo> {
        // A null key marks the first load, so loading starts at page 1.
        val page = params.key ?: 1
        val response =
            try {
                loyaltyRepository.getPaymentCardTransactions(
                    loyaltyProgramId,
                    cardNumber,
                    startDateTime,
                    endDateTime,
                    batchSize,
                    page
                )
            } catch (e: Exception) {
                // An exception thrown by the repository ends this load as an Error instead of
                // propagating.
                return LoadResult.Error(e)
            }

        return try {
            val result =
                if (response.status == Status.SUCCESS && response.data != null) {
                    // Page 1 gets no prevKey. Page 3 gets prevKey 2 and nextKey 4, unless its list
                    // is empty, in which case nextKey is null and paging stops.
                    LoadResult.Page<Int, HistoryInfo>(
                        data = response.data?.transactionSummaries!!,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey =
                            if (response.data?.transactionSummaries.isNullOrEmpty()) null
                            else page + 1
                    )
                } else null
            // A non-success status or null data becomes an Error carrying the response message.
            return result ?: LoadResult.Error(Throwable(response.message))
        } catch (e: Exception) {
            // Non-null data with null transactionSummaries throws at the !! assertion and is
            // returned here as an Error.
            LoadResult.Error(e)
        }
    }
}
