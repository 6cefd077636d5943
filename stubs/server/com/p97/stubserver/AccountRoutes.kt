package com.p97.stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Sign-in and account (auth, passcode, smsmessagespromotion, userprofile, gdpr, safetynet, referral, subscriptions,
 * inappupdates).
 *
 * P97 Identity: the server holds an RSA key pair; each session gets the app's AES key (RSA/ECB/PKCS1 under the public
 * key) and an IV, and every step payload is AES/GCM JSON `{sessionId, sessionStepId, nonce, StepName, payload}` checked
 * against the session (step, nonce, which rotates each step). Codes sent by SMS or email land in [outbox] for tests.
 * Tokens are opaque; an access token lives [accessTokenSeconds]; requests needing a user answer HTTP 401 without a live
 * one. State: accounts, sessions, tokens, outbox.
 */
object AccountRoutes {
    class Account(val id: String, var email: String?, var phone: String?, var password: String) {
        var countryCode: String? = null
        var phoneStatus = "Not_Set"
        var pendingPhone: Pair<String, String>? = null
        var pendingEmail: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var locked = false
        var wrongPasswords = 0
        /** Issued at the end of a sign-in that asked for it; the password step takes it in place of the password. */
        var biometricToken: String? = null
        val preferences = JSONObject().put("optInMarketingPush", false).put("optInMarketingEmail", false)
            .put("emailReceipts", true).put("paperReceipts", false).put("optInMarketingSms", false).put("language", "en")
        val pushTokens = LinkedHashSet<String>()
        var passcodeStatus = "UNSET"
        var pin: String? = null
        var wrongPins = 0
        val consents = linkedMapOf(1 to "Accepted", 2 to "Accepted")
        var dataRequested = false
        var dataDeleted = false
        var referralCode = "REF" + id.take(6).uppercase()
        /** The referral code given at sign-up. */
        var referredBy: String? = null
        var transactionsCompleted = 0
        val profile = LinkedHashMap<String, String>()
        val tags = LinkedHashSet<String>()
        /** The Airship channels registered for the user (`v5/ocm/{channelId}`). */
        val channels = LinkedHashSet<String>()
    }

    /** An optional step may be passed over: the session moves on to the step sent, or ends, without it. */
    class Step(val id: String, val name: String, val keys: List<String>, val required: Boolean = true, val reference: String? = null)

    class Session(
        val id: String, val operation: String, val accountName: String, val aesKey: ByteArray, val iv: ByteArray,
        val steps: List<Step>, val finalStep: Step,
    ) {
        var nonce = newId()
        var next = 0
        val data = HashMap<String, String>()
        var code: String? = null
        var attempts = 0
    }

    private class Token(val accountId: String, val refresh: String, var expiresAt: Long)

    private val rsa: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val random = SecureRandom()
    private val accounts = LinkedHashMap<String, Account>()
    private val sessions = HashMap<String, Session>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, String>()
    private val epTokens = HashMap<String, String>()
    private val pinTokens = HashMap<String, String>()
    private val nonces = HashMap<String, String>()
    private val safetyNonces = HashSet<String>()

    /** Every code the server "sent": (to, code), newest last. */
    val outbox = ArrayList<Pair<String, String>>()
    var accessTokenSeconds = 3600L
    /** The answer to the update check; the latest version the stand-in knows of. */
    var latestAppVersion = "5.4.3"
    var referralEnabled = true
    /** The user name types the tenant takes for an operation (its name in lower case); one not set takes email and phone. */
    val userNameTypes = HashMap<String, List<String>>()
    /** The app ids the store (play.google.com) lists; none until a test lists one. */
    val storeListedApps = HashSet<String>()
    /** The app versions whose update check asks the device to attest first (error device_verification_failed). */
    val attestingVersions = HashSet<String>()

    fun lastCode(to: String): String? = synchronized(this) { outbox.lastOrNull { it.first == to }?.second }

    fun account(name: String): Account? = synchronized(this) { find(name) }

    /** The account of a user id (the one its tokens were issued to). */
    fun accountOf(userId: String): Account? = synchronized(this) { accounts[userId] }

    fun addAccount(email: String, password: String, phone: String? = null): Account = synchronized(this) {
        Account(newId(), email, phone, password).also {
            if (phone != null) { it.phoneStatus = "Set"; it.countryCode = "1" }
            it.profile["email"] = email
            accounts[it.id] = it
        }
    }

