package com.p97.stubserver

import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Stations, home, interstitials (partnerapi.example) and QSR order ahead (qsr.example): StationsApiServices,
 * NonAuthStationsApiServices, HomeApiServices, NonAuthHomeApiServices, InterstitialApiService, QSRApiServices.
 *
 * State: the stores (seeded by [reset], changed with [putStation], [setStoreOpen]), per-user favourites, the CMS
 * images, interstitial zones and zoned offers with the users' interaction reports, the QSR menus and placed orders.
 * A user is the one the `Authorization: Bearer` token was issued to; the authenticated endpoints answer "session expired" without one or
 * for a token [expireSession] has revoked.
 */
object StationRoutes {
    class Fuel(val code: String, val name: String, val price: Double)

    data class Store(
        val id: String,
        val name: String,
        val brand: String,
        val lat: Double,
        val lng: Double,
        val street: String,
        val city: String,
        val state: String,
        val zip: String,
        val fuels: List<Fuel>,
        val services: List<String>,
        val pumps: Int = 8,
        val allowInside: Boolean = true,
        val allowOutside: Boolean = true,
        val allowOrderAhead: Boolean = false,
        val paymentsOffline: Boolean = false,
        val open: String? = "00:00:00",
        val close: String? = "23:59:00",
        val carWash: List<Pair<String, Double>> = emptyList(),
        val phone: String = "+12145550100",
        /** Pay at the pump asks a user farther than this to confirm, or with [hardGeofence] refuses them. */
        val geofenceMeters: Int = 500,
        val hardGeofence: Boolean = false,
    )

    class Product(val id: String, val name: String, val category: String, val price: Double, val tax: Double, val description: String)
    class Menu(val key: String, val name: String, val products: List<Product>)

    class Content(val id: String, val zoneId: String, val headline: String, val description: String, val displayType: String = "Card", val url: String? = null)
    class ZonedOffer(val id: String, val storeIds: Set<String>, val forGuests: Boolean, val contents: List<Content>)

    class Order(
        val id: String,
        val user: String,
        val store: Store,
        val createdOn: Long,
        val pickUp: Long,
        val items: JSONArray,
        val subTotal: Double,
        val tax: Double,
        val paymentSourceId: Int,
        /** The payment the order was placed with, as the order's walletInfo. */
        val wallet: JSONObject,
    ) {
        var status = "submitted"
        var canceledOn: Long? = null
    }

    val stores = LinkedHashMap<String, Store>()
    private val favorites = HashMap<String, MutableSet<String>>()
    private val expiredTokens = HashSet<String>()
    val images = LinkedHashMap<String, String>()
    val zones = LinkedHashMap<String, String>()
    val zonedOffers = ArrayList<ZonedOffer>()
    /** Interaction reports (`user/interstitial`) received, as their request bodies with the user added. */
    val interstitialReports = ArrayList<JSONObject>()
    val menus = HashMap<String, List<Menu>>()
    private val closedStores = HashSet<String>()
    /** Loyalty programs a store takes (their prompts are OfferRoutes.addPrompts'), per store id. */
    private val loyaltyPrograms = HashMap<String, List<String>>()
    val orders = LinkedHashMap<String, Order>()
    private var orderSeq = 0

    /** Stores within this many miles of the user's location can be the home screen's nearest station. */
    const val HOME_RANGE_MILES = 5.0

