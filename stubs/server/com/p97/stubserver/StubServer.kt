package com.p97.stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Stand-in for the app's backend (https://partnerapi.example/, https://qsr.example, https://subscriptions.example/):
 * an HTTPS server on port 443 of the loopback address that the hosts file gives the app's hosts, started in-process by the tests. The JVM hosts file (stubs/server/hosts) maps the
 * app's hosts here and the trust store (target/stub-server.p12, made by keytool during the build) holds its
 * certificate, so the app's URLs stay as written.
 *
 * Each part serves its endpoints from its own `XxxRoutes` object (listed in [AllRoutes]): answers are computed from
 * the request and the part's in-memory state, which [reset] clears (tests call it in @Before).
 */
object StubServer {
    const val PORT = 443
    const val KEYSTORE_PASSWORD = "stubserver"

    class Request(
        val method: String,
        val path: String,
        val groups: List<String>,
        val query: Map<String, List<String>>,
        private val headers: Map<String, List<String>>,
        val body: String,
    ) {
        /** Header value, name matched case-insensitively. */
        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
        fun query(name: String): String? = query.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
        /** A field of a submitted HTML form (an application/x-www-form-urlencoded body). */
        fun form(name: String): String? = parseQuery(body)[name]?.firstOrNull()
        /** The body as a JSON object (empty when there is no body). */
        fun json(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)
        fun jsonArray(): JSONArray = JSONArray(body)
        override fun toString() = "$method $path"
    }

    class Response(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8", val bytes: ByteArray = body.toByteArray())

    private class Route(val method: String, val regex: Regex, val handler: (Request) -> Response)

    private val routes = CopyOnWriteArrayList<Route>()
    private val resetHooks = CopyOnWriteArrayList<() -> Unit>()
    private val faults = CopyOnWriteArrayList<Route>()

    /** Every request received since the last [reset], in order. */
    val requests = CopyOnWriteArrayList<Request>()

    private var started = false
    private val handler = HttpHandler { handle(it) }

    /** Starts the server once (later calls only make sure it answers from here) and installs every part's routes. */
    @Synchronized
    fun start() {
        if (!started) AllRoutes.install(this)
        started = true
        // One server per JVM: each Robolectric sandbox (class loader) has its own StubServer, and the one that starts
        // last answers. The server is kept in a JVM-wide holder that Robolectric leaves alone (it resets the system
        // properties when it sets up another sandbox).
        val props = java.security.Security.getProvider(HOLDER) ?: object : java.security.Provider(HOLDER, "1", "stand-in server holder") {}
            .also { java.security.Security.addProvider(it) }
        if (props[HANDLER_KEY] === handler) return
        val server = props[SERVER_KEY] as HttpsServer? ?: HttpsServer.create(InetSocketAddress(java.net.InetAddress.getByName("partnerapi.example"), PORT), 0).apply {
            httpsConfigurator = HttpsConfigurator(sslContext())
            executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            start()
            props[SERVER_KEY] = this
        }
        runCatching { server.removeContext("/") }
        server.createContext("/", handler)
        props[HANDLER_KEY] = handler
    }

    /** The user a bearer token was issued to (its account, through refreshes), else the token itself. */
    fun userOf(token: String): String = AccountRoutes.accountIdOf(token) ?: token

    /** Clears the in-memory state of every part, the request log and the injected faults. */
    fun reset() {
        requests.clear()
        faults.clear()
        resetHooks.forEach { it() }
    }

    /** Serves [method] requests whose path (without the leading `/`, case-insensitive) matches [pathRegex]. */
    fun route(method: String, pathRegex: String, handler: (Request) -> Response) {
        routes += Route(method.uppercase(), pathRegex.removePrefix("/").toRegex(RegexOption.IGNORE_CASE), handler)
    }

    /** A part's state-clearing block, run by [reset]. */
    fun onReset(block: () -> Unit) {
        resetHooks += block
    }

    /** Until the next [reset], answers matching requests with HTTP [status] (an outage of that endpoint). */
    fun fail(method: String, pathRegex: String, status: Int = 500) {
        faults += Route(method.uppercase(), pathRegex.removePrefix("/").toRegex(RegexOption.IGNORE_CASE)) {
            Response(status, """{"message":"stand-in failure"}""")
        }
    }

    /** The app's envelope with a payload: `{"success":true,"response":...,"error":null}`. */
    fun ok(response: Any? = JSONObject()): Response =
        envelope(true, response, null, null)

    /** The error envelope (`BaseErrorResponse`): `{"success":false,"response":null,"error":{key, partnerApiMessage, errorType}}`. */
    fun error(key: String, partnerApiMessage: String? = null, errorType: String? = null): Response =
        envelope(false, null, JSONObject().put("key", key).put("partnerApiMessage", partnerApiMessage ?: JSONObject.NULL)
            .put("errorType", errorType ?: JSONObject.NULL), null)

    /** `success:false` with a `Message`: the app shows it as "session expired". */
    fun expired(message: String = "Session expired"): Response = envelope(false, null, null, message)

    /** A raw answer (not enveloped). */
    fun raw(status: Int, body: Any? = null): Response = Response(status, if (body == null) "" else JSONObject.wrap(body).toString())

    private fun envelope(success: Boolean, response: Any?, error: JSONObject?, message: String?) = Response(
        200,
        JSONObject().put("success", success).put("response", JSONObject.wrap(response) ?: JSONObject.NULL)
            .put("error", error ?: JSONObject.NULL).put("Message", message ?: JSONObject.NULL).toString()
    )

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val rawPath = exchange.requestURI.rawPath.removePrefix("/")
            val path = URLDecoder.decode(rawPath, "UTF-8")
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val method = exchange.requestMethod.uppercase()
            fun request(groups: List<String>) = Request(
                method, path, groups, parseQuery(exchange.requestURI.rawQuery), exchange.requestHeaders, body
            )
            requests += request(emptyList())
            val match = (faults + routes).firstNotNullOfOrNull { r ->
                if (r.method != method) null else r.regex.matchEntire(path)?.let { r to it }
            }
            match?.let { (r, m) -> r.handler(request(m.groupValues.drop(1))) }
                ?: Response(404, JSONObject().put("success", false).put("response", JSONObject.NULL)
                    .put("error", JSONObject().put("key", "not_found").put("partnerApiMessage", "No stand-in route for $method /$path"))
                    .toString())
        } catch (t: Throwable) {
            t.printStackTrace()
            Response(500, JSONObject().put("success", false).put("Message", JSONObject.NULL)
                .put("error", JSONObject().put("key", "stub_error").put("partnerApiMessage", t.toString())).toString())
        }
        val bytes = response.bytes
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    private fun sslContext(): SSLContext {
        val file = File(System.getProperty("javax.net.ssl.trustStore") ?: "target/stub-server.p12")
        val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: KEYSTORE_PASSWORD).toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private const val HOLDER = "P97StubServer"
    private const val SERVER_KEY = "com.p97.stubserver.server"
    private const val HANDLER_KEY = "com.p97.stubserver.handler"
}
