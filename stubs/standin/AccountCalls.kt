/*
 * Stand-in of the betting server (not the real one): signing in and the account: sign-in by login,
 * account number, phone or e-mail, the session and its expiry, the user's info, sign-out and the
 * sessions' history, registration and identification.
 */
package standin

import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.expired
import standin.StandInServer.Companion.json
import standin.StandInServer.Companion.reply

/** The account area's state: every session opened, the newest last. */
class AccountState(
    val sessions: MutableList<Session> = ArrayList(),
    var lastToken: Int = 0,
    /** The codes sent to the accounts' phones or e-mails, by account id. */
    val codes: MutableMap<Long, String> = HashMap(),
    /** The new e-mails waiting for their code, by account id. */
    val emails: MutableMap<Long, String> = HashMap(),
    /** The registrations waiting for their SMS code, by the phone's digits. */
    val registrations: MutableMap<String, Registration> = HashMap()
)

class Registration(var phone: String = "", var password: String = "", var birthday: String = "", var secure: String = "", var code: String = "")

/** A session: the account, its token, the device id it was opened from, the address, the time (s) and whether it is open. */
class Session(var account: Long = 0, var token: String = "", var device: String = "", var ip: String = "127.0.0.1", var date: Long = 0, var active: Boolean = true)

object AccountCalls : Area {
    private const val WRONG_CREDENTIALS = "Wrong login or password"

    private fun StandInServer.account() = state.section<AccountState>("account")

    private fun digits(text: String?) = text.orEmpty().filter(Char::isDigit)

    /** The account the credentials name, whatever (non-empty) field names it. */
    private fun find(server: StandInServer, call: Call): Account? = server.state.accounts.firstOrNull { a ->
        fun given(name: String) = call.param(name)?.takeIf { it.isNotEmpty() }
        given("user")?.let { it.equals(a.login, true) } ?: given("account_number")?.let { it == a.id.toString() }
            ?: given("phone")?.let { digits(it).isNotEmpty() && digits(it).takeLast(10) == digits(a.phone).takeLast(10) }
            ?: given("email")?.let { it.equals(a.email, true) } ?: false
    }

    /** A new code sent to [a]'s phone or e-mail (the run reads it from the state, as the user reads the message). */
    fun sendCode(server: StandInServer, a: Account) = (100000 + (a.id * 7919 + server.account().codes.size * 31) % 900000).toString()
        .also { server.account().codes[a.id] = it }

    /** The user's info as the app reads it (UserInfo), with the count of its unread messages. */
    fun info(server: StandInServer, a: Account) = mapOf(
        "login" to a.login, "uid" to a.id.toString(), "user_name" to a.name, "email" to a.email, "phone" to a.phone,
        "money" to mapOf("currency" to a.currency, "avail" to a.balance, "total" to a.balance.toString()),
        "block_status" to 0, "reg_st" to a.regStep, "settings" to a.settings, "fh6wy3z0" to a.tester,
        "ident_info" to if (a.identified) mapOf("ident_type" to 1, "ius" to 204, "reg_type" to 0) else a.identInfo,
        "mes_unread_cnt" to server.state.section<InfoState>("info").messages.count { it.account == a.id && !it.read }.toString()
    )

    /** The account's details: the surname as second_name and the middle name as last_name (as the personal-data screen reads them). */
    private fun details(a: Account) = mapOf("login" to a.login, "uid" to a.id.toString(), "email" to a.email, "phone" to a.phone, "first_name" to a.name,
        "second_name" to a.lastName, "last_name" to a.middleName, "need_mail" to needMail(a))

    /** The e-mail's state: 1 none, 2 to confirm, 3 confirmed. */
    private fun needMail(a: Account) = when { a.email.isEmpty() -> 1; a.email == a.confirmedEmail -> 3; else -> 2 }

    private val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /** A new session of [a]: its token is the account's until it ends or expires. */
    private fun open(server: StandInServer, a: Account, call: Call): MockResponse {
        session(server, a, call)
        return reply(mapOf("login" to a.login, "uid" to a.id.toString(), "token" to a.token, "expire" to 3600, "info" to info(server, a), "settings" to a.settings))
    }

