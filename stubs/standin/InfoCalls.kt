/*
 * Stand-in of the betting server (not the real one): the calls of information and support: company
 * news, the information pages, betting shops, the support chat, personal messages, settings,
 * notification subscriptions, push tokens, tester log reports and the calls the user does not see.
 */
package standin

import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.mockwebserver.MockResponse
import standin.StandInServer.Companion.error
import standin.StandInServer.Companion.expired
import standin.StandInServer.Companion.reply

class NewsCategory(var id: Long = 0, var name: String = "", var path: String = "")

class News(var id: Long = 0, var cat: Long = 0, var title: String = "", var snippet: String = "", var body: String = "", var date: Long = 0)

class Message(var id: Long = 0, var account: Long = 0, var name: String = "", var text: String = "", var date: Long = 0, var read: Boolean = false)

class Shop(var kind: String = "", var city: String = "", var address: String = "", var hours: String = "", var lat: Double = 0.0, var lng: Double = 0.0)

class Post(var id: Long = 0, var kind: Int = 1, var name: String = "", var text: String = "")

class Chat(var id: Long = 0, var token: String = "", var login: String = "", var open: Boolean = true, val posts: MutableList<Post> = ArrayList())

/** The support service: whether operators are online, their groups, the operator's name and answer, the chats. */
class Support(
    var online: Boolean = true,
    var operator: String = "Operator",
    var answer: String = "",
    val groups: MutableList<NewsCategory> = ArrayList(),
    val chats: MutableList<Chat> = ArrayList(),
    /** Offline messages left by mail: "name <mail>: message". */
    val mails: MutableList<String> = ArrayList(),
)

class InfoState(
    val categories: MutableList<NewsCategory> = ArrayList(),
    val news: MutableList<News> = ArrayList(),
    /** Information pages by their key (rules_v, tsupis ...): their HTML. */
    val pages: MutableMap<String, String> = HashMap(),
    /** The bookmaker's personal messages to the accounts. */
    val messages: MutableList<Message> = ArrayList(),
    val shops: MutableList<Shop> = ArrayList(),
    /** Per account id: the subscription types it has (1 e-mail, 2 SMS, 3 push, 6 bet won, 7 bet lost, 9 balance). */
    val subscriptions: MutableMap<String, MutableSet<Int>> = HashMap(),
    /** The registered push tokens: token -> account id (0 when signed out). */
    val pushTokens: MutableMap<String, Long> = HashMap(),
    /** The push tasks the app reported as delivered. */
    val delivered: MutableList<String> = ArrayList(),
    val support: Support = Support(),
    /** The attribution data the app sent (source/one), each with the cud cookie it came with. */
    val attributions: MutableList<Map<String, String>> = ArrayList(),
    /** The log reports testers sent: the app version each came with and the report file's bytes. */
    val reports: MutableList<Pair<String, ByteArray>> = ArrayList(),
    /** The Adjust attributions the app sent (source/set/adjust), each with its cud cookie. */
    val adjust: MutableList<Map<String, String>> = ArrayList(),
    /** The keep-alive answers ({"c":1}) the app sent on its sockets. */
    var pongs: Int = 0,
)

object InfoCalls : Area {
    private const val NEWS_PAGE = 10

    private fun StandInServer.info() = state.section<InfoState>("info")

    private fun News.short() = mapOf("id_nw" to id, "id_cat" to cat, "name_nw" to title, "snippet" to snippet, "dt_nw" to date, "id_lang" to "ru")

    /** The unread messages of the call's account (the app lists only those). */
    private fun StandInServer.unread(call: Call): MockResponse = state.account(call)?.let { a ->
        reply(mapOf("msgs" to info().messages.filter { it.account == a.id && !it.read }.map {
            mapOf("id" to it.id, "name" to it.name, "text" to it.text, "dt" to date(it.date), "date_create" to date(it.date))
        }, "status" to 1))
    } ?: expired()

    private fun date(seconds: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(seconds * 1000))