    fun install(s: StubServer) {
        seed()
        s.onReset { synchronized(this) { seed() } }

        // ---- stores --------------------------------------------------------------------------------------------
        // GET/POST v5/stores/ and v5/stores/authenticated -> Env<StationsResponse>
        s.route("GET", "v5/stores/?") { req -> stores(s, req, null, fromQuery(req)) }
        s.route("POST", "v5/stores/?") { req -> stores(s, req, null, req.json()) }
        s.route("GET", "v5/stores/authenticated") { req -> user(s, req) { u -> stores(s, req, u, fromQuery(req)) } }
        s.route("POST", "v5/stores/authenticated") { req -> user(s, req) { u -> stores(s, req, u, req.json()) } }

        // GET v5/stores/services -> Env<[OtherService]>: every service some store offers
        s.route("GET", "v5/stores/services") { _ -> s.ok(services(synchronized(this) { stores.values.toList() })) }

        // GET stores/services-withinrange?latitude=&longitude= -> the services of the stores within HOME_RANGE_MILES
        s.route("GET", "stores/services-withinrange") { req ->
            val lat = req.query("latitude")?.toDoubleOrNull() ?: return@route s.error("invalid_location", "latitude and longitude are required")
            val lng = req.query("longitude")?.toDoubleOrNull() ?: return@route s.error("invalid_location", "latitude and longitude are required")
            s.ok(services(synchronized(this) { stores.values.filter { miles(lat, lng, it.lat, it.lng) <= HOME_RANGE_MILES } }))
        }

        // GET v5/stores/details/{id} and v5/stores/details/authenticated/{id} -> Env<Station>
        s.route("GET", "v5/stores/details/authenticated/([^/]+)") { req -> user(s, req) { u -> details(s, req.groups[0], u) } }
        s.route("GET", "v5/stores/details/([^/]+)") { req -> details(s, req.groups[0], null) }

        // POST v5/user/stores {id, isFavorite, favoriteStations} -> Env<[String]>: the user's favourite store ids
        s.route("POST", "v5/user/stores") { req ->
            user(s, req) { u ->
                val body = req.json()
                val changes = body.optJSONArray("favoriteStations")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                    ?: listOf(body)
                synchronized(this) {
                    changes.forEach { c ->
                        val id = c.optString("id")
                        if (id !in stores) return@route s.error("store_not_found", "Store $id not found")
                        val mine = favorites.getOrPut(u) { LinkedHashSet() }
                        if (c.optBoolean("isFavorite")) mine += id else mine -= id
                    }
                    s.ok(JSONArray(favorites[u].orEmpty().toList()))
                }
            }
        }

        // ---- home ----------------------------------------------------------------------------------------------
        // POST v5/app/home/unauthenticated (home), v6/app/home/unauthenticated (stations), v6/app/home/authenticated
        // {latitude, longitude, storeId?} -> Env<HomeInfoResponse>: the chosen store, else the nearest one in range
        s.route("POST", "v[56]/app/home/unauthenticated") { req -> home(s, req.json(), null) }
        s.route("POST", "v6/app/home/authenticated") { req -> user(s, req) { u -> home(s, req.json(), u, synchronized(AccountRoutes) { AccountRoutes.user(req) }) } }

        // GET cms/get-image-urls?keys=a,b -> Env<CMSDataResponse>: the known keys' image URLs
        s.route("GET", "cms/get-image-urls") { req ->
            val keys = req.query("keys").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (keys.isEmpty()) return@route s.error("invalid_keys", "keys is required")
            val values = JSONObject()
            synchronized(this) { keys.forEach { k -> images[k]?.let { values.put(k, it) } } }
            s.ok(JSONObject().put("values", values))
        }

        // GET img/{id}.png, cms/images/{id}.png, images/{key}(_thumb).png (the ads', offers', referral's, Home banner's and
        // QSR products' image URLs the stand-in sends) -> a placeholder PNG of one solid light colour drawn from the name
        s.route("GET", "(?:img|cms/images|images)/([^/]+)\\.png") { req ->
            val image = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val color = java.awt.Color.HSBtoRGB((req.groups[0].hashCode() and 0xff) / 255f, 0.3f, 0.95f)
            for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, color)
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
            StubServer.Response(200, "", "image/png", png)
        }

        // ---- interstitials -------------------------------------------------------------------------------------
        // GET offers/interstitialzones(/unauthenticated) -> Env<[InterstitialZonesResponse]>
        s.route("GET", "offers/interstitialzones/unauthenticated") { _ -> s.ok(zonesJson()) }
        s.route("GET", "offers/interstitialzones") { req -> user(s, req) { _ -> s.ok(zonesJson()) } }