    /** Opens a session of [a]: a new token, the account's newest. */
    private fun session(server: StandInServer, a: Account, call: Call) {
        val state = server.account()
        a.token = "tk${a.id}x${++state.lastToken}"
        a.tokens += a.token!!
        state.sessions += Session(a.id, a.token!!, call.param("dev") ?: "", date = System.currentTimeMillis() / 1000)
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
        // restore a forgotten password: a code to the phone or e-mail, then the code and the new password
        "user/repair" to { call ->
            find(server, call)?.let { sendCode(server, it); reply(mapOf("st" to 1, "new_code" to "60")) }
                ?: reply(mapOf("st" to 0, "message" to "No account has this phone or e-mail"))
        },
        "user/change" to { call ->
            val a = find(server, call)
            if (a == null || call.param("code").isNullOrEmpty() || server.account().codes[a.id] != call.param("code")) reply(mapOf("st" to 0, "message" to "Wrong code"))
            else {
                server.account().codes -= a.id
                a.password = call.param("password")!!
                reply(mapOf("st" to 1, "message" to "The password is changed", "uid" to a.id.toString()))
            }
        },
        // the account's details (AccountReplenishmentSystemResponse), their change, or a new password
        "user/details" to { call ->
            val a = server.state.account(call)
            fun field(name: String) = call.form["account[$name]"]
            when {
                a == null -> expired()
                call.method == "GET" -> reply(mapOf("details" to details(a)))
                field("new_password") != null -> {
                    val errors = mapOf(
                        "password" to "Wrong current password".takeIf { field("password") != a.password },
                        "password_repeat" to "The passwords differ".takeIf { field("password_repeat") != field("new_password") }
                    ).filterValues { it != null }
                    if (errors.isEmpty()) a.password = field("new_password")!!
                    reply(mapOf("success" to if (errors.isEmpty()) "1" else "0", "errors" to errors))
                }
                else -> {
                    field("email")?.let { a.email = it }
                    field("first_name")?.let { a.name = it }
                    reply(mapOf("success" to "1", "details" to details(a)))
                }
            }
        },
        // registration (V3): the phone, password and birthday get an SMS code; the code creates the account and signs it in
        "register/send_smscode" to { call ->
            val phone = digits(call.param("phone"))
            val fields = listOfNotNull(
                ("phone" to "Enter the whole phone number").takeIf { phone.length < 11 },
                ("phone" to "This phone is registered already").takeIf { server.state.accounts.any { digits(it.phone).takeLast(10) == phone.takeLast(10) } },
                ("password" to "At least 6 characters").takeIf { call.param("password").orEmpty().length < 6 }
            ).map { mapOf("field" to it.first, "error" to it.second) }
            if (fields.isNotEmpty()) reply(mapOf("error" to mapOf("code" to "4301", "msg" to fields.first()["error"], "fields" to fields)))
            else {
                val r = Registration(phone, call.param("password")!!, call.param("birthday").orEmpty(), "s$phone", (100000 + phone.takeLast(6).toLong() * 7 % 900000).toString())
                server.account().registrations[phone] = r
                reply(mapOf("status" to "1", "secure" to r.secure, "smsCodeTime" to 60))
            }
        },
        "register/create" to { call ->
            val r = server.account().registrations[digits(call.param("phone"))]
            if (r == null || r.secure != call.param("secure") || r.code != call.param("check_code"))
                reply(mapOf("error" to mapOf("code" to "4344", "msg" to "Wrong code")))
            else {
                server.account().registrations -= r.phone
                val a = Account(id = (server.state.accounts.maxOfOrNull { it.id } ?: 5550000) + 1, login = "u${r.phone}", phone = "+${r.phone}", password = call.param("password") ?: r.password)
                server.state.accounts += a
                session(server, a, call)
                reply(mapOf("status" to "1", "login" to a.login, "uid" to a.id.toString(), "token" to a.token, "expire" to 3600, "info" to info(server, a)))
            }
        },
        // a new e-mail: asked for, it gets a code; the code confirms it
        "user/details/email/info" to { call ->
            server.state.account(call)?.let { reply(mapOf("status" to "1", "current_email" to it.email, "need_mail" to needMail(it).toString())) } ?: expired()
        },
        "user/details/email/confirm" to { call ->
            val a = server.state.account(call) ?: return@to expired()
            val email = call.param("email").orEmpty()
            val code = call.param("code")
            when {
                !Regex("[^@ ]+@[^@ ]+\\.[a-z]+").matches(email) -> reply(mapOf("status" to "0", "error" to mapOf("msg" to "This is not an e-mail address", "code" to "2480")))
                code == null -> { server.account().emails[a.id] = email; sendCode(server, a); reply(mapOf("status" to "1", "timeout" to 60)) }
                server.account().emails[a.id] != email || server.account().codes[a.id] != code ->
                    reply(mapOf("status" to "0", "error" to mapOf("msg" to "Wrong code", "code" to "2481")))
                else -> { a.email = email; a.confirmedEmail = email; server.account().emails -= a.id; server.account().codes -= a.id; reply(mapOf("status" to "1")) }
            }
        },
        // the sessions' history, newest first
        "account/ipcontrollist" to { call ->
            server.state.account(call)?.let { a ->
                reply(mapOf("auth_list" to server.account().sessions.filter { it.account == a.id }.reversed()
                    .take(call.param("cnt")?.toIntOrNull() ?: 15).map {
                        mapOf("ip" to it.ip, "browser" to "TortaVan", "browser_id" to 39, "os" to "Android",
                            "md" to FORMAT.format(Date(it.date * 1000)), "is_active" to it.active)
                    }))
            } ?: expired()
        },
        "user/info" to { call -> server.state.account(call)?.let { reply(info(server, it)) } ?: expired() },
        "user/update" to { call -> server.state.account(call)?.let { open(server, it, call) } ?: expired() },
        "user/logout" to { call ->
            server.state.account(call)?.let { expire(server, it, call.token) }
            reply(mapOf("status" to 1))
        },
        // identification: its status, the documents' pages the user sends (kept until checked), the e-mail of registration's end
        "user/ident/status" to { call ->
            server.state.account(call)?.let { a -> server.ident(a).let { i -> reply(mapOf("status" to "1", "code" to i.code, "snils_req" to "0",
                "docs" to i.docs.keys.map { mapOf("type" to it, "status" to "1") })) } } ?: expired()
        },
        "docs/upload" to { call ->
            val parts = call.parts()
            val a = server.state.account(call)?.takeIf { String(parts["upl"] ?: ByteArray(0)).startsWith("${it.id}_") }
            val status = when {
                a == null -> 6
                !keep(server, a, parts) -> 1
                else -> 0
            }
            // the app reads the status at the top (StatusResponse); its mirror check wants a reply
            json(mapOf("status" to status, "reply" to mapOf("status" to status), "ok" to true))
        },
        // the ways to identify: the full level by Gosuslugi (SNILS), the simple one by the passport's pages or the online form;
        // the header tells where the account's identification stands
        "reg/ident/status" to { call ->
            server.state.account(call)?.let { a ->
                fun level(id: Int, name: String, group: String, vararg types: Pair<Int, String>) = mapOf("id" to id, "name" to name, "selected" to (id == 2),
                    "ident_groups" to listOf(mapOf("name" to group, "ident_types" to types.map { mapOf("type" to it.first, "heading" to it.second, "text" to "", "icon" to "", "active" to true) })))
                reply(mapOf("header_text" to a.identInfo?.get("msg"), "ident_info" to a.identInfo, "ident_levels" to listOf(
                    level(1, "Full", "Online", 1 to "Gosuslugi"), level(2, "Simple", "Documents", 3 to "Passport photos", 6 to "Online form"))))
            } ?: expired()
        },
        // identification's documents: the passport's pages asked for, those sent marked
        "reg/docs/list" to { call ->
            server.state.account(call)?.let { a -> reply(mapOf("status" to 1, "docs" to (a.identInfo.orEmpty() + mapOf("snils_req" to 0, "inn_req" to 0,
                "docs" to listOf("main" to "Passport main page", "reg" to "Registration page", "selfi" to "Selfie with passport").map { (type, text) ->
                    mapOf("type" to type, "status" to if (type in server.ident(a).docs) 1 else 0, "text" to text) })))) } ?: expired()
        },
        // the way chosen (3 documents, 6 online form, 1 Gosuslugi with the SNILS) and its data: the identification is then being checked
        "reg/set/ident" to { call -> setIdent(server, call) },
        "reg/ident/upgrade" to { call -> setIdent(server, call) },
        // the online form's draft: kept as the user leaves each field, given back when the form opens again
        "reg/ident/cache" to { call -> server.state.account(call)?.let { server.ident(it).draft = call.form - "ident_method"; reply(mapOf("status" to 1)) } ?: expired() },
        "reg/ident/prefill" to { call -> server.state.account(call)?.let { reply(mapOf("status" to 1, "user_data" to server.ident(it).draft)) } ?: expired() },
        "user/ext/update" to { call ->
            server.state.account(call)?.let { a -> a.email = call.param("email").orEmpty(); reply(mapOf("status" to "1")) } ?: expired()
        },
        // a page of the identification's documents, kept as at registration
        "reg/docs/upload" to { call ->
            server.state.account(call)?.let { a -> reply(if (keep(server, a, call.parts())) mapOf("status" to 1) else mapOf("status" to 0, "error" to mapOf("code" to 2, "msg" to "Wrong file format"))) }
                ?: expired()
        },
    )