    private val SUBS = mapOf("is_news_email_sub" to 1, "is_sms_sub" to 2, "is_push_sub" to 3, "push_bet_sub" to 6, "push_bet_loss_sub" to 7, "push_deposit_sub" to 9)

    private fun StandInServer.subs(a: Account) = info().subscriptions.getOrPut(a.id.toString()) { HashSet() }

    /** The user's [text] in [chat] and the operator's answer to it. */
    private fun Support.talk(chat: Chat, text: String) {
        chat.posts += Post(chat.posts.size + 1L, 1, chat.login, text)
        chat.posts += Post(chat.posts.size + 1L, 2, operator, answer.ifEmpty { "We have your message: $text" })
    }

    private fun Chat.answer() = reply(mapOf("id" to id.toString(), "token" to token, "login" to login, "posts" to posts.associate {
        it.id.toString() to mapOf("messageid" to it.id.toString(), "ikind" to it.kind.toString(), "tname" to it.name, "tmessage" to it.text, "date_created" to "%06d".format(it.id))
    }))

    /** The support chat (support host, api/v1/?action=...). */
    private fun support(server: StandInServer, call: Call): MockResponse {
        val support = server.info().support
        val chat = support.chats.firstOrNull { it.open && it.id.toString() == call.url.queryParameter("id") && it.token == call.url.queryParameter("token") }
        val message = call.form["message"]
        return when (call.param("action")) {
            "operators" -> reply(mapOf("operators" to support.online, "grps" to support.groups.map { mapOf("id_grp" to it.id.toString(), "desc_grp" to it.name) }))
            "user" -> Chat(support.chats.size + 1L, "chat${support.chats.size + 1}", call.param("login") ?: "").let { new ->
                support.chats += new
                if (!message.isNullOrBlank()) support.talk(new, message)
                new.answer()
            }
            "list" -> chat?.let { if (!message.isNullOrBlank()) support.talk(it, message); it.answer() } ?: error(1, "No such chat")
            "close" -> support.chats.filter { it.open }.also { open -> open.forEach { it.open = false } }.let { reply(mapOf("close" to it.isNotEmpty())) }
            "mail" -> { support.mails += "${call.form["name"]} <${call.form["mail"]}>: $message"; reply(mapOf("send" to true)) }
            else -> error(1, "Unknown action")
        }
    }

