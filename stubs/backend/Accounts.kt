/*
 * Stand-in for the app's backend, which cannot be had here (see BackendServer.kt): its in-memory
 * customers, sessions, orders, recharge subscriptions and eSIMs, and the JSON the app reads of
 * them (keys as the app's DTOs name them). Nothing is kept after the server stops.
 */
package stubs.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import stubs.backend.Catalogue.Companion.amountText
import stubs.backend.Catalogue.Companion.dataText
import stubs.backend.Catalogue.Companion.money

const val DAY = 24L * 60 * 60 * 1000

/** An answer to an order the server refuses; the checkout shows its message. */
class OrderRefused(message: String) : Exception(message)

class Account(
    val id: Int, val email: String, val password: String, val firstName: String, val lastName: String,
    val currency: String, val newsletter: Boolean, val language: String, val loginType: String, val referralCode: String?,
) {
    val pushTokens = linkedSetOf<String>()
    val orders = mutableListOf<Order>()
    val subscriptions = mutableListOf<RechargeSubscription>()
    val esims = mutableListOf<EsimState>()
}

/**
 * An order placed at the checkout. Mobile recharge and gift card orders name their operator,
 * travel SIM orders their plan and, for a top-up, the eSIM it goes onto. paidAt stays null until
 * a test marks the order paid.
 */
class Order(
    val id: String, val account: Account, val productType: String, val amount: Double, val createdAt: Long,
    val postData: Map<String, String?>,
    val group: Catalogue.OperatorGroup? = null, val sub: Catalogue.SubOperator? = null,
    val destination: Catalogue.Destination? = null, val plan: Catalogue.Plan? = null, val topUpOf: EsimState? = null,
) {
    var paidAt: Long? = null
    val paid: Boolean get() = paidAt != null
    val number: String? get() = postData["product_data[number]"]
    val nickname: String? get() = postData["product_data[nickname]"]
}

/** A user of Facebook's sign-in; its Graph "me" answer holds these fields. */
class FacebookUser(val id: String, val email: String, val firstName: String, val lastName: String)

class RechargeSubscription(val id: String, val order: Order) {
    var status = "active"
}

class EsimState(val n: Int, val destination: Catalogue.Destination, val orderId: String, val createdAt: Long) {
    val subscriptionId = n.toString()
    val simId = "sim-$n"
    val iccid = "8901" + n.toString().padStart(15, '0')
    val matchingId = UUID.randomUUID().toString().replace("-", "").take(16).uppercase()
    var activatedAt: Long? = null
    val plans = mutableListOf<PlanState>()
}

class PlanState(val id: String, val plan: Catalogue.Plan, val orderId: String, val boughtAt: Long) {
    var activatedAt: Long? = null
}

class Accounts(private val catalogue: Catalogue, private val sessionLifetime: Long, private val clock: () -> Long) {

    private class Session(val account: Account, var expiresAt: Long)

    private val byEmail = linkedMapOf<String, Account>()
    private val sessions = hashMapOf<String, Session>()
    private var lastId = 1000
    val recoveryMails = mutableListOf<String>()
    /** Tokens of the Apple web sign-in, by the address of the account they sign in. */
    private val appleTokens = hashMapOf<String, String>()

    /** The Apple web sign-in page: signs the account in and gives the token it sends to the app's /login link. */
    fun appleSignIn(email: String): String {
        val account = byEmail[email.trim().lowercase()] ?: throw IllegalArgumentException("No account $email")
        return UUID.randomUUID().toString().also { appleTokens[it] = account.email }
    }

    /** ID tokens of the Google sign-in, by the address they were issued for (the account may not exist yet). */
    private val googleTokens = hashMapOf<String, String>()

    /** The user of [email] signs in with Google on the device: the ID token the credential hands the app. */
    fun googleSignIn(email: String): String = UUID.randomUUID().toString().also { googleTokens[it] = email.trim().lowercase() }

    /** Users of the Facebook sign-in, by the access token issued to them (their account may not exist yet). */
    private val facebookUsers = hashMapOf<String, FacebookUser>()

    /** The user signs in on Facebook's login activity: the access token it hands the app. */
    fun facebookSignIn(email: String, firstName: String, lastName: String): String = UUID.randomUUID().toString()
        .also { facebookUsers[it] = FacebookUser((++lastId).toString(), email.trim().lowercase(), firstName, lastName) }

    /** The Facebook user of an access token issued here; null for any other. */
    fun facebookUser(token: String?): FacebookUser? = facebookUsers[token]

    /** Whether a social sign-in's token was issued here for [email]. */
    private fun tokenFits(loginType: String?, token: String?, email: String): Boolean = when (loginType) {
        "apple" -> appleTokens[token] == email
        "google" -> googleTokens[token] == email
        else -> facebookUsers[token]?.email == email
    }

