package com.p97.loyalty

import com.p97.common.data.Status
import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.CheckActivationCodeRequestData
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.CheckRegisteredRequestData
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.PaytronixLoyaltyProfileRequest
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.loyalty.data.network.request.RewardSelection
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.request.pdi.ChangeLoyaltyPasswordRequest
import com.p97.loyalty.data.network.request.pdi.LoyaltyInfoRequest
import com.p97.loyalty.data.network.request.pdi.RegisterLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.SignInLoyaltyRequest
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.mfp.onMainThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.p97.loyalty.data.network.response.SecurityData as PinData

/** Loyalty: cards and programs, KRS, PDI, Paytronix, points, prompts, promo codes, premium payment cards. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest : OffersPartTestBase() {
    private val repo get() = koin<LoyaltyRepository>()
    private val krs get() = OfferRoutes.programId("KRS")

    @Test
    fun programsCardsAndAddingACard() = onMainThread {
        assertEquals(listOf("KRS", "PDI", "Paytronix", "FIS", "PREMIUM"), repo.getLoyaltyPrograms().data!!.map { it.providerId })
        assertTrue(repo.getLoyaltyCards().data!!.loyaltyCards.isEmpty())
        OfferRoutes.addKrsCard("6298567812345678", "Smith", pin = "1234")
        val added = repo.postLoyaltyCard(LoyaltyCardData("6298567812345678", PinData("1234", "Smith"), krs))
        assertEquals(Status.SUCCESS, added.status)
        val cards = repo.getLoyaltyCards().data!!.loyaltyCards
        assertEquals(listOf("6298567812345678"), cards.map { it.loyaltyCardId })
        assertTrue(cards.single().isActive)
        assertEquals(Status.SUCCESS, repo.deleteLoyaltyCard("6298567812345678").status)
        assertTrue(repo.getLoyaltyCards().data!!.loyaltyCards.isEmpty())
    }

    @Test
    fun invalidCardNumberAndWrongPinAreRefused() = onMainThread {
        OfferRoutes.addKrsCard("6298567812345678", "Smith", pin = "1234")
        assertEquals("invalid_card_number", repo.postLoyaltyCard(LoyaltyCardData("12345", null, krs)).message)
        assertEquals("invalid_card_number", repo.checkRegistered(CheckRegisteredRequestData("12ab")).message)
        val wrongPin = repo.verifyPinCode(VerifyPinCodeRequestData("6298567812345678", "9999", "Smith"))
        assertEquals(Status.ERROR, wrongPin.status)
        assertEquals("invalid_pin", wrongPin.message)
        assertEquals("invalid_pin", repo.postLoyaltyCard(LoyaltyCardData("6298567812345678", PinData("0000", "Smith"), krs)).message)
        assertTrue(repo.getLoyaltyCards().data!!.loyaltyCards.isEmpty())
    }

    @Test
    fun krsEnrolmentAndVerification() = onMainThread {
        OfferRoutes.addKrsCard("1111222233334444", "Lee", phone = "5125550100", activationCode = "AC42")
        val status = repo.checkRegistered(CheckRegisteredRequestData("1111222233334444")).data!!
        assertFalse(status.isRegistered)
        assertTrue(repo.checkActivationCode(CheckActivationCodeRequestData("1111222233334444")).data!!.hasActivationCode)
        assertEquals("1111222233334444", repo.checkRegisteredByPhoneNumber(CheckRegisteredByPhoneData("5125550100")).data!!.cardNumber)
        assertFalse(repo.verifyActivationCode(VerifyActivationCodeRequestData("1111222233334444", "nope")).data!!.isVerified)
        assertTrue(repo.verifyActivationCode(VerifyActivationCodeRequestData("1111222233334444", "AC42")).data!!.isVerified)
        val enrolled = repo.krsEnrollRegister(KrsEnrollRequest(hashMapOf(
            "cardNumber" to "1111222233334444", "activationCode" to "AC42", "prefix" to "Ms", "firstName" to "Ann", "lastName" to "Lee", "pin" to "2468"
        )))
        assertEquals("1111222233334444", enrolled.data!!.cardnumber)
        assertTrue(repo.checkRegistered(CheckRegisteredRequestData("1111222233334444")).data!!.isRegistered)
        assertTrue(repo.verifyPinCode(VerifyPinCodeRequestData("1111222233334444", "2468", "Lee")).data!!.isVerified)
        // the verified holder is kept on the device, the PIN as given (the screens store it encrypted)
        val manager = LoyaltyDataManager(RuntimeEnvironment.getApplication())
        manager.krsRegistered = KrsCardHolderInfo("Lee", "1111222233334444", "enc-2468")
        assertEquals("1111222233334444", KRSDataManager().krsHolderInfo?.cardNumber)
        assertEquals("enc-2468", manager.krsHolderInfo!!.pinCode)
        manager.krsRegistered = null
        assertNull(manager.krsRegistered)
        // enrolment without a card gives a new card number
        val fresh = repo.krsEnrollRegister(KrsEnrollRequest(hashMapOf("lastName" to "Kim", "pin" to "1357"))).data!!.cardnumber!!
        assertEquals(16, fresh.length)
        assertEquals("invalid_pin", repo.krsEnrollRegister(KrsEnrollRequest(hashMapOf("lastName" to "Kim", "pin" to "12"))).message)
    }

    @Test
    fun pdiEnrolmentSignInAndRecovery() = onMainThread {
        val pdi = OfferRoutes.programId("PDI")
        val enrol = repo.registerPDICard(RegisterLoyaltyRequest(null, pdi, SecurityData("ann@example.com", "Secret#1", "Ann", "Lee", zipCode = "78701")))
        assertTrue(enrol.data!!.emailVerificationRequired)
        // before the address is confirmed, sign-in is refused
        assertEquals("excentus_email_verification_required", repo.signInWithPDICard(SignInLoyaltyRequest(pdi, SecurityData("ann@example.com", "Secret#1"))).message)
        OfferRoutes.confirmEmail("PDI", "ann@example.com")
        assertEquals(Status.SUCCESS, repo.signInWithPDICard(SignInLoyaltyRequest(pdi, SecurityData("ann@example.com", "Secret#1"))).status)
        val info = repo.getPDILoyaltyInfo(LoyaltyInfoRequest(null, pdi, SecurityData("ann@example.com", "Secret#1"))).data!!
        assertEquals("Lee", info.contactInfo!!.lastName)
        assertEquals(info.cardNumber, repo.getLoyaltyCards().data!!.loyaltyCards.single().loyaltyCardId)
        // recovery: a code is mailed, the new password needs it
        assertEquals(Status.SUCCESS, repo.verifyEmail(VerifyLoyaltyEmailRequest(pdi, SecurityData("ann@example.com"))).status)
        assertEquals("invalid_code", repo.changeLoyaltyPassword(ChangeLoyaltyPasswordRequest(pdi, SecurityData("ann@example.com", "New#Pass2", securityCode = "000"))).message)
        val code = OfferRoutes.recoveryCode("PDI", "ann@example.com")
        assertEquals(Status.SUCCESS, repo.changeLoyaltyPassword(ChangeLoyaltyPasswordRequest(pdi, SecurityData("ann@example.com", "New#Pass2", securityCode = code))).status)
        assertEquals("invalid_credentials", repo.signInWithPDICard(SignInLoyaltyRequest(pdi, SecurityData("ann@example.com", "Secret#1"))).message)
        assertEquals(Status.SUCCESS, repo.signInWithPDICard(SignInLoyaltyRequest(pdi, SecurityData("ann@example.com", "New#Pass2"))).status)
    }

    @Test
    fun paytronixRegistrationSignInAndProfile() = onMainThread {
        val ptx = OfferRoutes.programId("PAYTRONIX")
        OfferRoutes.addAccount("PAYTRONIX", "bob", "Pass#123", cardNumber = "600000000001")
        OfferRoutes.addPoints("600000000001", 250)
        // linking an existing account is the sign-in: wrong password refused, right one adds the card
        val link = { password: String -> RegisterPaytronixCardRequest(null, PaytronixSecurityData("bob", password, isLinkLoyaltyAccount = true), ptx) }
        assertEquals("invalid_credentials", repo.registerPaytronixLoyalty(link("nope")).message)
        assertEquals(Status.SUCCESS, repo.registerPaytronixLoyalty(link("Pass#123")).status)
        val profile = repo.getLoyaltyProfile(PaytronixLoyaltyProfileRequest("600000000001", PaytronixLoyaltyProfileRequest.SecurityData("bob", "Pass#123"), ptx)).data!!
        assertEquals(250L, profile.balance)
        assertEquals("bob", profile.userName)
        // registration of a new account: its card joins the user's cards; a taken user name is refused
        val register = RegisterPaytronixCardRequest(null, PaytronixSecurityData("carol", "Pass#456", "Carol", "Diaz", postalCode = "78701"), ptx)
        assertEquals(Status.SUCCESS, repo.registerPaytronixLoyalty(register).status)
        assertEquals("account_exists", repo.registerPaytronixLoyalty(register).message)
        assertEquals(2, repo.getPaytronixLoyaltyCards().data!!.loyaltyCards.size)
        assertEquals(Status.SUCCESS, repo.resetPaytronixPassword(PaytronixResetPasswordRequest("carol", ptx)).status)
    }

    @Test
    fun pointsRewardsAndPrompts() = onMainThread {
        OfferRoutes.addKrsCard("6298567812345678", "Smith", pin = "1234")
        repo.postLoyaltyCard(LoyaltyCardData("6298567812345678", PinData("1234", "Smith"), krs))
        OfferRoutes.addPoints("6298567812345678", 1200)
        val points = repo.loyaltyProfile(LoyaltyProfileRequest("6298567812345678", LoyaltyProfileRequest.SecurityData("1234", "Smith"), krs)).data!!
        assertEquals(1200.0, points.balance!!, 0.0)
        val login = LoyaltyLoginRequest(krs, "6298567812345678", LoyaltyLoginRequest.SecurityData(pinCode = "1234", cardNumber = "6298567812345678"))
        assertEquals(1200L, repo.getLoyaltyProfileInfo(login).data!!.balance)
        // prompts at the pump, and the answers sent back
        OfferRoutes.addPrompts("store-9", "wash" to "Add a car wash?", "donate" to "Round up?")
        val prompts = repo.getLoyaltyPrompts(LoyaltyPromptRequest("store-9", 5, true, "3", userId = user, appTenantId = "YOUR_CLIENT_ID")).data!!
        assertEquals(listOf("wash", "donate"), prompts.rewardPrompts!!.map { it.rewardId })
        val answers = listOf(RewardSelection("wash", "true"), RewardSelection("donate", "false"))
        val sent = repo.selectLoyaltyPrompts(LoyaltyPromptSelectionRequest(user, "store-9", "YOUR_CLIENT_ID", prompts.loyaltyTransactionId!!, answers))
        assertEquals(Status.SUCCESS, sent.status)
        assertEquals(2, OfferRoutes.promptSelections.getValue(prompts.loyaltyTransactionId!!).length())
    }

    @Test
    fun promoCodeRedemption() = onMainThread {
        OfferRoutes.addPromoCode("WELCOME5", "Welcome bonus", 5.0)
        val request = RedeemPromoCodeRequest(krs, "welcome5")
        val redeemed = repo.redeemPromoCode(request).data!!
        assertEquals("Welcome bonus", redeemed.promotionName)
        assertEquals(5.0, redeemed.value, 0.0)
        assertEquals("promo_code_used", repo.redeemPromoCode(request).message)
        assertEquals("promo_code_invalid", repo.redeemPromoCode(RedeemPromoCodeRequest(krs, "NOPE")).message)
    }

    @Test
    fun premiumPaymentCardsBalanceAndHistory() = onMainThread {
        val premium = OfferRoutes.programId("PREMIUM")
        OfferRoutes.addPaymentCards("5125550100", "Ann Lee", listOf(OfferRoutes.PaymentCard("9000000000000001", 20.0)))
        val cards = repo.getPaymentCards(premium, "5125550100").data!!
        assertEquals("Lee", cards.surName)
        assertEquals(20.0, cards.consumerCards.single().cmsAmountBalance, 0.0)
        // the top-up is paid from one of the user's own payment methods
        val own = WalletRoutes.addWallet(token!!, "tns_cof", "4111111111111111", "1230").id
        val others = WalletRoutes.addWallet("token-bob", "tns_cof", "5555555555554444", "1230").id
        assertEquals("invalid_amount", repo.updatePaymentCardBalance(premium, "9000000000000001", -5.0, "card", own).message)
        assertEquals("invalid_payment_source", repo.updatePaymentCardBalance(premium, "9000000000000001", 30.0, "card", others).message)
        assertEquals(Status.SUCCESS, repo.updatePaymentCardBalance(premium, "9000000000000001", 30.0, "card", own).status)
        assertEquals(50.0, repo.getPaymentCards(premium, "5125550100").data!!.consumerCards.single().cmsAmountBalance, 0.0)
        val history = repo.getPaymentCardTransactions(premium, "9000000000000001", "2026-01-01", "2026-12-31", 10, 0).data!!
        assertEquals(1, history.transactionTotal)
        assertEquals(30.0, history.transactionSummaries!!.single().transactionAmount!!, 0.0)
        assertEquals("no_payment_cards", repo.getPaymentCards(premium, "0000").message)
    }

    @Test
    fun expiredSessionIsReported() = onMainThread {
        token = null
        assertEquals(sessionExpiredText(), repo.getLoyaltyCards().message)
        assertEquals(1, StubServer.requests.size)
    }
}
