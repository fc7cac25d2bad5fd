/*
 * Stand-in of the betting server (not the real one): the calls of money and promotions: payment
 * systems, deposits, withdrawals, payment orders, promo codes, promotions and the loyalty programme.
 */
package standin

import okhttp3.mockwebserver.MockResponse
import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.expired
import standin.StandInServer.Companion.reply

/** A promotion as the site lists it; [terms] is its full conditions (HTML). */
class Promo(
    var id: Long = 0, var name: String = "", var begin: Long = 0, var end: Long = 0, var archive: Boolean = false,
    var text: String = "", var detail: String = "", var terms: String = ""
)

/** A promo code; [activated] holds the accounts that used it. */
class PromoCode(var code: String = "", var message: String = "", val activated: MutableList<Long> = ArrayList())

/** A payment system, for deposits or (with [out]) withdrawals, with its limits. */
class PaySystem(var id: String = "", var name: String = "", var min: Double = 0.0, var max: Double = 0.0, var out: Boolean = false)

/** A deposit or withdrawal order; [done] once the payment went through, [cancelled] when repealed. */
class Payment(
    var id: Long = 0, var account: Long = 0, var system: String = "", var sum: Double = 0.0, var out: Boolean = false,
    var date: Long = 0, var done: Boolean = false, var cancelled: Boolean = false
)

/** A loyalty level: reached once the turnover is [start]; [cashback] in percent. */
class Level(var id: Int = 0, var name: String = "", var start: Int = 0, var end: Int = 0, var cashback: String = "")

/** The loyalty programme: its levels, rules, how-to steps, and each account's turnover (by account id). */
class Loyalty(
    val levels: MutableList<Level> = ArrayList(), var rules: String = "", val howTo: MutableList<String> = ArrayList(),
    val turnover: MutableMap<String, Double> = HashMap()
)

class MoneyState(
    val loyalty: Loyalty = Loyalty(),
    val promos: MutableList<Promo> = ArrayList(),
    val codes: MutableList<PromoCode> = ArrayList(),
    val systems: MutableList<PaySystem> = ArrayList(),
    val payments: MutableList<Payment> = ArrayList()
) {
    /** The users sockets that asked for the balance (sub_balance), with the balance they were last sent. */
    @Transient val balanceSockets = HashMap<Socket, Double>()
}

object MoneyCalls : Area {
    private fun StandInServer.money() = state.section<MoneyState>("money")

    private fun promo(p: Promo) = mapOf(
        "id" to p.id, "name" to p.name, "begin_dt" to p.begin, "end_dt" to p.end, "archive" to if (p.archive) 1 else 0,
        "online" to 1, "retail" to 0, "prv_text" to p.text, "dtl_text" to p.detail, "full_cond" to p.terms,
        "prv_pic_alt" to "", "dtl_pic_alt" to ""
    )

    private fun systems(server: StandInServer, out: Boolean) = server.money().systems.filter { it.out == out }

    /** The systems of one direction, keyed by id, as the list screens read them. */
    private fun list(server: StandInServer, out: Boolean) = reply(mapOf("payments" to systems(server, out).withIndex().associate { (i, p) ->
        p.id to mapOf("id" to p.id, "name" to p.name, "min" to p.min, "max" to p.max, "order" to i)
    }))

    /** A system's form: one amount field within the system's limits. */
    private fun form(server: StandInServer, call: Call, out: Boolean) = systems(server, out).firstOrNull { it.id == call.param("gw") }?.let {
        reply(mapOf("ROWS" to listOf(mapOf("LABEL" to "Amount", "ITEMS" to listOf(
            mapOf("PARAM" to "amount", "TYPE" to "TEXT", "MIN" to "${it.min}", "MAX" to "${it.max}")
        )))))
    } ?: error(3, "No such payment system")

    /** A deposit or withdrawal order through [system]: refused outside its limits (or the balance), else kept pending. */
    private fun order(server: StandInServer, call: Call, system: PaySystem): MockResponse {
        val a = server.state.account(call) ?: return expired()
        val prefix = if (system.out) "out" else "in"
        val sum = call.param("$prefix[amount]")?.toDoubleOrNull() ?: 0.0
        val refusal = when {
            sum < system.min || sum > system.max -> "The sum must be from ${system.min} to ${system.max}"
            system.out && sum > a.balance -> "Not enough money"
            else -> null
        }
        if (refusal != null) return reply(mapOf("status" to 0, "error" to mapOf("amount" to refusal)))
        val payments = server.money().payments
        val p = Payment(payments.size + 1L, a.id, system.id, sum, system.out, System.currentTimeMillis() / 1000)
        payments += p
        // a withdrawal is held from the balance at once; a deposit is paid on its page
        if (system.out) a.balance -= sum
        return reply(mapOf("status" to 1, "requestId" to "${p.id}",
            "url" to if (system.out) null else "https://pay.sportsbook.example/d/account/payment/page?id=${p.id}"))
    }

    /** The users socket: check_token signs it in, sub_balance sends the balance, and again when it changed (checked at each pong). */
    override fun onSocketText(server: StandInServer, socket: Socket, text: String): Boolean {
        val frame = StandInServer.gson.fromJson(text, Map::class.java) ?: return false
        val sent = server.money().balanceSockets
        when (frame["act"]) {
            "check_token" -> (frame["token"] as? String)?.let { t -> socket.account = server.state.accountOf(t); socket.send(mapOf("c" to 1)) }
            "sub_balance" -> if (socket.account != null) sent[socket] = Double.NaN else return false
            null -> if (frame["c"] == null) return false
            else -> return false
        }
        socket.account?.takeIf { sent[socket]?.equals(it.balance) == false }?.let {
            sent[socket] = it.balance
            socket.send(mapOf("type" to 8, "reply" to mapOf("money" to mapOf("currency" to it.currency, "avail" to it.balance, "bonus" to "0"))))
        }
        return frame["act"] != null
    }

