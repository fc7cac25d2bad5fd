/*
 * Stand-in of the betting server (not the real one): bets: the betslip and placing a bet, quick
 * bets, open bets with their cash-out and auto cash-out, and the settled bets by date.
 */
package standin

import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.reply
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.round

/** The bets area's state: every bet placed, the newest last; the stake limits. */
class BetState(val bets: MutableList<Bet> = ArrayList(), var lastId: Long = 1000, var minStake: Double = 10.0, var maxStake: Double = 10000.0)

/** A bet: [status] 1 open, 2 won, 3 lost, 4 returned; a cashed-out bet is won for [win]. */
class Bet(
    var id: Long = 0, var account: Long = 0, var date: Long = 0, var stake: Double = 0.0, var odds: Double = 1.0,
    var status: Int = 1, var win: Double = 0.0, var cashedOut: Boolean = false,
    var autoMin: Double? = null, var autoMax: Double? = null, val picks: MutableList<Pick> = ArrayList()
)

/** One event's outcome in a bet, with the odds it was taken at and its result (as the bet's status). */
class Pick(var event: Long = 0, var outcome: Long = 0, var name: String = "", var odds: Double = 1.0, var status: Int = 1)

object BetCalls : Area {
    private const val NO_CASH_OUT = "Cash-out is not available for this bet"

    private fun StandInServer.bets() = state.section<BetState>("bets")

    private fun money(value: Double) = round(value * 100) / 100

    /** The outcome of [pick] now, with its event, where the state still holds it. */
    private fun StandInServer.current(pick: Pick) = state.events().firstOrNull { it.id == pick.event }
        ?.let { event -> event.markets.flatMap { it.outcomes }.firstOrNull { it.id == pick.outcome }?.let { event to it } }

    /** What the server pays now for an open bet: its stake times its odds over the odds now, less 10%. */
    fun offer(server: StandInServer, bet: Bet): Double = if (bet.status != 1) 0.0 else
        money(bet.stake * bet.odds / bet.picks.fold(1.0) { k, p -> k * (server.current(p)?.second?.odds ?: p.odds) } * 0.9)

