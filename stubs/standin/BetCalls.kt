/*
 * Stand-in of the betting server (not the real one): bets: the betslip and placing a bet, quick
 * bets, open bets with their cash-out and auto cash-out, and the settled bets by date.
 */
package standin

import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import standin.FreebetCalls.freebetsOf
import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.expired
import standin.StandInServer.Companion.reply
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.round

/** The bets area's state: every bet placed, the newest last; the stake limits. */
class BetState(val bets: MutableList<Bet> = ArrayList(), var lastId: Long = 1000, var minStake: Double = 10.0, var maxStake: Double = 10000.0)

/** A bet: [status] 1 open, 2 won, 3 lost, 4 returned; a cashed-out bet is won for [win]; [freebet] the freebet it was placed with. */
class Bet(
    var id: Long = 0, var account: Long = 0, var date: Long = 0, var stake: Double = 0.0, var odds: Double = 1.0,
    var status: Int = 1, var win: Double = 0.0, var cashedOut: Boolean = false, var freebet: Long? = null,
    var autoMin: Double? = null, var autoMax: Double? = null, val picks: MutableList<Pick> = ArrayList()
)

/** One event's outcome in a bet, with the odds it was taken at and its result (as the bet's status). */
class Pick(var event: Long = 0, var outcome: Long = 0, var name: String = "", var odds: Double = 1.0, var status: Int = 1)

object BetCalls : Area {
    private const val NO_CASH_OUT = "Cash-out is not available for this bet"

    private fun StandInServer.bets() = state.section<BetState>("bets")

    /** A sum in whole kopecks. */
    fun money(value: Double) = round(value * 100) / 100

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

    /** [lines], each with the call's account's available freebets, which any single takes ("acs_fb_smpl"). */
    private fun StandInServer.withFreebets(call: Call, lines: List<Map<String, Any?>>) =
        lines.map { it + ("acs_fb_smpl" to freebetsOf(call)?.available.orEmpty().map { f -> f.id }) }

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
     * 6 any change, 2 a rise, 0 none. The bets are recorded and the balance debited. A stake made with a freebet
     * ("id_fb[event_pos]" or "id_fb[2]") is that available freebet's sum: it uses the freebet up instead of the balance.
     */
    private fun checkout(server: StandInServer, call: Call): MockResponse {
        val cart = JsonParser.parseString(call.param("data") ?: "{}").asJsonObject
        val shown = cart.entrySet().associate { (_, v) -> v.asJsonObject["id_ev"].asLong to v.asJsonObject["kf"]?.takeIf { !it.isJsonNull }?.asDouble }
        val stakes = call.form.filterKeys { it.startsWith("bets[") || it.startsWith("systems[") }.mapValues { it.value.toDouble() }
        val freebets = call.form.filterKeys { it.startsWith("id_fb[") }.entries.associate { (k, v) -> stakes.keys.first { it.endsWith(k.removePrefix("id_fb")) } to v.toLong() }
        return place(server, call, server.slip(call.param("data")), stakes, shown, freebets)
    }