    override fun routes(server: StandInServer): Map<String, Route> = server.money().systems.associate { system ->
        "account/payment/${if (system.out) "out" else "in"}/${system.id}" to { call: Call -> order(server, call, system) }
    } + mapOf(
        "account/payment/in/list" to { _ -> list(server, false) },
        "account/payment/out/list" to { _ -> list(server, true) },
        "account/payment/in/form" to { call -> form(server, call, false) },
        "account/payment/out/form" to { call -> form(server, call, true) },
        // a campaign's code from a link, for the account's deposits: status 0 joins it, any other refuses with a message
        "account/payment/in/promo_code" to { call ->
            val a = server.state.account(call)
            val code = server.money().codes.firstOrNull { it.code.equals(call.param("in[promo_code]"), true) }
            when {
                a == null -> expired()
                code == null || a.id in code.activated -> reply(mapOf("status" to 2, "error" to mapOf("msg" to "The promo code is not valid")))
                else -> {
                    code.activated += a.id
                    reply(mapOf("status" to 0, "promo_name" to code.message, "site_name" to "Deposit", "site_url" to "/account/pslist/in"))
                }
            }
        },
        // the programme, and the account's level in it from its turnover
        "user/loyal/info/online" to { call ->
            val l = server.money().loyalty
            val turnover = server.state.account(call)?.let { l.turnover["${it.id}"] } ?: 0.0
            val current = l.levels.lastOrNull { turnover >= it.start }
            val next = l.levels.firstOrNull { turnover < it.start }
            reply(mapOf(
                "current_stts" to mapOf("id_stts" to current?.id, "turnover" to turnover,
                    "new_state_turnover" to next?.let { (it.start - turnover).toInt() }, "turnover_percent" to next?.let { (100 * turnover / it.start).toInt() }),
                "stts_list" to l.levels.map { mapOf("id_stts" to it.id, "stts_name" to it.name, "start_sum" to it.start, "end_sum" to it.end,
                    "state_received" to (turnover >= it.start), "cashback" to it.cashback) },
                "rules" to l.rules, "how_to" to l.howTo.mapIndexed { i, text -> mapOf("order" to i, "img" to "", "text" to text) }
            ))
        },
        // the account's orders, newest first: st 0 pending, 1 cancelled, 3 done; id_type 1 deposit, 2 withdrawal
        "user/pays" to { call ->
            val a = server.state.account(call)
            val mine = server.money().payments.filter { it.account == a?.id }.reversed()
            val per = call.param("per_page")?.toInt() ?: 50
            val page = call.param("page")?.toInt() ?: 1
            val dates = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = java.util.TimeZone.getTimeZone("Europe/Moscow") }
            if (a == null) expired() else reply(mapOf("page" to page, "per_page" to per, "total_items" to mine.size,
                "total_pages" to (mine.size + per - 1) / per, "rows" to mine.drop((page - 1) * per).take(per).map { p ->
                    mapOf("id" to p.id, "comm" to (server.money().systems.firstOrNull { it.id == p.system }?.name ?: p.system),
                        "dt_op" to dates.format(java.util.Date(p.date * 1000)), "st" to if (p.cancelled) 1 else if (p.done) 3 else 0,
                        "sum" to p.sum, "sum_tot" to p.sum, "id_type" to if (p.out) 2 else 1, "bl" to 0, "is_bonus" to "0")
                }))
        },
        // cancelling a pending withdrawal gives its sum back (status 1); any other order is refused (-1)
        "user/pays/repeal" to { call ->
            val a = server.state.account(call)
            val p = server.money().payments.firstOrNull { "${it.id}" == call.param("id") && it.account == a?.id && it.out && !it.done && !it.cancelled }
            p?.let { it.cancelled = true; a!!.balance += it.sum }
            reply(mapOf("status" to if (p != null) 1 else -1))
        },
        // the payment page: the payer pays there, and the deposit is credited
        "account/payment/page" to { call ->
            val p = server.money().payments.firstOrNull { "${it.id}" == call.param("id") && !it.out && !it.done && !it.cancelled }
            p?.let { it.done = true; server.state.accounts.first { a -> a.id == it.account }.balance += it.sum }
            MockResponse().setBody(if (p != null) "<html>Paid</html>" else "<html>No such payment</html>")
        },
        "promo/list" to { call ->
            val archive = call.param("archive") == "1"
            val lim = call.param("lim")?.toInt() ?: 10
            val pg = call.param("pg")?.toInt() ?: 1
            val all = server.money().promos.filter { it.archive == archive }
            val page = all.drop((pg - 1) * lim).take(lim)
            reply(mapOf("promo" to page.map(::promo), "pager" to mapOf("current" to pg, "count" to page.size, "total" to all.size)))
        },
        "promo/one" to { call ->
            server.money().promos.firstOrNull { it.id.toString() == call.param("id") }
                ?.let { reply(mapOf("promo" to promo(it))) } ?: error(404, "No such promotion")
        },
        "promo/simple_activate" to { call ->
            val a = server.state.account(call)
            val code = server.money().codes.firstOrNull { it.code.equals(call.param("promocode"), true) }
            when {
                a == null -> expired()
                code == null -> error(1, "No such promo code")
                a.id in code.activated -> error(2, "The promo code is already used")
                else -> {
                    code.activated += a.id
                    reply(mapOf("promocode" to code.code, "status" to "1", "code" to 1, "msg" to code.message))
                }
            }
        },
    )
}
