/*
 * Stand-in of the betting server (not the real one): freebets: an account's available, potential
 * and archived freebets for the freebets screen, and its available ones for the betslip. Their
 * paths (user/freebets/...) are the project's own, as is this answer: no server path is in the app.
 */
package standin

import standin.StandInServer.Companion.expired
import standin.StandInServer.Companion.reply

/**
 * A freebet: its [sum], the dates it is usable from and until ([start], [end], in seconds) and its [conditions]
 * (its card's text); [bet] the bet it was used on, once archived.
 */
class Freebet(var id: Long = 0, var sum: Double = 0.0, var start: Long = 0, var end: Long = 0, var conditions: String = "", var bet: Long? = null)

/** An account's freebets: given and usable, promised (potential), used or expired (archived). */
class AccountFreebets(
    val available: MutableList<Freebet> = ArrayList(),
    val potential: MutableList<Freebet> = ArrayList(),
    val archived: MutableList<Freebet> = ArrayList()
)

/** The freebets area's state: per account id, its freebets; while [wait] > 0 each call is asked to come back in that many seconds. */
class FreebetState(val accounts: MutableMap<String, AccountFreebets> = HashMap(), var wait: Long = 0)

object FreebetCalls : Area {
    private const val ARCHIVE_PAGE = 20

    private fun StandInServer.freebets() = state.section<FreebetState>("freebets")

    /** The freebets of the call's account (none: an empty set). */
    fun StandInServer.freebetsOf(call: Call): AccountFreebets? =
        state.account(call)?.let { freebets().accounts.getOrPut(it.id.toString()) { AccountFreebets() } }

    /** The md of an account's freebets (its hash is "fb" + md): it changes whenever they change. */
    private fun AccountFreebets.md(): Long = StandInServer.gson.toJson(this).hashCode().toLong() and 0xffffffffL

    /** A freebet's card (a server cell item): its sum over its conditions, and the [date] it starts or ends. */
    private fun Freebet.card(date: Long) = mapOf(
        "type" to "CellItem", "subtype" to "Default",
        "text" to mapOf("type" to "Text", "subtype" to "Default", "text" to "Freebet ${"%.0f".format(sum)} ₽"),
        "subtitleTop" to mapOf("type" to "Text", "subtype" to "Default", "text" to conditions),
        "subtitleBottom" to mapOf("type" to "Text", "subtype" to "Date", "timestamp" to date, "format" to "dd.MM.yyyy")
    )

    /**
     * A list's answer: -1 (code 5624, with the seconds to wait) while the server asks to wait, 15 when the app's
     * [known] hash or md is the account's, 2 when [items] is empty, else 1 with them and the account's hash and md.
     */
    private fun StandInServer.answer(call: Call, known: String?, items: (AccountFreebets) -> List<Map<String, Any?>>) = freebetsOf(call)?.let { f ->
        val md = f.md()
        val list = items(f)
        reply(when {
            freebets().wait > 0 -> mapOf("status" to -1, "error" to mapOf("code" to "5624", "msg" to "Too many requests", "timeout" to freebets().wait))
            known == "$md" || known == "fb$md" -> mapOf("status" to 15)
            list.isEmpty() -> mapOf("status" to 2)
            else -> mapOf("status" to 1, "freebets" to list, "fb_hs" to "fb$md", "fb_md_all" to md, "agg_fb" to null)
        })
    } ?: expired()

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        // the betslip's: the available freebets, their sums
        "user/freebets/betslip" to { call ->
            server.answer(call, call.param("hash")) { f -> f.available.mapIndexed { i, it -> mapOf("mini_card" to it.card(it.end), "id_fb" to it.id, "dec_sum_fb" to it.sum, "order" to i) } }
        },
        // the freebets screen's tabs: the available ones with their end, the potential ones with their start, the archive
        "user/freebets/available" to { call ->
            server.answer(call, call.param("hash")) { f ->
                f.available.mapIndexed { i, it -> mapOf("mini_card" to it.card(it.end), "id_fb" to it.id, "dec_sum_fb" to it.sum, "order" to i, "date_end_fb" to it.end) }
            }
        },
        "user/freebets/potential" to { call ->
            server.answer(call, call.param("md")) { f ->
                f.potential.mapIndexed { i, it -> mapOf("mini_card" to it.card(it.start), "id_fb" to it.id, "dec_sum_fb" to it.sum, "order" to i, "date_start_fb" to it.start) }
            }
        },
        // the archive by pages of 20; only the first page is ever unchanged
        "user/freebets/archive" to { call ->
            val page = call.param("page")?.toIntOrNull() ?: 1
            server.answer(call, call.param("md")?.takeIf { page == 1 }) { f ->
                f.archived.mapIndexed { i, it -> mapOf("mini_card" to it.card(it.end), "id_fb" to it.id, "dec_sum_fb" to it.sum, "order" to i) }
                    .drop((page - 1) * ARCHIVE_PAGE).take(ARCHIVE_PAGE)
            }
        },
    )
}