    /** Places [stakes] on [lines] whose odds the user saw as [shown] (event -> odds); [freebets]: the stakes made with a freebet. */
    private fun place(server: StandInServer, call: Call, lines: List<Map<String, Any?>>, stakes: Map<String, Double>, shown: Map<Long, Double?>, freebets: Map<String, Long> = emptyMap()): MockResponse {
        val a = server.state.account(call) ?: return expired()
        val mine = server.freebetsOf(call)!!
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
            freebets.any { (key, id) -> mine.available.none { it.id == id && it.sum == stakes[key] } } -> "The freebet is not available"
            stakes.filterKeys { it !in freebets }.values.sum() > a.balance -> "Not enough money on the balance"
            else -> null
        }
        if (refusal != null) return slipReply(lines, mapOf("status" to 3, "message" to refusal))
        val placed = stakes.map { (key, sum) ->
            val picks = if (key.startsWith("systems[")) lines else lines.filter { "${it["id_ev"]}_${it["id_pos"]}" == key.removePrefix("bets[").removeSuffix("]") }
            Bet(++limits.lastId, a.id, System.currentTimeMillis() / 1000, sum, money(picks.fold(1.0) { k, l -> k * (l["kf"] as Double) }), freebet = freebets[key],
                picks = picks.map { Pick(it["id_ev"] as Long, (it["id_pos"] as Int).toLong(), it["symb"] as String, it["kf"] as Double) }.toMutableList()
            ).also { bet ->
                limits.bets += bet
                // a freebet goes to the archive with its bet; any other stake is debited
                mine.available.firstOrNull { it.id == bet.freebet }?.let { f -> mine.available -= f; f.bet = bet.id; mine.archived += f }
                    ?: run { a.balance = money(a.balance - sum) }
            }
        }
        // the placed lines ("bsks_out") and a bet per stake, a single's named "event_pos"
        return slipReply(lines, mapOf("bsks_out" to lines, "bsks_out_bets" to placed.map { bet ->
            mapOf("sum" to bet.stake, "bonus_sum" to 0, "bonus_type" to if (bet.freebet != null) 4 else 0, "id_freebet" to bet.freebet,
                "item" to bet.picks.joinToString { "${it.event}_${it.outcome}" }, "ids" to bet.id)
        }))
    }

    private fun StandInServer.mine(call: Call) = state.account(call)?.let { a -> a to bets().bets.filter { it.account == a.id } }

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        // one line per event: a new outcome of an event replaces the one before
        "basket/add" to { call ->
            val id = call.param("id")!!.toLong()
            val added = server.line(id, call.param("pos")!!.toInt(), call.param("k")?.toDouble())
            if (added == null) error(3, "The outcome is no longer available")
            else slipReply(server.withFreebets(call, server.slip(call.param("cart")).filter { it["id_ev"] != id } + added))
        },
        "basket/list" to { call -> slipReply(server.withFreebets(call, server.slip(call.param("cart")))) },
        // a quick bet: one outcome and its stake, placed at once as a single
        "basket/quick" to { call ->
            val line = server.line(call.param("id")!!.toLong(), call.param("pos")!!.toInt(), call.param("k")?.toDouble())
            if (line == null) error(3, "The outcome is no longer available")
            else place(server, call, listOf(line), mapOf("bets[${line["id_ev"]}_${line["id_pos"]}]" to call.param("sum")!!.toDouble()), mapOf(line["id_ev"] as Long to call.param("k")?.toDouble()))
        },
        "user/current" to { call ->
            server.mine(call)?.let { (_, bets) ->
                val open = bets.filter { it.status == 1 }
                reply(mapOf("bets" to open.associate { it.id to server.json(it) }, "total_pages" to 1, "total_items" to open.size))
            } ?: expired()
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
            } ?: expired()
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
            } ?: expired()
        },
        "user/cashout/cancel" to { call ->
            server.mine(call)?.let { (_, bets) ->
                val bet = bets.firstOrNull { it.id == call.param("id")?.toLong() && (it.autoMin != null || it.autoMax != null) }
                bet?.apply { autoMin = null; autoMax = null }
                reply(mapOf("status" to if (bet == null) 0 else 1, "errors" to if (bet == null) listOf(mapOf("error" to "No auto cash-out is set")) else emptyList()))
            } ?: expired()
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
            } ?: expired()
        },
        // a VIP request the operator approved: its line for the basket, with the approved sum
        "basket/list_vip" to { call ->
            val a = server.state.account(call)
            val r = server.vip().requests.firstOrNull { it.id == call.param("id_vip_request")?.toLongOrNull() && it.account == a?.id }
            val line = r?.let { server.line(it.event, it.outcome.toInt(), null) }
            if (a == null) expired() else if (r == null || line == null || r.placed != null) reply(mapOf("status" to "0"))
            else { r.listed = true; reply(mapOf("status" to "1", "bsks" to listOf(line), "id_type_bet" to "1", "sum_max" to "%.0f".format(r.sum), "ts" to 0)) }
        },
        // a VIP bet (vip=1) on the account's listed request is placed within the sum the operator approved, over the
        // usual maximum; every other checkout goes to the plain one
        "basket/checkout" to { call ->
            val a = server.state.account(call)
            val r = server.vip().requests.firstOrNull { it.listed && it.placed == null && it.account == a?.id }
            val stake = call.form.filterKeys { it.startsWith("bets[") }.values.singleOrNull()?.toDoubleOrNull() ?: 0.0
            val lines = server.slip(call.param("data")).filter { it["id_ev"] == r?.event }
            when {
                call.param("vip") != "1" || a == null || r == null || lines.isEmpty() -> checkout(server, call)
                stake > r.sum || stake > a.balance -> slipReply(lines, mapOf("status" to 3, "message" to "The approved sum is ${r.sum}"))
                else -> {
                    val bet = Bet(++server.bets().lastId, a.id, System.currentTimeMillis() / 1000, stake, lines[0]["kf"] as Double,
                        picks = mutableListOf(Pick(r.event, r.outcome, lines[0]["symb"] as String, lines[0]["kf"] as Double)))
                    server.bets().bets += bet; a.balance = money(a.balance - stake); r.placed = bet.id
                    slipReply(lines, mapOf("bsks_out_bets" to listOf(mapOf("sum" to stake, "bonus_sum" to 0, "bonus_type" to 0, "item" to "${bet.id}", "ids" to bet.id))))
                }
            }
        },
        // super-express: the current draws with their groups, the archive of a group, one draw, a pool bet on it
        "supers/list/cur" to { _ -> reply(server.pools(server.supers().draws.filter { !it.done })) },
        "supers/list/arch" to { call -> reply(server.pools(server.supers().draws.filter { it.done && it.group == call.param("stype")?.toInt() })) },
        "supers/one" to { call ->
            server.supers().draws.firstOrNull { it.id == call.param("id")?.toInt() }?.let { reply(server.pool(it)) } ?: error(3, "No such draw")
        },
        "supers/chkout" to { call -> poolBet(server, call) },
    )
}

