/*
 * Stand-in for the app's backend, which cannot be had here. A small HTTP server on 127.0.0.1 that
 * answers every call of the app's InterfaceAPI (com.melnerio.core.datasources.remote.retrofit),
 * under "mobile_api" and "mobile_api_sandbox" alike, doing the work over its own in-memory
 * accounts, sessions and orders (Accounts.kt) and the catalogue in catalogue.json (Catalogue.kt).
 * The buy URLs it hands out lead to its own checkout, a plain page: payment is not rebuilt, so an
 * order stays unpaid (the dashboard's pending order) until a test calls markPaid(orderId).
 * The sign-ins' outside parts are not rebuilt either: the tokens of Apple's web sign-in, Google's
 * ID tokens and Facebook's access tokens are issued by a test's own call (appleSignIn,
 * googleSignIn, facebookSignIn) and accepted only for their address; startGraph adds a stand-in of
 * Facebook's Graph API that answers "me" for such a Facebook token.
 *
 * Kotlin use: val server = BackendServer(); val base = server.start(); ...; server.stop().
 * From a shell: java -cp <class path> stubs.backend.BackendServerKt [port]
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.util.Currency
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import java.util.concurrent.TimeUnit
import stubs.backend.Catalogue.Companion.amountText
import stubs.backend.Catalogue.Companion.dataText
import stubs.backend.Catalogue.Companion.money

class BackendServer(
    private val port: Int = 0,
    sessionLifetimeMillis: Long = 30 * DAY,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    val catalogue: Catalogue = Catalogue.load()
    private val accounts = Accounts(catalogue, sessionLifetimeMillis, clock)
    private val gson = Gson()
    private val page = BackendServer::class.java.getResourceAsStream("/backend/page.html")!!.reader().use { it.readText() }
    private val startedAt = clock()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "http://127.0.0.1:PORT/" while the server runs. */
    var baseUrl: String = ""
        private set

    @Synchronized
    fun start(): String {
        if (server != null) return baseUrl
        val pool = Executors.newFixedThreadPool(4)
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { handle(it) }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        return baseUrl
    }

    private var graph: HttpsServer? = null

    /** The TLS of the Graph stand-in once it runs: its self-signed certificate, for a client to trust. */
    var graphTls: SSLContext? = null
        private set

    /**
     * Starts the stand-in of Facebook's Graph API: GET me (with the fields the app asks) for an
     * access token facebookSignIn issued, an OAuth error for any other token or call. The SDK asks
     * https://graph.<its domain setting> only, so it runs over TLS on a port of its own, with a
     * self-signed certificate (graphTls), and the answer is the domain setting that leads there,
     * "stand-in@127.0.0.1:PORT" ("graph." becoming the URL's user part).
     */
    @Synchronized
    fun startGraph(): String {
        check(server != null) { "start() first" }
        val https = graph ?: HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            graphTls = selfSignedTls()
            it.httpsConfigurator = HttpsConfigurator(graphTls)
            it.createContext("/") { exchange -> handle(exchange, ::graphMe) }
            it.executor = executor
            it.start()
            graph = it
        }
        return "stand-in@127.0.0.1:${https.address.port}"
    }

    /** A TLS context holding a new self-signed certificate for 127.0.0.1 (made by the JDK's keytool). */
    private fun selfSignedTls(): SSLContext {
        val file = File.createTempFile("graph", ".p12").apply { delete(); deleteOnExit() }
        val password = "stand-in".toCharArray()
        val keytool = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keyalg", "RSA", "-alias", "graph",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-keystore", file.path,
            "-storetype", "PKCS12", "-storepass", String(password), "-keypass", String(password),
        ).redirectErrorStream(true).start()
        check(keytool.waitFor() == 0) { keytool.inputStream.reader().readText() }
        val store = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        // The host's own TLS providers (under Robolectric, Android's Conscrypt comes first).
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, trust.trustManagers, null) }
    }

    /** Graph "me" of the access token's Facebook user, in the fields the Graph API names. */
    private fun graphMe(c: Call): Reply {
        val user = accounts.facebookUser(c.query["access_token"] ?: c.form["access_token"])
        if (c.method != "GET" || c.path.lastOrNull() != "me" || user == null) {
            return Reply(400, json(mapOf("error" to mapOf("message" to "Invalid OAuth access token or call.", "type" to "OAuthException", "code" to 190))))
        }
        return Reply(200, json(mapOf("id" to user.id, "first_name" to user.firstName, "last_name" to user.lastName,
            "name" to "${user.firstName} ${user.lastName}", "email" to user.email)))
    }

    @Synchronized
    fun stop() {
        graph?.stop(0)
        graph = null
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // Calls for tests (never HTTP routes).

    /** Payment of an order done: it becomes a last recharge, an eSIM or a plan on its eSIM. */
    fun markPaid(orderId: String) = synchronized(this) {
        accounts.markPaid(accounts.allOrders().firstOrNull { it.id == orderId } ?: throw IllegalArgumentException("No order $orderId"))
    }

    /** Ends a session, as its lifetime would: its calls then answer 401. */
    fun expireSession(token: String) = synchronized(this) { accounts.expire(token) }

    /** An eSIM's plans run out, as their days passing would: it shows expired and may be deleted. */
    fun expireEsim(iccid: String) = synchronized(this) {
        val esim = accounts.allOrders().flatMap { it.account.esims }.first { it.iccid == iccid }
        esim.activatedAt = clock() - 365 * DAY
        esim.plans.forEach { it.activatedAt = esim.activatedAt }
    }

    fun orders(email: String): List<Order> = synchronized(this) { accounts.account(email)?.orders?.toList().orEmpty() }

    fun pushTokens(email: String): Set<String> = synchronized(this) { accounts.account(email)?.pushTokens?.toSet().orEmpty() }

    fun account(email: String): Account? = synchronized(this) { accounts.account(email) }

    /**
     * Stand-in of the Apple web sign-in (the page AppPreferences.productTypeFor names): the user of
     * the account signs in with Apple; the answer is the token the page hands to mobilerecharge://app/login?appleToken=.
     */
    fun appleSignIn(email: String): String = synchronized(this) { accounts.appleSignIn(email) }

    /**
     * Stand-in of Google's side of the Google sign-in: the user of [email] signs in with Google; the
     * answer is the ID token the device's credential hands the app, which createCustomer and
     * authenticate then accept for that address.
     */
    fun googleSignIn(email: String): String = synchronized(this) { accounts.googleSignIn(email) }

    /**
     * Stand-in of Facebook's login activity, for a test's host part: the user of [email] signs in
     * there; the answer is the access token it returns to the app, which the Graph stand-in
     * answers "me" for (see startGraph) and createCustomer and authenticate accept for that address.
     */
    fun facebookSignIn(email: String, firstName: String, lastName: String): String =
        synchronized(this) { accounts.facebookSignIn(email, firstName, lastName) }

    private val heldPlans = ConcurrentHashMap<String, CountDownLatch>()

    /** A slow network for the eSIM plans of [countryCode]: they are answered once [releasePlans] is called. */
    fun holdPlans(countryCode: String) {
        heldPlans[countryCode] = CountDownLatch(1)
    }

    fun releasePlans(countryCode: String) = heldPlans.remove(countryCode)?.countDown()

    /** The addresses a password recovery mail went to, oldest first. */
    fun recoveryMails(): List<String> = synchronized(this) { accounts.recoveryMails.toList() }

    // HTTP

    private class Reply(val code: Int, val body: String, val type: String = "application/json; charset=utf-8", val bytes: ByteArray = body.toByteArray())

    private class Call(val method: String, val path: List<String>, val query: Map<String, String>, val body: String, val token: String?) {
        /** The fields of a form body, params[x] keys kept whole. */
        val form: Map<String, String> by lazy { parseQuery(body) }

        fun at(method: String, vararg pattern: String): Boolean =
            this.method == method && path.size == pattern.size + 1 &&
                pattern.indices.all { pattern[it] == "*" || pattern[it] == path[it + 1] }
    }

    private fun handle(exchange: HttpExchange, answer: (Call) -> Reply = ::route) {
        val reply = try {
            val uri = exchange.requestURI
            val call = Call(
                exchange.requestMethod, uri.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") },
                parseQuery(uri.rawQuery), exchange.requestBody.reader().use { it.readText() },
                exchange.requestHeaders.getFirst("session-token")?.takeIf { it.isNotBlank() },
            )
            // Held plans (holdPlans) answer late; the other calls go on meanwhile.
            if (call.at("GET", "travel_sim", "products")) heldPlans[call.query["country_code"]]?.await(20, TimeUnit.SECONDS)
            synchronized(this) { answer(call) }
        } catch (e: Exception) {
            Reply(500, json(failed(e.toString())))
        }
        val bytes = reply.bytes
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun json(value: Any?): String = gson.toJson(value)

    private fun failed(message: String) = mapOf("status" to "failed", "error_message" to message)

    private fun ok(body: Map<String, Any?>) = Reply(200, json(mapOf("status" to "successful") + body))

    private fun unauthorized() = Reply(401, json(failed("The session is unknown or has expired. Log in again.")))

    /** A URL of this server, with the query values that are not null. */
    private fun url(path: String, vararg query: Pair<String, String?>): String =
        baseUrl + path + query.filter { it.second != null }
            .joinToString("&", prefix = "?") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
            .takeIf { it != "?" }.orEmpty()

    private fun route(c: Call): Reply {
        if (c.path.firstOrNull() != "mobile_api" && c.path.firstOrNull() != "mobile_api_sandbox") return web(c)
        val p = c.path.drop(1)
        return when {
            c.at("GET", "dashboard") -> dashboard(c)
            c.at("GET", "translations") -> translations(c.query["language"])
            c.at("POST", "json") -> accountCall(c)
            c.at("GET", "currencies") -> ok(mapOf("list" to currencyList()))
            c.at("POST", "*", "get_local_amount") -> localAmount(c, if (p[0] == "getMobileRechargeDetails") "mobile_recharge" else "gift_card")
            c.at("POST", "recharge_details") -> session(c) { rechargeDetails(it, c.form["params[order_product_id]"]) }
            c.at("POST", "*", "country_products") && p[0] in RECHARGE_TYPES -> countryProducts(p[0], c.form["params[country_code]"])
            c.at("GET", "*", "popular_destinations") && p[0] in RECHARGE_TYPES -> ok(mapOf("data" to rechargeDestinations(p[0])))
            c.at("GET", "travel_sim", "sims") -> session(c) { a -> ok(mapOf("data" to a.esims.map { accounts.esimJson(a, it) })) }
            c.at("GET", "travel_sim", "sims", "*") -> session(c) { a -> esim(a, p[2]) { ok(mapOf("data" to accounts.esimJson(a, it))) } }
            c.at("GET", "travel_sim", "sims", "*", "status") -> session(c) { a -> esim(a, p[2]) { ok(mapOf("sim_status" to accounts.esimJson(a, it)["status"])) } }
            c.at("POST", "travel_sim", "sims", "*", "activate") -> session(c) { a -> esim(a, p[2]) { accounts.activate(it); ok(mapOf("data" to accounts.simDataJson(it))) } }
            c.at("GET", "travel_sim", "sims", "*", "topups") -> session(c) { a -> esim(a, p[2]) { ok(mapOf("data" to topUpBundles(it))) } }
            c.at("GET", "travel_sim", "operators") -> ok(mapOf("data" to catalogue.esim.destinations.map { it.operator }.distinct()))
            c.at("GET", "travel_sim", "plans") -> session(c) { a -> ok(mapOf("data" to a.esims.map { accounts.esimJson(a, it) })) }
            // Not in InterfaceAPI yet: the eSIM plans of a destination and the eSIM-capable phones.
            c.at("GET", "travel_sim", "products") -> esimProducts(c.query["country_code"])
            c.at("GET", "travel_sim", "devices") -> ok(mapOf("data" to catalogue.esim.devices.map {
                mapOf("brand_code" to it.brandCode, "models" to it.models, "details" to it.details)
            }))
            else -> Reply(404, json(failed("No call ${c.method} /${c.path.joinToString("/")}")))
        }
    }

    /** Runs the call for the session's account, or answers 401 when there is no live session. */
    private inline fun session(c: Call, answer: (Account) -> Reply): Reply =
        accounts.accountFor(c.token)?.let(answer) ?: unauthorized()

    /** Runs the call for the account's eSIM named by its sim id, iccid or subscription id. */
    private inline fun esim(account: Account, id: String, answer: (EsimState) -> Reply): Reply =
        account.esims.firstOrNull { id == it.simId || id == it.iccid || id == it.subscriptionId }?.let(answer)
            ?: ok(mapOf("status" to "failed", "error_message" to "No eSIM $id on this account."))

    /** The account calls of POST {api}/json: a RequestGeneral {method, params}. */
    private fun accountCall(c: Call): Reply {
        val request = JsonParser.parseString(c.body).asJsonObject
        val params = request.getAsJsonArray("params")?.map { if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else it.toString() }.orEmpty()
        val answer = when (request.get("method")?.asString) {
            "authenticate" -> accounts.authenticate(params)
            "createCustomer" -> accounts.create(params)
            "recoverPassword" -> accounts.recover(params)
            "registerDevice" -> return session(c) { Reply(200, json(accounts.registerDevice(it, params))) }
            else -> return Reply(400, json(failed("Unknown method ${request.get("method")}")))
        }
        return Reply(200, json(answer))
    }

    /** A plain list of {key, value, placeholders}; the language is a code ("es") or its id ("2"). */
    private fun translations(language: String?): Reply {
        val code = catalogue.languages.entries.firstOrNull { it.key == language || it.value == language }?.key
            ?: return Reply(404, json(failed("No strings for language $language")))
        return Reply(200, json(catalogue.translations[code].orEmpty().map { (key, value) ->
            mapOf("key" to key, "value" to value, "placeholders" to if (value.contains('{')) "1" else "0")
        }))
    }

    private fun currencyList() = catalogue.currencies.map { mapOf("id" to it.id, "name" to it.name, "code" to it.code, "is_default" to it.isDefault) }

    /** LocalCurrency: the currency's ISO data and the operator's rate. */
    private fun currencyJson(code: String, rate: Double): Map<String, Any?> {
        val currency = runCatching { Currency.getInstance(code) }.getOrNull()
        return mapOf("code" to code, "name" to currency?.getDisplayName(Locale.US), "numeric_code" to currency?.numericCode?.toString(),
            "symbol" to currency?.getSymbol(Locale.US), "exponent" to currency?.defaultFractionDigits?.toString(), "rate" to rate.toString())
    }

    /**
     * params[product_identifier] and params[amount] of a product of the call's type
     * (getMobileRechargeDetails or getGiftCardDetails): the amount in the operator's local currency.
     */
    private fun localAmount(c: Call, product: String): Reply {
        val (group, sub) = catalogue.subOperator(c.form["params[product_identifier]"])?.takeIf { it.first.product == product }
            ?: return ok(mapOf("status" to "failed", "error_message" to "Unknown product."))
        val amount = c.form["params[amount]"]?.toDoubleOrNull()
        if (amount == null || !catalogue.sells(sub, amount)) return ok(mapOf("status" to "failed", "error_message" to "${sub.name} is not sold for this amount."))
        return ok(mapOf("local_amount" to mapOf(
            "value" to amountText(catalogue.localAmount(group, amount)), "currency" to currencyJson(group.localCurrency, group.rate))))
    }

    /** RechargeDetailsData of one of the account's recharge orders. */
    private fun rechargeDetails(account: Account, orderProductId: String?): Reply {
        val order = account.orders.firstOrNull { it.id == orderProductId && it.group != null }
            ?: return ok(mapOf("status" to "failed", "error_message" to "No recharge $orderProductId on this account."))
        return ok(mapOf("data" to mapOf("country_code" to order.group!!.country, "operator_name" to order.group.name,
            "account_fields" to accounts.accountFields(order))))
    }

    /**
     * The operator groups of a country for mobile recharge or gift cards: each group with its
     * sub-operators, their bundles or amount range,
     * and the fields the buyer fills in.
     */
    private fun countryProducts(product: String, countryCode: String?): Reply {
        catalogue.country(countryCode) ?: return ok(mapOf("status" to "failed", "error_message" to "Unknown country $countryCode."))
        val currency = catalogue.defaultCurrency
        val groups = catalogue.groups(product, countryCode).map { g ->
            val terms = g.terms?.let { listOf(mapOf("title" to g.name, "message" to it, "promo_bubble" to false)) }.orEmpty()
            mapOf(
                "group_id" to g.id, "group_name" to g.name, "logo" to url("logo/${g.id}"), "badge" to g.badge, "terms_and_conditions" to terms,
                "sub_operators" to g.subOperators.map { s ->
                    mapOf(
                        "id" to s.id, "name" to s.name, "country_code" to g.country, "logo" to url("logo/${g.id}"),
                        "product_identifier" to s.productIdentifier, "recharge_currency_code" to currency,
                        "local_currency_code" to g.localCurrency, "exchange_rate" to g.rate.toString(),
                        "operator_placeholder" to s.fields.firstOrNull()?.label, "terms_and_conditions" to terms,
                        "notifications" to mapOf("sms" to mapOf("enabled" to (product == "mobile_recharge")), "email" to mapOf("enabled" to true)),
                        "recharge_bundles" to s.bundles.map { b ->
                            val local = catalogue.localAmount(g, b.amount)
                            mapOf("amount_received" to money(local, g.localCurrency), "amount_charged" to money(b.amount, currency),
                                "sale_value" to amountText(b.amount), "value_type" to "fixed", "type" to b.type, "title" to b.title,
                                "promo_text" to b.promoText, "promo_flag" to (g.badge != null))
                        },
                        "manual_recharge_values" to s.range?.map { amountText(it).removeSuffix(".00") },
                        "supplier_operator_fields" to s.fields.mapIndexed { i, f ->
                            mapOf("field_key" to f.key, "operator_id" to s.id, "name" to f.key, "label" to f.label, "type" to f.type,
                                "order" to (i + 1).toString(), "required" to "1",
                                "country_code" to if (f.type == "phone") "+" + catalogue.country(g.country)!!.prefix else null,
                                "regex" to f.regex, "mask" to f.mask, "message" to "Enter a valid ${f.label.lowercase()}.")
                        },
                    )
                },
            )
        }
        return ok(mapOf("data" to mapOf("country_code" to countryCode!!.uppercase(), "product_type" to product, "operator_groups" to groups)))
    }

    /** PopularDestinationDto of each country selling the product, most bought first, with its lowest price. */
    private fun rechargeDestinations(product: String): List<Map<String, Any?>> {
        val bought = accounts.allOrders().filter { it.paid && it.productType == product }.groupingBy { it.group!!.country }.eachCount()
        val currency = catalogue.defaultCurrency
        return catalogue.countriesSelling(product).sortedByDescending { bought[it.code] ?: 0 }.map { country ->
            val groups = catalogue.groups(product, country.code)
            val lowest = groups.flatMap { it.subOperators }.minOf { catalogue.lowestPrice(it) }
            mapOf("country_code" to country.code, "country_name" to country.name, "display_name" to country.name,
                "lowest_value" to amountText(lowest), "formatted_lowest_value" to money(lowest, currency),
                "lowest_value_formatted" to money(lowest, currency), "lowest_value_currency_code" to currency,
                "continent" to country.continent, "operators" to groups.map { it.name }, "search_string" to "${country.name} ${country.code}")
        }
    }

    /**
     * PopularDestinationDto of each eSIM destination, with its lowest plan price; its region is
     * its coverage as the app reads it ("local" for a country, "regional", "global"), its
     * regional zone the part of the world.
     */
    private fun esimDestinations(): List<Map<String, Any?>> {
        val currency = catalogue.defaultCurrency
        return catalogue.esim.destinations.map { d ->
            val lowest = d.plans.minOf { it.price }
            mapOf("country_code" to d.code, "country_name" to d.name, "display_name" to d.name, "lowest_value" to amountText(lowest),
                "lowest_value_formatted" to money(lowest, currency), "sale_formatted" to money(lowest, currency),
                "lowest_value_currency_code" to currency, "region" to d.kind.replace("country", "local"), "regional_zone" to d.region, "continent" to d.continent,
                "operator_name" to d.operator, "operators" to listOf(d.operator), "countries" to d.countries,
                "search_string" to "${d.name} ${d.code} ${d.region}")
        }
    }

    /** SimTopUpObject of each plan sold for the eSIM's destination. */
    private fun topUpBundles(e: EsimState): List<Map<String, Any?>> = e.destination.plans.map { plan ->
        val currency = catalogue.defaultCurrency
        mapOf("sim_subscription_id" to e.subscriptionId, "product_id" to catalogue.productIds["travel_sim"], "operator_name" to e.destination.operator,
            "region" to e.destination.region, "iccid" to e.iccid, "country_code" to e.destination.code, "face_value" to amountText(plan.price),
            "face_value_currency_code" to currency, "sale" to plan.price, "sale_currency_code" to currency, "activation_policy" to "first_usage",
            "sale_formatted" to money(plan.price, currency), "coverage" to e.destination.countries.associateWith { mapOf(e.destination.operator to listOf("4G")) },
            "product_identifier" to plan.id, "amount_mb" to plan.mb.toString(), "amount_mb_formatted" to dataText(plan.mb),
            "amount_text" to dataText(plan.mb), "validity_days" to plan.days.toString(), "unlimited" to "0", "product_type" to "travel_sim")
    }

    /** The plans of one destination in the shape of the esim_products rows. */
    private fun esimProducts(code: String?): Reply {
        val d = catalogue.destination(code) ?: return ok(mapOf("status" to "failed", "error_message" to "No eSIMs for $code."))
        val currency = catalogue.defaultCurrency
        return ok(mapOf("data" to d.plans.map { plan ->
            mapOf("operator_name" to d.operator, "operator_priority" to 1, "region" to d.region, "country_code" to d.code,
                "country_name" to d.name, "amount_mb" to plan.mb.toString(), "amount_mb_formatted" to dataText(plan.mb),
                "amount_text" to dataText(plan.mb), "validity_days" to plan.days.toString(), "unlimited" to "0", "sale" to plan.price,
                "price_formatted" to money(plan.price, currency), "sale_currency_code" to currency, "rechargeable" to true,
                "product_identifier" to plan.id, "country_list" to d.countries)
        }))
    }

    private fun promotions(product: String): List<Map<String, Any?>> = catalogue.promotions.filter { it.product == product }.map { p ->
        val end = startedAt + p.days * DAY
        mapOf("id" to p.id, "country_code" to p.country, "country_name" to catalogue.country(p.country)?.name, "offer" to p.offer,
            "operator" to p.operator, "operator_logo" to p.operator, "promo_type" to p.promoType, "start_date" to startedAt,
            "end_date" to end, "promo_content" to p.content, "identifier" to p.id, "expire_date" to end)
    }

    /**
     * The whole dashboard: the catalogue for everyone; with a live session also the account's
     * recharges, subscriptions, eSIMs and unpaid order, and buy URLs that name the session (the
     * checkout page opens in a web view, which sends no session header). A token the server does
     * not know, or one that expired, answers 401.
     */
    private fun dashboard(c: Call): Reply {
        val account = accounts.accountFor(c.token)
        if (c.token != null && account == null) return unauthorized()
        val session = account?.let { c.token }
        fun rechargeProduct(type: String) = mapOf(
            "promotions" to promotions(type), "product_id" to catalogue.productIds[type],
            "countries" to catalogue.countriesSelling(type).map { mapOf("country_code" to it.code, "country_name" to it.name) },
            "subscriptions" to account?.subscriptions?.filter { it.order.productType == type }?.map(accounts::subscriptionJson).orEmpty(),
            "buy_url" to url("checkout", "product" to catalogue.productIds[type], "session" to session),
            "cancel_subscription_url" to url("subscription/cancel", "session" to session),
            "last_recharges" to account?.orders?.filter { it.paid && it.productType == type }?.sortedByDescending { it.paidAt }
                ?.map(accounts::rechargeJson).orEmpty(),
        )
        val destinations = catalogue.esim.destinations
        fun regional(kind: String) = destinations.filter { it.kind == kind }
            .map { mapOf("name" to it.name, "flag" to it.flag, "countries" to it.countries, "regions" to it.regions) }
        val tsProduct = mapOf(
            "regional_data" to mapOf(
                "countries" to destinations.filter { it.kind == "country" }.map { mapOf("name" to it.name, "code" to it.code, "flag" to it.flag) },
                "regional_items" to regional("regional"), "global_regions" to regional("global")),
            "expiration_date" to Accounts.stamp(clock() + DAY),
            "buy_url" to url("checkout", "product" to catalogue.productIds["travel_sim"], "session" to session),
            "product_id" to catalogue.productIds["travel_sim"], "popular_destinations" to esimDestinations(),
            "subscriptions" to account?.esims?.map { accounts.esimJson(account, it) }.orEmpty(),
        )
        val unpaid = account?.orders?.lastOrNull { !it.paid }
        val menu = catalogue.moreMenu.filter { it.show == null || it.show == (if (account == null) "guest" else "session") }.map { m ->
            mapOf("text" to m.text, "type" to m.type, "url" to m.url?.let { url(it, "session" to session) },
                "notification" to if (m.type == "my_account") account?.orders?.count { !it.paid } else null,
                "group_title" to m.groupTitle, "group_order" to m.groupOrder)
        }
        fun section(name: String, order: Int, vararg content: Pair<String, Any?>) =
            mapOf("section_name" to name, "order" to order, "show_on_screen" to true) + content
        fun home(type: String) = listOfNotNull(
            promotions(type).takeIf { it.isNotEmpty() }?.let { section("promotions", 1, "promos" to it) },
            section("popular_destinations", 2, "popular_destinations" to rechargeDestinations(type)),
        )
        val screens = mapOf(
            "explore" to listOf(section("explore_products", 1, "orientation" to "vertical", "explore_home_products" to catalogue.explore)),
            "ts_home" to listOf(section("ts_country_picker", 1), section("popular_destinations", 2, "popular_destinations" to esimDestinations())),
            "mr_home" to home("mobile_recharge"), "gc_home" to home("gift_card"),
        )
        return ok(mapOf(
            "products" to mapOf("mobile_recharge_product" to rechargeProduct("mobile_recharge"),
                "gift_card_product" to rechargeProduct("gift_card"), "ts_product" to tsProduct),
            "currencies" to mapOf("list" to currencyList()),
            "pending_order" to unpaid?.let { mapOf("url" to url("checkout/order/${it.id}", "session" to session), "id" to it.id) },
            "more_menu" to menu, "settings" to catalogue.settings, "screens" to screens,
        ))
    }

    // The web pages: checkout, the pending order, the account, subscription cancelling, fixed pages.

    private fun html(code: Int, title: String, text: String) = Reply(code,
        page.replace("{{title}}", escape(title)).replace("{{text}}", escape(text)), "text/html; charset=utf-8")

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** An operator's logo: a plain placeholder, one solid rounded shape in a colour of its own. */
    private fun logo(id: String): Reply {
        val image = BufferedImage(48, 24, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply {
            color = java.awt.Color.getHSBColor((id.hashCode() and 0xff) / 256f, 0.6f, 0.75f)
            fillRoundRect(0, 0, 48, 24, 8, 8)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Reply(200, "", "image/png", png)
    }

    private fun web(c: Call): Reply {
        if (c.method != "GET") return html(405, "Not allowed", "${c.method} is not served here.")
        val name = c.path.joinToString("/")
        if (c.path.size == 2 && c.path[0] == "logo") return logo(c.path[1])
        catalogue.pages[name]?.let { return html(200, name.replace('_', ' ').replaceFirstChar { it.uppercase() }, it) }
        // The web login page of AppPreferences.productTypeFor: Apple's sign-in is not rebuilt here;
        // a test's own call appleSignIn(email) stands for the user signing in on it.
        if (name.isEmpty() && c.query["login_type"] == "apple") {
            return html(200, "Sign in with Apple", "Signing in hands the app its link mobilerecharge://app/login?appleToken=...")
        }
        if (name !in setOf("checkout", "account", "subscription/cancel") && !name.startsWith("checkout/order/")) {
            return html(404, "Not found", "There is no page /$name.")
        }
        val account = accounts.accountFor(c.token ?: c.query["session"])
            ?: return html(401, "Log in first", "Log in to the app, then open this page again.")
        return when {
            name == "checkout" -> checkout(c, account)
            name == "account" -> html(200, "My account", "${account.firstName} ${account.lastName} <${account.email}>: " +
                "${account.orders.count { it.paid }} paid orders, ${account.orders.count { !it.paid }} awaiting payment.")
            name == "subscription/cancel" -> {
                val id = c.query["customer_subscription_id"]
                val subscription = account.subscriptions.firstOrNull { it.id == id }
                    ?: return html(404, "No subscription", "There is no subscription $id on this account.")
                subscription.status = "cancelled"
                html(200, "Subscription cancelled", "Subscription $id will not be billed again.")
            }
            else -> {
                val order = account.orders.firstOrNull { it.id == name.removePrefix("checkout/order/") }
                    ?: return html(404, "No order", "There is no such order on this account.")
                html(200, "Order ${order.id}", if (order.paid) "This order is paid." else awaiting(order))
            }
        }
    }

    private fun awaiting(order: Order) =
        "${money(order.amount, catalogue.defaultCurrency)} awaiting payment. Payment is not part of this stand-in."

    /** buyUrl + "&postdata=" + JSON of the order: records the order, unpaid. */
    private fun checkout(c: Call, account: Account): Reply {
        val postData = c.query["postdata"]?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            ?: return html(400, "No order", "The checkout got no order data.")
        val fields = postData.entrySet().associate { (k, v) -> k to if (v.isJsonNull) null else if (v.isJsonPrimitive) v.asString else v.toString() }
        val type = catalogue.productType(fields["product_id"] ?: c.query["product"])
            ?: return html(400, "No order", "Unknown product ${fields["product_id"]}.")
        return try {
            val order = accounts.checkout(account, type, fields)
            html(200, "Order ${order.id}", awaiting(order))
        } catch (e: OrderRefused) {
            html(400, "No order", e.message.orEmpty())
        }
    }

    companion object {
        private val RECHARGE_TYPES = setOf("mobile_recharge", "gift_card")

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val key = it.substringBefore('=')
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

/** Runs the server until the process ends; the first argument is the port (default: any free one). */
fun main(args: Array<String>) {
    println(BackendServer(port = args.firstOrNull()?.toInt() ?: 0).start())
}