    private fun setIdent(server: StandInServer, call: Call): MockResponse {
        val a = server.state.account(call) ?: return expired()
        val i = server.ident(a)
        val method = call.param("ident_method")?.toIntOrNull()
        val snils = call.param("snils")?.filter(Char::isDigit)
        val what = mapOf(3 to "documents", 1 to "SNILS", 6 to "form")[method]
        val complete = when (method) {
            3 -> i.docs.keys.containsAll(listOf("main", "reg", "selfi"))
            1 -> snils?.length == 11
            else -> listOf("first_name", "last_name", "passport_series", "passport_number").all { !call.param(it).isNullOrBlank() }
        }
        if (what == null || !complete) return reply(mapOf("status" to 0, "error" to mapOf("code" to 2, "msg" to "Not complete: the $what")))
        i.method = method; i.snils = snils; i.form = call.form - "ident_method"
        a.identInfo = (a.identInfo ?: HashMap()).apply { putAll(mapOf("ident_type" to 2, "msg" to "Your $what is being checked", "reg_type" to 0)); if (method == 1) put("ius", 201) }
        // the form's data is confirmed on the payment operator's page, the SNILS's on Gosuslugi
        return reply(mapOf("status" to 1, "ident_info" to a.identInfo, "link" to "https://${if (method == 1) "esia" else "cupis"}.example/confirm?uid=${a.id}"))
    }

