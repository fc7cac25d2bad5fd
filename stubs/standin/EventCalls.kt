/*
 * Stand-in of the betting server (not the real one): the events' calls: the line (sports,
 * championships, events), live (with its sockets), event pages, favorites, search, results, live
 * results, the live calendar, the home screen's banners, events' statistics pages and live videos;
 * each answer is the shared sports tree of the state, filtered by the call.
 */
package standin

import standin.StandInServer.Companion.reply
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The home screen's banners, under "home" in the run's data. */
class HomeState(val banners: MutableList<Banner> = ArrayList())

/** A banner: its caption and picture, the link it opens, its place and the championships it shows. */
class Banner(var caption: String = "", var image: String = "", var link: String = "", var position: Int = 0, val champs: List<Long> = ArrayList())

/** Live statistics, under "liveStat" in the run's data: per event, a statistic's name -> its home and away values. */
class LiveStatState(val events: Map<Long, Map<String, List<String>>> = HashMap())

object EventCalls : Area {

    private val HOURS = listOf(0, 1, 2, 4, 6, 12, 24, 48, 72)

    /** Events by hour window ("0" = all), as the line's filters read them. */
    private fun cols(events: List<Event>) = HOURS.associate { h -> h.toString() to events.count { h == 0 || it.date - now() <= h * 3600 } }

    private fun now() = System.currentTimeMillis() / 1000