        // POST offers/v4/zoned(/unauthenticated) ZonedOfferRequest -> Env<ZonedOfferResponse>: the offers for the
        // requested stores and those within the radius of the position sent (or for every store), guests only those
        // made for guests, without the contents this user already closed or clicked
        s.route("POST", "offers/v4/zoned/unauthenticated") { req -> zoned(s, req, viewer(req), guest = true) }
        s.route("POST", "offers/v4/zoned") { req -> user(s, req) { u -> zoned(s, req, u, guest = false) } }

        // POST user/interstitial UpdateUserInterstitialDataRequest -> Env<InterstitialZoneContent>: records the view
        // or the action ("close", "Button Click") and answers the content
        s.route("POST", "user/interstitial") { req ->
            val body = req.json()
            val id = body.optString("interstitialZoneId")
            synchronized(this) {
                val content = zonedOffers.flatMap { it.contents }.firstOrNull { it.id == id }
                    ?: return@route s.error("interstitial_not_found", "Interstitial $id not found")
                interstitialReports += JSONObject(body.toString()).put("user", viewer(req))
                s.ok(contentJson(content))
            }
        }

        // ---- QSR (qsr.example) ---------------------------------------------------------------------------------
        // GET qsr/stores/{storeId}/menus -> Env<MenuResponse>
        s.route("GET", "qsr/stores/([^/]+)/menus") { req ->
            synchronized(this) {
                val store = qsrStore(s, req.groups[0]) { return@route it }
                s.ok(JSONObject().put("availableMenus", JSONArray(menus[store.id].orEmpty().map { m ->
                    JSONObject().put("key", m.key).put("name", m.name).put("links", JSONArray().put(
                        JSONObject().put("fullMenu", "https://qsr.example/qsr/stores/${store.id}/menus/${m.key}")
                    ))
                })))
            }
        }

        // GET qsr/stores/{storeId}/menus/{menuKey} -> Env<SubMenuResponse>
        s.route("GET", "qsr/stores/([^/]+)/menus/([^/]+)") { req ->
            synchronized(this) {
                val store = qsrStore(s, req.groups[0]) { return@route it }
                val menu = menus[store.id]?.firstOrNull { it.key.equals(req.groups[1], true) }
                    ?: return@route s.error("qsr_menu_not_found", "Menu ${req.groups[1]} not found")
                s.ok(JSONObject().put("storeId", store.id).put("status", "open").put("menu", JSONObject()
                    .put("imageUriTemplates", JSONObject().put("imageUri", "https://qsr.example/images/{key}.png")
                        .put("thumbnailUri", "https://qsr.example/images/{key}_thumb.png"))
                    .put("modifiers", JSONArray())
                    .put("products", JSONArray(menu.products.map { productJson(it) }))))
            }
        }

