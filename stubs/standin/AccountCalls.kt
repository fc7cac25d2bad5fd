/*
 * Stand-in of the betting server (not the real one): signing in and the account: sign-in by login,
 * account number, phone or e-mail, the session and its expiry, the user's info, sign-out and the
 * sessions' history.
 */
package standin

import okhttp3.mockwebserver.MockResponse
import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.reply

/** The account area's state: every session opened, the newest last. */
class AccountState(val sessions: MutableList<Session> = ArrayList(), var lastToken: Int = 0)

class Session(var account: Long = 0, var token: String = "", var device: String = "", var ip: String = "127.0.0.1", var date: Long = 0, var active: Boolean = true)

object AccountCalls : Area {
    private const val WRONG_CREDENTIALS = "Wrong login or password"

    private fun StandInServer.account() = state.section<AccountState>("account")

    private fun digits(text: String?) = text.orEmpty().filter(Char::isDigit)

    /** The account the credentials name, whatever field names it. */
    private fun find(server: StandInServer, call: Call): Account? = server.state.accounts.firstOrNull { a ->
        call.param("user")?.let { it.equals(a.login, true) } ?: call.param("account_number")?.let { it == a.id.toString() }
            ?: call.param("phone")?.let { digits(it).isNotEmpty() && digits(it).takeLast(10) == digits(a.phone).takeLast(10) }
            ?: call.param("email")?.let { it.equals(a.email, true) } ?: false
    }

    /** The user's info as the app reads it (UserInfo). */
    fun info(a: Account) = mapOf(
        "login" to a.login, "uid" to a.id.toString(), "user_name" to a.name, "email" to a.email, "phone" to a.phone,
        "money" to mapOf("currency" to a.currency, "avail" to a.balance, "total" to a.balance.toString()),
        "block_status" to 0, "reg_st" to a.regStep, "settings" to a.settings
    )

    /** A new session of [a]: its token is the account's until it ends or expires. */
    private fun open(server: StandInServer, a: Account, call: Call): MockResponse {
        val state = server.account()
        a.token = "tk${a.id}x${++state.lastToken}"
        a.tokens += a.token!!
        state.sessions += Session(a.id, a.token!!, call.param("dev") ?: "", date = System.currentTimeMillis() / 1000)
        return reply(mapOf("login" to a.login, "uid" to a.id.toString(), "token" to a.token, "expire" to 3600, "info" to info(a), "settings" to a.settings))
    }

    /** Ends [a]'s session [token] (by default every one) as its time runs out: the token is refused from now on. */
    fun expire(server: StandInServer, a: Account, token: String? = null) = synchronized(server.state) {
        server.account().sessions.filter { it.account == a.id && (token == null || it.token == token) }.forEach { it.active = false }
        if (token == null) a.tokens.clear() else a.tokens -= token
        a.token = a.tokens.lastOrNull()
    }

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        "user/auth" to { call ->
            val a = find(server, call)
            if (a == null || a.password != call.param("pass")) error(1, WRONG_CREDENTIALS) else open(server, a, call)
        },
        "user/info" to { call -> server.state.account(call)?.let { reply(info(it)) } ?: error(4, "Session expired") },
        "user/update" to { call -> server.state.account(call)?.let { open(server, it, call) } ?: error(4, "Session expired") },
        "user/logout" to { call ->
            server.state.account(call)?.let { expire(server, it, call.token) }
            reply(mapOf("status" to 1))
        },
    )
}
