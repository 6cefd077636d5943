package com.p97.wallets

import androidx.preference.PreferenceManager
import com.google.android.gms.wallet.PaymentsClient
import com.p97.common.data.Status
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.p97.mfp.onMainThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallets jobs at data level, through WalletsRepository as walletsModule builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WalletsJobsTest : WalletsTestBase() {
    private val visa = CardData("4111 1111 1111 1111", "12/30", "123", "75201")

    @Test
    fun listsThePaymentMethodsAndTheSupportedCardTypes() = onMainThread {
        val fundings = wallets.getWallets()
        assertEquals(Status.SUCCESS, fundings.status)
        assertTrue(fundings.data!!.wallets.map { it.fundingProviderName }.containsAll(listOf("tns_cof", "prepaid_closed_loop", "synchrony")))
        assertFalse(fundings.data!!.hasSupportedWallets())

        // the server's /.../ patterns become plain regular expressions that match a prefix
        val types = wallets.getSupportedCoFCardTypes().data!!.cardTypes
        assertEquals("^4.*$", types.first { it.cardType == "visa" }.pattern)
        assertTrue(Regex(types.first { it.cardType == "visa" }.pattern).matches("4111111111111111"))
        assertEquals("(\\d{1,4})", types.first().format)
        assertEquals(listOf("visa", "mastercard"), wallets.getSupportedCardTypes().data!!.map { it.type })
    }

    @Test
    fun addsACreditCardEncryptedWithTheServersKey() = onMainThread {
        wallets.getWallets()
        val added = wallets.startAddCardFlow(visa, "credit")
        assertEquals(Status.SUCCESS, added.status)
        // the number went only as RSA-OAEP ciphertext, which the server decrypted with its private key
        val body = StubServer.requests.last { it.path == "wallet/cof/register" }.json()
        assertFalse(body.toString().contains("4111111111111111"))
        assertEquals("4111111111111111", WalletRoutes.decrypt(body.getString("ecd")))
        assertEquals("411111", body.getString("firstSix"))

        val card = wallets.getWallets().data!!.wallets.first { it.fundingProviderName == "tns_cof" }.wallets.single()
        assertEquals(added.data!!.userPaymentSourceId, card.userPaymentSourceId)
        assertEquals("1111", card.lastFour)
        assertEquals("12/30", card.formattedExpirationDate)
        // the user had no method yet, so the new card became the preferred one
        assertEquals(card.userPaymentSourceId, wallets.getPreferredWallet().data!!.userPaymentSourceId)

        // the v5 (Worldpay token) flow sends the whole card JSON in the encrypted block
        assertEquals(Status.SUCCESS, wallets.startAddCardFlow(CardData("5555555555554444", "0131", "321", "75201"), "p97token").status)
        val v5 = StubServer.requests.last { it.path == "v5/wallet/register" }.json()
        assertEquals("5555555555554444", org.json.JSONObject(WalletRoutes.decrypt(v5.getJSONObject("encBlock").getString("encCardData"))).getString("pan"))
    }

    @Test
    fun declinedInvalidAndExpiredCardsAreRefused() = onMainThread {
        val declined = wallets.startAddCardFlow(CardData(WalletRoutes.DECLINED_PAN, "12/30", "123", "75201"), "credit")
        assertEquals(Status.ERROR, declined.status)
        assertEquals("card_declined", declined.errorKey)
        assertEquals("invalid_card_number", wallets.startAddCardFlow(CardData("4111111111111112", "12/30", "1", "1"), "credit").errorKey)
        assertEquals("card_expired", wallets.startAddCardFlow(CardData("4111111111111111", "01/20", "1", "1"), "credit").errorKey)
        assertTrue(WalletRoutes.cardsOf(token).isEmpty())
    }

    @Test
    fun setsPreferredRenamesAndRemovesAMethod() = onMainThread {
        wallets.startAddCardFlow(visa, "credit")
        val id = wallets.startAddCardFlow(CardData("5555555555554444", "12/30", "1", "1"), "credit").data!!.userPaymentSourceId
        val second = wallets.getWalletById(id, wallets.getWallets().data!!.wallets)!!
        assertEquals(Status.SUCCESS, wallets.setPreferredWallet(second).status)
        assertEquals(id, wallets.getPreferredWallet().data!!.userPaymentSourceId)

        assertEquals(Status.SUCCESS, wallets.v5UpdateCardNameRequest(id, "Work card").status)
        assertEquals("Work card", wallets.getWalletById(id, wallets.getWallets().data!!.wallets)!!.nickName)

        // removing the preferred card clears the preference too
        assertEquals(Status.SUCCESS, wallets.deleteCard(id).status)
        assertNull(wallets.getWalletById(id, wallets.getWallets().data!!.wallets))
        assertFalse(wallets.getPreferredWallet().data!!.isPreferenceSet)
        // an unknown method: the server's error
        assertEquals("wallet_not_found", wallets.v5DeleteCard(id).errorKey)
    }

    @Test
    fun addsAGiftCardAndReadsItsBalance() = onMainThread {
        wallets.getWallets()
        WalletRoutes.giftCardPins["6035710000000000"] = "4321"
        val added = wallets.startAddPrePaidCardFlow(CardData("6035710000000000", "", "4321", ""), isGiftCards = true)
        assertEquals(Status.SUCCESS, added.status)
        val id = added.data!!.userPaymentSourceId!!.toInt()
        val info = wallets.getPrePaidCardInfo(id)
        assertEquals(WalletRoutes.giftCardBalances["6035710000000000"]!!, info.data!!.balanceAmount, 0.0)
        assertEquals("USD", info.data!!.currencyCode)
        assertEquals("prepaid_closed_loop", wallets.getPreferredWallet().data!!.fundingProviderName)
    }

    @Test
    fun enrollsASynchronyCardWithAnOtp() = onMainThread {
        val key = wallets.synchronyGetPublicKey().data!!.publicKey
        val registered = wallets.synchronyRegister(key, "6011000990139424", "123", "1230", "75201")
        assertEquals(Status.SUCCESS, registered.status)
        val reference = registered.data!!.referenceNumber!!
        val contact = registered.data!!.stepWiseResponsePayload!!.phoneSelections.first().contact

        assertEquals(Status.SUCCESS, wallets.synchronyGenerateOTP(contact, "sms", reference, null).status)
        // a wrong code is refused, the right one adds the card
        assertEquals("synchrony_invalid_otp", wallets.synchronyVerifyOTP(reference, "000000").errorKey)
        val verified = wallets.synchronyVerifyOTP(reference, WalletRoutes.users[token]!!.synchrony[reference]!!.otp!!)
        assertEquals(Status.SUCCESS, verified.status)
        val synchrony = wallets.getWallets().data!!.wallets.first { it.fundingProviderName == "synchrony" }.wallets.single()
        assertEquals(verified.data!!.userPaymentSourceId, synchrony.userPaymentSourceId.toString())
    }

    @Test
    fun linksZiplineAndLocksAfterThreeWrongPins() = onMainThread {
        assertTrue(wallets.ziplineAddAccount("pat@example.com", "1234").data!!.zipLineUserHasToken)
        val id = WalletRoutes.cardsOf(token).single { it.provider == "zip_line" }.id.toLong()
        assertTrue(wallets.ziplineAuthenticateTransaction(id, "1234").data!!.zipLineUserHasToken)
        repeat(2) { assertTrue(wallets.ziplineAuthenticateTransaction(id, "9999").data!!.zipLineUserEnteredWrongPin) }
        assertTrue(wallets.ziplineAuthenticateTransaction(id, "9999").data!!.zipLineUserAccountLocked)
        assertTrue(wallets.ziplineAuthenticateTransaction(id, "1234").data!!.zipLineUserAccountLocked)
    }

    @Test
    fun enrollsABimBankAccount() = onMainThread {
        assertFalse(wallets.authBim().data!!.isBIMContractAccepted)
        assertEquals(Status.SUCCESS, wallets.confirmBimTermsAndConditions("1.0").status)
        val person = StartEnrollmentRequest().apply {
            first_name = "Pat"; last_name = "Driver"; date_of_birth = "1990-01-01"; zip_code = "75201"
        }
        assertTrue(wallets.startBimEnrollment(person).data!!.redirect.startsWith("https://"))
        assertEquals("match", wallets.getBimStatus().data!!.redirect)
        assertEquals("bim_account_not_found", wallets.postBimMatchEnroll("123", "000123456").errorKey)
        assertEquals("cdwnotice", wallets.postBimMatchEnroll("111000025", "000123456").data!!.redirect)
        assertEquals("bim_amounts_mismatch", wallets.postBimCdwNotice("0.00", "0.00").errorKey)
        val user = WalletRoutes.users[token]!!
        assertEquals("complete", wallets.postBimCdwNotice(user.bimDeposit!!, user.bimWithdrawal!!).data!!.operation)
        assertEquals("complete", wallets.getBimStatus().data!!.operation)
        assertEquals(1, wallets.getWallets().data!!.wallets.first { it.fundingProviderName == "bim" }.wallets.size)
    }

    @Test
    fun appliesForThePrivateLabelCard() = onMainThread {
        val session = wallets.getApplyAndBuyUrl().data!!
        assertTrue(session.applyAndBuyURL.endsWith(session.sessionToken))
        val completed = wallets.completeValeroCardEnrollment(session.sessionToken)
        assertEquals(Status.SUCCESS, completed.status)
        assertTrue(WalletRoutes.cardsOf(token).any { it.id.toString() == completed.data!!.userPaymentSourceId })
        // a session completes once
        assertEquals("applyandbuy_session_invalid", wallets.completeValeroCardEnrollment(session.sessionToken).errorKey)
    }

    @Test
    fun googlePayAndSamsungPayReadinessComeFromTheirSdks() = onMainThread {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // the stand-in SDKs answer "not available"
        assertFalse(GooglePayUtils.isReadyToPay(app))
        assertFalse(prefs.getBoolean(WalletsPrefsManager.GOOGLE_PAY_ENABLED_KEY, true))
        SamsungPayUtils.isSamsungPayPresent(app)
        assertFalse(prefs.getBoolean(WalletsPrefsManager.SAMSUNG_PAY_ENABLED_KEY, true))
        assertFalse(SamsungPayUtils.isReadyToPay(app))

        // a device where Google Pay can pay: the funding list shows it as one wallet
        PaymentsClient.available = true
        try {
            val googlePay = wallets.getWallets().data!!.wallets.first { it.fundingProviderName == "google_pay" }
            assertTrue(prefs.getBoolean(WalletsPrefsManager.GOOGLE_PAY_ENABLED_KEY, false))
            assertEquals("Google Pay", googlePay.wallets.single().brandName)
            assertTrue(GooglePayUtils.getPaymentDataRequest().get().toString().contains("\"gateway\":\"p97\""))
        } finally {
            PaymentsClient.available = false
        }
    }

    @Test
    fun anExpiredSessionIsReportedAsSuch() = onMainThread {
        WalletRoutes.expireSession(token)
        val result = wallets.getWallets()
        assertEquals(Status.ERROR, result.status)
        assertEquals(app.getString(com.p97.base.R.string.error_label_session_expired_title), result.message)
    }
}