    /** The account an access token was issued to (expired or not), null for a token this part never issued. */
    fun accountIdOf(token: String): String? = synchronized(this) { accessTokens[token]?.accountId }

    /** Whether the account has a wallet passcode (set, being reset or locked): payments then ask for it. */
    fun hasPasscode(accountId: String): Boolean = synchronized(this) { accounts[accountId]?.passcodeStatus.let { it != null && it != "UNSET" } }

    /** Makes every access token issued so far expired (the refresh tokens stay good). */
    fun expireAccessTokens() = synchronized(this) { accessTokens.values.forEach { it.expiresAt = 0 } }

    private fun newId() = UUID.randomUUID().toString()
    private fun code() = (100000 + random.nextInt(900000)).toString()
    private fun find(name: String) = accounts.values.firstOrNull {
        !it.dataDeleted && (it.email.equals(name, true) || it.phone == name || it.phone != null && (it.countryCode + it.phone) == name)
    }

    private fun send(to: String, code: String) {
        outbox += to to code
    }

    /** The terms a new account accepts: the page the terms step shows and its service providers. */
    private val termsReference = JSONObject().put("Url", "https://partnerapi.example/v6/Session/TermsAndConditions")
        .put("ServiceProviderIds", JSONArray(listOf(1, 2))).toString()

    /** A sign-up by email also asks for a phone number, verified by the code texted to it. */
    private fun stepsFor(operation: String, byEmail: Boolean = true): List<Step>? = when (operation.lowercase()) {
        "login" -> listOf(Step(newId(), "password", listOf("password")))
        "register" -> listOfNotNull(
            Step(newId(), "collect_user_data", listOf("first_name", "last_name")),
            Step(newId(), "verify_code", listOf("verification_code")),
            Step(newId(), "phone_number", listOf("phone_number", "country_code"), required = false).takeIf { byEmail },
            Step(newId(), "verify_phone_code", listOf("verification_code"), required = false).takeIf { byEmail },
            Step(newId(), "terms_and_conditions", listOf("serviceProviderIds"), reference = termsReference),
            Step(newId(), "password", listOf("password")),
            Step(newId(), "sms_marketing", listOf("optInMarketingEmail", "optInMarketingSms", "optInMarketingPush"), required = false),
            Step(newId(), "wallet_passcode", listOf("wallet_passcode"), required = false),
            Step(newId(), "referral_code", listOf("referral_code"), required = false),
        )
        "passwordreset" -> listOf(
            Step(newId(), "confirm_reset_password_email_verification_code", listOf("verification_code")),
            Step(newId(), "new_password", listOf("password")),
        )
        "walletpinreset", "accountunlock" -> listOf(Step(newId(), "verify_code", listOf("verification_code")))
        else -> null
    }

    private fun stepJson(step: Step, order: Int) = JSONObject().put("sessionStepId", step.id).put("order", order)
        .put("isRequired", step.required).put("name", step.name).put("maxAttempts", 3).put("referencePayload", step.reference ?: JSONObject.NULL)
        .put("requiredKeyNames", JSONArray(step.keys.map { key ->
            JSONObject().put("name", key).put("inputType", if (key == "password") "password" else "text")
                .put("localizationKey", "pzv5_$key").put("validations", JSONArray(
                    if (key == "password") listOf(JSONObject().put("name", "lengthBetween").put("localizationKey", "pzv5_password_length")
                        .put("params", JSONArray(listOf(JSONObject().put("name", "minLength").put("value", 8),
                            JSONObject().put("name", "maxLength").put("value", 64)))))
                    else emptyList()))
        }))

