package com.p97.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.Calendar
import javax.crypto.Cipher

/**
 * Wallets, payments and fleet (partnerapi.example): WalletModuleApiServices, PaymentsModuleApiServices, FleetApiServices.
 *
 * State, per user (the one the `Authorization: Bearer` token was issued to; "session expired" without one or after [expireSession]): the
 * payment methods (cards, gift cards, Synchrony, Zipline, BIM, fleet, PayPal/Venmo), the preferred one, Synchrony
 * enrolment sessions with their OTPs, the BIM and buy-direct enrolment, the apply-and-buy sessions; and the pay
 * transactions (pay at pump, pay inside, post-pay sales waiting at a pump, seeded with [addPumpSale]). What the issuers
 * and banks hold (a gift card's balance and PIN, a Synchrony card's phone numbers, the OTP sent, BIM's test deposits) is
 * drawn at random unless a test seeds it ([giftCardBalances], [giftCardPins], [synchronyContacts]), and a test reads it
 * from this state.
 *
 * Card data arrives encrypted with the server's RSA key (RSA/ECB/OAEPPadding): `wallet/cof/publickey` gives it as
 * Base64 of the PEM text (the TNS flow encrypts the card number alone), `v5/wallet/register/publickey` as Base64 of the
 * DER key (the v5 flows encrypt a card JSON `{pan, expDate, cvv?, zipCode?}`). The server decrypts with its private
 * key and checks the card: Luhn, expiry, and the decline list ([DECLINED_PAN]).
 */
object WalletRoutes {
    /** A card number that passes Luhn but that the issuer declines. */
    const val DECLINED_PAN = "4000000000000002"
    /** The Buy Direct enrolment states the app knows. */
    val BUY_DIRECT_STATUSES = setOf("New", "Processing", "CdwPending", "CdwFailed", "Finished")
    /** Authorization limit of every funding type. */
    const val AUTH_LIMIT = 125.0
    /** The pump starts dispensing this long after its authorization, at this flow. */
    const val PUMP_LIFT_MS = 1000L
    const val FLOW_GALLONS_PER_SECOND = 5.0
    /** The register scans a pay-inside code this long after it was given. */
    const val REGISTER_SCAN_MS = 3000L
    /** How long a Zipline token (from linking the account or from the PIN at pay time) lasts. */
    const val ZIPLINE_TOKEN_MINUTES = 30L

    /** The gift card issuer's terms and conditions, in English. */
    const val GIFT_CARD_TERMS = "The gift card pays for fuel and shop items at participating stations. It is not cash, is not refunded and does not expire."
    /** What the shops sell inside, with prices. */
    val SHOP_ITEMS = listOf("Coffee" to 1.79, "Bottled Water" to 1.49, "Chips" to 2.29, "Candy Bar" to 1.59)
    /** The 3-D Secure providers' hosts (the app's adyen_url, mastercard_gateway_url, systempay_url) and their funding types. */
    val CARD_PAGES = mapOf("checkout.adyen.example" to "adyen_checkout", "gateway.mastercard.example" to "mastercard_gateway",
        "secure.systempay.example" to "system_pay")

    val PROVIDERS = listOf("tns_cof", "prepaid_closed_loop", "synchrony", "valero_prop_card", "zip_line", "bim", "p97Fleet",
        "paypal", "venmo", "google_pay", "samsung_pay", "system_pay", "mastercard_gateway", "adyen_checkout")

    class Card(
        val id: Int,
        val provider: String,
        val brand: String,
        val firstSix: String?,
        val lastFour: String?,
        val expDate: String?,
        var nickname: String? = null,
        var balance: Double? = null,
        var zipPin: String? = null,
    ) {
        var zipWrongPins = 0
        /** When the Zipline token ends (epoch ms); a payment after it needs the PIN again. */
        var zipTokenUntil = 0L
        /** The Zipline account (its email) a linked bank account signs in with. */
        var zipAccount: String? = null
    }

    class Synchrony(val reference: String, val pan: String, val contacts: List<String>) {
        var contact: String? = null
        /** The OTP sent to [contact]. */
        var otp: String? = null
        var attempts = 0
    }

    class User {
        val cards = LinkedHashMap<Int, Card>()
        var preferred: Card? = null
        val synchrony = HashMap<String, Synchrony>()
        var bimStep = "none"
        var bimContractAccepted = false
        /** The micro-deposit and withdrawal BIM made on the matched bank account, that the user confirms. */
        var bimDeposit: String? = null
        var bimWithdrawal: String? = null
        var buyDirectStatus = "New"
        val applyAndBuySessions = HashSet<String>()
    }

    /**
     * A payment at a pump ([pump] > 0) or inside. At the pump: [gallons] of [fuel] (what the authorized amount, less
     * the [carWash], buys at the grade's price; for a fill-up what the tank takes), dispensed from [PUMP_LIFT_MS] after
     * the authorization at [FLOW_GALLONS_PER_SECOND]. Inside: the register scans the code [REGISTER_SCAN_MS] after it.
     */
    class Transaction(val id: String, val user: String, val storeId: String, val pump: Int, val cardId: Int, val amount: Double?) {
        val authorizedAt = System.currentTimeMillis()
        var cancelled = false
        var fuel: StationRoutes.Fuel? = null
        var gallons = 0.0
        var carWash: Pair<String, Double>? = null
        var recorded = false
        /** Gallons dispensed so far. */
        fun dispensed() = ((System.currentTimeMillis() - authorizedAt - PUMP_LIFT_MS).coerceAtLeast(0) * FLOW_GALLONS_PER_SECOND / 1000)
            .coerceAtMost(gallons)
    }

    class PumpSale(val trxId: String, val storeId: String, val pump: Int, val amount: Double, val gallons: Double) {
        var paidBy: String? = null
    }

    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    /** `v5/wallet/register/publickey`: Base64 of the X.509 DER key. */
    val v5PublicKey: String = Base64.getEncoder().encodeToString(keys.public.encoded)
    /** `wallet/cof/publickey`: Base64 of the PEM text. */
    val tnsPublicKey: String = Base64.getEncoder().encodeToString(
        ("-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(keys.public.encoded) +
            "\n-----END PUBLIC KEY-----").toByteArray())

    val users = HashMap<String, User>()
    private val expiredTokens = HashSet<String>()
    val transactions = LinkedHashMap<String, Transaction>()
    private val claims = HashMap<String, List<PumpSale>>()
    val pumpSales = ArrayList<PumpSale>()
    /** The gift card issuer's balances by card number. */
    val giftCardBalances = HashMap<String, Double>()
    /** The gift card issuer's PINs by card number: a gift card is added only with its card's PIN. */
    val giftCardPins = HashMap<String, String>()
    /** The phone numbers Synchrony holds for a card number. */
    val synchronyContacts = HashMap<String, List<String>>()
    private var seq = 0
    private val random = java.security.SecureRandom()