        // POST qsr/stores/{storeId}/order-submit PlaceOrderRequest -> Env<PlaceOrderResponse>: prices from the menus
        s.route("POST", "qsr/stores/([^/]+)/order-submit") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val store = qsrStore(s, req.groups[0]) { return@route it }
                    val body = req.json()
                    val sourceId = body.optJSONObject("paymentInfo")?.optJSONObject("fundingPayload")
                        ?.optInt("userPaymentSourceId", 0) ?: 0
                    if (sourceId == 0) return@route s.error("qsr_payment_required", "A payment method is required")
                    val wanted = body.optJSONArray("saleItems") ?: JSONArray()
                    if (wanted.length() == 0) return@route s.error("qsr_empty_order", "The order has no items")
                    val catalog = menus[store.id].orEmpty().flatMap { it.products }.associateBy { it.id.lowercase() }
                    var subTotal = 0.0
                    var tax = 0.0
                    val items = JSONArray()
                    for (i in 0 until wanted.length()) {
                        val w = wanted.getJSONObject(i)
                        val id = w.optString("p97StandardId")
                        val p = catalog[id.lowercase()] ?: return@route s.error("qsr_item_not_found", "Item $id is not on the menu")
                        val qty = w.optInt("quantity")
                        if (qty <= 0) return@route s.error("qsr_invalid_quantity", "Quantity of $id must be positive")
                        subTotal += p.price * qty
                        tax += p.price * p.tax * qty
                        val amount = JSONObject().put("amount", cents(p.price * qty)).put("unitPrice", p.price)
                        items.put(JSONObject().put("itemId", "${i + 1}").put("p97StandardId", p.id).put("quantity", qty)
                            .put("description", p.name).put("adjustedAmount", amount).put("originalAmount", amount))
                    }
                    val card = synchronized(WalletRoutes) { WalletRoutes.users[u]?.cards?.get(sourceId) }
                    val wallet = JSONObject().put("paymentSourceId", sourceId).put("cardType", card?.brand).put("lastFour", card?.lastFour)
                        .put("walletType", card?.provider ?: body.getJSONObject("paymentInfo").optString("fundingProviderName"))
                    val now = System.currentTimeMillis()
                    // requestedPickUpTime is in epoch seconds, as the app sends it
                    val order = Order("ord-${++orderSeq}", u, store, now, body.optLong("requestedPickUpTime", now / 1000) * 1000, items,
                        cents(subTotal), cents(tax), sourceId, wallet)
                    orders[order.id] = order
                    OfferRoutes.recordTransaction(u, "tx-${order.id}", store, "order", (0 until items.length()).map { items.getJSONObject(it) }.map {
                        val amount = it.getJSONObject("adjustedAmount")
                        OfferRoutes.line(it.getString("description"), it.getInt("quantity").toDouble(), amount.getDouble("unitPrice"), amount.getDouble("amount"))
                    }, order.tax, card)
                    s.ok(JSONObject().put("order", orderJson(order)))
                }
            }
        }

        // GET qsr/orders -> Env<Orders>: the user's orders, newest first
        s.route("GET", "qsr/orders/?") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val mine = orders.values.filter { it.user == u }.reversed()
                    s.ok(JSONObject().put("orders", JSONArray(mine.map { orderJson(it) })).put("total", mine.size))
                }
            }
        }

        // POST qsr/orders/cancel {orderId} -> Env<CancelOrderResponse>: only an order still being prepared
        s.route("POST", "qsr/orders/cancel") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val order = ownOrder(s, u, req.json().optString("orderId")) { return@route it }
                    if (statusOf(order) != "submitted") {
                        return@route s.error("qsr_order_cannot_be_cancelled", "Order ${order.id} is ${statusOf(order)}")
                    }
                    order.status = "cancelled"
                    order.canceledOn = System.currentTimeMillis()
                    s.ok(JSONObject().put("orderId", order.id).put("isCanceled", true).put("orderStatus", order.status)
                        .put("canceledOn", order.canceledOn.toString()))
                }
            }
        }

        // POST qsr/orders/takeaway {OrderId} -> Env<{}>: the user picks up an order that is ready
        s.route("POST", "qsr/orders/takeaway") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val body = req.json()
                    val order = ownOrder(s, u, body.optString("OrderId", body.optString("orderId"))) { return@route it }
                    if (statusOf(order) != "readyForPickUp") {
                        return@route s.error("qsr_order_not_ready", "Order ${order.id} is ${statusOf(order)}")
                    }
                    order.status = "complete"
                    s.ok(JSONObject())
                }
            }
        }

        // GET qsr/orders/{orderId} -> Env<OrderResponse>
        s.route("GET", "qsr/orders/([^/]+)") { req ->
            user(s, req) { u ->
                synchronized(this) {
                    val order = ownOrder(s, u, req.groups[0]) { return@route it }
                    s.ok(JSONObject().put("order", orderJson(order)))
                }
            }
        }
    }

    // ---- state helpers for tests ---------------------------------------------------------------------------------

    @Synchronized
    fun putStation(store: Store) {
        stores[store.id] = store
    }

    /** Opens or closes a store's order ahead (a closed store answers `qsr_store_closed`). */
    @Synchronized
    fun setStoreOpen(storeId: String, open: Boolean) {
        if (open) closedStores -= storeId else closedStores += storeId
    }

    /** Revokes a session on the server side: its token is answered "session expired" from now on. */
    @Synchronized
    fun setLoyaltyPrograms(storeId: String, vararg programIds: String) {
        loyaltyPrograms[storeId] = programIds.toList()
    }

    @Synchronized
    fun expireSession(token: String) {
        expiredTokens += token
    }

    @Synchronized
    fun favoritesOf(token: String): Set<String> = favorites[StubServer.userOf(token)].orEmpty().toSet()

    private fun seed() {
        stores.clear(); favorites.clear(); expiredTokens.clear(); images.clear(); zones.clear(); zonedOffers.clear()
        interstitialReports.clear(); menus.clear(); closedStores.clear(); loyaltyPrograms.clear(); orders.clear(); orderSeq = 0
        listOf(
            Store("1001", "Main Street Fuel", "FuelCo", 32.7767, -96.7970, "100 Main St", "Dallas", "TX", "75201",
                listOf(Fuel("R", "Regular", 3.19), Fuel("M", "Plus", 3.49), Fuel("P", "Premium", 3.79), Fuel("D", "Diesel", 3.59)),
                listOf("Car Wash", "Restrooms"), allowOrderAhead = true, carWash = listOf("Basic Wash" to 8.0, "Deluxe Wash" to 12.0)),
            Store("1002", "Elm Street Fuel", "FuelCo", 32.7900, -96.8000, "200 Elm St", "Dallas", "TX", "75202",
                listOf(Fuel("R", "Regular", 3.09), Fuel("D", "Diesel", 3.49)), listOf("ATM"), pumps = 4,
                paymentsOffline = true, open = "06:00:00", close = "22:00:00", geofenceMeters = 300, hardGeofence = true),
            Store("1003", "Lakeside Station", "OtherBrand", 32.9000, -96.7000, "300 Lake Rd", "Garland", "TX", "75040",
                listOf(Fuel("R", "Regular", 2.99), Fuel("P", "Premium", 3.69)), listOf("Restrooms", "Truck Stop"),
                allowInside = false, allowOutside = false, open = null, close = null),
        ).forEach { stores[it.id] = it }
        images["home_banner"] = "https://partnerapi.example/cms/images/home_banner.png"
        images["home_banner_guest"] = "https://partnerapi.example/cms/images/home_banner_guest.png"
        listOf("z-home" to "Home", "z-post-login" to "Post Login", "z-post-signup" to "Post Sign-Up", "z-history" to "History Screen",
            "z-post-fueling" to "Post Fueling").forEach { zones[it.first] = it.second }
        zonedOffers += ZonedOffer("o-100", emptySet(), true, listOf(
            Content("c-home", "z-home", "Double points this week", "Earn twice the points on every fill-up", url = "https://partnerapi.example/offers/o-100"),
            Content("c-history", "z-history", "Thanks for fueling with us", "Your receipt is in your history", displayType = "popup")))
        zonedOffers += ZonedOffer("o-200", emptySet(), false, listOf(Content("c-login", "z-post-login", "Welcome back", "See the deals at your stations")))
        zonedOffers += ZonedOffer("o-250", emptySet(), false, listOf(Content("c-signup", "z-post-signup", "Welcome", "Your first fill-up earns double points")))
        zonedOffers += ZonedOffer("o-300", setOf("1001"), true, listOf(Content("c-wash", "z-post-fueling", "Car wash \$2 off", "Show this at the wash bay")))
        menus["1001"] = listOf(
            Menu("breakfast", "Breakfast", listOf(
                Product("QSR-EGG", "Egg Sandwich", "Breakfast", 4.49, 0.0825, "Egg and cheese on a toasted muffin"),
                Product("QSR-HASH", "Hash Brown", "Breakfast", 1.99, 0.0825, "Crispy shredded potato patty"))),
            Menu("drinks", "Drinks", listOf(
                Product("QSR-COFFEE", "Coffee", "Drinks", 1.79, 0.0825, "Fresh brewed, 12 oz"),
                Product("QSR-OJ", "Orange Juice", "Drinks", 2.49, 0.0825, "Chilled, 10 oz bottle"))),
        )
    }

    // ---- computing answers ---------------------------------------------------------------------------------------

    /** Runs [block] for the signed-in user (the one the bearer token was issued to); "session expired" without a valid one. */
    private inline fun user(s: StubServer, req: StubServer.Request, block: (String) -> StubServer.Response): StubServer.Response {
        val token = req.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        if (token.isEmpty() || synchronized(this) { token in expiredTokens }) return s.expired()
        return block(StubServer.userOf(token))
    }

    /** Who is looking: the signed-in user, else the device. */
    private fun viewer(req: StubServer.Request): String =
        req.header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }?.let { StubServer.userOf(it) }
            ?: req.header("x-p97-deviceid") ?: req.header("x-p97-install-guid") ?: "guest"

    private fun fromQuery(req: StubServer.Request) = JSONObject()
        .put("latitude", req.query("latitude")?.toDoubleOrNull())
        .put("longitude", req.query("longitude")?.toDoubleOrNull())
        .put("radiusMiles", req.query("radiusMiles")?.toDoubleOrNull())
        .put("limit", req.query("limit")?.toIntOrNull())
        .put("fuelBrands", req.query["fuelBrands"]?.let { JSONArray(it) })

    private fun stores(s: StubServer, req: StubServer.Request, user: String?, q: JSONObject): StubServer.Response {
        if (!q.has("latitude") || !q.has("longitude") || !q.has("radiusMiles")) {
            return s.error("invalid_location", "latitude, longitude and radiusMiles are required")
        }
        val lat = q.getDouble("latitude")
        val lng = q.getDouble("longitude")
        val radius = q.getDouble("radiusMiles")
        val limit = q.optInt("limit", 50).coerceAtLeast(0)
        val brands = q.optJSONArray("fuelBrands")?.let { a -> (0 until a.length()).map { a.getString(it) } }
        val services = q.optJSONArray("services")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        return synchronized(this) {
            val found = stores.values
                .map { it to miles(lat, lng, it.lat, it.lng) }
                .filter { (st, d) ->
                    d <= radius && (brands == null || brands.any { it.equals(st.brand, true) }) &&
                        services.all { sv -> st.services.any { it.equals(sv, true) } }
                }
                .sortedBy { it.second }
            s.ok(JSONObject().put("offset", 0).put("limit", limit).put("total", found.size)
                .put("data", JSONArray(found.take(limit).map { stationJson(it.first, user) })))
        }
    }

    private fun details(s: StubServer, id: String, user: String?): StubServer.Response = synchronized(this) {
        val st = stores[id] ?: return s.error("store_not_found", "Store $id not found")
        s.ok(stationJson(st, user))
    }

    private fun home(s: StubServer, body: JSONObject, user: String?, account: AccountRoutes.Account? = null): StubServer.Response {
        if (!body.has("latitude") || !body.has("longitude")) return s.error("invalid_location", "latitude and longitude are required")
        val lat = body.getDouble("latitude")
        val lng = body.getDouble("longitude")
        val storeId = body.optString("storeId").takeIf { it.isNotEmpty() && it != "null" }
        val cards = user?.let { OfferRoutes.loyaltyCardsOf(it) } ?: JSONArray()
        return synchronized(this) {
            val station = storeId?.let { stores[it] } ?: stores.values
                .map { it to miles(lat, lng, it.lat, it.lng) }
                .filter { it.second <= HOME_RANGE_MILES }
                .minByOrNull { it.second }?.first
            val result = JSONObject()
                .put("stationDetails", station?.let { stationJson(it, user) } ?: JSONObject.NULL)
                .put("loyaltyCards", cards)
                .put("latitude", lat).put("longitude", lng)
            if (user != null) result.put("userProfile", JSONObject().put("userId", account?.id ?: user).put("emailAddress", account?.email)
                .put("firstName", account?.profile?.get("first_name")).put("lastName", account?.profile?.get("last_name")))
            s.ok(result)
        }
    }

    private fun services(list: List<Store>): JSONArray {
        val names = list.flatMap { it.services }.distinct().sorted()
        return JSONArray(names.mapIndexed { i, n ->
            JSONObject().put("Id", i + 1).put("Key", n).put("Name", n).put("IsActive", true)
        })
    }

    private fun zonesJson() = synchronized(this) {
        JSONArray(zones.map { (id, name) -> JSONObject().put("zoneId", id).put("zoneName", name) })
    }

    private fun zoned(s: StubServer, req: StubServer.Request, user: String, guest: Boolean): StubServer.Response {
        val body = req.json()
        val sent = body.optJSONArray("storeIds")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        val lat = body.optDouble("latitude"); val lng = body.optDouble("longitude"); val radius = body.optDouble("radius", 0.0)
        return synchronized(this) {
            // the stores asked for by id, and those within the radius (miles) of the position sent
            val storeIds = sent + stores.values.filter { !lat.isNaN() && !lng.isNaN() && miles(lat, lng, it.lat, it.lng) <= radius }.map { it.id }
            val dismissed = interstitialReports
                .filter { it.optString("user") == user && it.optString("userAction") in setOf("close", "Button Click") }
                .map { it.optString("interstitialZoneId") }.toSet()
            val offers = zonedOffers
                .filter { (!guest || it.forGuests) && (it.storeIds.isEmpty() || it.storeIds.any { id -> id in storeIds }) }
                .map { it to it.contents.filter { c -> c.id !in dismissed } }
                .filter { it.second.isNotEmpty() }
            val zoneIds = offers.flatMap { (o, cs) -> cs.map { it.zoneId to o.id } }.groupBy({ it.first }, { it.second })
            s.ok(JSONObject()
                .put("offers", JSONArray(offers.map { (o, cs) ->
                    JSONObject().put("offerId", o.id).put("interstitialZoneContents", JSONArray(cs.map { contentJson(it) }))
                }))
                .put("intersticeZones", JSONArray(zoneIds.map { (z, ids) ->
                    JSONObject().put("zoneId", z).put("offerIds", JSONArray(ids.distinct()))
                })))
        }
    }

    private fun contentJson(c: Content) = JSONObject().put("id", c.id).put("zoneInfoId", c.zoneId)
        .put("cardDisplayType", c.displayType).put("headline", c.headline).put("description", c.description)
        .put("imageUrl", "https://partnerapi.example/cms/images/${c.id}.png")
        .put("ctaText", if (c.url != null) "Learn more" else JSONObject.NULL).put("linkType", if (c.url != null) "web" else JSONObject.NULL)
        .put("url", c.url ?: JSONObject.NULL)

    private inline fun qsrStore(s: StubServer, id: String, fail: (StubServer.Response) -> Nothing): Store {
        val store = stores[id] ?: fail(s.error("store_not_found", "Store $id not found"))
        if (!store.allowOrderAhead || store.paymentsOffline) fail(s.error("qsr_not_supported", "Order ahead is not available at ${store.name}"))
        if (id in closedStores) fail(s.error("qsr_store_closed", "${store.name} is closed"))
        return store
    }

    private inline fun ownOrder(s: StubServer, user: String, id: String, fail: (StubServer.Response) -> Nothing): Order {
        val order = orders[id]
        if (order == null || order.user != user) fail(s.error("qsr_order_not_found", "Order $id not found"))
        return order
    }

    /** A submitted order is ready once its pick-up time has come. */
    private fun statusOf(order: Order): String {
        if (order.status == "submitted" && System.currentTimeMillis() >= order.pickUp) order.status = "readyForPickUp"
        return order.status
    }

    private fun productJson(p: Product) = JSONObject().put("key", p.id.lowercase()).put("itemName", p.name)
        .put("category", p.category).put("description", p.description).put("allowedModifiers", JSONArray())
        .put("imageUrl", "https://qsr.example/images/${p.id.lowercase()}.png")
        .put("options", JSONArray().put(JSONObject().put("p97standardId", p.id).put("description", p.name)
            .put("unitPrice", p.price).put("estimatedTax", p.tax).put("quantity", 0)))

    private fun orderJson(o: Order) = JSONObject()
        .put("orderId", o.id).put("createdOn", o.createdOn).put("pickUpDateTime", o.pickUp / 1000)
        .put("orderStatus", statusOf(o)).put("currencyCode", "USD").put("storeId", o.store.id)
        .put("transactionId", "tx-${o.id}").put("userPaymentSourceId", o.paymentSourceId.toString()).put("walletInfo", o.wallet)
        .put("saleItems", o.items).put("subTotal", o.subTotal).put("estimatedTax", o.tax)
        .put("totalAmount", cents(o.subTotal + o.tax)).put("totalDiscount", 0.0).put("userArrived", false)
        .put("storeInfo", JSONObject().put("storeId", o.store.id).put("name", o.store.name).put("address", o.store.street)
            .put("city", o.store.city).put("stateCode", o.store.state).put("zipCode", o.store.zip)
            .put("phone", o.store.phone).put("fuelBrand", o.store.brand))

    private fun stationJson(st: Store, user: String?): JSONObject {
        val products = JSONArray(st.fuels.map { f ->
            JSONObject().put("key", f.code).put("name", f.name).put("productCode", f.code).put("creditPrice", f.price)
                .put("cashPrice", f.price).put("uom", "GAL").put("currencyCode", "USD")
                .put("formattedCreditPrice", "$" + String.format("%.2f", f.price))
        })
        val hours = JSONObject()
        if (st.open != null && st.close != null) {
            listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday").forEach { d ->
                hours.put("${d}Open", st.open).put("${d}Close", st.close)
            }
        }
        return JSONObject()
            .put("storeId", st.id).put("storeName", st.name).put("fuelBrand", st.brand).put("phone", st.phone)
            .put("tenantId", "YOUR_CLIENT_ID").put("numberOfPumps", st.pumps)
            .put("geoLocation", JSONObject().put("latitude", st.lat).put("longitude", st.lng))
            .put("address", JSONObject().put("streetAddress", st.street).put("city", st.city).put("stateCode", st.state)
                .put("postalCode", st.zip).put("countryIsoCode", "US"))
            .put("hoursOfOperation", hours)
            .put("services", JSONArray(st.services))
            .put("unavailablePumps", JSONArray())
            .put("fuelService", JSONObject().put("status", "ENABLED").put("fuelProducts", products)
                .put("fuelingPoints", JSONArray((1..st.pumps).map { n ->
                    JSONObject().put("pumpNumber", n).put("serviceLevel", "Self").put("pumpStatus", "Available")
                        .put("fuelProducts", products)
                })))
            .put("carWashService", JSONObject().put("status", if (st.carWash.isEmpty()) "DISABLED" else "ENABLED")
                .put("carWashItems", JSONArray(st.carWash.mapIndexed { i, (name, price) ->
                    JSONObject().put("standardProductCode", carWashCode(i)).put("description", name).put("unitPrice", price).put("currencyCode", "USD")
                        .put("formattedPrice", "$" + String.format("%.2f", price))
                })))
            .put("mobilePaymentStatus", JSONObject().put("allowInsidePayment", st.allowInside)
                .put("allowOutsidePayment", st.allowOutside).put("allowScan", false)
                .put("allowOrderAhead", st.allowOrderAhead).put("paymentsOffline", st.paymentsOffline).put("allowPostPay", false))
            .put("isFavorite", user != null && st.id in favorites[user].orEmpty())
            .put("isOnline", !st.paymentsOffline)
            .put("geofenceDistanceMeters", st.geofenceMeters).put("hardGeofenceEnforced", st.hardGeofence)
            .put("customProperties", JSONArray())
            .put("loyaltyService", loyaltyPrograms[st.id]?.let { ids ->
                JSONObject().put("loyaltyServices", JSONArray(ids.map { JSONObject().put("programId", it).put("status", "ENABLED") }))
            } ?: JSONObject.NULL)
            .put("filterProduct", JSONObject.NULL).put("partnerStoreInfo", JSONObject.NULL)
    }

    /** The standard product code of a store's [index]th car wash. */
    fun carWashCode(index: Int) = "%014d".format(index + 1)

    /** Great-circle distance in statute miles. */
    fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 3958.8
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * r * asin(sqrt(a))
    }

    private fun cents(v: Double) = round(v * 100) / 100
}
