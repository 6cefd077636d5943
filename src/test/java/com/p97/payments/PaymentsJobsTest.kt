package com.p97.payments

import com.p97.common.data.Status
import com.p97.fleet.data.FleetRepository
import com.p97.fleet.data.response.FleetPromptType
import com.p97.fleet.data.response.enumType
import com.p97.payments.network.responses.CancelMobileFuelingResponse
import com.p97.stations.data.network.NonAuthStationsApiServices
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.wallets.WalletsTestBase
import com.p97.wallets.data.CardData
import com.p97.wallets.data.response.Wallet
import com.p97.mfp.onMainThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The payments and fleet jobs at data level: PaymentsRepository and FleetRepository as their modules build them,
 * paying with methods added through WalletsRepository, at the stand-in server's stores.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest : WalletsTestBase() {
    private val payments: PaymentsRepository get() = koin()

    private fun station(id: String): Station = onMainThread {
        koin<Retrofit>().create(NonAuthStationsApiServices::class.java).getStoreDetails(id).response!!
    }

    private fun addCard(card: CardData, type: String = "credit"): Wallet = onMainThread {
        val id = wallets.startAddCardFlow(card, type).data!!.userPaymentSourceId
        wallets.getWalletById(id, wallets.getWallets().data!!.wallets)!!
    }

    private fun readyToPay(wallet: Wallet, storeId: String = "1001", pump: Int? = 3, amount: Double? = 50.0) {
        payments.reset()
        payments.postStation(station(storeId))
        payments.postWallet(wallet)
        payments.postPumpNumber(pump)
        payments.postAmount(amount)
        idle()
    }

    @Test
    fun authorizesAPumpAndFollowsItToTheReceipt() = onMainThread {
        readyToPay(addCard(CardData("4111111111111111", "12/30", "123", "75201")))
        val authorized = payments.executePayAtPump()
        assertEquals(Status.SUCCESS, authorized.status)
        assertEquals("Authorized", authorized.data!!.status)
        val request = StubServer.requests.last { it.path == "v5/pay/outside/store" }.json()
        assertEquals(3, request.getInt("pumpNumber"))
        assertEquals(50.0, request.getDouble("amount"), 0.0)

        // the pump dispenses what $50 buys, then the transaction is finished
        val id = authorized.data!!.transactionId!!
        val statuses = pollUntilFinished(id)
        assertEquals(listOf("Authorized", "BeginFueling", "Finished"), statuses.map { it.status }.distinct())
        assertEquals(id, statuses.last().transaction_id)
        assertEquals("1001", statuses.last().transactionDetails!!.storeId)
    }

    /** The statuses the app's polling sees until the transaction is finished (the pump takes a few seconds). */
    private suspend fun pollUntilFinished(id: String) = buildList<com.p97.payments.network.responses.TransactionsStatusResponse> {
        val end = System.currentTimeMillis() + 30_000
        while (lastOrNull()?.status != "Finished" && System.currentTimeMillis() < end) {
            add(payments.getTransactionStatus(id).data!!)
            kotlinx.coroutines.delay(200)
        }
    }

    @Test
    fun payAtPumpChecksTheStoreThePumpAndTheBalance() = onMainThread {
        val card = addCard(CardData("4111111111111111", "12/30", "123", "75201"))
        readyToPay(card, pump = null)
        assertEquals("Pump not initialized ", payments.executePayAtPump().message)
        readyToPay(card, storeId = "1002")
        assertEquals("payments_offline", payments.executePayAtPump().errorKey)
        readyToPay(card, pump = 12)
        assertEquals("invalid_pump", payments.executePayAtPump().errorKey)

        // a gift card pays only up to its balance
        WalletRoutes.giftCardPins["6035710000000000"] = "4321"
        wallets.startAddPrePaidCardFlow(CardData("6035710000000000", "", "4321", ""), true)
        val gift = wallets.getWallets().data!!.wallets.first { it.fundingProviderName == "prepaid_closed_loop" }.wallets.single()
        readyToPay(gift, amount = WalletRoutes.giftCardBalances["6035710000000000"]!! + 10)
        assertEquals("insufficient_balance", payments.executePayAtPump().errorKey)
    }

    @Test
    fun cancelsFuelingUntilTheFuelFlows() = onMainThread {
        readyToPay(addCard(CardData("4111111111111111", "12/30", "123", "75201")))
        val first = payments.executePayAtPump().data!!.transactionId!!
        assertEquals(CancelMobileFuelingResponse.Status.SUCCESS, payments.cancelFuelling(first).data!!.status)
        assertEquals("Cancelled", payments.getTransactionStatus(first).data!!.status)

        val second = payments.executePayAtPump().data!!.transactionId!!
        assertEquals("Finished", pollUntilFinished(second).last().status)
        assertEquals(CancelMobileFuelingResponse.Status.FAILURE, payments.cancelFuelling(second).data!!.status)
    }

    @Test
    fun paysInsideWithACodeForTheRegister() = onMainThread {
        readyToPay(addCard(CardData("4111111111111111", "12/30", "123", "75201")))
        val paid = payments.executePayInside()
        assertEquals(Status.SUCCESS, paid.status)
        assertEquals(6, paid.data!!.stac!!.length)
        assertNotNull(paid.data!!.transactionId)
        readyToPay(addCard(CardData("5555555555554444", "12/30", "123", "75201")), storeId = "1003")
        assertEquals("pay_inside_not_supported", payments.executePayInside().errorKey)
    }

    @Test
    fun claimsAndPaysAPostPaySale() = onMainThread {
        val sale = WalletRoutes.addPumpSale("1001", 2, 30.0, 9.4)
        val claim = payments.getTransactionsFromPump("1001", 2)
        assertEquals(sale.trxId, claim.data!!.transactions.single().trxId)

        readyToPay(addCard(CardData("4111111111111111", "12/30", "123", "75201")), pump = 2)
        payments.postClaimId(claim.data!!.claimId)
        payments.postTrxId(sale.trxId)
        idle()
        val paid = payments.executePostPay()
        assertEquals(Status.SUCCESS, paid.status)
        assertEquals(sale.trxId, paid.data!!.transaction_id)
        // paid sales are not offered again, and cannot be paid twice
        assertTrue(payments.getTransactionsFromPump("1001", 2).data!!.transactions.isEmpty())
        assertEquals("postpay_already_paid", payments.executePostPay().errorKey)
    }

    @Test
    fun fleetCardPromptsAreAskedAndSentWithThePayment() = onMainThread {
        val fleet = addCard(CardData("7083051234567897", "12/30", "", ""), "p97Fleet")
        val prompts = koin<FleetRepository>().getFleetCardPrompts(fleet.userPaymentSourceId)
        assertEquals(listOf(FleetPromptType.odometer, FleetPromptType.drivernumber, FleetPromptType.vehiclenumber),
            prompts.data!!.prompts.map { it.enumType() })

        readyToPay(fleet)
        assertEquals("fleet_prompts_missing", payments.executePayAtPump().errorKey)
        readyToPay(fleet)
        payments.postVehicleOdometer("120500")
        payments.postDriverNumber("4411")
        idle()
        assertEquals(Status.SUCCESS, payments.executePayAtPump().status)
        val payload = StubServer.requests.last { it.path == "v5/pay/outside/store" }.json()
            .getJSONObject("walletRequest").getJSONObject("fundingPayload")
        assertEquals("120500", payload.getString("fleetOdometer"))
        assertEquals("4411", payload.getString("fleetDriverId"))

        // a card that is not a fleet card has no prompts
        val visa = addCard(CardData("4111111111111111", "12/30", "123", "75201"))
        assertEquals("fleet_card_required", koin<FleetRepository>().getFleetCardPrompts(visa.userPaymentSourceId).errorKey)
    }
}
