/*
 * Hosts the premium card transactions screen in Compose and passes it the view model's transaction
 * pager, a back action and a date range picker action. The picker opens on the view model's
 * current range. It allows dates from three months ago to the end of today. Picker values are
 * moved forward by the device's current time zone offset on the way in. The chosen range is moved
 * back by the offset at click time and then passed to updateDatesRange.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.runtime.Composable
import androidx.core.util.Pair
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.p97.common.utils.atEndOfDay
import com.p97.common.utils.atStartOfDay
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumCardTransactionsFragment : ComposeBaseFragment() {
    private val viewModel: PremiumCardTransactionsViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        MdcTheme {
            PremiumCardTransactionsScreen(
                viewModel.transactionPager,
                this::goBack,
                this::showDateRangePicker
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun showDateRangePicker() {
        // The range is read once, when the picker opens; first is the start and second is the end.
        val selectedDateRange = viewModel.datesRangeFlow.value

        // MaterialDatePicker reads selection millis as UTC, so both ends are shifted with
        // dateFromUTC to line up with local days.
        val datePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setCalendarConstraints(calculateCalendarBounds())
                .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                .setSelection(
                    Pair(
                        dateFromUTC(selectedDateRange.first),
                        dateFromUTC(selectedDateRange.second)
                    )
                )
                .build()

        // The listener is added after show, but it only runs when the user confirms, so the order
        // has no effect.
        datePicker.show(childFragmentManager, "PremiumCardTransactionsFragment")

        datePicker.addOnPositiveButtonClickListener {
            // Undoes dateFromUTC using the offset at click time. For example, at UTC+2 the offset
            // is 7,200,000, so a picked start of 1,000,000,000 becomes 992,800,000.
            val offset = Calendar.getInstance().timeZone.getOffset(Date().time)
            viewModel.updateDatesRange(it.first - offset, it.second - offset)
        }
    }

    private fun calculateCalendarBounds(): CalendarConstraints {
        // Calendar.add with -3 months starts from the current moment, so the earliest day allowed
        // is the same day three months back.
        val monthCal = Calendar.getInstance()
        monthCal.add(Calendar.MONTH, -3)
        val start = atStartOfDay(monthCal.timeInMillis)
        val end = atEndOfDay(Calendar.getInstance().timeInMillis)

        return CalendarConstraints.Builder()
            .setStart(dateFromUTC(start))
            .setEnd(dateFromUTC(end))
            .build()
    }

    /**
     * Adds the offset for the current instant, not the offset in effect on the given date.
     */
    private fun dateFromUTC(date: Long): Long {
        val millisNow = Date().time
        val timezone = Calendar.getInstance().timeZone
        return date + timezone.getOffset(millisNow)
    }
}
