package com.p97.stubserver

import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Offers, loyalty programs (KRS, PDI, Paytronix, FIS, premium payment cards, prompts, promo codes) and the transaction
 * history (OffersApiServices, ClickEventsServices, LoyaltyApiServices, FisApiServices, TransactionsApiServices).
 *
 * Signed-in calls carry `Authorization: Bearer <token>`; [userOf] maps a token to its user: the user of a session
 * opened with [signIn], else (as the other parts' routes do) the user the token was issued to. A call without a token, or with one
 * made stale by [expireSession], gets HTTP 401. State is per user and cleared by reset.
 */
object OfferRoutes {
    /** Maps a bearer token to a user id, null when the session expired. */
    @Volatile
    var userOf: (String) -> String? = { token -> synchronized(lock) { if (token in expired) null else sessions[token] ?: StubServer.userOf(token) } }

    private val lock = Any()
    private val sessions = HashMap<String, String>()
    private val expired = HashSet<String>()

    // ---- offers
    class Offer(
        val id: String, val title: String, val type: String, val categories: List<String> = emptyList(),
        val linkId: Long? = null, val order: Int = 999, val membersOnly: Boolean = false,
        val maxRewardProgress: Int? = null, val lat: Double? = null, val lon: Double? = null, val storeId: String? = null,
        /** The link's type: "web" opens its page, "clip" clips the offer for the user (v5/offers/coupon). */
        val linkType: String = "web",
    )
    class OfferState { var redeemed = false; var rewardUsed = false; var favorite = false; var progress = 0 }
    private val offers = LinkedHashMap<String, Offer>()
    private val offerStates = HashMap<Pair<String, String>, OfferState>()
    /** Clicks received per link id. */
    val clicks = HashMap<Long, Int>()

    // ---- loyalty
    class KrsCard(val number: String, val lastName: String, var pin: String?, val phone: String?, var activationCode: String?) {
        var registered = pin != null
        var points = 0L
    }
    class Account(val login: String, var password: String, val cardNumber: String) {
        val profile = JSONObject()
        var points = 0L
        var profileId = 0
        var questionId: String? = null
        var answer: String? = null
        var verified = false
        var recoveryCode: String? = null
        /** The program's sign-in has lapsed: the card's profile asks for the account's credentials again. */
        var lapsed = false
    }
    class PaymentCard(val number: String, var balance: Double) {
        /** Five years from the card's making, in the API's zero-hours form. */
        val expiration = java.time.Instant.now().plus(java.time.Duration.ofDays(5 * 365)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        val history = ArrayList<JSONObject>()
    }
    private val programs = LinkedHashMap<String, JSONObject>()
    /** Programs the brand does not offer: left out of the program list. */
    private val withdrawn = HashSet<String>()
    private val krsCards = HashMap<String, KrsCard>()
    private val accounts = HashMap<Pair<String, String>, Account>() // (programId, login)
    private val userCards = HashMap<String, MutableList<JSONObject>>()
    private val promoCodes = HashMap<String, Pair<String, Double>>()
    private val usedPromoCodes = HashSet<String>()
    private val paymentCardHolders = HashMap<String, Pair<String, List<PaymentCard>>>() // phone -> (name surname, cards)
    private val prompts = HashMap<String, List<JSONObject>>() // storeId -> prompts
    /** Prompt selections received, per loyalty transaction id. */
    val promptSelections = HashMap<String, JSONArray>()
    private val fisQuestions = listOf("q1" to "Name of your first pet?", "q2" to "City you were born in?")
    private var cardSeq = 0L

    // ---- transactions
    private val transactions = HashMap<String, MutableList<JSONObject>>()
    /** Each transaction's receipt: its lines and tax, by transaction id. */
    private val receipts = HashMap<String, Pair<JSONArray, Double>>()
    private val invoices = HashMap<Long, JSONObject>()
    /** Transactions whose store sent no receipt text: their details carry no receiptData. */
    val unprinted = HashSet<String>()
    /** Receipts mailed, as "user:transactionId". */
    val mailedReceipts = ArrayList<String>()
    /** FIS user ids mailed (Forgot user id), as "email:userId". */
    val mailedUserIds = ArrayList<String>()

    fun install(s: StubServer) {
        s.onReset {
            synchronized(lock) {
                sessions.clear(); expired.clear(); offers.clear(); offerStates.clear(); clicks.clear(); krsCards.clear(); accounts.clear()
                userCards.clear(); promoCodes.clear(); usedPromoCodes.clear(); paymentCardHolders.clear(); prompts.clear()
                promptSelections.clear(); transactions.clear(); receipts.clear(); invoices.clear(); unprinted.clear(); mailedReceipts.clear(); mailedUserIds.clear(); programs.clear(); withdrawn.clear()
                // (key, providerId and card type the app reads, name, card prefix, card length); a pattern is the prefix
                // followed by a three-character repeat, the form the app weighs a card number by
                listOf(
                    listOf("KRS", "KRS", "KRS", "6298", 16), listOf("PDI", "PDI", "Club CITGO", "7077", 10),
                    listOf("PAYTRONIX", "Paytronix", "Paytronix", "6033", 12), listOf("FIS", "FIS", "FIS", "6299", 16),
                    listOf("PREMIUM", "PREMIUM", "PREMIUM", "6007", 16),
                ).forEach { (key, provider, name, prefix, length) ->
                    val pattern = "$prefix\\d*"
                    programs[key as String] = JSONObject().put("loyaltyProgramId", "prog-${key.lowercase()}")
                        .put("displayName", name).put("pattern", pattern).put("providerId", provider)
                        .put("instrumentInfo", JSONArray().put(JSONObject().put("instrumentType", "card").put("pattern", pattern).put("length", length)))
                }
            }
        }
        offerRoutes(s); loyaltyRoutes(s); fisRoutes(s); transactionRoutes(s)
    }

    /** Opens a session for [userId]; its token is what the app sends as bearer. */
    fun signIn(userId: String, token: String = "token-$userId"): String = synchronized(lock) { sessions[token] = userId; token }

    /** The token's session has expired: its calls get HTTP 401 from now on. */
    fun expireSession(token: String) = synchronized(lock) { expired += token }

    fun programId(provider: String): String = synchronized(lock) { programs.getValue(provider).getString("loyaltyProgramId") }

    /** The brand does not offer [provider]'s program: the program list leaves it out. */
    fun withdrawProgram(provider: String) = synchronized(lock) { withdrawn += provider }

    private fun user(req: StubServer.Request): String? =
        req.header("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }?.let { userOf(it) }

    /** Runs [block] for a signed-in user, else HTTP 401. */
    private fun signedIn(s: StubServer, req: StubServer.Request, block: (String) -> StubServer.Response) =
        user(req)?.let { synchronized(lock) { block(it) } } ?: s.raw(401, JSONObject().put("message", "Unauthorized"))

    // ================= offers =================
    fun addOffer(offer: Offer) = synchronized(lock) { offers[offer.id] = offer }

    /** Sets the punch-card progress a user has on a reward offer. */
    fun setRewardProgress(userId: String, offerId: String, progress: Int) = synchronized(lock) { state(userId, offerId).progress = progress }

    private fun state(user: String, offerId: String) = offerStates.getOrPut(user to offerId) { OfferState() }

    private fun offerJson(o: Offer, user: String?): JSONObject {
        val st = user?.let { state(it, o.id) }
        return JSONObject().put("offerId", o.id).put("title", o.title).put("subtitle", JSONObject.NULL)
            .put("description", "${o.title} (${o.type})").put("imageUrl", "https://partnerapi.example/img/${o.id}.png")
            .put("link1", o.linkId?.let { JSONObject().put("linkText", if (o.linkType == "clip") "Clip" else "Open").put("linkType", o.linkType).put("url", "https://partnerapi.example/offer/${o.id}").put("linkId", it) } ?: JSONObject.NULL)
            .put("filterCategories", JSONArray(o.categories)).put("offerDisplayType", o.type).put("order", o.order)
            .put("isFeatured", true).put("isDisplay", true)
            .put("isCouponRedeemed", st?.redeemed ?: false).put("isRewardUsed", st?.rewardUsed ?: false)
            .put("isFavorite", st?.favorite ?: false)
            .put("maxRewardProgress", o.maxRewardProgress ?: JSONObject.NULL)
            .put("rewardProgress", if (o.maxRewardProgress != null) st?.progress ?: 0 else JSONObject.NULL)
    }

    /** Offers near the request's position (within its radius, in meters) and for its stores, in display order. */
    private fun offersFor(req: StubServer.Request, user: String?): JSONArray {
        val body = req.json()
        val lat = body.optDouble("latitude"); val lon = body.optDouble("longitude"); val radius = body.optInt("radius", 1000)
        val stores = body.optJSONArray("storeIds")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        return JSONArray(offers.values.filter { o ->
            (user != null || !o.membersOnly) &&
                (o.storeId == null || stores.isEmpty() || o.storeId in stores) &&
                (o.lat == null || o.lon == null || distanceMeters(lat, lon, o.lat, o.lon) <= radius)
        }.sortedWith(compareBy({ it.order }, { it.id })).map { offerJson(it, user) })
    }

    private fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dy = (lat2 - lat1) * 111_320.0
        val dx = (lon2 - lon1) * 111_320.0 * cos(Math.toRadians((lat1 + lat2) / 2))
        return sqrt(dx * dx + dy * dy)
    }

    private fun offerRoutes(s: StubServer) {
        s.route("POST", "v5/offers/unauthenticated") { req -> synchronized(lock) { s.ok(offersFor(req, null)) } }
        s.route("POST", "v5/offers") { req -> signedIn(s, req) { s.ok(offersFor(req, it)) } }
        s.route("POST", "v5/offers/coupon") { req ->
            signedIn(s, req) { user ->
                val b = req.json()
                val o = offers[b.optString("offerId")] ?: return@signedIn s.error("offer_not_found", "No such offer")
                if (o.type != "coupon" && o.linkType != "clip") return@signedIn s.error("offer_not_coupon", "Only coupons can be redeemed")
                val st = state(user, o.id)
                if (b.optBoolean("isRedeemed") && st.redeemed) return@signedIn s.error("coupon_already_redeemed", "Coupon already redeemed")
                st.redeemed = b.optBoolean("isRedeemed"); s.ok()
            }
        }
        s.route("POST", "offer/punchcard/activate") { req ->
            signedIn(s, req) { user ->
                val b = req.json()
                val o = offers[b.optString("offerId")] ?: return@signedIn s.error("offer_not_found", "No such offer")
                val st = state(user, o.id)
                if (o.type != "reward" || st.progress < (o.maxRewardProgress ?: 0))
                    return@signedIn s.error("reward_not_earned", "The reward is not earned yet")
                st.rewardUsed = b.optBoolean("activate"); s.ok()
            }
        }
        s.route("PUT", "v5/offers/save/([^/]+)") { req ->
            signedIn(s, req) { user ->
                val o = offers[req.groups[0]] ?: return@signedIn s.error("offer_not_found", "No such offer")
                state(user, o.id).favorite = req.query("isSaved").toBoolean(); s.ok()
            }
        }
        s.route("POST", "v5/offers/favorites") { req ->
            signedIn(s, req) { user ->
                val items = req.json().optJSONArray("favoriteOffers") ?: JSONArray()
                val missing = (0 until items.length()).map { items.getJSONObject(it) }.firstOrNull { it.optString("id") !in offers }
                if (missing != null) return@signedIn s.error("offer_not_found", "No such offer ${missing.optString("id")}")
                (0 until items.length()).map { items.getJSONObject(it) }
                    .forEach { state(user, it.getString("id")).favorite = it.optBoolean("isFavorite") }
                s.ok()
            }
        }
        s.route("POST", "v5/offers/([^/]+)") { req ->
            signedIn(s, req) { user ->
                offers[req.groups[0]]?.let { s.ok(offerJson(it, user)) } ?: s.error("offer_not_found", "No such offer")
            }
        }
        s.route("POST", "v5/ocm/ctaclick/(-?\\d+)") { req ->
            signedIn(s, req) {
                val linkId = req.groups[0].toLong()
                if (offers.values.none { it.linkId == linkId }) return@signedIn s.error("link_not_found", "Unknown link")
                clicks[linkId] = (clicks[linkId] ?: 0) + 1; s.ok()
            }
        }
    }

    // ================= loyalty =================
    /** A KRS rewards card; with a [pin] it is already registered, else it waits for its [activationCode]. */
    fun addKrsCard(number: String, lastName: String, pin: String? = null, phone: String? = null, activationCode: String? = null) =
        synchronized(lock) { KrsCard(number, lastName, pin, phone, activationCode).also { krsCards[number] = it } }

    /** An account of a loyalty program (PDI by email, Paytronix and FIS by user name). */
    fun addAccount(provider: String, login: String, password: String, cardNumber: String = nextCard(provider)) =
        synchronized(lock) { Account(login, password, cardNumber).also { accounts[programId(provider) to login.lowercase()] = it } }

    fun addPromoCode(pinId: String, promotionName: String, value: Double) = synchronized(lock) { promoCodes[pinId] = promotionName to value }

    fun addPaymentCards(phone: String, name: String, cards: List<PaymentCard>) = synchronized(lock) { paymentCardHolders[phone] = name to cards }

    fun addPrompts(storeId: String, vararg rewardIdAndText: Pair<String, String>) = synchronized(lock) {
        prompts[storeId] = rewardIdAndText.map { (id, text) ->
            JSONObject().put("rewardId", id).put("promptText", text).put("promptType", "YesNo").put("isChecked", false)
        }
    }

    /** A new card number of [provider]'s program: its prefix, then a running number, to the program's length. */
    private fun nextCard(provider: String): String {
        val info = programs.getValue(provider).getJSONArray("instrumentInfo").getJSONObject(0)
        val prefix = info.getString("pattern").removeSuffix("\\d*")
        return prefix + (++cardSeq).toString().padStart(info.getInt("length") - prefix.length, '0')
    }

    /** Whether [number] is a card of [provider]'s program: of its pattern and length. */
    private fun fits(provider: String, number: String) = programs.getValue(provider).getJSONArray("instrumentInfo").getJSONObject(0)
        .let { number.matches(Regex(it.getString("pattern"))) && number.length == it.getInt("length") }

    private fun cardsOf(user: String) = userCards.getOrPut(user) { ArrayList() }

    /** The loyalty cards of [user] (the one a bearer token was issued to, as the other parts key it). */
    fun loyaltyCardsOf(user: String): JSONArray = synchronized(lock) { JSONArray(cardsOf(user)) }

    // secondaryDisplayText is the card's number in full: the app masks it where it shows it and asks for points by it
    // the card's program type is the program's providerId, its program name the program's name
    private fun addCardTo(user: String, provider: String, number: String, balance: Long) {
        val program = programs.getValue(provider)
        val name = program.getString("displayName")
        cardsOf(user).removeAll { it.optString("loyaltyCardId") == number }
        cardsOf(user) += JSONObject().put("loyaltyCardId", number).put("loyaltyProgramId", program.getString("loyaltyProgramId"))
            .put("loyaltyProgramName", name).put("loyaltyProgramType", program.getString("providerId")).put("mainDisplayText", name)
            .put("secondaryDisplayText", number).put("barCode", number).put("barCodeType", "CODE_128")
            .put("isActive", true).put("balance", balance)
    }

    private fun account(b: JSONObject, login: String?) =
        login?.let { accounts[b.optString("loyaltyProgramId") to it.lowercase()] }

    private fun profileJson(a: Account) = JSONObject().put("cardNumber", a.cardNumber).put("loyaltyCardId", a.cardNumber)
        .put("barCode", a.cardNumber).put("optIn", a.profile.optBoolean("marcomOptIn"))
        .put("contactInfo", JSONObject().put("firstName", a.profile.optString("firstName", null)).put("lastName", a.profile.optString("lastName", null))
            .put("email", a.login).put("cellPhone", a.profile.optString("primaryPhone", null)))
        .put("balance", a.points).put("isSupportBalance", true).put("supportBalance", true)
        .put("lifetimeSavings", a.points / 100.0).put("balanceDiscountAmount", 0).put("userName", a.login)
        .put("profileId", a.profileId)

    private fun loyaltyRoutes(s: StubServer) {
        s.route("GET", "v5/loyalty/programs/?") { synchronized(lock) { s.ok(JSONArray(programs.filterKeys { it !in withdrawn }.values)) } }
        s.route("GET", "loyalty/krs/security/questions") { req ->
            signedIn(s, req) { s.ok(JSONObject().put("questions", JSONArray(fisQuestions.map { (id, q) -> JSONObject().put("id", id).put("question", q) }))) }
        }
        s.route("POST", "loyalty/krs/check/registered") { req ->
            signedIn(s, req) {
                val number = req.json().optString("cardNumber")
                if (!number.matches(Regex("\\d{16}"))) return@signedIn s.error("invalid_card_number", "Invalid card number")
                val card = krsCards[number]
                s.ok(JSONObject().put("isRegistered", card?.registered == true).put("registrationStatus", if (card == null) 0 else if (card.registered) 2 else 1))
            }
        }
        s.route("POST", "loyalty/krs/check/activationcode") { req ->
            signedIn(s, req) {
                val card = krsCards[req.json().optString("cardNumber")] ?: return@signedIn s.error("card_not_found", "Card not found")
                s.ok(JSONObject().put("hasActivationCode", card.activationCode != null).put("status", if (card.activationCode != null) 1 else 0))
            }
        }
        s.route("POST", "loyalty/krs/cardlookup/phone") { req ->
            signedIn(s, req) {
                val phone = req.json().optString("phoneNumber")
                val card = krsCards.values.firstOrNull { it.phone == phone } ?: return@signedIn s.error("card_not_found", "No card for this phone number")
                s.ok(JSONObject().put("cardNumber", card.number))
            }
        }
        s.route("POST", "loyalty/krs/verify/activationcode") { req ->
            signedIn(s, req) {
                val b = req.json()
                val card = krsCards[b.optString("cardNumber")] ?: return@signedIn s.error("card_not_found", "Card not found")
                val ok = card.activationCode != null && card.activationCode == b.optString("activationCode")
                s.ok(JSONObject().put("isVerified", ok).put("status", if (ok) 1 else 0).put("message", if (ok) JSONObject.NULL else "Wrong activation code"))
            }
        }
        s.route("POST", "loyalty/krs/verify/pincode") { req ->
            signedIn(s, req) { user ->
                val b = req.json()
                val card = krsCards[b.optString("cardNumber")] ?: return@signedIn s.error("card_not_found", "Card not found")
                if (card.pin == null || card.pin != b.optString("pinCode") || !card.lastName.equals(b.optString("lastName"), true))
                    return@signedIn s.error("invalid_pin", "Wrong PIN or last name")
                addCardTo(user, "KRS", card.number, card.points)
                s.ok(JSONObject().put("isVerified", true).put("status", 1))
            }
        }
        s.route("POST", "loyalty/krs/verify/credentials") { req ->
            signedIn(s, req) {
                val b = req.json()
                val card = krsCards[b.optString("cardNumber")]
                val ok = card != null && card.pin == b.optString("pinCode") && card.lastName.equals(b.optString("lastName"), true)
                s.ok(JSONObject().put("isVerified", ok).put("message", if (ok) JSONObject.NULL else "Wrong PIN or last name"))
            }
        }
        s.route("POST", "loyalty/krs/register") { req ->
            signedIn(s, req) { user ->
                val b = req.json()
                val pin = b.optString("pin", "")
                if (!pin.matches(Regex("\\d{4}"))) return@signedIn s.error("invalid_pin", "The PIN must have 4 digits")
                val lastName = b.optString("lastName", "")
                if (lastName.isBlank()) return@signedIn s.error("invalid_last_name", "Last name is required")
                val existing = b.optString("cardNumber", "").takeIf { it.isNotEmpty() }?.let { krsCards[it] }
                if (existing != null && existing.activationCode != b.optString("activationCode", ""))
                    return@signedIn s.error("invalid_activation_code", "Wrong activation code")
                val card = existing ?: KrsCard(nextCard("KRS"), lastName, null, b.optString("phone", null), null).also { krsCards[it.number] = it }
                card.pin = pin; card.registered = true; card.activationCode = null
                addCardTo(user, "KRS", card.number, card.points)
                s.ok(JSONObject().put("cardnumber", card.number))
            }
        }
        // PDI enrolment (RegisterLoyaltyRequest), Paytronix registration or linking (RegisterPaytronixCardRequest) and
        // FIS sign-up (FisLoginRequest) share this path; the program id tells them apart
        s.route("POST", "v5/loyalty/instrument") { req ->
            signedIn(s, req) { user ->
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                when (b.optString("loyaltyProgramId")) {
                    programId("PDI") -> {
                        val email = sd.optString("email", "")
                        if (!email.contains('@')) return@signedIn s.error("invalid_email", "Invalid email")
                        if (account(b, email) != null) return@signedIn s.error("account_exists", "An account with this email exists")
                        val a = Account(email, sd.optString("password", ""), nextCard("PDI")).also { accounts[programId("PDI") to email.lowercase()] = it }
                        sd.keys().forEach { a.profile.put(it, sd.get(it)) }
                        s.ok(JSONObject().put("registrationStatus", "Pending").put("emailVerificationRequired", true))
                    }
                    programId("PAYTRONIX") -> {
                        val login = sd.optString("username", "")
                        val existing = account(b, login)
                        if (sd.optBoolean("isLinkLoyaltyAccount")) {
                            if (existing == null || existing.password != sd.optString("password")) return@signedIn s.error("invalid_credentials", "Wrong user name or password")
                            addCardTo(user, "PAYTRONIX", existing.cardNumber, existing.points)
                        } else {
                            if (existing != null) return@signedIn s.error("account_exists", "This user name is taken")
                            val a = Account(login, sd.optString("password", ""), b.optString("loyaltyCardId", "").ifEmpty { nextCard("PAYTRONIX") })
                            if (!fits("PAYTRONIX", a.cardNumber)) return@signedIn s.error("invalid_card_number", "Invalid card number")
                            accounts[programId("PAYTRONIX") to login.lowercase()] = a
                            sd.keys().forEach { a.profile.put(it, sd.get(it)) }
                            addCardTo(user, "PAYTRONIX", a.cardNumber, 0)
                        }
                        s.ok()
                    }
                    programId("FIS") -> {
                        val login = sd.optString("username", "")
                        if (login.isEmpty() || account(b, login) != null) return@signedIn s.error("account_exists", "This user name is taken")
                        val a = Account(login, sd.optString("password", ""), b.optString("loyaltyCardId", "").ifEmpty { nextCard("FIS") })
                        if (!fits("FIS", a.cardNumber)) return@signedIn s.error("invalid_card_number", "Invalid card number")
                        accounts[programId("FIS") to login.lowercase()] = a
                        a.profileId = accounts.size; a.questionId = sd.optString("securityQuestionId", null); a.answer = sd.optString("securityAnswer", null)
                        sd.keys().forEach { a.profile.put(it, sd.get(it)) }
                        addCardTo(user, "FIS", a.cardNumber, 0)
                        s.ok()
                    }
                    else -> s.error("program_not_found", "Unknown loyalty program")
                }
            }
        }
        s.route("POST", "v5/loyalty/login") { req ->
            signedIn(s, req) { user ->
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                val a = account(b, sd.optString("email", null))
                if (a == null || a.password != sd.optString("password")) return@signedIn s.error("invalid_credentials", "Wrong email or password")
                if (!a.verified) return@signedIn s.error("excentus_email_verification_required", "Verify your email first")
                a.lapsed = false
                addCardTo(user, programs.entries.first { it.value.getString("loyaltyProgramId") == b.optString("loyaltyProgramId") }.key, a.cardNumber, a.points)
                s.ok()
            }
        }
        s.route("POST", "v5/loyalty/forgotpassword") { req ->
            signedIn(s, req) {
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                if (b.optString("loyaltyProgramId") == programId("FIS")) {
                    val a = account(b, sd.optString("username")) ?: return@signedIn s.error("account_not_found", "Unknown user name")
                    if (a.answer == null || !a.answer.equals(sd.optString("securityAnswer"), true)) return@signedIn s.error("wrong_answer", "Wrong answer")
                    a.password = "Temp-" + (100000 + java.security.SecureRandom().nextInt(900000))
                    a.recoveryCode = a.password // mailed to the user as a temporary password
                    return@signedIn s.ok()
                }
                val a = account(b, sd.optString("email", null)) ?: return@signedIn s.error("account_not_found", "No account with this email")
                a.recoveryCode = (100000 + (a.login.hashCode() and 0xffff) % 900000).toString() // mailed to the user
                s.ok()
            }
        }
        s.route("POST", "v5/loyalty/changepassword") { req ->
            signedIn(s, req) {
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                val a = account(b, sd.optString("username", null) ?: sd.optString("email", null) ?: sd.optString("recipient", null) ?: b.optString("email", null))
                    ?: return@signedIn s.error("account_not_found", "Unknown account")
                when (b.optString("loyaltyProgramId")) {
                    programId("FIS") -> {
                        if (sd.optString("password") != a.password) return@signedIn s.error("invalid_temp_password", "Wrong temporary password")
                        a.password = sd.optString("newPassword")
                    }
                    programId("PDI") -> {
                        val code = sd.optString("securityCode", null) ?: sd.optString("code", null)
                        if (a.recoveryCode == null || code != a.recoveryCode) return@signedIn s.error("invalid_code", "Wrong or expired code")
                        a.password = sd.optString("password"); a.recoveryCode = null; a.verified = true
                    }
                    // Paytronix: a reset mail is sent to the account's address
                    else -> a.recoveryCode = "mailed"
                }
                s.ok()
            }
        }
        s.route("POST", "v5/loyalty/updateprofileinfo") { req ->
            signedIn(s, req) {
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                val a = account(b, sd.optString("email", null)) ?: return@signedIn s.error("account_not_found", "Unknown account")
                sd.keys().forEach { if (it != "password") a.profile.put(it, sd.get(it)) }
                s.ok()
            }
        }
        // the profile of a program account (PDI by email + password, KRS card by PIN, FIS by user name + password)
        s.route("POST", "v5/loyalty/profileinfo") { req ->
            signedIn(s, req) { user ->
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                val krs = krsCards[sd.optString("cardNumber", null) ?: b.optString("loyaltyCardId", "")]
                if (krs != null) {
                    if (krs.pin != sd.optString("pinCode")) return@signedIn s.error("invalid_pin", "Wrong PIN")
                    return@signedIn s.ok(JSONObject().put("cardNumber", krs.number).put("barCode", krs.number).put("balance", krs.points)
                        .put("isSupportBalance", true).put("optIn", false).put("contactInfo", JSONObject().put("lastName", krs.lastName)))
                }
                val a = account(b, sd.optString("email", null) ?: sd.optString("username", null))
                if (a == null || a.password != sd.optString("password")) return@signedIn s.error("invalid_credentials", "Wrong credentials")
                // an FIS sign-in links the account's card to the user
                if (b.optString("loyaltyProgramId") == programId("FIS")) addCardTo(user, "FIS", a.cardNumber, a.points)
                s.ok(profileJson(a))
            }
        }
        s.route("POST", "v5/loyalty/rewardsprogress") { req ->
            signedIn(s, req) {
                val b = req.json(); val a = account(b, b.optJSONObject("securityData")?.optString("email", null))
                    ?: return@signedIn s.error("account_not_found", "Unknown account")
                s.ok(JSONObject().put("points", a.points))
            }
        }
        s.route("POST", "v5/loyalty/rewardshistory") { req ->
            signedIn(s, req) {
                val b = req.json(); val sd = b.optJSONObject("securityData") ?: JSONObject()
                val card = sd.optString("cardNumber", null)?.let { n -> paymentCardHolders.values.flatMap { it.second }.firstOrNull { it.number == n } }
                if (card != null) {
                    val step = sd.optInt("batchStep"); val size = sd.optInt("batchSize", 10)
                    // the app counts batch steps from 1
                    val page = card.history.drop(maxOf(step - 1, 0) * size).take(size)
                    return@signedIn s.ok(JSONObject().put("transactionTotal", card.history.size).put("transactionSummaries", JSONArray(page)))
                }
                val a = account(b, sd.optString("email", null)) ?: return@signedIn s.error("account_not_found", "Unknown account")
                s.ok(JSONObject().put("transactionTotal", 0).put("transactionSummaries", JSONArray()).put("rewardsEvents", JSONArray()))
            }
        }
        s.route("POST", " ?v5/loyalty/redeempromocode") { req ->
            signedIn(s, req) { user ->
                val b = req.json(); val pinId = b.optString("pinId").trim().uppercase()
                val (name, value) = promoCodes[pinId] ?: return@signedIn s.error("promo_code_invalid", "This promo code is not valid")
                if (!usedPromoCodes.add("$user:$pinId")) return@signedIn s.error("promo_code_used", "This promo code was already used")
                s.ok(JSONObject().put("pin", pinId).put("promotionName", name).put("value", value))
            }
        }
        s.route("GET", "v5/loyalty/instruments(/extended)?") { req -> signedIn(s, req) { s.ok(JSONObject().put("loyaltyCards", JSONArray(cardsOf(it)))) } }
        s.route("POST", "v5/loyalty/card") { req ->
            signedIn(s, req) { user ->
                val b = req.json(); val number = b.optString("loyaltyCardId")
                // the program named, else the one whose card the number is
                val provider = programs.entries.firstOrNull { it.value.getString("loyaltyProgramId") == b.optString("loyaltyProgramId") }?.key
                    ?: programs.keys.firstOrNull { fits(it, number) } ?: "KRS"
                if (!fits(provider, number)) return@signedIn s.error("invalid_card_number", "Invalid card number")
                val krs = krsCards[number]
                val sd = b.optJSONObject("securityData")
                if (krs != null && sd != null && krs.pin != sd.optString("pinCode")) return@signedIn s.error("invalid_pin", "Wrong PIN")
                addCardTo(user, provider, number, krs?.points ?: accounts.values.firstOrNull { it.cardNumber == number }?.points ?: 0)
                s.ok()
            }
        }
        s.route("POST", "v5/loyalty/instrument/profile") { req ->
            signedIn(s, req) { user ->
                val b = req.json(); val program = (b.opt("currentProgram") ?: b.opt("loyaltyProgramId")) as? String
                // a request naming no card (the wallet's points balance) names the program: the user's card of it, or the user's
                // own card when it names none of the programs here (the app names its platform)
                val known = programs.values.any { it.getString("loyaltyProgramId") == program }
                val number = b.optString("loyaltyCardId").ifEmpty {
                    cardsOf(user).firstOrNull { !known || it.optString("loyaltyProgramId") == program }?.optString("loyaltyCardId").orEmpty()
                }
                val card = cardsOf(user).firstOrNull { it.optString("loyaltyCardId") == number } ?: return@signedIn s.error("card_not_found", "Card not found")
                val sd = b.optJSONObject("securityData")
                if (sd?.has("username") == true && accounts.values.none { it.cardNumber == number && it.login.equals(sd.optString("username"), true) && it.password == sd.optString("password") })
                    return@signedIn s.error("invalid_credentials", "Wrong user name or password")
                if (sd?.has("pinCode") == true && krsCards[number]?.let { it.pin != sd.optString("pinCode") } == true)
                    return@signedIn s.error("invalid_pin", "Wrong PIN")
                val account = accounts.values.firstOrNull { it.cardNumber == number }
                if (account?.lapsed == true) return@signedIn s.error("excentus_login_credentials_required", "Sign in to your loyalty account again")
                val points = krsCards[number]?.points ?: account?.points ?: card.optLong("balance")
                // the points as the discount in dollars a gallon they give (PDI)
                s.ok(JSONObject().put("cardNumber", number).put("loyaltyCardId", number).put("isSupportBalance", true).put("supportBalance", true)
                    .put("balance", points).put("lifetimeSavings", points / 100.0).put("balanceDiscountAmount", 0).put("cpgDiscountAmount", points / 100.0)
                    .put("userName", accounts.values.firstOrNull { it.cardNumber == number }?.login ?: JSONObject.NULL))
            }
        }
        s.route("DELETE", "loyalty/card/([^/]+)") { req ->
            signedIn(s, req) { user -> if (cardsOf(user).removeAll { it.optString("loyaltyCardId") == req.groups[0] }) s.ok() else s.error("card_not_found", "Card not found") }
        }
        s.route("DELETE", "v5/loyalty/instrument/([^/]+)/([^/]+)") { req ->
            signedIn(s, req) { user ->
                if (cardsOf(user).removeAll { it.optString("loyaltyCardId") == req.groups[0] && it.optString("loyaltyProgramId") == req.groups[1] }) s.ok()
                else s.error("card_not_found", "Card not found")
            }
        }
        s.route("POST", "v5/loyalty/paymentcards") { req ->
            signedIn(s, req) {
                val phone = req.json().optJSONObject("securityData")?.optString("phone")
                val (name, cards) = paymentCardHolders[phone] ?: return@signedIn s.error("no_payment_cards", "No premium cards for this phone number")
                s.ok(JSONObject().put("name", name.substringBefore(' ')).put("surName", name.substringAfter(' ')).put("consumerCards", JSONArray(cards.map {
                    JSONObject().put("cardNumber", it.number).put("status", "Active").put("cmsAmountBalance", it.balance).put("currency", "USD")
                        .put("cardExpirationDate", it.expiration)
                })))
            }
        }
        s.route("POST", "v5/loyalty/updatepremiumcardbalance") { req ->
            signedIn(s, req) {
                val b = req.json(); val amount = b.optDouble("amount")
                val number = b.optJSONObject("securityData")?.optString("cardNumber")
                val card = paymentCardHolders.values.flatMap { it.second }.firstOrNull { it.number == number } ?: return@signedIn s.error("card_not_found", "Card not found")
                if (amount.isNaN() || amount <= 0) return@signedIn s.error("invalid_amount", "The amount must be positive")
                // the top-up is paid from one of the user's own payment methods
                val source = b.optJSONObject("walletRequest")?.optJSONObject("fundingPayload")?.optInt("userPaymentSourceId", 0) ?: 0
                if (!WalletRoutes.ownsWallet(req, source)) return@signedIn s.error("invalid_payment_source", "Choose a payment method")
                card.balance += amount
                card.history.add(0, JSONObject().put("transactionAmount", amount).put("description", "Top-up").put("cardTransactionType", "Reload")
                    .put("transactionCurrency", "USD").put("transactionDateTime", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()))
                s.ok()
            }
        }
        s.route("POST", "v5/loyalty/prompt") { req ->
            signedIn(s, req) {
                val b = req.json()
                val list = prompts[b.optString("storeId")] ?: emptyList()
                s.ok(JSONObject().put("loyaltyTransactionId", "ltx-${b.optString("storeId")}-${b.optString("fuelPositionId")}").put("rewardPrompts", JSONArray(list)))
            }
        }
        s.route("POST", "v5/loyalty/prompt/select") { req ->
            signedIn(s, req) {
                val b = req.json()
                val id = b.optString("loyaltyTransactionId")
                if (!id.startsWith("ltx-")) return@signedIn s.error("transaction_not_found", "Unknown loyalty transaction")
                promptSelections[id] = b.optJSONArray("rewardResponses") ?: JSONArray(); s.ok()
            }
        }
    }

    /** The user followed the link of the enrolment mail. */
    fun confirmEmail(provider: String, email: String) = synchronized(lock) { accounts[programId(provider) to email.lowercase()]?.verified = true }

    /** The code (FIS: the temporary password) of the last password-recovery mail. */
    fun recoveryCode(provider: String, email: String) = synchronized(lock) { accounts[programId(provider) to email.lowercase()]?.recoveryCode }

    /** The account's sign-in to its program has lapsed: its card's profile asks for its credentials again. */
    fun lapseSession(provider: String, login: String) = synchronized(lock) { accounts[programId(provider) to login.lowercase()]?.lapsed = true }

    /** The card number of a program account. */
    fun cardNumber(provider: String, login: String) = synchronized(lock) { accounts[programId(provider) to login.lowercase()]?.cardNumber }

    /** Adds points to a KRS card or a program account's card. */
    fun addPoints(cardNumber: String, points: Long) = synchronized(lock) {
        krsCards[cardNumber]?.let { it.points += points }
        accounts.values.filter { it.cardNumber == cardNumber }.forEach { it.points += points }
        userCards.values.flatten().filter { it.optString("loyaltyCardId") == cardNumber }.forEach { it.put("balance", it.optLong("balance") + points) }
    }

    // ================= FIS =================
    private fun fisRoutes(s: StubServer) {
        s.route("GET", "v5/loyalty/securityquestions") { req ->
            signedIn(s, req) { s.ok(JSONObject().put("securityQuestions", JSONArray(fisQuestions.map { (id, q) -> JSONObject().put("securityQuestionId", id).put("question", q) }))) }
        }
        s.route("POST", "v5/loyalty/securityquestion") { req ->
            signedIn(s, req) {
                val login = req.json().optJSONObject("securityData")?.optString("username")
                val a = login?.let { accounts[programId("FIS") to it.lowercase()] } ?: return@signedIn s.error("account_not_found", "Unknown user name")
                val q = fisQuestions.firstOrNull { it.first == a.questionId } ?: return@signedIn s.error("no_security_question", "No security question set")
                s.ok(JSONObject().put("profileId", a.profileId).put("securityQuestion", JSONObject().put("securityQuestionId", q.first).put("question", q.second)))
            }
        }
        s.route("POST", "v5/loyalty/forgotuserid") { req ->
            signedIn(s, req) {
                val email = req.json().optJSONObject("securityData")?.optString("email")
                val a = accounts.entries.firstOrNull { it.key.first == programId("FIS") && it.value.profile.optString("email").equals(email, true) }?.value
                    ?: return@signedIn s.error("account_not_found", "No account with this email")
                mailedUserIds += "$email:${a.login}"; s.ok()
            }
        }
        s.route("POST", "v5/loyalty/updatesecurityquestion") { req ->
            signedIn(s, req) {
                val sd = req.json().optJSONObject("securityData") ?: JSONObject()
                val a = accounts[programId("FIS") to sd.optString("username").lowercase()] ?: return@signedIn s.error("account_not_found", "Unknown user name")
                if (a.password != sd.optString("password")) return@signedIn s.error("invalid_credentials", "Wrong password")
                a.questionId = sd.optString("securityQuestionId"); a.answer = sd.optString("securityAnswer"); s.ok()
            }
        }
    }

    // ================= transactions =================
    /** A receipt line: [quantity] (gallons for fuel) of [description] at [unitPrice]. */
    fun line(description: String, quantity: Double, unitPrice: Double, total: Double, fuel: Boolean = false): JSONObject =
        JSONObject().put("itemDescription", description).put("quantity", quantity).put("unitPrice", unitPrice).put("total", total)
            .put("isFuelItem", fuel).put("unitOfMeasure", if (fuel) "GAL" else "EA").put("currencyCode", "USD").put("discountPerGallon", 0.0)

    /** Adds a paid transaction (newest first in the history) with its details; returns its id. */
    fun addTransaction(userId: String, storeName: String, total: Double, invoiceId: Long = 0,
        lineItems: List<JSONObject> = listOf(line("Unleaded", Math.round(total / 3.0 * 1000) / 1000.0, 3.0, total, fuel = true))): String = synchronized(lock) {
        val list = transactions.getOrPut(userId) { ArrayList() }
        val id = "tx-$userId-${list.size + 1}"
        record(userId, id, storeName, "Austin", "2026-12-${(list.size % 28 + 1).toString().padStart(2, '0')}T10:00:00.000Z", "outside", lineItems, 0.0, invoiceId)
        if (invoiceId != 0L) invoices[invoiceId] = JSONObject().put("invoiceId", invoiceId).put("transactionId", id).put("currencyCode", "USD")
            .put("totalAmount", total).put("invoiceStatus", JSONArray(listOf("Paid")))
            .put("invoiceItems", JSONArray().put(JSONObject().put("invoiceId", invoiceId).put("itemDescription", "Fuel").put("amount", total).put("quantity", 1)))
            .put("paidTransaction", JSONObject().put("amount", total).put("currencyCode", "USD").put("id", id).put("serviceId", 1)
                .put("paymentInfo", JSONObject().put("cardType", "Visa").put("lastFour", "1111")))
        id
    }

    /** Records a finished payment (at the pump, inside, an order) as the user's transaction [id], with its lines, tax and the [wallet] that paid. */
    fun recordTransaction(userId: String, id: String, store: StationRoutes.Store, terminal: String, lineItems: List<JSONObject>, tax: Double = 0.0, wallet: WalletRoutes.Card? = null) =
        synchronized(lock) {
            val now = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
                .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date())
            record(userId, id, store.name, store.city, now, terminal, lineItems, tax)
            wallet?.let { transactions.getValue(userId)[0].put("cardType", it.brand).put("lastFour", it.lastFour) }
        }

    /** The receipt lines of transaction [id] (empty for an unknown one). */
    fun lineItems(id: String): List<JSONObject> = synchronized(lock) { receipts[id]?.first?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty() }

    private fun record(userId: String, id: String, storeName: String, city: String, at: String, terminal: String, lineItems: List<JSONObject>, tax: Double, invoiceId: Long = 0) {
        val total = Math.round((lineItems.sumOf { it.getDouble("total") } + tax) * 100) / 100.0
        // the store's street (the history shows it) from the stand-in's station of that name
        val street = StationRoutes.stores.values.firstOrNull { it.name == storeName }?.street
        transactions.getOrPut(userId) { ArrayList() }.add(0, JSONObject().put("transactionId", id).put("invoiceId", invoiceId).put("storeName", storeName)
            .put("storeAddress", street).put("city", city).put("posDateTimeLocal", at).put("utcOffsetSeconds", 0)
            .put("totalAmount", total).put("printedTotalAmount", "$%.2f".format(total)).put("currencyCode", "USD").put("terminalType", terminal))
        receipts[id] = JSONArray(lineItems) to tax
    }

    private fun transactionRoutes(s: StubServer) {
        s.route("GET", "v5/transactions") { req ->
            signedIn(s, req) { user ->
                val offset = req.query("offset")?.toIntOrNull(); val limit = req.query("limit")?.toIntOrNull()
                if (offset == null || limit == null || offset < 0 || limit <= 0) return@signedIn s.error("invalid_paging", "offset and limit are required")
                val all = transactions[user].orEmpty()
                s.ok(JSONObject().put("transactionTotal", all.size).put("transactionSummaries", JSONArray(all.drop(offset).take(limit))))
            }
        }
        fun find(user: String, id: String) = transactions[user]?.firstOrNull { it.getString("transactionId") == id }
        s.route("GET", "v5/transactions/status/([^/]+)") { req ->
            signedIn(s, req) { user ->
                val t = find(user, req.groups[0]) ?: return@signedIn s.error("transaction_not_found", "Transaction not found")
                s.ok(JSONObject().put("transaction_id", t.getString("transactionId")).put("status", "Finished").put("user_id", user)
                    .put("transaction_detail", JSONObject().put("store_name", t.optString("storeName")).put("total", JSONObject().put("Amount", t.optDouble("totalAmount")).put("CurrencyCode", "USD"))))
            }
        }
        s.route("GET", "v5/transactions/([^/]+)") { req ->
            signedIn(s, req) { user ->
                val t = find(user, req.groups[0]) ?: return@signedIn s.error("transaction_not_found", "Transaction not found")
                val total = t.optDouble("totalAmount")
                val (lines, tax) = receipts.getValue(t.getString("transactionId"))
                s.ok(JSONObject().put("transactionId", t.getString("transactionId")).put("storeName", t.optString("storeName"))
                    .put("totalAmount", total).put("subtotal", Math.round((total - tax) * 100) / 100.0).put("taxAmount", tax).put("totalDiscount", 0.0)
                    .put("currencyCode", "USD").put("posDatetimeLocal", t.optString("posDateTimeLocal")).put("terminalType", t.optString("terminalType"))
                    .put("lineItems", lines).put("cardType", t.opt("cardType")).put("lastFour", t.opt("lastFour"))
                    .put("receiptData", if (t.getString("transactionId") in unprinted) null else JSONArray(listOf(t.optString("storeName"), "TOTAL $%.2f".format(total)))))
            }
        }
        s.route("GET", "v6/lms/invoices/(\\d+)") { req ->
            signedIn(s, req) { invoices[req.groups[0].toLong()]?.let { s.ok(JSONObject().put("invoice", it)) } ?: s.error("invoice_not_found", "Invoice not found") }
        }
        s.route("POST", "v5/transactions/([^/]+)/receipt") { req ->
            signedIn(s, req) { user ->
                find(user, req.groups[0]) ?: return@signedIn s.error("transaction_not_found", "Transaction not found")
                mailedReceipts += "$user:${req.groups[0]}"; s.ok()
            }
        }
    }
}
