/*
 * Stand-in of the betting server (not the real one): the calls of the app's start: the cud cookie,
 * the feature toggles, the templates and top events of the first screen, the translations, the
 * version and the server time.
 */
package standin

import android.util.Base64
import com.norlenor.android.norlenor.ui.updater.cipher.DataCipher
import okhttp3.mockwebserver.MockResponse
import standin.StandInServer.Companion.gson
import standin.StandInServer.Companion.reply
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object StartCalls : Area {
    override fun routes(server: StandInServer): Map<String, Route> {
        val state = server.state
        val settings = state.settings
        return mapOf(
            // a plain request to the general host sets the device's cud cookie
            "" to { _ ->
                settings.cuds += "cud${settings.cuds.size + 1}x${System.nanoTime() % 100000}"
                MockResponse().addHeader("Set-Cookie", "cud=${settings.cuds.last()}; Path=/")
            },
            "settings/toggles" to { _ -> reply(settings.toggles) },
            "settings/ts" to { _ -> reply(mapOf("ts" to (System.currentTimeMillis() / 1000).toString(), "dc" to "1")) },
            "settings/version" to { _ -> reply(mapOf("version" to encryptedVersion(gson.toJson(settings.update)))) },
            "off/tmpl" to { _ -> reply(templates(state)) },
            "off/tops" to { _ -> reply(sportsMap(state) { it.top && !it.live && !it.finished }) },
            // the live tops in the live list's form (its events' status_ev, as the home screen's live tab reads them)
            "on_air/tops" to { _ -> reply(EventCalls.tree(server) { _, _, e -> e.top && e.live && !e.finished }) },
            // md_only asks when the language's texts last changed, else the texts themselves
            "translation" to { call ->
                val lang = call.param("lang").orEmpty()
                when {
                    lang !in settings.translations -> StandInServer.error(1, "No texts for the language $lang")
                    call.param("md_only") == "true" -> reply(mapOf("glTs" to (settings.translationTimes[lang] ?: 1)))
                    else -> reply(settings.translations[lang])
                }
            },
        )
    }

    /** A template per market: one item per outcome, named on the left, its odds in block "m<market>" under "o<outcome>". */
    fun templates(state: StandInState) = mapOf(
        "templates" to state.events().flatMap { it.markets }.associate { market ->
            market.id.toString() to mapOf("ITEMS" to market.outcomes.map { outcome ->
                mapOf("WIDTH" to "1", "LEFT" to listOf(mapOf("TAG" to null, "PRE" to outcome.name, "PST" to null, "FORA" to null)), "RIGHT" to "m${market.id}.o${outcome.id}")
            }, "VISUAL_GROUPS" to mapOf("*" to listOf(1)))
        },
        "ntime_templates" to 1,
        // one visual group holds every market (an event page shows the templates of its groups)
        "visual_groups" to mapOf("1" to mapOf("name" to "All", "order" to 1)),
        "v_templates" to emptyMap<String, Any>(),
    )

    /** The events that [pick] takes, as sports -> championships -> events with their markets, in the app's form. */
    fun sportsMap(state: StandInState, pick: (Event) -> Boolean) = mapOf("sports" to state.sports.mapNotNull { sport ->
        val championships = sport.championships.mapNotNull { champ ->
            champ.events.filter(pick).takeIf { it.isNotEmpty() }?.let { events ->
                champ.id.toString() to mapOf(
                    "id_ch" to champ.id, "name_ch" to champ.name, "num_sort" to null, "order" to null, "next_ev" to null,
                    "order_type" to null, "is_future" to null, "is_test" to null,
                    "evts" to events.associate { it.id.toString() to event(it) }
                )
            }
        }.toMap()
        championships.takeIf { it.isNotEmpty() }?.let { sport.id.toString() to mapOf("id_sp" to sport.id, "name_sp" to sport.name, "chmps" to it) }
    }.toMap())

    fun event(event: Event) = mapOf(
        "id_ev" to event.id, "name_ht" to event.home, "name_at" to event.away, "date_ev" to event.date.toString(), "dt_ev" to EventCalls.moscow(event.date),
        "is_live" to if (event.live) 1 else 0, "score_ev" to event.score, "min_add" to event.minute,
        "bet_num" to event.id, // its number in the line: its id
        "main" to event.markets.withIndex().associate { (index, market) ->
            market.id.toString() to mapOf("order" to index, "name" to market.name, "data" to mapOf(
                "1" to mapOf("order" to 1, "blocks" to mapOf("m${market.id}" to market.outcomes.associate { "o${it.id}" to mapOf("kf" to it.odds, "ps" to it.id) }))
            ))
        }
    )

    /** The version answer in the form the app reads it: encrypted under the key and IV of the app's own DataCipher. */
    private fun encryptedVersion(json: String): String {
        val key = DataCipher::class.java.getDeclaredMethod("generateKey").apply { isAccessible = true }.invoke(DataCipher) as SecretKey
        val iv = DataCipher::class.java.getDeclaredField("IV").apply { isAccessible = true }.get(null) as String
        // the cipher has no padding: the app keeps the text up to its last closing brace
        val text = json.toByteArray().let { it + ByteArray((16 - it.size % 16) % 16) { ' '.code.toByte() } }
        val cipher = Cipher.getInstance("AES/CBC/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.encoded, "AES"), IvParameterSpec(iv.toByteArray())) }
        return Base64.encodeToString(cipher.doFinal(text), Base64.NO_WRAP)
    }
}
