/*
 * Stand-in of the betting server (not the real one): the calls of the app's start: the cud cookie,
 * the feature toggles, the templates, the translations, the version and the server time.
 */
package standin

import okhttp3.mockwebserver.MockResponse
import standin.StandInServer.Companion.reply

object StartCalls : Area {
    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        // a plain request to the general host sets the device's cud cookie
        "" to { _ ->
            val cuds = server.state.settings.cuds
            cuds += "cud${cuds.size + 1}${System.nanoTime() % 100000}"
            MockResponse().addHeader("Set-Cookie", "cud=${cuds.last()}; Path=/")
        },
        "settings/toggles" to { _ -> reply(server.state.settings.toggles) },
    )
}