/** A VIP request the operator decided on: [sum] approved on [outcome] of [event]; [listed] once the app fetched it, [placed] its bet. */
class VipRequest(
    var id: Long = 0, var account: Long = 0, var event: Long = 0, var outcome: Long = 0, var sum: Double = 0.0,
    var title: String = "", var msg: String = "", var listed: Boolean = false, var placed: Long? = null
)

class VipState(val requests: MutableList<VipRequest> = ArrayList())

private fun StandInServer.vip() = state.section<VipState>("vip")

/** The operator approves request [id] in part (status 2): the decision, open for ten minutes, goes to its account's users socket (type 1). */
fun StandInServer.offerVip(id: Long) = vip().requests.first { it.id == id }.let { r ->
    push(mapOf("type" to 1, "reply" to mapOf("id_bet" to "${r.id}", "id_vip_request" to "${r.id}", "bnum" to "${r.id}", "title" to r.title,
        "msg" to r.msg, "status" to "2", "max_sum" to "%.0f".format(r.sum), "bet_sum" to "%.0f".format(r.sum),
        "expire_dt" to System.currentTimeMillis() / 1000 + 600))) { it.account?.id == r.account }
}

/** Super-express: the groups of draws (a draw's id_type), the draws, the pool bets made on them. */
class SuperState(val groups: List<PoolGroup> = emptyList(), val draws: List<Draw> = emptyList(), val bets: MutableList<PoolBet> = ArrayList(), var lastId: Long = 5000)

class PoolGroup(val id: Int = 0, val sport: Int = 1, val name: String = "")

/** A draw of [group]; [minBet] per variant; once [done], each row has its [DrawRow.result]. */
class Draw(val id: Int = 0, val group: Int = 0, val name: String = "", val date: String = "", val jackpot: Double = 0.0, val minBet: Double = 10.0, var done: Boolean = false, val rows: List<DrawRow> = emptyList())

/** One event of a draw; [result] 1 home, 2 draw, 3 away. */
class DrawRow(val id: Int = 0, val event: String = "", val champ: Long = 0, val champName: String = "", val sport: Long = 1, val date: String = "", val result: Int? = null, val score: String? = null)

/** A pool bet: the outcomes picked per row; its variants are every combination of them. */
class PoolBet(val id: Long = 0, val account: Long = 0, val draw: Int = 0, val stake: Double = 0.0, val picks: Map<Int, List<Int>> = emptyMap())

private fun StandInServer.supers() = state.section<SuperState>("supers")

/** Each variant of [bet] as the count of rows it guessed right. */
private fun hits(bet: PoolBet, draw: Draw): List<Int> = draw.rows.fold(listOf(0)) { acc, row ->
    acc.flatMap { n -> bet.picks[row.id].orEmpty().map { if (it == row.result) n + 1 else n } }
}