    /** Keeps the page in [parts] for [a] if it is an image; with the three pages the identification is being checked. */
    private fun keep(server: StandInServer, a: Account, parts: Map<String, ByteArray>) = image(parts["file"]).also { ok ->
        if (ok) server.ident(a).let { i ->
            i.docs[String(parts["name"]!!)] = parts["file"]!!
            if (i.docs.keys.containsAll(listOf("main", "reg", "selfi"))) i.code = "5"
        }
    }

    /** A JPEG or PNG image (else a wrong format). */
    private fun image(file: ByteArray?) = file != null && file.size >= 4 && (file[0] == 0xFF.toByte() && file[1] == 0xD8.toByte() || String(file, 1, 3) == "PNG")

    /** [a]'s identification. */
    private fun StandInServer.ident(a: Account) = state.section<IdentState>("ident").accounts.getOrPut(a.id) { Ident(if (a.identified) "4" else "2") }
}

/** The identification area's state: each account's identification by its id. */
class IdentState(val accounts: MutableMap<Long, Ident> = HashMap())

/** An identification: its status code (2 to choose a way, 5 being checked, 4 done), the documents' pages sent (by name), the way chosen and its data, the online form's draft. */
class Ident(var code: String = "2", val docs: MutableMap<String, ByteArray> = HashMap(), var method: Int? = null, var snils: String? = null,
    var form: Map<String, String> = emptyMap(), var draft: Map<String, String> = emptyMap())
