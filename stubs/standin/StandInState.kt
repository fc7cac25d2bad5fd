/*
 * The stand-in server's state (stand-in of the betting server, not the real one): accounts and the
 * sports -> championships -> events -> markets -> outcomes tree that every area reads, and one
 * section per area (bets, payments, messages ...), each read from the run's data under its own key.
 */
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class StandInState(private val data: JsonObject) {

    private val sections = HashMap<String, Any>()

    /**
     * The area's section under [key], read from the data the first time it is asked for; under the
     * state's lock, which the server's calls hold, so that a test that asks first and a call get one section.
     */
    @Synchronized
    fun <T : Any> section(key: String, type: Class<T>): T =
        type.cast(sections.getOrPut(key) { StandInServer.gson.fromJson(data.get(key) ?: JsonObject(), type) })

    inline fun <reified T : Any> section(key: String): T = section(key, T::class.java)

    val accounts: MutableList<Account> get() = section<Accounts>("accounts").list
    val sports: MutableList<Sport> get() = section<Sports>("sports").list
    val settings: ServerSettings get() = section("settings")

    /** The signed-in account each device (cud cookie) last called with: hosts that get no token know the user by it. */
    private val devices = HashMap<String, Account>()

    /** The account a call's token belongs to, else the one signed in on the call's device; a token binds the device. */
    fun account(call: Call): Account? {
        val a = call.token?.let(::accountOf)
        val cud = call.cud ?: return a
        if (a != null) devices[cud] = a
        return a ?: devices[cud]?.takeIf { it.token != null }
    }

    /** The account one of whose open sessions [token] is. */
    fun accountOf(token: String): Account? = accounts.firstOrNull { it.token == token || token in it.tokens }

    fun events(): List<Event> = sports.flatMap { it.championships }.flatMap { it.events }

    companion object {
        fun load(json: String) = StandInState(JsonParser.parseString(json).asJsonObject)
    }
}

/** What the server itself says: feature toggles, versions, translations, a block of the app. */
class ServerSettings(
    val toggles: MutableMap<String, Int> = HashMap(),
    /** The newest and the lowest usable version of the app (the app's UpdateInfo). */
    var update: Map<String, Any> = mapOf("actual" to "0", "minimal" to "0"),
    /** While true every call is refused with the global code 566. */
    var blocked: Boolean = false,
    /** Texts per language, key -> text, and when each language's texts last changed. */
    val translations: MutableMap<String, MutableMap<String, String>> = HashMap(),
    val translationTimes: MutableMap<String, Long> = HashMap(),
    /** The cud cookies handed out. */
    val cuds: MutableList<String> = ArrayList()
)

class Accounts(val list: MutableList<Account> = ArrayList())

class Account(
    var id: Long = 0,
    var login: String = "",
    var phone: String = "",
    var email: String = "",
    var password: String = "",
    var name: String = "",
    /** Its surname and middle name. */
    var lastName: String = "",
    var middleName: String = "",
    /** The e-mail it confirmed by code (its e-mail is confirmed while it is this one). */
    var confirmedEmail: String = "",
    var balance: Double = 0.0,
    var currency: String = "RUB",
    var token: String? = null,
    /** The tokens of all its open sessions (the newest is [token]). */
    val tokens: MutableList<String> = ArrayList(),
    var tester: Boolean = false,
    /** The registration's state (UserInfo.reg_st): 5 once it is complete. */
    var regStep: Int = 5,
    /** Fully identified: UserInfo.ident_info has ident_type 1 (identified) and ius 204 (upgrade completed). */
    var identified: Boolean = false,
    /** Else its identification as UserInfo.ident_info has it (ident_type 4 to do, 2 being checked ...; ius 200 no upgrade chosen, 201 by Gosuslugi ...), if any. */
    var identInfo: MutableMap<String, Any?>? = null,
    val settings: MutableMap<String, Any?> = HashMap()
)

class Sports(val list: MutableList<Sport> = ArrayList())

class Sport(var id: Long = 0, var name: String = "", val championships: MutableList<Championship> = ArrayList())

class Championship(var id: Long = 0, var name: String = "", val events: MutableList<Event> = ArrayList())

class Event(
    var id: Long = 0,
    var home: String = "",
    var away: String = "",
    /** Start, in seconds since the epoch. */
    var date: Long = 0,
    var live: Boolean = false,
    var top: Boolean = false,
    var score: String = "",
    var minute: String = "",
    var finished: Boolean = false,
    val markets: MutableList<Market> = ArrayList(),
    /** The link of its statistics page and the stream URL of its live video ("": none). */
    var statLink: String = "",
    var video: String = "",
    /** Its live graphics' feed (is_ls), the play going on as the feed names it (DANGEROUS_ATTACK, CORNER...; "": none) and its team (1 home, 2 away). */
    var graphics: Boolean = false,
    var play: String = "",
    var playTeam: Int = 1
)

class Market(var id: Long = 0, var name: String = "", val outcomes: MutableList<Outcome> = ArrayList())

class Outcome(var id: Long = 0, var name: String = "", var odds: Double = 1.0)