    override fun onSocketText(server: StandInServer, socket: Socket, text: String): Boolean =
        (text.replace(" ", "") == "{\"c\":1}").also { if (it) server.info().pongs++ }

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        "api/v1/" to { call -> support(server, call) },
        "news/list" to { call ->
            val info = server.info()
            val cat = call.param("cat")?.toLongOrNull()
            val lim = call.param("lim")?.toIntOrNull() ?: NEWS_PAGE
            val page = call.param("pg")?.toIntOrNull() ?: 1
            val found = info.news.filter { cat == null || it.cat == cat }.sortedByDescending { it.date }
            reply(mapOf(
                "categories" to if (call.param("add") == "cat") info.categories.map { mapOf("id_cat" to it.id, "name_cat" to it.name, "path" to it.path) } else null,
                "news" to found.drop((page - 1) * lim).take(lim).map { it.short() },
                "pager" to mapOf("page" to page, "count" to (found.size + lim - 1) / lim),
            ))
        },
        "news/one" to { call ->
            val info = server.info()
            val item = info.news.firstOrNull { it.id == call.param("id")?.toLongOrNull() }
            if (item == null) error(404, "No such news")
            else reply(mapOf(
                "categories" to info.categories.map { mapOf("id_cat" to it.id, "name_cat" to it.name, "path" to it.path) },
                "news" to item.short() + ("body" to item.body),
                "last_news" to info.news.filter { it !== item }.sortedByDescending { it.date }.take(call.param("n")?.toIntOrNull() ?: 7).map { it.short() },
            ))
        },
        "pages/get" to { call ->
            val html = server.info().pages[call.param("p")]
            if (html == null) error(404, "No such page") else reply(mapOf("text" to html, "html" to html))
        },
        "cashbox/list" to { _ ->
            reply(mapOf("domain" to "sportsbook.example", "list" to server.info().shops.groupBy { it.kind }.map { (kind, shops) ->
                mapOf("name" to kind, "cities" to shops.groupBy { it.city }.map { (city, here) ->
                    mapOf("name" to city, "pps" to here.map {
                        mapOf("city" to city, "addr" to it.address, "work_time" to it.hours, "lat" to it.lat, "lng" to it.lng, "map_type" to "roadmap", "zoom" to "16")
                    })
                })
            }))
        },
        // the settings the user saves: kept on the account, as the sign-in hands them back
        "user/settings/update" to { call ->
            server.state.account(call)?.let { a ->
                a.settings.putAll(StandInServer.gson.fromJson<Map<String, Any?>>(call.param("settings") ?: "{}", Map::class.java))
                reply(mapOf("status" to 1, "success" to 1))
            } ?: expired()
        },
        // whether the account may turn auto cash-out on: -1 allows it
        "user/settings/check_co" to { call ->
            server.state.account(call)?.let { reply(mapOf("status" to -1)) } ?: expired()
        },
        // read (GET) or change (POST type, sub 1 on / 2 off) the account's subscriptions
        "user/subs" to { call ->
            server.state.account(call)?.let { a ->
                val subs = server.subs(a)
                val type = call.param("type")?.toIntOrNull()
                if (call.method == "GET") reply(SUBS.mapValues { if (it.value in subs) 1 else 0 } + ("status" to 1))
                else if (type !in SUBS.values) error("2480", "Unknown subscription")
                else {
                    if (call.param("sub") == "1") subs += type!! else subs -= type!!
                    reply(mapOf("status" to 1, "type" to type, "msg" to if (type in subs) "Subscribed" else "Unsubscribed"))
                }
            } ?: expired()
        },
        // a device's push token: registered (with the signed-in account's push subscription) or dropped
        "push/sub" to { call ->
            val device = call.param("device_token")
            val a = server.state.account(call)
            if (device.isNullOrEmpty()) error(1, "No device token")
            else {
                server.info().pushTokens[device] = a?.id ?: 0
                a?.let { server.subs(it) += 3 }
                reply(mapOf("status" to 1, "success" to 1))
            }
        },
        "push/update" to { call ->
            if (call.param("device_token") in server.info().pushTokens) reply(mapOf("status" to 1, "success" to 1)) else error(1, "Unknown device token")
        },
        // a push's task reported as delivered
        "notify/status" to { call -> server.info().delivered += call.param("task_id") ?: ""; reply(mapOf("status" to 1)) },
        "push/unsub" to { call ->
            call.param("device_token")?.let { server.info().pushTokens.remove(it) }
            server.state.account(call)?.let { server.subs(it) -= 3 }
            reply(mapOf("status" to 1, "success" to 1))
        },
        // a tester's log report: a multipart form with the zipped log ("report"), the version and the csn
        "service/loadreport" to { call ->
            val parts = call.parts()
            val report = parts["report"]
            if (report == null || report.isEmpty()) error(1, "No report")
            else { server.info().reports += String(parts["ver"] ?: ByteArray(0)) to report; reply(mapOf("status" to "ok", "result" to "Report ${server.info().reports.size} received")) }
        },
        // marketing attribution: kept with the device's cud cookie, which it requires
        "source/one" to { call ->
            val cud = call.cud
            if (cud.isNullOrEmpty()) reply(mapOf("st" to "error", "errors" to mapOf("cud" to "No device cookie")))
            else { server.info().attributions += call.form + ("cud" to cud); reply(mapOf("st" to "ok")) }
        },
        "source/set/adjust" to { call ->
            if (call.cud.isNullOrEmpty()) error(1, "No device cookie")
            else { server.info().adjust += call.form + ("cud" to call.cud); reply(mapOf("status" to 1)) }
        },
        "user/messages" to { call -> server.unread(call) },
        "user/mess" to { call ->
            server.info().messages.firstOrNull { it.id == call.param("id")?.toLongOrNull() && it.account == server.state.account(call)?.id }?.read = true
            server.unread(call)
        },
    )
}