    private fun iso(epochSeconds: Long) =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.ofEpochSecond(epochSeconds))

    private fun issueTokens(account: Account): JSONObject {
        val access = "at-" + newId()
        val refresh = "rt-" + newId()
        val now = System.currentTimeMillis() / 1000
        accessTokens[access] = Token(account.id, refresh, now + accessTokenSeconds)
        refreshTokens[refresh] = account.id
        return JSONObject().put("accessToken", access).put("refreshToken", refresh)
            .put("accessTokenExpiration", iso(now + accessTokenSeconds)).put("refreshTokenExpiration", iso(now + 30 * 86400))
    }

    /** The signed-in account of the request, or null (no, unknown, revoked or expired Bearer token). */
    fun user(req: StubServer.Request): Account? {
        val token = req.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val t = accessTokens[token] ?: return null
        if (t.expiresAt * 1000 < System.currentTimeMillis()) return null
        return accounts[t.accountId]?.takeUnless { it.dataDeleted }
    }

    private val unauthorized get() = StubServer.raw(401, JSONObject().put("message", "Unauthorized"))

    private fun decryptStep(session: Session, req: StubServer.Request): JSONObject {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(session.aesKey, "AES"), GCMParameterSpec(128, session.iv))
        return JSONObject(String(cipher.doFinal(Base64.getMimeDecoder().decode(req.json().getString("encPayload"))), Charsets.UTF_8))
    }

    private fun decodePin(encrypted: String?, account: Account): String? = try {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, rsa.private)
        val plain = String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), Charsets.UTF_8)
        val nonce = nonces.remove(account.id)
        if (nonce != null && plain.startsWith("$nonce+")) plain.removePrefix("$nonce+") else null
    } catch (e: Exception) {
        null
    }

    fun install(s: StubServer) {
        s.onReset {
            synchronized(this) {
                accounts.clear(); sessions.clear(); accessTokens.clear(); refreshTokens.clear(); epTokens.clear()
                pinTokens.clear(); nonces.clear(); safetyNonces.clear(); outbox.clear(); userNameTypes.clear()
                accessTokenSeconds = 3600L; latestAppVersion = "5.4.3"; referralEnabled = true; storeListedApps.clear()
                attestingVersions.clear()
            }
        }
        fun on(method: String, path: String, handler: (StubServer.Request) -> StubServer.Response) =
            s.route(method, path) { req -> synchronized(this) { handler(req) } }
        fun authed(method: String, path: String, handler: (StubServer.Request, Account) -> StubServer.Response) =
            on(method, path) { req -> user(req)?.let { handler(req, it) } ?: unauthorized }

        // ---- P97 Identity session ----
        on("GET", "v6/session/usernametype/([^/]+)") { req ->
            val operation = req.groups[0]
            if (stepsFor(operation) == null) return@on s.error("invalid_operation", "Unknown operation $operation")
            s.ok(JSONObject().put("userNameTypes", JSONArray(userNameTypes[operation.lowercase()] ?: listOf("email", "phone"))))
        }
        on("GET", "v6/session/publickey") { s.ok(JSONObject().put("publicKey", Base64.getEncoder().encodeToString(rsa.public.encoded))) }
        on("POST", "v6/session") { req ->
            val body = req.json()
            val name = body.optString("accountName")
            val operation = body.optString("operation")
            val steps = stepsFor(operation, "@" in name) ?: return@on s.error("invalid_operation", "Unknown operation $operation")
            val existing = find(name)
            if (operation.equals("REGISTER", true) && existing != null) return@on s.error("account_already_exists", "An account with $name exists")
            if (!operation.equals("REGISTER", true) && existing == null) return@on s.error("account_not_found", "No account for $name")
            if (operation.equals("LOGIN", true) && existing!!.locked) return@on s.error("account_locked", "The account is locked")
            val aesKey = try {
                Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                    init(Cipher.DECRYPT_MODE, rsa.private); doFinal(Base64.getMimeDecoder().decode(body.optString("encKey")))
                }
            } catch (e: Exception) {
                return@on s.error("invalid_encryption_key", "encKey does not decrypt")
            }
            val iv = ByteArray(12).also { random.nextBytes(it) }
            val session = Session(newId(), operation, name, aesKey, iv, steps, Step(newId(), "final", emptyList()))
            if (steps.any { "verification_code" in it.keys }) session.code = code().also { send(name, it) }
            sessions[session.id] = session
            s.ok(JSONObject().put("sessionId", session.id).put("iv", Base64.getEncoder().encodeToString(iv))
                .put("nonce", session.nonce).put("steps", JSONArray(steps.mapIndexedNotNull { i, st -> stepJson(st, i + 1).takeIf { st.required } }))
                .put("finalStep", stepJson(session.finalStep, steps.size + 1))
                .put("optionalSteps", JSONArray(steps.mapIndexedNotNull { i, st -> stepJson(st, i + 1).takeUnless { st.required } })))
        }
        on("POST", "v6/session/step") { req ->
            val session = sessions[req.json().optString("sessionId")] ?: return@on s.expired("Session expired")
            // the next step, or a later one when only optional steps lie between
            val at = session.steps.indexOfFirst { it.id == req.json().optString("sessionStepId") }
            if (at < session.next || session.steps.subList(session.next, at).any { it.required })
                return@on s.error("invalid_session_step", "Step out of order")
            val step = session.steps[at]
            val plain = try { decryptStep(session, req) } catch (e: Exception) { return@on s.error("invalid_payload", "Payload does not decrypt") }
            if (plain.optString("nonce") != session.nonce || plain.optString("sessionStepId") != step.id) return@on s.error("invalid_nonce", "Nonce mismatch")
            val payload = plain.optJSONObject("payload") ?: JSONObject()
            val missing = step.keys.filter { payload.optString(it).isEmpty() }
            if (missing.isNotEmpty()) return@on s.error("missing_fields", "Missing ${missing.joinToString()}")
            when (step.name) {
                // a sign-up's password step sets the password of the account it makes
                "password" -> if (!session.operation.equals("REGISTER", true)) {
                    val account = find(session.accountName)!!
                    val given = payload.getString("password")
                    if (account.password != given && account.biometricToken != given) {
                        if (++account.wrongPasswords >= 3) account.locked = true
                        return@on s.error(if (account.locked) "account_locked" else "invalid_credentials", "Wrong password")
                    }
                    account.wrongPasswords = 0
                }
                "verify_code", "verify_phone_code", "confirm_reset_password_email_verification_code" ->
                    if (payload.getString("verification_code") != session.code) {
                        if (++session.attempts >= 3) sessions.remove(session.id)
                        return@on s.error("invalid_verification_code", "Wrong code")
                    }
                "phone_number" -> {
                    val phone = payload.getString("phone_number")
                    if (phone.length < 7 || !phone.all { it.isDigit() }) return@on s.error("invalid_phone_number", "Invalid phone number")
                    session.code = code().also { send(payload.getString("country_code") + phone, it) }
                }
                "referral_code" -> if (accounts.values.none { it.referralCode == payload.getString("referral_code") })
                    return@on s.error("invalid_referral_code", "Unknown referral code")
            }
            step.keys.forEach { session.data[it] = payload.optString(it) }
            if (step.name == "verify_phone_code" && session.data["phone_number"] != null) session.data["phone_verified"] = "true"
            if (payload.optBoolean("issueBiometricToken")) session.data["issueBiometricToken"] = "true"
            session.next = at + 1
            session.nonce = newId()
            val next = session.steps.getOrNull(session.next) ?: session.finalStep
            s.ok(JSONObject().put("sessionId", session.id).put("nextStepId", next.id).put("nonce", session.nonce))
        }
        on("POST", "v6/session/end") { req ->
            val session = sessions[req.json().optString("sessionId")] ?: return@on s.expired("Session expired")
            if (session.steps.drop(session.next).any { it.required } || req.json().optString("sessionStepId") != session.finalStep.id)
                return@on s.error("session_incomplete", "Required steps are not done")
            val plain = try { decryptStep(session, req) } catch (e: Exception) { return@on s.error("invalid_payload", "Payload does not decrypt") }
            if (plain.optString("nonce") != session.nonce) return@on s.error("invalid_nonce", "Nonce mismatch")
            sessions.remove(session.id)
            val account = when (session.operation.lowercase()) {
                "register" -> {
                    val name = session.accountName
                    val isEmail = "@" in name
                    Account(newId(), name.takeIf { isEmail }, name.takeUnless { isEmail }, session.data["password"]!!).also {
                        it.firstName = session.data["first_name"]; it.lastName = session.data["last_name"]
                        if (!isEmail) { it.phoneStatus = "Set"; it.countryCode = "1" }
                        it.profile["first_name"] = it.firstName ?: ""; it.profile["last_name"] = it.lastName ?: ""
                        it.email?.let { e -> it.profile["email"] = e }
                        val d = session.data
                        if (d["phone_verified"] != null) {
                            it.phone = d["phone_number"]; it.countryCode = d["country_code"]; it.phoneStatus = "Set"
                            it.profile["phone_number"] = d["country_code"] + d["phone_number"]
                        }
                        d["serviceProviderIds"]?.let { ids ->
                            it.consents.clear()
                            JSONArray(ids).let { a -> for (i in 0 until a.length()) it.consents[a.getDouble(i).toInt()] = "Accepted" }
                        }
                        listOf("optInMarketingEmail", "optInMarketingSms", "optInMarketingPush")
                            .forEach { k -> d[k]?.let { v -> it.preferences.put(k, v.toBoolean()) } }
                        d["wallet_passcode"]?.let { pin -> it.pin = pin; it.passcodeStatus = "SET" }
                        it.referredBy = d["referral_code"]
                        accounts[it.id] = it
                    }
                }
                "passwordreset" -> find(session.accountName)!!.also { it.password = session.data["password"]!!; it.locked = false }
                "walletpinreset" -> find(session.accountName)!!.also { it.passcodeStatus = "RESET"; it.wrongPins = 0 }
                "accountunlock" -> find(session.accountName)!!.also { it.locked = false; it.wrongPasswords = 0 }
                else -> find(session.accountName)!!
            }
            s.ok(issueTokens(account).put("sessionState", "Completed").put("redirectUrl", JSONObject.NULL)
                .put("refreshTokenUrl", "https://partnerapi.example/v6/oauth/refresh").put("clientId", "YOUR_CLIENT_ID")
                .put("biometricToken", if (session.data["issueBiometricToken"] != null) newId().also { account.biometricToken = it } else JSONObject.NULL).put("p97AuthType", if (account.email != null) "Email" else "Phone"))
        }
        on("POST", "v6/oauth/refresh") { req ->
            val accountId = refreshTokens.remove(req.json().optString("refreshToken"))
                ?: return@on s.error("invalid_refresh_token", "Refresh token is not valid")
            val t = issueTokens(accounts[accountId]!!)
            s.ok(JSONObject().put("accessToken", t.getString("accessToken")).put("refreshToken", t.getString("refreshToken"))
                .put("accessTokenExpiresOn", t.getString("accessTokenExpiration")).put("refreshTokenExpiresOn", t.getString("refreshTokenExpiration")))
        }
        on("POST", "v6/oauth/logout") { req ->
            val body = req.json()
            accessTokens.remove(body.optString("idToken"))
            refreshTokens.remove(body.optString("refreshToken"))
            s.ok()
        }
        on("GET", "v6/Session/serviceProviderIds") { s.ok() }
        on("GET", "v6/Session/TermsAndConditions") {
            s.ok(JSONObject().put("termsAndConditionsDetails", JSONArray(listOf(JSONObject().put("hostingType", "Url")
                .put("url", "https://partnerapi.example/terms/1").put("serviceProviderId", 1).put("serviceProviderName", "Fuel Co")
                .put("serviceType", "Terms").put("languageCode", "en").put("version", "1").put("dateTime", iso(0))))))
        }

        // ---- terms, consent, user data (gdpr) ----
        authed("GET", "v5/TermsAndConditions/status") { _, a ->
            s.ok(JSONObject().put("statuses", JSONArray(a.consents.map { (id, status) ->
                JSONObject().put("acceptanceStatus", status).put("serviceProviderId", id).put("serviceProviderName", "Provider $id").put("serviceType", "Terms")
            })))
        }
        authed("DELETE", "v5/TermsAndConditions/consent/([^/]+)") { req, a ->
            val id = req.groups[0].toIntOrNull()
            if (id == null || id !in a.consents) return@authed s.error("service_provider_not_found", "Unknown service provider ${req.groups[0]}")
            a.consents[id] = "Withdrawn"
            s.ok()
        }
        authed("GET", "eptoken") { _, a -> send(a.phone ?: a.email!!, code().also { epTokens["code:" + a.id] = it }); s.ok() }
        authed("POST", "eptoken/([^/]+)") { req, a ->
            if (epTokens["code:" + a.id] != req.groups[0]) return@authed s.error("invalid_verification_code", "Wrong code")
            epTokens.remove("code:" + a.id)
            s.ok(JSONObject().put("epToken", ("ep-" + newId()).also { epTokens[it] = a.id }))
        }
        for (path in listOf("v5/user/data", "user/data")) {
            authed("GET", path) { _, a -> a.dataRequested = true; s.ok() }
        }
        authed("DELETE", "v5/user/data") { req, a ->
            if (epTokens.remove(req.header("x-p97-eptoken") ?: "") != a.id) return@authed s.error("invalid_ep_token", "Verification is required")
            a.dataDeleted = true
            s.ok()
        }
        authed("DELETE", "user/data") { req, a ->
            if (pinTokens.remove(req.header("x-p97-pinToken") ?: "") != a.id) return@authed s.error("invalid_pin_token", "Passcode verification is required")
            a.dataDeleted = true
            s.ok()
        }
        authed("DELETE", "v5/oauth/deleteAccount") { req, a ->
            if (refreshTokens[req.json().optString("refreshToken")] != a.id) return@authed s.error("invalid_refresh_token", "Refresh token is not valid")
            a.dataDeleted = true
            s.ok()
        }

        // ---- phone number and user inputs ----
        authed("POST", "userinput/phonenumber") { req, a ->
            val body = req.json()
            val phone = body.optString("phoneNumber")
            if (phone.length < 7 || !phone.all { it.isDigit() }) return@authed s.error("invalid_phone_number", "Invalid phone number")
            a.pendingPhone = body.optString("countryCode") to phone
            a.phoneStatus = "Pending"
            send(body.optString("countryCode") + phone, code().also { epTokens["phone:" + a.id] = it })
            s.ok(JSONObject().put("seconds_to_expire", 300).put("accessToken", JSONObject.NULL))
        }
        authed("GET", "v5/userinput/verification/status") { _, a ->
            s.ok(JSONObject().put("phoneStatus", a.phoneStatus).put("emailStatus", "Set")
                .put("walletPinStatus", if (a.passcodeStatus == "UNSET") "Not_Set" else "Set"))
        }
        authed("POST", "userinput/phonenumber/verification") { req, a ->
            val body = req.json()
            val pending = a.pendingPhone
            if (pending == null || pending.second != body.optString("phoneNumber") || epTokens["phone:" + a.id] != body.optString("token"))
                return@authed s.error("invalid_verification_code", "Wrong code")
            epTokens.remove("phone:" + a.id)
            a.countryCode = pending.first; a.phone = pending.second; a.pendingPhone = null; a.phoneStatus = "Set"
            a.profile["phone_number"] = pending.first + pending.second
            val now = System.currentTimeMillis() / 1000
            s.ok(JSONObject().put("accessToken", "sms-" + newId()).put("accessTokenExpiresOn", iso(now + 3600))
                .put("refreshToken", "smsr-" + newId()).put("refreshTokenExpiresOn", iso(now + 86400)))
        }
        val fields = listOf("first_name", "last_name", "email", "phone_number", "zip_code")
        authed("GET", "v5/userinput") { _, a ->
            s.ok(JSONArray(fields.mapIndexed { i, key ->
                JSONObject().put("value", a.profile[key] ?: "").put("id", i + 1).put("tenantId", "YOUR_CLIENT_ID").put("nameKey", key)
                    .put("displayName", key.replace('_', ' ')).put("description", "")
                    .put("inputType", if (key == "phone_number" || key == "zip_code") "Numeric" else "Text").put("dataType", "string")
                    .put("dataOrigin", "User").put("isActive", true).put("isRequired", key != "zip_code").put("weight", i)
                    .put("masked", false).put("validationRegex", "").put("isSystem", key == "email").put("isSearchable", false)
                    .put("isUserUpdatable", true).put("readOnly", false).put("dropDownValues", JSONObject())
            }))
        }
        authed("POST", "v5/userinput") { req, a ->
            val body = req.json()
            val values = body.optJSONArray("values") ?: body.optJSONArray("Values") ?: JSONArray()
            for (i in 0 until values.length()) {
                val v = values.getJSONObject(i)
                val id = (if (v.has("fieldId")) v.opt("fieldId") else v.opt("FieldId"))?.toString()?.toIntOrNull()
                val key = id?.let { fields.getOrNull(it - 1) } ?: return@authed s.error("invalid_field", "Unknown field $id")
                if (key == "email") return@authed s.error("field_not_updatable", "Email changes need verification")
                a.profile[key] = (if (v.has("value")) v.optString("value") else v.optString("Value"))
            }
            s.ok()
        }
        authed("POST", "v5/oauth/editProfile") { req, a ->
            req.json().optJSONObject("securityData")?.let { sd ->
                sd.optString("firstName").takeIf { it.isNotEmpty() }?.let { a.profile["first_name"] = it }
                sd.optString("lastName").takeIf { it.isNotEmpty() }?.let { a.profile["last_name"] = it }
            }
            s.ok()
        }
        authed("POST", "userinput/changeemail") { req, a ->
            val email = req.json().optString("email")
            if ("@" !in email) return@authed s.error("invalid_email", "Invalid email")
            if (find(email) != null) return@authed s.error("email_already_used", "Email is in use")
            a.pendingEmail = email
            send(email, code().also { epTokens["email:" + a.id] = it })
            s.ok()
        }
        authed("POST", "userinput/changeemail/verification") { req, a ->
            val body = req.json()
            if (a.pendingEmail != body.optString("email") || epTokens["email:" + a.id] != body.optString("verificationCode"))
                return@authed s.error("invalid_verification_code", "Wrong code")
            epTokens.remove("email:" + a.id)
            a.email = a.pendingEmail; a.profile["email"] = a.email!!; a.pendingEmail = null
            s.ok()
        }

        // ---- preferences and push ----
        authed("GET", "v5/preferences") { _, a -> s.ok(a.preferences) }
        authed("POST", "v5/preferences") { req, a ->
            val body = req.json()
            body.keys().forEach { k -> if (!body.isNull(k) && k != "channelId") a.preferences.put(k, body.get(k)) }
            s.ok()
        }
        authed("POST", "v5/notifications") { req, a ->
            val token = req.json().optString("token")
            if (token.isEmpty()) return@authed s.error("invalid_token", "Token is required")
            a.pushTokens += token
            s.ok()
        }
        authed("DELETE", "v5/notifications") { req, a ->
            if (!a.pushTokens.remove(req.query("token") ?: "")) return@authed s.error("token_not_found", "Unknown token")
            s.ok()
        }
        authed("POST", "v5/ocm/([^/]+)") { req, a -> a.channels += req.groups[0]; s.ok() }

        // ---- wallet passcode ----
        authed("GET", "wallet/passcode/status") { _, a -> s.ok(JSONObject().put("status", a.passcodeStatus)) }
        authed("GET", "wallet/passcode/nonce") { _, a ->
            val nonce = newId().also { nonces[a.id] = it }
            val pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(rsa.public.encoded) + "\n-----END PUBLIC KEY-----"
            s.ok(JSONObject().put("publicKey", Base64.getEncoder().encodeToString(pem.toByteArray())).put("nonce", nonce))
        }
        authed("POST", "wallet/passcode") { req, a ->
            if (a.passcodeStatus != "UNSET") return@authed s.error("passcode_already_set", "A passcode is already set")
            val pin = decodePin(req.json().optString("pin"), a) ?: return@authed s.error("invalid_pin", "The passcode does not decrypt")
            a.pin = pin; a.passcodeStatus = "SET"
            s.ok()
        }
        authed("PUT", "wallet/passcode") { req, a ->
            val body = req.json()
            val tokenOk = pinTokens.remove(body.optString("pinToken")) == a.id
            if (!tokenOk && a.passcodeStatus != "RESET") return@authed s.error("invalid_pin_token", "Verify the current passcode first")
            val pin = decodePin(body.optString("pin"), a) ?: return@authed s.error("invalid_pin", "The passcode does not decrypt")
            a.pin = pin; a.passcodeStatus = "SET"; a.wrongPins = 0
            s.ok()
        }
        authed("POST", "wallet/passcode/verification") { req, a ->
            if (a.passcodeStatus == "LOCKED") return@authed s.error("verify_pin_api_locked", "The passcode is locked")
            val pin = decodePin(req.json().optString("pin"), a)
            if (pin == null || pin != a.pin) {
                if (++a.wrongPins >= 3) { a.passcodeStatus = "LOCKED"; return@authed s.error("verify_pin_api_locked", "The passcode is locked") }
                return@authed s.error("invalid_pin", "Wrong passcode")
            }
            a.wrongPins = 0
            s.ok(JSONObject().put("pinToken", ("pin-" + newId()).also { pinTokens[it] = a.id }))
        }
        authed("PUT", "wallet/passcode/lock") { _, a -> a.passcodeStatus = "LOCKED"; s.ok() }

        // ---- referral ----
        authed("POST", "offer/referAFriendState") { _, _ -> s.ok(JSONObject().put("isEnabled", referralEnabled)) }
        authed("POST", "offer/referAFriendProgress") { _, a ->
            s.ok(JSONObject().put("referralCode", a.referralCode).put("imageUrl", "https://partnerapi.example/img/referral.png")
                .put("headLine", "Give 10c, get 10c").put("description", "Share your code with a friend")
                .put("transactionsQualification", 3).put("transactionsCompleted", a.transactionsCompleted)
                .put("purchasesQualification", 1).put("purchasesCompleted", minOf(a.transactionsCompleted, 1))
                .put("discountsEarned", a.transactionsCompleted / 3).put("discountsLimit", 5).put("isReferrer", true))
        }
        authed("POST", "offer/shareCode") { _, a -> s.ok(JSONObject().put("shareCode", "https://fuelco.example/r/" + a.referralCode)) }

        // ---- SafetyNet attestation ----
        on("GET", "SafetyNetAttestation/Nonce") { s.ok(Base64.getEncoder().encodeToString(newId().toByteArray()).also { safetyNonces += it }) }
        on("POST", "SafetyNetAttestation/Verify") { req ->
            // a JWS whose payload carries one of the nonces given out; the stand-in does not check Google's signature
            val jws = req.body.trim().removeSurrounding("\"")
            val payload = try { JSONObject(String(Base64.getUrlDecoder().decode(jws.split('.')[1]))) } catch (e: Exception) { null }
            val nonceOk = payload != null && safetyNonces.remove(payload.optString("nonce"))
            s.ok(JSONObject().put("AttestationPassed", payload?.optBoolean("basicIntegrity") == true).put("NonceVerificationPassed", nonceOk))
        }

        // ---- Airship tag actions (TagApiService) ----
        authed("POST", "v1/mobileApp/tagUser") { req, a ->
            val b = JSONObject(req.body)
            val tag = b.optString("TagName")
            if (tag.isEmpty()) return@authed s.error("invalid_tag", "TagName is required")
            when (b.optString("TagOperation")) {
                "Add" -> a.tags += tag
                "Remove" -> a.tags -= tag
                else -> return@authed s.error("invalid_operation", "TagOperation is Add or Remove")
            }
            s.ok()
        }

        // ---- app update check and subscriptions (subscriptions.example) ----
        on("GET", "v5/AppData/NeedAppUpdate") { req ->
            val version = req.query("appVersion") ?: return@on s.error("invalid_version", "appVersion is required")
            if (version in attestingVersions) return@on s.error("device_verification_failed", "The device must pass attestation")
            fun parts(v: String) = v.split('.').map { it.toIntOrNull() ?: 0 }
            val a = parts(version); val b = parts(latestAppVersion)
            val older = (0 until maxOf(a.size, b.size)).map { (a.getOrElse(it) { 0 }) - (b.getOrElse(it) { 0 }) }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
            s.ok(JSONObject().put("needAppUpdate", older))
        }
        // the store's web page of an app (play.google.com): found when the store lists the app's id
        on("GET", "store/apps/details") { req ->
            if (req.query("id") in storeListedApps) StubServer.Response(200, "<html>${req.query("id")}</html>", "text/html")
            else StubServer.Response(404, "<html>Not found</html>", "text/html")
        }
        on("GET", "tenantSubscriptionList") { s.ok(JSONArray(subscriptions().map { it.apply { remove("tier") } })) }
        on("GET", "tenantSubscriptionTierList") { s.ok(JSONArray(subscriptions())) }
    }

    private fun subscriptions() = listOf(
        JSONObject().put("tenantId", "YOUR_CLIENT_ID").put("subscriptionId", 1).put("subscriptionName", "Car wash club")
            .put("subscriptionDesc", "Unlimited washes").put("localizationId", "pzv5_sub_carwash")
            .put("tier", JSONArray(listOf(
                JSONObject().put("subscriptionTierId", "cw-basic").put("tierName", "Basic").put("tierDesc", "Exterior").put("tierPrice", 19.99),
                JSONObject().put("subscriptionTierId", "cw-plus").put("tierName", "Plus").put("tierDesc", "Exterior and interior").put("tierPrice", 29.99),
            ))),
        JSONObject().put("tenantId", "YOUR_CLIENT_ID").put("subscriptionId", 2).put("subscriptionName", "Fuel saver")
            .put("subscriptionDesc", "10c off every gallon").put("localizationId", "pzv5_sub_fuel")
            .put("tier", JSONArray(listOf(JSONObject().put("subscriptionTierId", "fs-monthly").put("tierName", "Monthly")
                .put("tierDesc", "Billed monthly").put("tierPrice", 6.99)))),
    )
}