/** A draw as the app's TotosSuperExpressItem: its pool is the stakes made on it; a finished one has its wins by guessed rows. */
private fun StandInServer.toto(draw: Draw): Map<String, Any?> {
    val bets = supers().bets.filter { it.draw == draw.id }
    val pool = bets.sumOf { it.stake }
    val variants = bets.flatMap { bet -> hits(bet, draw).map { it to bet.stake / hits(bet, draw).size } }
    return mapOf(
        "id_tt" to draw.id, "id_type" to draw.group, "name_tt" to draw.name, "dt_tt" to draw.date, "jackpot" to draw.jackpot,
        "pool" to pool, "bcount" to variants.size, "status" to if (draw.done) 5 else 1,
        "win_list" to if (!draw.done) emptyList() else (draw.rows.size downTo 1).map { n ->
            val won = variants.filter { it.first == n }
            mapOf("num" to n, "bcount" to won.size, "bet_sum" to won.sumOf { it.second }, "pay" to if (n == draw.rows.size && won.isNotEmpty()) pool / won.size else 0.0)
        }
    )
}

private fun StandInServer.pools(draws: List<Draw>) = mapOf(
    "cur" to "RUB", "cur_ico" to "₽", "page" to 1, "per_page" to "20", "total_page" to 1, "total_items" to draws.size,
    "groups" to supers().groups.associate { g -> g.id to mapOf("id" to g.id, "id_sp" to g.sport, "name" to g.name, "cnt" to "${supers().draws.count { it.group == g.id }}") },
    "totos" to draws.map { toto(it) }
)

/** One draw (SuperExpressResponseOne): its rows with the share of bets on each outcome, and their results once it is done. */
private fun StandInServer.pool(draw: Draw): Map<String, Any?> {
    val bets = supers().bets.filter { it.draw == draw.id }
    fun share(row: DrawRow, k: Int) = "${if (bets.isEmpty()) 0 else bets.count { k in it.picks[row.id].orEmpty() } * 100 / bets.size}"
    return mapOf(
        "cur" to "RUB", "cur_ico" to "₽", "hash" to "t${draw.id}", "min_bet" to draw.minBet,
        "toto" to toto(draw) + mapOf("out" to draw.rows.mapIndexed { i, r ->
            mapOf(
                "id_tt" to "${r.id}", "name_ev" to r.event, "id_ch" to r.champ, "name_ch" to r.champName, "id_sp" to r.sport, "order" to i,
                "dt_bet" to r.date, "pwin_first" to share(r, 1), "pdraw" to share(r, 2), "pwin_second" to share(r, 3),
                "win" to if (draw.done) r.result else null, "score" to if (draw.done) r.score else null
            )
        })
    )
}

/**
 * A pool bet: "b1|b2|b3[row]" the outcomes picked, "betsum" the stake, "hash" the draw's. Status "0" placed (recorded, the balance
 * debited); refused with the app's numbered texts: "1" the draw is not open or the hash is old, "2" a row has no pick,
 * "3" the stake is below the minimum per variant, "4" the stake is over the balance.
 */
private fun poolBet(server: StandInServer, call: Call): MockResponse {
    val a = server.state.account(call) ?: return expired()
    val draw = server.supers().draws.firstOrNull { it.id == call.param("id")?.toInt() && !it.done }
    val picks = draw?.rows?.associate { r -> r.id to (1..3).filter { call.form["b$it[${r.id}]"] == "1" } }.orEmpty()
    val variants = picks.values.fold(1) { n, p -> n * p.size }
    val stake = call.param("betsum")?.toDoubleOrNull() ?: 0.0
    val status = when {
        draw == null || call.param("hash") != "t${draw.id}" -> "1"
        variants == 0 -> "2"
        stake < draw.minBet * variants -> "3"
        stake > a.balance -> "4"
        else -> "0"
    }
    if (status != "0") return reply(mapOf("status" to status))
    val bet = PoolBet(++server.supers().lastId, a.id, draw!!.id, stake, picks).also { server.supers().bets += it }
    a.balance = BetCalls.money(a.balance - stake)
    return reply(mapOf("status" to "0", "bet_id" to "${bet.id}", "requests" to ""))
}
