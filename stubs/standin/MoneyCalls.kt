/*
 * Stand-in of the betting server (not the real one): the calls of money and promotions: payment
 * systems, deposits, withdrawals, payment orders, promo codes, promotions and the loyalty programme.
 */
package standin

import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.reply

/** A promotion as the site lists it; [terms] is its full conditions (HTML). */
class Promo(
    var id: Long = 0, var name: String = "", var begin: Long = 0, var end: Long = 0, var archive: Boolean = false,
    var text: String = "", var detail: String = "", var terms: String = ""
)

/** A promo code; [activated] holds the accounts that used it. */
class PromoCode(var code: String = "", var message: String = "", val activated: MutableList<Long> = ArrayList())

class MoneyState(val promos: MutableList<Promo> = ArrayList(), val codes: MutableList<PromoCode> = ArrayList())

object MoneyCalls : Area {
    private fun StandInServer.money() = state.section<MoneyState>("money")

    private const val SESSION_EXPIRED = "Session expired"

    private fun promo(p: Promo) = mapOf(
        "id" to p.id, "name" to p.name, "begin_dt" to p.begin, "end_dt" to p.end, "archive" to if (p.archive) 1 else 0,
        "online" to 1, "retail" to 0, "prv_text" to p.text, "dtl_text" to p.detail, "full_cond" to p.terms,
        "prv_pic_alt" to "", "dtl_pic_alt" to ""
    )

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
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
                a == null -> error(4, SESSION_EXPIRED)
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