    fun install(s: StubServer) {
        s.onReset { synchronized(this) { clear() } }

        // ---- keys and supported card types ------------------------------------------------------------------------
        s.route("GET", "v5/wallet/register/publickey") { req -> user(s, req) { s.ok(JSONObject().put("publicKey", v5PublicKey)) } }
        s.route("GET", "wallet/cof/publickey") { req -> user(s, req) { s.ok(JSONObject().put("publicKey", tnsPublicKey)) } }
        s.route("GET", "wallet/cof/support") { req -> user(s, req) { s.ok(JSONObject().put("cardTypes", cofCardTypes())) } }
        s.route("GET", "wallet/merchantlink/supportedcards") { req -> user(s, req) { s.ok(merchantCards()) } }
        s.route("GET", "v5/wallet/synchrony/support/cards") { req ->
            user(s, req) {
                s.ok(JSONObject().put("cardSupports", JSONArray()
                    .put(JSONObject().put("binRange", "6011").put("supportCardSequenceNumber", false))))
            }
        }

        // ---- the user's payment methods ---------------------------------------------------------------------------
        // POST v5/wallet/funding {} -> Env<SupportedFundingsWithTenantExtensionsResponse>: every funding type, with the
        // user's wallets of that type
        s.route("POST", "v5/wallet/funding") { req -> user(s, req) { u -> synchronized(this) { s.ok(fundings(u)) } } }

        // POST wallet/cof/register TnsRegisterRequest -> Env<TnsRegisterResponse>: `ecd` is the card number
        s.route("POST", "wallet/cof/register") { req ->
            user(s, req) { u ->
                val body = req.json()
                val pan = decrypt(body.optString("ecd")) ?: return@user s.error("card_data_unreadable", "The card data could not be read")
                if (pan.take(6) != body.optString("firstSix") || pan.takeLast(4) != body.optString("lastFour"))
                    return@user s.error("card_data_mismatch", "The card data does not match")
                checkCard(s, pan, body.optString("expire"))?.let { return@user it }
                s.ok(JSONObject().put("userPaymentSourceId", addCard(u, "tns_cof", pan, body.optString("expire")).id))
            }
        }

        // POST v5/wallet/register: one path for every v5 registration; the body tells which
        s.route("POST", "v5/wallet/register") { req -> user(s, req) { u -> synchronized(this) { register(s, u, req.json()) } } }

        // POST v5/wallet/preferences {userPaymentSourceId, fundingProviderName}; GET -> WalletPreferencesResponse; DELETE
        s.route("GET", "v5/wallet/preferences") { req ->
            user(s, req) { u ->
                val p = synchronized(this) { userOf(u).preferred }
                s.ok(JSONObject().put("isPreferenceSet", p != null).put("fundingProviderName", p?.provider ?: JSONObject.NULL)
                    .put("userPaymentSourceId", p?.id ?: JSONObject.NULL))
            }
        }
        s.route("POST", "v5/wallet/preferences") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    val card = userOf(u).cards[body.optInt("userPaymentSourceId")]
                        ?: return@user s.error("wallet_not_found", "Payment method not found")
                    if (!card.provider.equals(body.optString("fundingProviderName"), true))
                        return@user s.error("wallet_provider_mismatch", "The payment method is not a ${body.optString("fundingProviderName")}")
                    userOf(u).preferred = card
                    s.ok()
                }
            }
        }
        s.route("DELETE", "v5/wallet/preferences") { req -> user(s, req) { u -> synchronized(this) { userOf(u).preferred = null; s.ok() } } }

        // nicknames: POST v5/wallet/update {payment_source_id, nickname}; POST wallet/v4/{id}/nickname {nickName};
        // DELETE v5/wallet/nickname/{id}
        s.route("POST", "v5/wallet/update") { req ->
            user(s, req) { u -> rename(s, u, req.json().optInt("payment_source_id"), req.json().optString("nickname")) }
        }
        s.route("POST", "wallet/v4/(\\d+)/nickname") { req -> user(s, req) { u -> rename(s, u, req.groups[0].toInt(), req.json().optString("nickName")) } }
        s.route("DELETE", "v5/wallet/nickname/(\\d+)") { req -> user(s, req) { u -> rename(s, u, req.groups[0].toInt(), "") } }

        // removing: DELETE wallet/funding/{id}, DELETE v5/wallet/funding/{id}, POST v5/wallet/unregister {userPaymentSourceId}
        s.route("DELETE", "(?:v5/)?wallet/funding/(\\d+)") { req -> user(s, req) { u -> remove(s, u, req.groups[0].toInt()) } }
        s.route("POST", "v5/wallet/unregister") { req -> user(s, req) { u -> remove(s, u, req.json().optInt("userPaymentSourceId")) } }

        // gift and prepaid cards: POST v5/wallet/prepaid/account {walletId} -> PrePaidCardInfoResponse
        s.route("POST", "v5/wallet/prepaid(/proprietary)?/account") { req ->
            user(s, req) { u ->
                val card = synchronized(this) { userOf(u).cards[req.json().optInt("walletId")] }
                    ?: return@user s.error("wallet_not_found", "Payment method not found")
                val balance = card.balance ?: return@user s.error("wallet_not_prepaid", "The payment method has no balance")
                s.ok(JSONObject().put("balanceAmount", balance).put("cardId", "GC" + card.lastFour).put("clientCode", "FUELCO")
                    .put("currency", "USD").put("currencyCode", "USD")
                    .put("termsAndConditions", JSONObject().put("en", GIFT_CARD_TERMS)))
            }
        }

        // ---- Zipline ----------------------------------------------------------------------------------------------
        // POST wallet/zipline/funding {email, pin, default}: links the bank account; POST
        // wallet/zipline/authentication/token {userPaymentSourceId, pin}: a token for one transaction (3 wrong PINs lock)
        s.route("POST", "wallet/zipline/funding") { req ->
            user(s, req) { u ->
                val body = req.json()
                if (!body.optString("email").contains('@')) return@user s.error("zipline_invalid_email", "Enter a valid email")
                if (!body.optString("pin").matches(Regex("\\d{4}"))) return@user s.error("zipline_invalid_pin", "The PIN has 4 digits")
                synchronized(this) {
                    val card = addCard(u, "zip_line", null, null, brand = "Zipline")
                    card.zipPin = body.optString("pin")
                    card.zipAccount = body.optString("email")
                    card.zipTokenUntil = System.currentTimeMillis() + ZIPLINE_TOKEN_MINUTES * 60_000
                    if (body.optBoolean("default")) userOf(u).preferred = card
                    s.ok(ziplineAuth(true, false, false, card.zipTokenUntil))
                }
            }
        }
        s.route("POST", "wallet/zipline/authentication/token") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    val card = userOf(u).cards[body.optInt("userPaymentSourceId")]?.takeIf { it.provider == "zip_line" }
                        ?: return@user s.error("wallet_not_found", "Payment method not found")
                    when {
                        card.zipWrongPins >= 3 -> s.ok(ziplineAuth(false, true, false))
                        body.optString("pin") == card.zipPin -> {
                            card.zipWrongPins = 0
                            card.zipTokenUntil = System.currentTimeMillis() + ZIPLINE_TOKEN_MINUTES * 60_000
                            s.ok(ziplineAuth(true, false, false, card.zipTokenUntil))
                        }
                        else -> { card.zipWrongPins++; s.ok(ziplineAuth(false, card.zipWrongPins >= 3, true)) }
                    }
                }
            }
        }

        // ---- BIM bank account: authenticate, accept the contract, personal data, match the account, confirm the
        // micro-deposit -------------------------------------------------------------------------------------------
        s.route("POST", "Wallet/BIM/enroll/authenticate") { req ->
            user(s, req) { u ->
                val (accepted, step) = synchronized(this) { userOf(u).let { it.bimContractAccepted to it.bimStep } }
                // "register" starts a new enrolment; "status" resumes the one under way
                // the key the app encrypts the birth date and account number with (RSA.encrypt: Base64 of the PEM text)
                s.ok(JSONObject().put("publicKey", tnsPublicKey).put("operation", if (step == "none") "register" else "status")
                    .put("contractAgreement", JSONObject()
                    .put("acceptanceState", accepted).put("webUrl", "https://partnerapi.example/bim/contract/1.0").put("contractVersion", "1.0")))
            }
        }
        s.route("POST", "Wallet/bim/terms-and-conditions/([^/]+)") { req ->
            user(s, req) { u ->
                if (req.groups[0] != "1.0") return@user s.error("bim_contract_outdated", "Accept the current contract")
                synchronized(this) { userOf(u).bimContractAccepted = true }
                s.ok(bim(true, "contract_accepted"))
            }
        }
        // the bank-selection page hands over to the account match once the user has left it
        s.route("GET", "Wallet/BIM/enroll/status") { req ->
            user(s, req) { u ->
                s.ok(synchronized(this) {
                    if (userOf(u).bimStep == "bankselect") userOf(u).bimStep = "match"
                    bim(true, userOf(u).bimStep)
                })
            }
        }
        s.route("POST", "Wallet/BIM/enroll/start") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    if (!userOf(u).bimContractAccepted) return@user s.error("bim_contract_not_accepted", "Accept the contract first")
                    val missing = listOf("first_name", "last_name", "date_of_birth", "zip_code").filter { body.optString(it).isBlank() }
                    if (missing.isNotEmpty()) return@user s.error("bim_missing_fields", "Missing: " + missing.joinToString())
                    // next: BIM's bank-selection web page
                    userOf(u).bimStep = "bankselect"
                    s.ok(bim(true, "https://partnerapi.example/bim/bankselect?user=$u"))
                }
            }
        }
        s.route("POST", "Wallet/bim/enroll/match") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    if (userOf(u).bimStep != "match") return@user s.error("bim_wrong_step", "Start the enrollment first")
                    if (!body.optString("routing_number").matches(Regex("\\d{9}")) || !body.optString("account_number").let { decrypt(it) ?: it }.matches(Regex("\\d{4,17}")))
                        return@user s.error("bim_account_not_found", "The bank account was not found")
                    // the two small deposits are on their way; the user confirms them when they arrive
                    userOf(u).bimStep = "cdw"
                    userOf(u).bimDeposit = cents(); userOf(u).bimWithdrawal = cents()
                    s.ok(bim(true, "cdwnotice"))
                }
            }
        }
        s.route("POST", "Wallet/bim/enroll/cdw") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    if (userOf(u).bimStep != "cdw") return@user s.error("bim_wrong_step", "Match the bank account first")
                    if (body.optString("deposit_amount") != userOf(u).bimDeposit || body.optString("withdrawal_amount") != userOf(u).bimWithdrawal)
                        return@user s.error("bim_amounts_mismatch", "The amounts do not match")
                    userOf(u).bimStep = "complete"
                    addCard(u, "bim", null, null, brand = "Bank Account")
                    s.ok(bim(true, "complete"))
                }
            }
        }
        // buy direct: GET enrollurl, GET getenrollstatus, POST setenrollstatus {enrollmentStatus}, POST enroll {ConsumerID}
        s.route("GET", "wallet/bim/buydirect/enrollurl") { req ->
            user(s, req) { u ->
                // the form is filled in from the user's account
                val a = AccountRoutes.accountOf(u)
                s.ok(JSONObject().put("buyDirectUrl", "https://partnerapi.example/bim/buydirect?user=$u").put("emailAddress", a?.email ?: JSONObject.NULL)
                    .put("firstName", a?.firstName ?: JSONObject.NULL).put("lastName", a?.lastName ?: JSONObject.NULL)
                    .put("mobileNumber", a?.phone?.let { "+" + (a.countryCode ?: "1") + it } ?: JSONObject.NULL))
            }
        }
        s.route("GET", "wallet/bim/buydirect/getenrollstatus") { req ->
            user(s, req) { u -> s.ok(JSONObject().put("enrollmentStatus", synchronized(this) { userOf(u).buyDirectStatus })) }
        }
        s.route("POST", "wallet/bim/buydirect/setenrollstatus") { req ->
            user(s, req) { u ->
                val status = req.json().optString("enrollmentStatus")
                if (status !in BUY_DIRECT_STATUSES) return@user s.error("bim_invalid_status", "Unknown status $status")
                synchronized(this) { userOf(u).buyDirectStatus = status }
                s.ok(JSONObject().put("enrollmentStatus", status))
            }
        }
        s.route("POST", "wallet/bim/buydirect/enroll") { req ->
            user(s, req) { u ->
                if (req.json().optString("ConsumerID").isBlank()) return@user s.error("bim_missing_consumer", "ConsumerID is required")
                synchronized(this) {
                    userOf(u).buyDirectStatus = "Finished"
                    addCard(u, "bim", null, null, brand = "Bank Account")
                }
                s.ok()
            }
        }

        // ---- apply and buy (the private-label credit card) --------------------------------------------------------
        s.route("GET", "v5/wallet/valero/ApplyAndBuyURL") { req ->
            user(s, req) { u ->
                val token = synchronized(this) { ("AAB-" + (++seq)).also { userOf(u).applyAndBuySessions += it } }
                s.ok(JSONObject().put("sessionToken", token).put("applyAndBuyURL", "https://partnerapi.example/applyandbuy?session=$token"))
            }
        }
        s.route("POST", "v5/wallet/valero/GetEncryptedCardDetails") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val token = req.json().optString("sessionToken")
                    if (!userOf(u).applyAndBuySessions.remove(token)) return@user s.error("applyandbuy_session_invalid", "The application session is not valid")
                    // the issuer's new card: a number of its range, good for four years
                    val now = Calendar.getInstance()
                    val exp = "%02d%02d".format(now.get(Calendar.MONTH) + 1, (now.get(Calendar.YEAR) + 4) % 100)
                    val card = addCard(u, "tns_cof", drawPan("70003800", 18), exp, brand = "FuelCo Card")
                    s.ok(JSONObject().put("userPaymentSourceId", card.id.toString()))
                }
            }
        }
        s.route("GET", "v5/wallet/synchrony/applyandbuy/details") { req ->
            user(s, req) { s.ok(JSONObject().put("applyAndBuyUrl", "https://partnerapi.example/synchrony/apply")) }
        }

        // ---- the providers' 3-D Secure card pages (their hosts: CARD_PAGES) -----------------------------------------
        // GET /?token&deviceId&lat&lon...: the card form; POST / (the form: token, pan, exp): the card is checked and
        // added for the token's user, and the page sends the app to its return link (userPaymentSourceId or errorKey)
        s.route("GET", "") { req ->
            CARD_PAGES[req.header("Host")?.substringBefore(':')] ?: return@route s.error("not_found", "No page here")
            StubServer.Response(200, "<html><body><form method=\"post\" action=\"/\"><input type=\"hidden\" name=\"token\" " +
                "value=\"${req.query("token").orEmpty()}\"><input name=\"pan\"><input name=\"exp\" placeholder=\"MM/YY\">" +
                "<button type=\"submit\">Add card</button></form></body></html>", "text/html; charset=utf-8")
        }
        s.route("POST", "") { req ->
            val host = req.header("Host")?.substringBefore(':')
            val provider = CARD_PAGES[host] ?: return@route s.error("not_found", "No page here")
            val token = req.form("token").orEmpty()
            val pan = req.form("pan").orEmpty().replace(" ", "")
            val answer = if (token.isEmpty() || token in expiredTokens) s.expired() else synchronized(this) {
                checkCard(s, pan, req.form("exp"))
                    ?: s.ok(JSONObject().put("userPaymentSourceId", addCard(StubServer.userOf(token), provider, pan, req.form("exp")).id))
            }
            returnPage("https://$host/return", answer, "userPaymentSourceId", "userPaymentSourceId")
        }

        // ---- Braintree --------------------------------------------------------------------------------------------
        s.route("GET", "v5/braintree/clienttoken") { req -> user(s, req) { u -> s.ok(JSONObject().put("clientToken", "sandbox_token_$u")) } }

        // ---- payments ---------------------------------------------------------------------------------------------
        // POST v5/pay/outside/store PayAtPumpRequest -> Env<PayAtPumpResponse>: the pump is authorized for the amount
        s.route("POST", "v5/pay/outside/store") { req -> user(s, req) { u -> synchronized(this) { payAtPump(s, u, req.json()) } } }
        // GET 3ds/{provider}?storeId&pumpNumber&userPaymentSourceId&preAuthLimit&token...: the provider's 3-D Secure page;
        // it authorizes the pump as pay/outside/store does, then sends the app to its return link (transactionId or errorKey)
        s.route("GET", "3ds/([^/]+)") { req ->
            val token = req.query("token").orEmpty()
            val answer = if (token.isEmpty() || token in expiredTokens) s.expired() else synchronized(this) {
                payAtPump(s, StubServer.userOf(token), JSONObject().put("storeId", req.query("storeId")).put("pumpNumber", req.query("pumpNumber")?.toIntOrNull() ?: 0)
                    .put("amount", req.query("preAuthLimit")?.toDoubleOrNull() ?: JSONObject.NULL)
                    .put("walletRequest", JSONObject().put("fundingProviderName", req.groups[0].replace('-', '_'))
                        .put("fundingPayload", JSONObject().put("userPaymentSourceId", req.query("userPaymentSourceId")?.toIntOrNull() ?: 0))))
            }
            returnPage("https://partnerapi.example/3ds/return", answer, "transactionId", "transaction_id")
        }
        // POST v5/pay/inside/store PayInsideRequest -> Env<PayInsideResponse>: a code (stac) to show at the register
        s.route("POST", "v5/pay/inside/store") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    val store = StationRoutes.stores[body.optString("storeId")] ?: return@user s.error("store_not_found", "Store not found")
                    if (!store.allowInside) return@user s.error("pay_inside_not_supported", "This store does not accept mobile payment inside")
                    val card = payingCard(s, u, body.optJSONObject("walletRequest")) { return@user it }
                    val tx = Transaction("T" + (100000 + ++seq), u, store.id, 0, card.id, null)
                    transactions[tx.id] = tx
                    s.ok(JSONObject().put("stac", (100000 + seq * 7919 % 900000).toString()).put("transaction_id", tx.id))
                }
            }
        }
        // GET v5/transactions/statusPoll/{id} -> Env<TransactionsStatusResponse>: the pump's state now, Authorized ->
        // BeginFueling -> Finished, with the gallons and total so far (Finished with the receipt's store and discount)
        s.route("GET", "v5/transactions/statusPoll/([^/]+)") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val tx = transactions[req.groups[0]]?.takeIf { it.user == u } ?: return@user s.error("transaction_not_found", "Transaction not found")
                    val status = statusOf(tx)
                    val json = JSONObject().put("transaction_id", tx.id).put("status", status).put("user_id", u)
                    tx.fuel?.let { json.put("gallons", tx.dispensed()).put("total", cents(tx.dispensed() * it.price)) }
                    if (status == "Finished") json.put("transaction_detail", JSONObject().put("store_id", tx.storeId)
                        .put("total_discount", JSONObject().put("Amount", 0.0).put("CurrencyCode", "USD")))
                    s.ok(json)
                }
            }
        }
        // POST v5/mppa/mobile-fueling-cancel {p97TransactionId} -> {result: success|failure, resultText}
        s.route("POST", "v5/mppa/mobile-fueling-cancel") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val tx = transactions[req.json().optString("p97TransactionId")]?.takeIf { it.user == u }
                        ?: return@user s.error("transaction_not_found", "Transaction not found")
                    if (statusOf(tx) in setOf("Authorized", "New", "BeginFueling") && !tx.cancelled) {
                        tx.cancelled = true
                        s.ok(JSONObject().put("result", "success").put("resultText", "Fueling cancelled"))
                    } else {
                        s.ok(JSONObject().put("result", "failure").put("resultText", "Fueling can no longer be cancelled"))
                    }
                }
            }
        }
        // POST v6/postpay/claim {storeId, pump} -> ClaimResponse: the unpaid sales at that pump
        s.route("POST", "v6/postpay/claim") { req ->
            user(s, req) {
                synchronized(this) {
                    val body = req.json()
                    val sales = pumpSales.filter { it.storeId == body.optString("storeId") && it.pump == body.optInt("pump") && it.paidBy == null }
                    val claimId = "C" + (++seq)
                    claims[claimId] = sales
                    s.ok(JSONObject().put("claimId", claimId).put("transactions", JSONArray(sales.map { saleJson(it) })))
                }
            }
        }
        // POST v6/postpay PostPayRequest -> PostPayResponse: pays a claimed sale
        s.route("POST", "v6/postpay") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    val sale = claims[body.optString("claimId")]?.firstOrNull { it.trxId == body.optString("trxId") }
                        ?: return@user s.error("postpay_claim_not_found", "The sale was not claimed")
                    if (sale.paidBy != null) return@user s.error("postpay_already_paid", "This sale is already paid")
                    val card = payingCard(s, u, body.optJSONArray("walletRequests")?.optJSONObject(0)) { return@user it }
                    card.balance?.let { if (it < sale.amount) return@user s.error("insufficient_balance", "Not enough balance") else card.balance = it - sale.amount }
                    sale.paidBy = u
                    StationRoutes.stores[sale.storeId]?.let { store ->
                        OfferRoutes.recordTransaction(u, sale.trxId, store, "outside",
                            listOf(OfferRoutes.line("Regular", sale.gallons, Math.round(sale.amount / sale.gallons * 1000) / 1000.0, sale.amount, fuel = true)), wallet = card)
                    }
                    s.ok(JSONObject().put("status", "Completed").put("transaction_id", sale.trxId))
                }
            }
        }

        // ---- fleet ------------------------------------------------------------------------------------------------
        // POST v5/fleet/get-prompts {userPaymentSourceId} -> FleetPromptsResponse: what the fleet card asks at the pump
        s.route("POST", "v5/fleet/get-prompts") { req ->
            user(s, req) { u ->
                val card = synchronized(this) { userOf(u).cards[req.json().optInt("userPaymentSourceId")] }
                    ?: return@user s.error("wallet_not_found", "Payment method not found")
                if (card.provider != "p97Fleet") return@user s.error("fleet_card_required", "Not a fleet card")
                s.ok(JSONObject().put("prompts", JSONArray()
                    .put(prompt("odometer", "Odometer", true, 7))
                    .put(prompt("driverNumber", "Driver number", true, 6))
                    .put(prompt("vehicleNumber", "Vehicle number", false, 8))))
            }
        }
    }

    /** Revokes a session: its token is answered "session expired" from now on. */
    @Synchronized
    fun expireSession(token: String) {
        expiredTokens += token
    }

    /** Lets the Zipline token of card [cardId] run out, as it does [ZIPLINE_TOKEN_MINUTES] after it was given. */
    @Synchronized
    fun expireZiplineToken(cardId: Int) {
        users.values.firstNotNullOfOrNull { it.cards[cardId] }?.zipTokenUntil = System.currentTimeMillis() - 1
    }

    /** A finished fueling at a pump that nobody has paid yet (for post-pay). */
    @Synchronized
    fun addPumpSale(storeId: String, pump: Int, amount: Double, gallons: Double): PumpSale =
        PumpSale("P" + (500000 + ++seq), storeId, pump, amount, gallons).also { pumpSales += it }

    /** A payment method of [provider] the user added outside the app (e.g. a 3-D Secure card of system_pay). */
    @Synchronized
    fun addWallet(token: String, provider: String, pan: String, exp: String): Card = addCard(StubServer.userOf(token), provider, pan, exp)

    @Synchronized
    fun cardsOf(token: String): List<Card> = users[StubServer.userOf(token)]?.cards?.values?.toList().orEmpty()

    /** Whether payment method [id] is the request's user's (another part's payment from a wallet). */
    fun ownsWallet(req: StubServer.Request, id: Int): Boolean =
        cardsOf(req.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()).any { it.id == id }

    private fun clear() {
        users.clear(); expiredTokens.clear(); transactions.clear(); claims.clear(); pumpSales.clear(); seq = 0
        giftCardBalances.clear(); giftCardPins.clear(); synchronyContacts.clear()
    }

    // ---- computing answers ---------------------------------------------------------------------------------------

    private inline fun user(s: StubServer, req: StubServer.Request, block: (String) -> StubServer.Response): StubServer.Response {
        val token = req.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        if (token.isEmpty() || synchronized(this) { token in expiredTokens }) return s.expired()
        return block(StubServer.userOf(token))
    }

    private fun userOf(token: String) = users.getOrPut(token) { User() }

    /** The plain text of an OAEP block encrypted with the server's public key; null when it does not decrypt. */
    fun decrypt(base64: String?): String? = try {
        Cipher.getInstance("RSA/ECB/OAEPPadding").run {
            init(Cipher.DECRYPT_MODE, keys.private)
            String(doFinal(Base64.getMimeDecoder().decode(base64.orEmpty())), Charsets.UTF_8)
        }
    } catch (e: Exception) {
        null
    }

    private fun luhn(pan: String): Boolean {
        if (!pan.matches(Regex("\\d{12,19}"))) return false
        var sum = 0
        pan.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return sum % 10 == 0
    }

    /** Month and year of an expiry given as MMYY or MMYYYY (an optional slash ignored); null when malformed. */
    private fun expiry(exp: String?): Pair<Int, Int>? {
        val e = exp.orEmpty().replace("/", "")
        val month = e.take(2).toIntOrNull() ?: return null
        val year = e.drop(2).toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return null
        return if (month in 1..12) month to year else null
    }

    /** A random amount under a dollar, as BIM's test deposits are. */
    private fun cents() = "0.%02d".format(1 + random.nextInt(99))

    /** A random card number of [length] digits after [prefix] that passes Luhn. */
    private fun drawPan(prefix: String, length: Int): String {
        val body = prefix + (prefix.length until length - 1).map { random.nextInt(10) }.joinToString("")
        return body + (0..9).first { luhn(body + it) }
    }

    /** The card's problem as an error answer, or null for a good card. */
    private fun checkCard(s: StubServer, pan: String, exp: String?): StubServer.Response? {
        if (!luhn(pan)) return s.error("invalid_card_number", "The card number is not valid")
        if (pan == DECLINED_PAN) return s.error("card_declined", "The card was declined by the issuer")
        if (exp != null && exp.isNotBlank()) {
            val (m, y) = expiry(exp) ?: return s.error("invalid_expiry", "The expiry date is not valid")
            val now = Calendar.getInstance()
            if (y < now.get(Calendar.YEAR) || (y == now.get(Calendar.YEAR) && m < now.get(Calendar.MONTH) + 1))
                return s.error("card_expired", "The card has expired")
        }
        return null
    }

    private fun brandOf(pan: String) = when {
        pan.startsWith("4") -> "Visa"
        pan.startsWith("34") || pan.startsWith("37") -> "American Express"
        pan.startsWith("5") || pan.startsWith("2") -> "Mastercard"
        pan.startsWith("6") -> "Discover"
        else -> "Card"
    }

    private fun addCard(user: String, provider: String, pan: String?, exp: String?, brand: String? = null): Card {
        val e = expiry(exp)
        val card = Card(1000 + ++seq, provider, brand ?: pan?.let { brandOf(it) } ?: provider, pan?.take(6), pan?.takeLast(4),
            e?.let { (m, y) -> "%04d-%02d-01T00:00:00Z".format(y, m) })
        userOf(user).cards[card.id] = card
        return card
    }

    private fun walletJson(c: Card) = JSONObject().put("userPaymentSourceId", c.id).put("fundingProviderName", c.provider)
        .put("mainDisplayText", c.nickname ?: (c.brand + (c.lastFour?.let { " •••• $it" } ?: "")))
        .put("secondaryDisplayText", c.lastFour?.let { "Ending in $it" } ?: c.zipAccount ?: JSONObject.NULL)
        .put("brandName", c.brand).put("firstSix", c.firstSix ?: JSONObject.NULL).put("lastFour", c.lastFour ?: JSONObject.NULL)
        .put("nickName", c.nickname ?: JSONObject.NULL).put("expDate", c.expDate ?: JSONObject.NULL)
        .put("authLimit", AUTH_LIMIT).put("isCardSupported", true)
        .put("prePaidCardInfo", c.balance?.let { JSONObject().put("balanceAmount", it).put("currencyCode", "USD") } ?: JSONObject.NULL)
        .apply {
            if (c.provider == "zip_line") put("payload", JSONObject().put("zipLineUserHasToken", c.zipTokenUntil > System.currentTimeMillis())
                .put("zipLineUserAccountLocked", c.zipWrongPins >= 3).put("zipLineUserTokenExpiration", ziplineTime(c.zipTokenUntil)))
        }

    private fun fundings(user: String): JSONObject {
        val cards = userOf(user).cards.values
        val list = JSONArray()
        (PROVIDERS + cards.map { it.provider }).distinct().forEach { p ->
            val payload = JSONObject().put("cardTypeSupport", JSONArray(listOf("VISA", "MASTERCARD", "AMEX", "DISCOVER")))
            if (p == "bim") payload.put("bimContractVersion", "1.0").put("bimContractAcceptanceState", userOf(user).bimContractAccepted)
                .put("bimContractWebUrl", "https://partnerapi.example/bim/contract/1.0")
            list.put(JSONObject().put("fundingProviderName", p).put("pinRequired", AccountRoutes.hasPasscode(user)).put("authLimit", AUTH_LIMIT)
                .put("isSupported", true).put("terminalSupport", JSONArray(listOf("outside", "inside")))
                .put("wallets", JSONArray(cards.filter { it.provider == p }.map { walletJson(it) })).put("payload", payload))
        }
        return JSONObject().put("wallets", list).put("walletGrouping", JSONArray())
    }

    private fun cofCardTypes() = JSONArray()
        .put(JSONObject().put("cardType", "visa").put("pattern", "/^4/").put("format", "/(\\d{1,4})/g").put("length", JSONArray(listOf(16)))
            .put("luhn", true).put("expire", true).put("cvvLength", 3))
        .put(JSONObject().put("cardType", "mastercard").put("pattern", "/^5[1-5]/").put("format", "/(\\d{1,4})/g").put("length", JSONArray(listOf(16)))
            .put("luhn", true).put("expire", true).put("cvvLength", 3))
        .put(JSONObject().put("cardType", "amex").put("pattern", "/^3[47]/").put("format", "/(\\d{1,4})(\\d{1,6})?(\\d{1,5})?/").put("length", JSONArray(listOf(15)))
            .put("luhn", true).put("expire", true).put("cvvLength", 4))

    private fun merchantCards() = JSONArray(listOf("visa" to "/^4/", "mastercard" to "/^5[1-5]/").map { (t, p) ->
        JSONObject().put("payment_processor_id", 1).put("payment_processor_name", "merchant_link").put("type", t).put("pattern", p)
            .put("format", "/(\\d{1,4})/g").put("length", JSONArray(listOf(16))).put("luhn", true).put("expire", true).put("cvvLength", 3)
    })

    private fun rename(s: StubServer, user: String, id: Int, nickname: String): StubServer.Response = synchronized(this) {
        val card = userOf(user).cards[id] ?: return s.error("wallet_not_found", "Payment method not found")
        if (nickname.length > 30) return s.error("nickname_too_long", "Nicknames have at most 30 characters")
        card.nickname = nickname.ifBlank { null }
        s.ok()
    }

    private fun remove(s: StubServer, user: String, id: Int): StubServer.Response = synchronized(this) {
        val u = userOf(user)
        u.cards.remove(id) ?: return s.error("wallet_not_found", "Payment method not found")
        // the preference stays until the app clears it (it clears it only when it pointed at the removed card)
        s.ok()
    }

    /** The v5 registrations, told apart by the body. */
    private fun register(s: StubServer, user: String, body: JSONObject): StubServer.Response {
        val provider = body.optJSONObject("providerData")
        when {
            // Braintree PayPal / Venmo: the nonce and the device data
            body.has("tokenizeType") -> {
                if (provider?.optString("deviceData").isNullOrBlank()) return s.error("braintree_device_data_missing", "Device data is required")
                val card = addCard(user, body.optString("paymentDeck").lowercase(), null, null, brand = body.optString("paymentDeck"))
                return s.ok(JSONObject().put("userPaymentSourceId", card.id))
            }
            // Synchrony: verify the OTP
            provider?.has("code") == true -> {
                val session = userOf(user).synchrony[body.optString("referenceNumber")]
                    ?: return s.error("synchrony_session_not_found", "Start the Synchrony enrollment again")
                if (session.contact == null) return s.error("synchrony_otp_not_sent", "Request a security code first")
                if (session.attempts >= 3) return s.error("synchrony_locked", "Too many wrong security codes")
                if (provider.optString("code") != session.otp) {
                    session.attempts++
                    return s.error("synchrony_invalid_otp", "The security code is not correct")
                }
                userOf(user).synchrony.remove(session.reference)
                val card = addCard(user, "synchrony", session.pan, null, brand = "Synchrony")
                return s.ok(JSONObject().put("result", true).put("userPaymentSourceId", card.id.toString()))
            }
            // Synchrony: send the OTP to one of the card's contacts
            provider?.has("contact") == true -> {
                val session = userOf(user).synchrony[body.optString("referenceNumber")]
                    ?: return s.error("synchrony_session_not_found", "Start the Synchrony enrollment again")
                if (provider.optString("contact") !in session.contacts) return s.error("synchrony_unknown_contact", "Choose one of the card's contacts")
                if (provider.optString("deliveryType") !in setOf("sms", "phonecall")) return s.error("synchrony_invalid_delivery", "sms or phonecall")
                session.contact = provider.optString("contact")
                session.otp = (100000 + random.nextInt(900000)).toString()
                session.attempts = 0
                return s.ok(JSONObject().put("result", true))
            }
        }
        // the rest carry card data encrypted in a block
        val block = body.optJSONObject("encBlock") ?: body.optJSONObject("paymentTokenData")
            ?: return s.error("card_data_missing", "Card data is required")
        val plain = decrypt(block.optString("encCardData")) ?: return s.error("card_data_unreadable", "The card data could not be read")
        val data = runCatching { JSONObject(plain) }.getOrNull() ?: JSONObject().put("pan", plain)
        val pan = data.optString("pan")
        val exp = data.optString("expDate").takeIf { it.isNotBlank() && it != "122099" && it != "1299" }
        return when {
            // Capstone fleet card with its prompt answers
            provider?.has("prompts") == true -> {
                checkCard(s, pan, null)?.let { return it }
                val card = addCard(user, "p97Fleet", pan, null, brand = "Fleet Card")
                s.ok(JSONObject().put("result", true).put("userPaymentSourceId", card.id).put("referenceNumber", body.optString("referenceNumber")))
            }
            // fleet card
            body.optString("paymentType") == "FLEET" -> {
                checkCard(s, pan, exp)?.let { return it }
                s.ok(JSONObject().put("userPaymentSourceId", addCard(user, "p97Fleet", pan, exp, brand = "Fleet Card").id))
            }
            // the add-card form (V5AddWalletRequest)
            body.has("udid") -> {
                checkCard(s, pan, exp)?.let { return it }
                val card = addCard(user, "tns_cof", pan, exp)
                card.nickname = body.optString("paymentName").ifBlank { null }
                s.ok(JSONObject().put("userPaymentSourceId", card.id).put("result", true))
            }
            // gift / prepaid card, or a credit card
            body.has("walletType") -> {
                checkCard(s, pan, exp)?.let { return it }
                val gift = body.optString("walletType") == "GIFT"
                if (gift && giftCardPins.getOrPut(pan) { "%04d".format(random.nextInt(10000)) } != data.optString("cvv"))
                    return s.error("invalid_pin", "The PIN does not match the card")
                val card = addCard(user, if (gift) "prepaid_closed_loop" else "tns_cof", pan, exp, brand = if (gift) "Gift Card" else null)
                if (gift) card.balance = giftCardBalances.getOrPut(pan) { (500 + random.nextInt(9501)) / 100.0 }
                s.ok(JSONObject().put("userPaymentSourceId", card.id))
            }
            // Worldpay token card (the p97token flow)
            body.has("deviceId") -> {
                checkCard(s, pan, exp)?.let { return it }
                s.ok(JSONObject().put("userPaymentSourceId", addCard(user, "tns_cof", pan, exp).id))
            }
            // Synchrony card: the issuer answers with the phone numbers the OTP can go to (the app reads a
            // non-empty `contacts` as a request for contact verification and stops)
            else -> {
                if (!pan.startsWith("6011") || !luhn(pan)) return s.error("synchrony_card_not_supported", "Not a Synchrony card")
                val contacts = synchronyContacts.getOrPut(pan) { generateSequence { "214555" + (1000 + random.nextInt(9000)) }.distinct().take(2).toList() }
                val session = Synchrony("SYN-" + (++seq), pan, contacts)
                userOf(user).synchrony[session.reference] = session
                s.ok(JSONObject().put("result", true).put("referenceNumber", session.reference)
                    .put("stepWiseResponsePayload", JSONObject().put("contacts", JSONArray())
                        .put("phoneSelections", JSONArray(session.contacts.map { JSONObject().put("contact", it).put("maskedPhoneNumber", "XXX-XXX-" + it.takeLast(4)) }))))
            }
        }
    }

    /** A provider page's link back to the app: [param] = the answer's [field], or errorKey = its error's key. */
    private fun returnPage(link: String, answer: StubServer.Response, param: String, field: String): StubServer.Response {
        val json = JSONObject(answer.body)
        val back = if (json.optBoolean("success")) "$param=" + json.getJSONObject("response").get(field)
            else "errorKey=" + (json.optJSONObject("error")?.optString("key") ?: "session_expired")
        return StubServer.Response(200, "<html><body><a id=\"return\" href=\"$link?$back\">Continue</a></body></html>",
            "text/html; charset=utf-8")
    }

    private fun ziplineAuth(hasToken: Boolean, locked: Boolean, wrongPin: Boolean, until: Long = 0) = JSONObject()
        .put("zipLineUserHasToken", hasToken).put("zipLineUserAccountLocked", locked).put("zipLineUserEnteredWrongPin", wrongPin)
        .put("zipLineUserTokenExpiration", if (hasToken) ziplineTime(until) else "")
        .put("zipLineErrorCode", if (locked) "ACCOUNT_LOCKED" else if (wrongPin) "WRONG_PIN" else "Success")

    /** Zipline's time form, UTC with seven fraction digits: 2026-01-31T12:00:00.0000000Z. */
    private fun ziplineTime(ms: Long) = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.0000000Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(ms))

    /** A BIM answer: [next] is the step (or web page) the app moves to. */
    private fun bim(status: Boolean, next: String) = JSONObject().put("status", status).put("operation", next)
        .put("redirect", next).put("action_code", 0).put("messages", "")

    private fun prompt(type: String, text: String, required: Boolean, max: Int) =
        JSONObject().put("promptType", type).put("promptText", text).put("isRequired", required).put("maxLength", max)

    /** The card a payment names in its wallet request, checked against the user's methods. */
    private inline fun payingCard(s: StubServer, user: String, walletRequest: JSONObject?, fail: (StubServer.Response) -> Nothing): Card {
        val payload = walletRequest?.optJSONObject("fundingPayload") ?: fail(s.error("wallet_request_missing", "Choose a payment method"))
        val provider = walletRequest.optString("fundingProviderName")
        if (provider == "google_pay" || provider == "samsung_pay") {
            if (payload.optString("token").isBlank() && payload.optJSONObject("paymentData") == null)
                fail(s.error("wallet_token_missing", "The wallet did not authorize the payment"))
            return Card(payload.optInt("userPaymentSourceId"), provider, provider, null, null, null)
        }
        val card = userOf(user).cards[payload.optInt("userPaymentSourceId")] ?: fail(s.error("wallet_not_found", "Payment method not found"))
        if (card.provider == "p97Fleet" && payload.optString("fleetOdometer").isBlank())
            fail(s.error("fleet_prompts_missing", "Answer the fleet card prompts"))
        if (card.provider == "zip_line" && card.zipWrongPins >= 3) fail(s.error("zipline_locked", "The Zipline account is locked"))
        if (card.provider == "zip_line" && card.zipTokenUntil < System.currentTimeMillis())
            fail(s.error("zipline_token_expired", "Enter your Zipline PIN to pay"))
        return card
    }

    private fun payAtPump(s: StubServer, user: String, body: JSONObject): StubServer.Response {
        val store = StationRoutes.stores[body.optString("storeId")] ?: return s.error("store_not_found", "Store not found")
        if (!store.allowOutside) return s.error("pay_at_pump_not_supported", "This store does not accept mobile payment at the pump")
        if (store.paymentsOffline) return s.error("payments_offline", "Mobile payment is offline at this store")
        val pump = body.optInt("pumpNumber")
        if (pump !in 1..store.pumps) return s.error("invalid_pump", "Pump $pump does not exist")
        if (transactions.values.any { it.storeId == store.id && it.pump == pump && !it.cancelled && statusOf(it) != "Finished" })
            return s.error("pump_busy", "Pump $pump is in use")
        val card = payingCard(s, user, body.optJSONObject("walletRequest")) { return it }
        val amount = if (body.isNull("amount")) null else body.optDouble("amount")
        if (amount != null && amount > AUTH_LIMIT) return s.error("amount_over_limit", "The amount is over the limit")
        card.balance?.let { if (it <= 0.0 || (amount != null && amount > it)) return s.error("insufficient_balance", "Not enough balance on the card") }
        val tx = Transaction("T" + (100000 + ++seq), user, store.id, pump, card.id, amount)
        // the grade the app names, else the one the driver lifts (the pump's first)
        tx.fuel = store.fuels.firstOrNull { it.code == body.optString("selectedFuelProductCode") } ?: store.fuels.first()
        tx.carWash = store.carWash.withIndex().firstOrNull { StationRoutes.carWashCode(it.index) == body.optString("carWashProductCode") }?.value
        val forFuel = ((amount ?: AUTH_LIMIT) - (tx.carWash?.second ?: 0.0)).coerceAtLeast(0.0)
        val canBuy = Math.floor(forFuel / tx.fuel!!.price * 1000) / 1000
        // a fill-up stops when the tank is full (what it takes is drawn)
        tx.gallons = if (amount != null) canBuy else minOf(canBuy, Math.round((8 + random.nextDouble() * 10) * 1000) / 1000.0)
        transactions[tx.id] = tx
        return s.ok(JSONObject().put("status", "Authorized").put("transaction_id", tx.id).put("pumpAuthCode", "A" + tx.id.takeLast(4)))
    }

    /** The payment's state now; a finished one is recorded as the user's transaction, with its receipt's lines. */
    private fun statusOf(tx: Transaction): String {
        val since = System.currentTimeMillis() - tx.authorizedAt
        val status = when {
            tx.cancelled -> "Cancelled"
            tx.pump == 0 -> if (since < REGISTER_SCAN_MS) "Authorized" else "Finished"
            since < PUMP_LIFT_MS -> "Authorized"
            tx.dispensed() < tx.gallons -> "BeginFueling"
            else -> "Finished"
        }
        if (status == "Finished" && !tx.recorded) {
            tx.recorded = true
            val store = StationRoutes.stores.getValue(tx.storeId)
            val lines = if (tx.pump == 0) shopBasket() else listOfNotNull(
                tx.fuel!!.let { OfferRoutes.line(it.name, tx.gallons, it.price, cents(tx.gallons * it.price), fuel = true) },
                // the wash's code (drawn) is keyed in at the car wash within 30 days
                tx.carWash?.let { (name, price) -> OfferRoutes.line(name, 1.0, price, price).put("carWashDetail", JSONObject()
                    .put("carWashCode", (100000 + random.nextInt(900000)).toString()).put("carWashExpires", true)
                    .put("carWashCodeExpirationDate", java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")))) })
            OfferRoutes.recordTransaction(tx.user, tx.id, store, if (tx.pump == 0) "inside" else "outside", lines, wallet = userOf(tx.user).cards[tx.cardId])
        }
        return status
    }

    /** What the register rings up inside: one to three of the shop's items (drawn). */
    private fun shopBasket() = SHOP_ITEMS.shuffled(random).take(1 + random.nextInt(3)).map { (name, price) ->
        val quantity = 1 + random.nextInt(2)
        OfferRoutes.line(name, quantity.toDouble(), price, cents(price * quantity))
    }

    private fun cents(v: Double) = Math.round(v * 100) / 100.0

    private fun saleJson(sale: PumpSale): JSONObject {
        val price = JSONObject().put("amount", sale.amount).put("unitPrice", Math.round(sale.amount / sale.gallons * 1000) / 1000.0)
        return JSONObject().put("trxId", sale.trxId).put("pumpNumber", sale.pump).put("saleItems", JSONArray().put(JSONObject()
            .put("originalAmount", price).put("adjustedAmount", price).put("category", "fuel").put("itemID", "1")
            .put("standardProductCode", "001").put("reverseSale", "false").put("evaluateOnly", false).put("priceChangeEligible", false)
            .put("posCode", "001").put("productCode", "R").put("unitMeasure", "GLL").put("quantity", sale.gallons)
            .put("description", "Regular").put("priceAdjustments", JSONArray()).put("sellingUnits", 1)
            .put("fuelDetails", JSONObject().put("priceTier", "cash").put("serviceLevel", "self").put("outdoorPosition", sale.pump))))
    }
}
