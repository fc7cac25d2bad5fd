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

    /** The area's section under [key], read from the data the first time it is asked for. */
    fun <T : Any> section(key: String, type: Class<T>): T =
        type.cast(sections.getOrPut(key) { StandInServer.gson.fromJson(data.get(key) ?: JsonObject(), type) })

    inline fun <reified T : Any> section(key: String): T = section(key, T::class.java)

    val accounts: MutableList<Account> get() = section<Accounts>("accounts").list
    val sports: MutableList<Sport> get() = section<Sports>("sports").list
    val settings: ServerSettings get() = section("settings")

    /** The account a call's token belongs to. */
    fun account(call: Call): Account? = call.token?.let { token -> accounts.firstOrNull { it.token == token } }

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
    /** Texts per language, key -> text; the version grows with each change. */
    val translations: MutableMap<String, MutableMap<String, String>> = HashMap(),
    var translationsVersion: Long = 1,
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
    var balance: Double = 0.0,
    var currency: String = "RUB",
    var token: String? = null,
    var tester: Boolean = false,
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
    val markets: MutableList<Market> = ArrayList()
)

class Market(var id: Long = 0, var name: String = "", val outcomes: MutableList<Outcome> = ArrayList())

class Outcome(var id: Long = 0, var name: String = "", var odds: Double = 1.0)