    private fun day(seconds: Long, pattern: String) =
        DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.ofHours(3)).format(Instant.ofEpochSecond(seconds))

    /** A bet as the app reads it (BetResponse). */
    private fun StandInServer.json(bet: Bet) = mapOf(
        "id_bt" to bet.id, "bnum" to bet.id, "id_head" to bet.id, "dt_bt" to day(bet.date, "yyyy-MM-dd HH:mm"),
        "id_type" to if (bet.picks.size == 1) "1" else "2", "kf" to bet.odds, "summa" to bet.stake, "st" to bet.status,
        "win" to if (bet.status == 1) money(bet.stake * bet.odds) else bet.win, "st_co" to if (bet.cashedOut) 1 else 0,
        "sys_hs" to "h${bet.id}", "co_min_sum" to bet.autoMin, "co_max_sum" to bet.autoMax,
        "evts" to bet.picks.associate { p ->
            val event = state.events().firstOrNull { it.id == p.event }
            p.event to mapOf(
                "id_ev" to p.event.toString(), "name_ev" to (event?.let { "${it.home} - ${it.away}" } ?: ""), "kf" to p.odds,
                "st" to p.status, "symb" to p.name, "dt_ev" to day(event?.date ?: bet.date, "yyyy-MM-dd HH:mm"),
                "is_live" to 0, "co_hs" to "h${p.event}"
            )
        }
    )

    /** A betslip line (the app's BasketItem / BetslipItemResponse) for outcome [pos] of event [id], as the state has it now. */
    private fun StandInServer.line(id: Long, pos: Int, shown: Double?): Map<String, Any?>? {
        val sport = state.sports.firstOrNull { s -> s.championships.any { c -> c.events.any { it.id == id } } } ?: return null
        val champ = sport.championships.first { c -> c.events.any { it.id == id } }
        val event = champ.events.first { it.id == id }
        val outcome = event.markets.flatMap { it.outcomes }.firstOrNull { it.id == pos.toLong() } ?: return null
        return mapOf(
            "id_ev" to id, "id_ev_update" to id, "id_pos" to pos, "name_ev" to "${event.home} - ${event.away}", "symb" to outcome.name,
            "kf" to outcome.odds, "max" to bets().maxStake, "is_live" to if (event.live) 1 else 0, "id_sp" to sport.id, "id_ch" to champ.id,
            "name_ch" to champ.name, "md_kf" to if (shown != null && shown != outcome.odds) 1 else 0, "md_st" to 0, "st_ev" to "0", "single" to 0,
            "s" to "s$id", "t" to "0", "lv" to "", "lvt" to "", "isWasChanged" to "NOT_CHANGED"
        )
    }

    /** The betslip the app holds (its "cart" or "data" form field: "event_pos" -> {id_ev, ps, kf}) as the state has it now. */
    private fun StandInServer.slip(cart: String?): List<Map<String, Any?>> = JsonParser.parseString(cart?.ifEmpty { null } ?: "{}").asJsonObject
        .entrySet().mapNotNull { (_, v) -> v.asJsonObject.let { line(it["id_ev"].asLong, it["ps"].asInt, it["kf"]?.takeIf { k -> !k.isJsonNull }?.asDouble) } }

    /** The betslip's answer: its lines, and for two or more events the express as its first system. */
    private fun slipReply(lines: List<Map<String, Any?>>, extra: Map<String, Any?> = emptyMap()) = reply(mapOf(
        "status" to 0, "bsks" to lines, "ts" to System.currentTimeMillis() / 1000, "bsks_out_bets" to emptyList<Any>(),
        "sstms" to if (lines.size < 2) emptyList() else listOf(mapOf(
            "id" to 2, "name" to "Express", "var_num" to 1, "bets_cnt" to lines.size, "ex_cnt" to lines.size, "min" to 10.0, "max" to 10000.0,
            "kf" to money(lines.fold(1.0) { k, l -> k * (l["kf"] as Double) })
        ))
    ) + extra)

    /**
     * Places the betslip's stakes: singles "bets[event_pos]", the express "systems[2]". Each stake lies within the limits,
     * all of them within the balance, and a changed odd passes only as the odds-change setting ("type") allows:
     * 6 any change, 2 a rise, 0 none. The bets are recorded and the balance debited.
     */
    private fun checkout(server: StandInServer, call: Call): MockResponse {
        val cart = JsonParser.parseString(call.param("data") ?: "{}").asJsonObject
        val shown = cart.entrySet().associate { (_, v) -> v.asJsonObject["id_ev"].asLong to v.asJsonObject["kf"]?.takeIf { !it.isJsonNull }?.asDouble }
        return place(server, call, server.slip(call.param("data")), call.form.filterKeys { it.startsWith("bets[") || it.startsWith("systems[") }.mapValues { it.value.toDouble() }, shown)
    }

    /** Places [stakes] on [lines] whose odds the user saw as [shown] (event -> odds). */
    private fun place(server: StandInServer, call: Call, lines: List<Map<String, Any?>>, stakes: Map<String, Double>, shown: Map<Long, Double?>): MockResponse {
        val a = server.state.account(call) ?: return error(4, "Session expired")
        val refused = lines.any { l ->
            val was = shown[l["id_ev"]] ?: return@any false
            val now = l["kf"] as Double
            now != was && when (call.param("type")) { "6" -> false; "2" -> now < was; else -> true }
        }
        val limits = server.bets()
        val refusal = when {
            refused -> "The odds have changed"
            stakes.isEmpty() -> "No stake given"
            stakes.values.any { it < limits.minStake } -> "The minimum stake is ${limits.minStake}"
            stakes.values.any { it > limits.maxStake } -> "The maximum stake is ${limits.maxStake}"
            stakes.values.sum() > a.balance -> "Not enough money on the balance"
            else -> null
        }
        if (refusal != null) return slipReply(lines, mapOf("status" to 3, "message" to refusal))
        val placed = stakes.map { (key, sum) ->
            val picks = if (key.startsWith("systems[")) lines else lines.filter { "${it["id_ev"]}_${it["id_pos"]}" == key.removePrefix("bets[").removeSuffix("]") }
            Bet(++limits.lastId, a.id, System.currentTimeMillis() / 1000, sum, money(picks.fold(1.0) { k, l -> k * (l["kf"] as Double) }),
                picks = picks.map { Pick(it["id_ev"] as Long, (it["id_pos"] as Int).toLong(), it["symb"] as String, it["kf"] as Double) }.toMutableList()
            ).also { limits.bets += it; a.balance = money(a.balance - sum) }
        }
        // the placed lines ("bsks_out") and a bet per stake, a single's named "event_pos"
        return slipReply(lines, mapOf("bsks_out" to lines, "bsks_out_bets" to placed.map { bet ->
            mapOf("sum" to bet.stake, "bonus_sum" to 0, "bonus_type" to 0, "item" to bet.picks.joinToString { "${it.event}_${it.outcome}" }, "ids" to bet.id)
        }))
    }

    private fun StandInServer.mine(call: Call) = state.account(call)?.let { a -> a to bets().bets.filter { it.account == a.id } }

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        // one line per event: a new outcome of an event replaces the one before
        "basket/add" to { call ->
            val id = call.param("id")!!.toLong()
            val added = server.line(id, call.param("pos")!!.toInt(), call.param("k")?.toDouble())
            if (added == null) error(3, "The outcome is no longer available")
            else slipReply(server.slip(call.param("cart")).filter { it["id_ev"] != id } + added)
        },
        "basket/list" to { call -> slipReply(server.slip(call.param("cart"))) },
        // a quick bet: one outcome and its stake, placed at once as a single
        "basket/quick" to { call ->
            val line = server.line(call.param("id")!!.toLong(), call.param("pos")!!.toInt(), call.param("k")?.toDouble())
            if (line == null) error(3, "The outcome is no longer available")
            else place(server, call, listOf(line), mapOf("bets[${line["id_ev"]}_${line["id_pos"]}]" to call.param("sum")!!.toDouble()), mapOf(line["id_ev"] as Long to call.param("k")?.toDouble()))
        },
        "basket/checkout" to { call -> checkout(server, call) },
        "user/current" to { call ->
            server.mine(call)?.let { (_, bets) ->
                val open = bets.filter { it.status == 1 }
                reply(mapOf("bets" to open.associate { it.id to server.json(it) }, "total_pages" to 1, "total_items" to open.size))
            } ?: error(4, "Session expired")
        },
        // asked with no token: a bet's number and hash name it
        "customer/check_co" to { call ->
            val asked = JsonParser.parseString(call.param("data") ?: "[]").asJsonArray.map { it.asJsonObject }
            reply(mapOf("sum_co" to asked.mapNotNull { q -> server.bets().bets.firstOrNull { "h${it.id}" == q["sys_hs"]?.asString && it.id == q["bt"].asLong } }
                .associate { it.id.toString() to offer(server, it) }))
        },
        "user/cashout" to { call ->
            server.mine(call)?.let { (a, bets) ->
                val bet = bets.firstOrNull { it.id == call.param("id_bet")?.toLong() }
                val sum = offer(server, bet ?: Bet())
                when {
                    bet == null || sum == 0.0 -> reply(mapOf("status" to 3, "message" to NO_CASH_OUT))
                    call.param("sum")?.toDouble() != sum -> reply(mapOf("status" to 5, "message" to "The cash-out amount has changed", "sum_co" to sum))
                    else -> {
                        bet.status = 2; bet.win = sum; bet.cashedOut = true; a.balance = money(a.balance + sum)
                        reply(mapOf("status" to 1, "message" to "Cashed out for $sum", "sum_co" to sum))
                    }
                }
            } ?: error(4, "Session expired")
        },
        "user/cashout/auto" to { call ->
            server.mine(call)?.let { (_, bets) ->
                val bet = bets.firstOrNull { it.id == call.param("id")?.toLong() }
                val sum = offer(server, bet ?: Bet())
                val min = call.param("min")?.toDouble()
                val max = call.param("max")?.toDouble()
                val errors = listOfNotNull(
                    if (bet == null || sum == 0.0) mapOf("error" to NO_CASH_OUT) else null,
                    min?.takeIf { it >= sum }?.let { mapOf("min" to it, "error" to "The lower amount must be below $sum") },
                    max?.takeIf { it <= sum }?.let { mapOf("max" to it, "error" to "The upper amount must be above $sum") }
                )
                if (errors.isEmpty()) { bet!!.autoMin = min; bet.autoMax = max }
                reply(mapOf("status" to if (errors.isEmpty()) 1 else 0, "errors" to errors))
            } ?: error(4, "Session expired")
        },
        "user/cashout/cancel" to { call ->
            server.mine(call)?.let { (_, bets) ->
                val bet = bets.firstOrNull { it.id == call.param("id")?.toLong() && (it.autoMin != null || it.autoMax != null) }
                bet?.apply { autoMin = null; autoMax = null }
                reply(mapOf("status" to if (bet == null) 0 else 1, "errors" to if (bet == null) listOf(mapOf("error" to "No auto cash-out is set")) else emptyList()))
            } ?: error(4, "Session expired")
        },
        "user/summary" to { call ->
            server.mine(call)?.let { (_, bets) ->
                val settled = bets.filter { it.status != 1 }.sortedBy { it.date }
                val days = settled.groupBy { day(it.date, "yyyy-MM-dd") }
                val date = call.param("date").orEmpty().ifEmpty { days.keys.lastOrNull().orEmpty() }
                reply(mapOf(
                    "bets" to days[date].orEmpty().associate { it.id to server.json(it) }, "day" to date, "md_days" to settled.size.toLong(),
                    "all_days" to days.map { (dt, list) -> mapOf("dt" to dt, "cnt_bt" to list.size.toString()) }, "total_pages" to 1
                ))
            } ?: error(4, "Session expired")
        },
    )
}