    /** A time as the server writes it: Moscow time, "yyyy-MM-dd HH:mm". */
    fun moscow(seconds: Long): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.ofHours(3)).format(Instant.ofEpochSecond(seconds))

    private fun line(e: Event) = !e.live && !e.finished

    /** An event as the app's EventResponse: the start calls' form (names, score, markets) with its place and state. */
    fun event(e: Event, s: Sport, c: Championship, page: Boolean = false, result: Boolean = false) = StartCalls.event(e) + mapOf(
        "date_ev_str" to moscow(e.date), "id_ch" to c.id, "sportId" to s.id, "sc_ev" to e.score.ifEmpty { null },
        "min" to e.minute.ifEmpty { null }, "status_ev" to if (e.finished) 4 else 0,
        "stat_link" to e.statLink.ifEmpty { null }, "video_type" to "1".takeIf { e.video.isNotEmpty() }
    ) + (if (e.live) mapOf("is_dep" to 0, "sc_ev_cmx" to mapOf("main" to listOf(e.score.split(':'))), "is_ls" to if (e.graphics) "1" else "0") else emptyMap()) + // a live main event, not a dependent one (the live page's union call reads it), its score as the scoreboard's matrix reads it, whether it has live graphics
        (if (page) mapOf("st_ev" to 0) else emptyMap()) + // the event page's call (ss=ev): its state as the page reads it, active
        (if (result) mapOf("date_ev" to moscow(e.date)) else emptyMap()) // the results' call: its start as a Moscow time, as their rows read it

    /** The sports tree as the app's SportsResponse, with the events [pick] keeps (championships without any left out). */
    fun tree(server: StandInServer, withEvents: Boolean = true, page: Boolean = false, result: Boolean = false, pick: (Sport, Championship, Event) -> Boolean) =
        mapOf("sports" to server.state.sports.mapNotNull { s ->
            val chmps = s.championships.mapNotNull { c ->
                val evts = c.events.filter { pick(s, c, it) }
                if (evts.isEmpty()) null else c.id to mapOf(
                    "id_ch" to c.id, "name_ch" to c.name, "id_sp" to s.id, "cols" to cols(evts), "col_ch" to evts.size, "cnt_evts" to evts.size,
                    // long-term (outrights): nothing in the coming week
                    "is_future" to if (evts.all { it.date > now() + 7 * 86400 }) 1 else 0,
                    "evts" to if (withEvents) evts.associate { it.id to event(it, s, c, page, result) } else null
                )
            }.toMap()
            if (chmps.isEmpty()) null else s.id to mapOf("id_sp" to s.id, "name_sp" to s.name, "chmps" to chmps)
        }.toMap())

    private fun finished(e: Event, call: Call) = e.finished && moscow(e.date).startsWith(call.param("date").orEmpty())

    private fun ids(call: Call, name: String) = call.param(name)?.split(',', '_')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()

    /**
     * Changes the live event [id] as the server's feed does and sends it as it now stands to the open live and live-results
     * sockets, and its play (for its live graphics) to the sockets of its page (id_ev), each frame numbered per socket.
     */
    fun change(server: StandInServer, id: Long, edit: Event.() -> Unit) = synchronized(server.state) {
        val e = server.state.events().first { it.id == id }.apply(edit)
        val tree = tree(server) { _, _, it -> it.id == id }
        server.sockets.filter { it.call.url.queryParameter("id") in setOf("live", "liveres") }.forEach { socket ->
            socket.send(mapOf("type" to 1, "reply" to tree, "md" to now(), "counter" to ++socket.counter))
            if (e.graphics && e.play.isNotEmpty() && socket.call.url.queryParameter("id_ev") == "$id")
                socket.send(mapOf("type" to 2, "reply" to mapOf("ls" to mapOf("id_ev" to id, "evt" to e.play, "p" to mapOf("team" to "${e.playTeam}", "minutes" to e.minute))),
                    "md" to now(), "counter" to ++socket.counter))
        }
    }

    /** The live event (m) whose video a signed-in caller may watch. */
    private fun video(server: StandInServer, call: Call) = server.state.events()
        .firstOrNull { it.id.toString() == call.param("m") && it.live && it.video.isNotEmpty() }?.takeIf { server.state.account(call) != null }

    override fun routes(server: StandInServer): Map<String, Route> = mapOf(
        "off/sports" to { _ ->
            reply(mapOf("sports" to server.state.sports.map { s ->
                val evts = s.championships.flatMap { it.events }.filter(::line)
                mapOf("id_sp" to s.id, "name_sp" to s.name, "cols" to cols(evts))
            }.filter { (it["cols"] as Map<*, *>)["0"] != 0 }))
        },
        "off/champs" to { call ->
            val sports = ids(call, "ids_sp")
            reply(tree(server, withEvents = false) { s, _, e -> s.id in sports && line(e) })
        },
        "off/events" to { call ->
            val champs = ids(call, "ids")
            val events = ids(call, "id_ev")
            reply(tree(server) { _, c, e -> line(e) && (c.id in champs || e.id in events) })
        },
        // the favorites' check: of the line (ln_ev_ids) and live (lv_ev_ids) events sent, those not finished, each where it
        // now is; none has an unknown status (sn_ev_ids) here
        "ev/check" to { call ->
            val sent = ids(call, "ln_ev_ids") + ids(call, "lv_ev_ids")
            val events = server.state.events().filter { it.id in sent && !it.finished }
            reply(mapOf("ln_ev_ids" to events.filter(::line).map { it.id }, "lv_ev_ids" to events.filter { it.live }.map { it.id }, "sn_ev_ids" to emptyList<Long>()))
        },
        // live events: all, a sport's (ids_sp) or some (ids)
        "on_air/bets" to { call ->
            val sports = ids(call, "ids_sp")
            val events = ids(call, "ids")
            val stats = server.state.section<LiveStatState>("liveStat").events.filterKeys { it in events && call.param("stat") == "1" }
            reply(tree(server, page = call.param("ss") == "ev") { s, _, e -> e.live && !e.finished && (sports.isEmpty() || s.id in sports) && (events.isEmpty() || e.id in events) } +
                // an event's live statistics (stat=1): the teams' columns, the home team's first
                ("live_stat" to stats.mapValues { (_, st) -> mapOf("tbl" to (0..1).associate { t -> "${t + 1}" to st.mapValues { it.value[t] } }) }))
        },
        // results: finished events of a day (Moscow date), by sport and championship
        "outcome/sports" to { call -> reply(tree(server, withEvents = false) { _, _, e -> finished(e, call) }) },
        "outcome/champs" to { call -> reply(tree(server, withEvents = false) { s, _, e -> finished(e, call) && ids(call, "ids_sp").let { it.isEmpty() || s.id in it } }) },
        "score" to { call ->
            val sports = ids(call, "ids_sp")
            val champs = ids(call, "ids_ch")
            reply(tree(server, result = true) { s, c, e -> finished(e, call) && (sports.isEmpty() || s.id in sports) && (champs.isEmpty() || c.id in champs) })
        },
        // the home screen's banners (tp: their place)
        "popular" to { call ->
            reply(server.state.section<HomeState>("home").banners.filter { call.param("tp") == null || it.position.toString() == call.param("tp") }
                .map { mapOf("cap" to it.caption, "webp" to it.image, "link" to it.link, "pos_sort" to it.position, "ids_ch" to it.champs) })
        },
        // scores of the running events
        "on_air/score" to { _ -> reply(tree(server) { _, _, e -> e.live && !e.finished } + ("ntime" to now())) },
        // the live calendar: events of a day yet to start, by start time, and per sport its days
        "on_air/soon" to { call ->
            val soon = { e: Event -> line(e) && moscow(e.date).startsWith(call.param("date").orEmpty()) }
            val hits = server.state.sports.flatMap { s -> s.championships.flatMap { c -> c.events.filter(soon).map { Triple(s, c, it) } } }
            reply(tree(server) { _, _, e -> soon(e) } + mapOf(
                "dates_groups" to hits.groupBy { it.third.date }.toSortedMap().mapValues { (_, at) ->
                    at.groupBy { it.first.id }.mapValues { (_, sp) -> sp.groupBy { it.second.id }.mapValues { (_, ch) -> ch.associate { it.third.id to emptyMap<String, String>() } } }
                },
                "group" to server.state.sports.flatMap { s -> s.championships.flatMap { it.events }.filter(::line).groupBy { moscow(it.date).take(10) }
                    .map { (day, evs) -> mapOf("day" to day, "count" to evs.size.toString(), "id_sp" to s.id.toString(), "name_sp" to s.name, "is_video" to "0") } },
                "ntime" to now()
            ))
        },
        "search" to { call ->
            val text = call.param("txt").orEmpty().trim().lowercase()
            val perPage = call.param("per_page")?.toIntOrNull() ?: 30
            val all = server.state.sports.flatMap { s -> s.championships.flatMap { c -> c.events.map { Triple(s, c, it) } } }
                .filter { (_, _, e) -> !e.finished && text.isNotEmpty() && "${e.home} - ${e.away}".lowercase().contains(text) }
            val hits = all.drop(((call.param("page")?.toIntOrNull() ?: 1) - 1) * perPage).take(perPage)
            // OFFLINE (line) and LIVE, each sport -> championships -> events
            fun part(live: Boolean) = hits.filter { it.third.live == live }.groupBy { it.first }.map { (s, list) ->
                s.id to mapOf("chmps" to list.groupBy { it.second }.map { (c, evs) ->
                    c.id to mapOf("id_ch" to c.id, "name_ch" to c.name, "cn_ch" to evs.size, "evts" to evs.associate { (_, _, e) ->
                        e.id to mapOf("id_sp" to s.id, "id_ch" to c.id, "id_ev" to e.id, "name_ev" to "${e.home} - ${e.away}", "date_ev_str" to moscow(e.date))
                    })
                }.toMap())
            }.toMap()
            reply(mapOf("result" to mapOf("OFFLINE" to part(false), "LIVE" to part(true)), "count" to all.size, "count_in_page" to hits.size.toString()))
        },
        // an event's statistics page (p: its stat link)
        "mstat" to { call ->
            server.state.events().firstOrNull { it.statLink.isNotEmpty() && it.statLink == call.param("p") }
                ?.let { reply(mapOf("html" to "<h1>Statistics: ${it.home} - ${it.away}</h1>", "name_ev" to "${it.home} - ${it.away}")) }
                ?: StandInServer.error(404, "No statistics")
        },
        // a live event's stream, for a signed-in account; its status while it plays
        "video/link" to { call -> video(server, call)?.let { reply(mapOf("url" to it.video)) } ?: StandInServer.error(5, "No video") },
        "account/video/open" to { call -> reply(mapOf("status" to if (video(server, call) != null) "1" else "0")) },
    )
}