    fun account(email: String): Account? = byEmail[email.trim().lowercase()]

    fun allOrders(): List<Order> = byEmail.values.flatMap { it.orders }

    /** The account of a live session; null for no token, an unknown one or an expired one. */
    fun accountFor(token: String?): Account? {
        val session = sessions[token ?: return null] ?: return null
        return if (clock() < session.expiresAt) session.account else null
    }

    fun expire(token: String) {
        sessions[token]?.expiresAt = 0
    }

    private fun failed(message: String) = mapOf("status" to "failed", "error_message" to message)

    /** A new session for the account: the AuthenticationInfo answer of a successful login. */
    private fun loggedIn(account: Account): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(account, clock() + sessionLifetime)
        return mapOf("status" to "successful", "user_first_name" to account.firstName,
            "user_last_name" to account.lastName, "session_token" to token)
    }

    /** [email, password, loginType, appId, token, ...]: a social login needs its token, others the password. */
    fun authenticate(params: List<String?>): Map<String, Any?> {
        // An Apple login carries no address, only the token of the web sign-in.
        val email = params.getOrNull(0) ?: appleTokens[params.getOrNull(4)].takeIf { params.getOrNull(2) == "apple" }
        val account = byEmail[email?.trim()?.lowercase()] ?: return failed("No account uses this e-mail address.")
        val loginType = params.getOrNull(2)
        if (loginType in SOCIAL) {
            if (!tokenFits(loginType, params.getOrNull(4), account.email)) return failed("The $loginType sign-in was not accepted.")
        } else if (account.password.isEmpty() || account.password != params.getOrNull(1)) {
            return failed("Wrong e-mail address or password.")
        }
        return loggedIn(account)
    }

    /** [email, password, firstName, lastName, currencyCode, newsletter, language, loginType, appId, token, referralCode] */
    fun create(params: List<String?>): Map<String, Any?> {
        val email = params.getOrNull(0)?.trim()?.lowercase().orEmpty()
        if (!EMAIL.matches(email)) return failed("Enter a valid e-mail address.")
        if (email in byEmail) return failed("An account already uses this e-mail address.")
        val loginType = params.getOrNull(7)
        val social = loginType in SOCIAL
        val password = if (social) "" else params.getOrNull(1).orEmpty()
        if (social && !tokenFits(loginType, params.getOrNull(9), email)) return failed("The $loginType sign-in was not accepted.")
        if (!social && password.length < 6) return failed("The password needs at least 6 characters.")
        val currency = catalogue.currencies.firstOrNull { it.code == params.getOrNull(4) }?.code ?: catalogue.defaultCurrency
        val account = Account(
            ++lastId, email, password, params.getOrNull(2).orEmpty(), params.getOrNull(3).orEmpty(), currency,
            params.getOrNull(5) == "true" || params.getOrNull(5) == "1", params.getOrNull(6) ?: "en",
            loginType ?: "email", params.getOrNull(10),
        )
        byEmail[email] = account
        return loggedIn(account)
    }

    /** [email, language]: a recovery mail goes out only to a known address. */
    fun recover(params: List<String?>): Map<String, Any?> {
        val account = byEmail[params.getOrNull(0)?.trim()?.lowercase()] ?: return failed("No account uses this e-mail address.")
        recoveryMails.add(account.email)
        return mapOf("status" to "successful")
    }

    /** [pushToken, ...]: the device's push token is kept for the session's account. */
    fun registerDevice(account: Account, params: List<String?>): Map<String, Any?> {
        val pushToken = params.getOrNull(0)
        if (pushToken.isNullOrBlank()) return failed("No push token.")
        account.pushTokens.add(pushToken)
        return mapOf("status" to "successful", "user_first_name" to account.firstName, "user_last_name" to account.lastName)
    }

    /**
     * Records an unpaid order from the checkout's post data (the keys RechargeViewmodel and
     * Useful.getTopUpUrl send). Throws OrderRefused when the order names nothing sold.
     */
    fun checkout(account: Account, productType: String, pd: Map<String, String?>): Order {
        val id = (++lastId).toString()
        val identifier = pd["product_data[product_identifier]"]
        val order = if (productType == "travel_sim") {
            val (destination, plan) = catalogue.plan(identifier) ?: throw OrderRefused("Unknown eSIM plan $identifier.")
            val simSubscription = pd["product_data[sim_subscription_id]"]?.takeIf { it.isNotBlank() }
            val esim = simSubscription?.let { s -> account.esims.firstOrNull { it.subscriptionId == s } ?: throw OrderRefused("Unknown eSIM $s.") }
            if (esim != null && esim.destination != destination) throw OrderRefused("Plan $identifier is not sold for this eSIM.")
            Order(id, account, productType, plan.price, clock(), pd, destination = destination, plan = plan, topUpOf = esim)
        } else {
            val (group, sub) = catalogue.subOperator(identifier)?.takeIf { it.first.product == productType }
                ?: throw OrderRefused("Unknown product $identifier.")
            val amount = (pd["product_data[amount]"] ?: pd["quantity"])?.toDoubleOrNull()
            if (amount == null || !catalogue.sells(sub, amount)) throw OrderRefused("${sub.name} is not sold for ${pd["quantity"]}.")
            if (pd["product_data[number]"].isNullOrBlank()) throw OrderRefused("No number or account to send ${sub.name} to.")
            Order(id, account, productType, amount, clock(), pd, group = group, sub = sub)
        }
        account.orders.add(order)
        return order
    }

    /**
     * Payment done: a recharge order becomes a last recharge (and a subscription when its
     * recharge_type is "subscription"); a travel SIM order a new eSIM or a plan on the eSIM it
     * tops up, active at once when that eSIM is installed.
     */
    fun markPaid(order: Order) {
        require(!order.paid) { "Order ${order.id} is paid already." }
        val now = clock()
        order.paidAt = now
        val plan = order.plan
        if (plan == null) {
            if (order.postData["product_data[recharge_type]"] == "subscription") {
                order.account.subscriptions.add(RechargeSubscription((++lastId).toString(), order))
            }
            return
        }
        val esim = order.topUpOf ?: EsimState(++lastId, order.destination!!, order.id, now).also { order.account.esims.add(it) }
        esim.plans.add(PlanState("${esim.simId}-${esim.plans.size + 1}", plan, order.id, now).apply { activatedAt = esim.activatedAt?.let { now } })
    }

    /** Installing the eSIM starts it and every plan waiting on it. */
    fun activate(esim: EsimState) {
        val now = clock()
        if (esim.activatedAt == null) esim.activatedAt = now
        esim.plans.filter { it.activatedAt == null }.forEach { it.activatedAt = now }
    }

    // JSON of the account's things, keyed as the app's DTOs name them.

    /** The account fields of a recharge order, as {name, value}: the ones the app posted, else the number. */
    fun accountFields(order: Order): List<Map<String, String?>> {
        val posted = order.postData.filterKeys { it.startsWith("product_data[account_fields]") }.values.mapNotNull { json ->
            runCatching { com.google.gson.JsonParser.parseString(json).asJsonObject }.getOrNull()?.let {
                mapOf("name" to it.get("name")?.takeIf { v -> !v.isJsonNull }?.asString, "value" to it.get("value")?.takeIf { v -> !v.isJsonNull }?.asString)
            }
        }
        return posted.ifEmpty { listOf(mapOf("name" to order.sub?.fields?.firstOrNull()?.key, "value" to order.number)) }
    }

    /** LastRechargeDto; only a subscription still active (not cancelled) names the recharge's auto top-up. */
    fun rechargeJson(order: Order): Map<String, Any?> {
        val group = order.group!!
        val local = catalogue.localAmount(group, order.amount)
        val currency = catalogue.defaultCurrency
        val subscription = order.account.subscriptions.firstOrNull { it.order == order && it.status == "active" }
        val paidAt = order.paidAt!!
        return mapOf(
            "date" to stamp(paidAt), "total" to amountText(order.amount), "code" to currency, "symbol" to symbol(currency),
            "order_product_id" to order.id, "number" to order.number, "nickname" to order.nickname,
            "local_amount" to amountText(local), "local_amount_excluding_tax" to amountText(local),
            "local_currency_code" to group.localCurrency, "customer_subscription_id" to subscription?.id,
            "subscription_start_date" to subscription?.let { stamp(paidAt) },
            "billing_interval" to subscription?.let { "monthly" },
            "next_billing_date" to subscription?.let { stamp(nextBilling(paidAt)) },
            "last_billing_date" to subscription?.let { stamp(nextBilling(paidAt) - 30 * DAY) },
            "billing_notification" to subscription?.let { "1" },
            "date_formatted" to day(paidAt), "total_formatted" to money(order.amount, currency),
            "recharged_number" to order.number, "received" to money(local, group.localCurrency),
            "country_code" to group.country, "operator_name" to group.name,
        )
    }

    /** MRSubscriptionDto */
    fun subscriptionJson(subscription: RechargeSubscription): Map<String, Any?> {
        val order = subscription.order
        val group = order.group!!
        val local = catalogue.localAmount(group, order.amount)
        return mapOf(
            "subscription_id" to subscription.id, "customer_id" to order.account.id.toString(), "status" to subscription.status,
            "billing_interval" to "monthly", "next_billing_date" to stamp(nextBilling(order.paidAt!!)),
            "billing_notification" to "1", "recharge_identifier" to order.number, "nickname" to order.nickname,
            "operator_name" to group.name, "country_code" to group.country, "local_amount" to amountText(local),
            "local_amount_excluding_tax" to amountText(local), "local_currency_code" to group.localCurrency,
            "product_identifier" to order.sub?.productIdentifier, "account_fields" to accountFields(order),
            "recurring_price" to order.amount,
        )
    }

    private fun nextBilling(start: Long): Long {
        var next = start + 30 * DAY
        while (next <= clock()) next += 30 * DAY
        return next
    }

    private fun planStatus(p: PlanState): String {
        val start = p.activatedAt ?: return "pending"
        return if (clock() < start + p.plan.days * DAY) "active" else "expired"
    }

    private fun esimStatus(e: EsimState): String = when {
        e.activatedAt == null -> "pending"
        e.plans.any { planStatus(it) == "active" } -> "active"
        else -> "expired"
    }

    /** SimDataDto: what the phone installs the eSIM from. */
    fun simDataJson(e: EsimState): Map<String, Any?> {
        val lpa = "LPA:1\$smdp.invalid\$${e.matchingId}"
        return mapOf("matching_id" to e.matchingId, "apn_type" to "automatic", "apn_value" to "internet", "is_roaming" to true,
            "lpa" to lpa, "qrcode" to lpa)
    }

    /** TravelPlanDto */
    private fun planJson(e: EsimState, p: PlanState): Map<String, Any?> {
        val end = p.activatedAt?.let { it + p.plan.days * DAY }
        val mb = p.plan.mb.toString()
        val status = planStatus(p)
        return mapOf(
            "id" to p.id, "sim_id" to e.simId, "transaction_id" to p.orderId, "provider_operator_id" to e.destination.operator,
            "external_product_id" to p.plan.id, "status" to status, "buy_date" to stamp(p.boughtAt),
            "activation_date" to p.activatedAt?.let(::stamp), "end_date" to end?.let(::stamp),
            "amount_mb" to mb, "amount_text" to dataText(p.plan.mb), "validity_days" to p.plan.days.toString(),
            "balance" to (if (status == "expired") "0" else mb), "unlimited" to "0", "data" to emptyList<Any>(),
            "sim_last_update_date" to stamp(clock()), "sim_data" to simDataJson(e),
            "expiration_date" to end?.let(::stamp), "platform_status" to status.uppercase(),
            "activation_date_formatted" to p.activatedAt?.let(::day), "expiration_date_formatted" to end?.let(::day),
            "amount_mb_formatted" to dataText(p.plan.mb), "balance_formatted" to dataText(if (status == "expired") 0 else p.plan.mb),
        )
    }

    /** TravelSimSubscriptionDto, with its travel plans. */
    fun esimJson(account: Account, e: EsimState): Map<String, Any?> {
        val live = e.plans.filter { planStatus(it) != "expired" }
        val mb = live.sumOf { it.plan.mb }
        val end = e.plans.mapNotNull { p -> p.activatedAt?.let { it + p.plan.days * DAY } }.maxOrNull()
        val status = esimStatus(e)
        return mapOf(
            "sim_subscription_id" to e.subscriptionId, "customer_id" to account.id.toString(), "status" to status,
            "sim_id" to e.simId, "sim_product_id" to e.plans.first().plan.id, "sim_topup_product_id" to catalogue.productIds["travel_sim"],
            "order_bill_status" to "paid", "order_id" to e.orderId, "iccid" to e.iccid, "region" to e.destination.region,
            "operator_name" to e.destination.operator, "activation_policy" to "first_usage", "is_rechargeable" to true,
            "countries" to e.destination.countries, "validity_days" to e.plans.sumOf { it.plan.days }.toString(),
            "last_update" to stamp(clock()), "platform_status" to status.uppercase(),
            "amount_mb" to mb.toString(), "amount_mb_formatted" to dataText(mb), "balance" to mb.toString(),
            "balance_formatted" to dataText(mb), "amount_text" to dataText(mb), "balance_text" to dataText(mb),
            "expiration_date" to end?.let(::stamp), "activation_date" to e.activatedAt?.let(::stamp),
            "expiration_date_formatted" to end?.let(::day), "activation_date_formatted" to e.activatedAt?.let(::day),
            "display_flags" to mapOf(
                "can_show_topup_btn" to (status != "pending"), "can_show_install_btn" to (e.activatedAt == null),
                "can_show_plans" to true, "can_delete_sim" to (status == "expired"), "can_show_expiration_date" to (end != null),
            ),
            "travel_plans" to e.plans.map { planJson(e, it) }, "sim_data" to simDataJson(e),
        )
    }

    private fun symbol(currency: String): String = runCatching { java.util.Currency.getInstance(currency).getSymbol(Locale.US) }.getOrDefault(currency)

    companion object {
        private val SOCIAL = setOf("facebook", "google", "apple")
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}$")

        fun stamp(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

        fun day(time: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(time))
    }
}
