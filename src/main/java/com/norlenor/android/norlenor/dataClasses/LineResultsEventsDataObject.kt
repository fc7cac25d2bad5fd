/*
 * Holds one betting event as the screens use it: Gson fills the annotated fields from the server's
 * JSON, and the unannotated ones hold lists and links built for display. A single-event
 * SportsResponse is reduced to its first event and mapped into this object. Later socket or REST
 * updates are merged into the same instance in place, so every holder of that instance sees the
 * change. Live statistics are reshaped by updateLiveStat into a log and rows of home and away
 * values. toEventResponse turns the object back into the server's form.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper.EventResponseToLineResultsEventsDataObjectMapperImpl
import com.norlenor.android.norlenor.network.response.EventMatrixResponse
import com.norlenor.android.norlenor.network.response.ExtDataLineEvent
import com.norlenor.android.norlenor.network.response.MainDataLineEvent
import com.norlenor.android.norlenor.network.response.ResultEventExt
import com.google.gson.annotations.SerializedName
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.UpdateType

data class LineResultsEventsDataObject(

    @SerializedName("id_ev") var idEvent: Long? = null,
    @SerializedName("dep_id_ev") var dep_id_ev: Long? = null,
    @SerializedName("sc_ev") var scoreEvent: String? = null,
    @SerializedName("sc_add_ev") var scoreAdditional: String? = null,
    @SerializedName("st_ev") var eventStatus: Int? = null,
    @SerializedName("stat_link") var statLink: String? = null,
    @SerializedName("date_ev") var dateEvent: String? = null,
    @SerializedName("date_ev_str") var dateInString: String? = null,
    @SerializedName("name_ht") var homeTeamName: String? = null,
    @SerializedName("name_at") var awayTeamName: String? = null,
    @SerializedName("cn_ch") var priority: Long? = null,
    @SerializedName("cnt_ext_add") var countExt: String? = null,
    var extList: ArrayList<ResultEventExt>? = null,
    var mainList: ArrayList<ResultBetMapInExt>? = null,
    @SerializedName("ext") var extDops: Map<String, ExtDataLineEvent>? = null,
    @SerializedName("main") var mainDops: Map<String, MainDataLineEvent>? = null,
    @SerializedName("sc_inter") var scoreInter: String? = null,
    @SerializedName("time_name") var timeName: String? = null,
    @SerializedName("sc_ev_dop") var scoreDop: String? = null,
    @SerializedName("min") var minutes: String? = null,
    @SerializedName("md_min") var timeMinutesMd: String? = null,
    var fullBets: ArrayList<FullBetDataClass>? = null,
    var idChamp: Long? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("video_type") var videoType: String? = null,
    var idSport: Long? = null,
    @SerializedName("curr_gives") var curGives: Int? = null,
    var champ: ChampionshipResponse? = null,
    @SerializedName("tv_ev") var tv_ev: String? = null,
    @SerializedName("is_ls") var is_ls: String? = null,
    @SerializedName("stop_min") var stopMin: String? = null,
    @SerializedName("t_md_min") var modifyMin: String? = null,
    @SerializedName("time_type_fl") var timeTypeFl: Int? = null,
    @SerializedName("time_type") var timeType: Int? = null,
    @SerializedName("comment_ev") var comment: String? = null,
    @SerializedName("status_ev") var statusNumber: Int? = null,
    @SerializedName("game_type") var gameType: Long? = 0L,
    @SerializedName("sc_ev_cmx") var eventMatrix: EventMatrixResponse? = null,
    @SerializedName("num_sort") var numberSort: Long? = null,
    @SerializedName("bet_num") var betNum: String? = null,
    @SerializedName("order") var order: String? = null,
    @SerializedName("is_live") var isLive: Boolean? = null,
    @SerializedName("id_ht") var id_ht: Long? = null,
    @SerializedName("id_at") var id_at: Long? = null,
    @SerializedName("is_online") var isOnline: Boolean? = null,
    @SerializedName("md") var md: Long? = null,
    @SerializedName("odinars_only") var odinars_only: Int? = null,
    @SerializedName("type_ch") var type_ch: Long? = null,

    var status: Int? = null,
    @SerializedName("id_ch") var id_ch: Long? = null,

    var expandedGroupId: Int = 0,
    var errorMessageFlag: Int = 0,
    @SerializedName("min_add") var minutesAdd: String? = null,
    @SerializedName("live_stat") var live_stat: LiveStatResponse? = null,

    @SerializedName("dep_name_ht") var dep_name_ht: String? = null,
    @SerializedName("dep_name_at") var dep_name_at: String? = null,

    var pureStatisticsLogs: List<LiveStatLogResponse> = listOf(),
    var pureStatisticsTbl: List<PureTblObject> = listOf(),
    var pureStatisticsTblList: List<PurePeriodTblObject> = listOf(),
    var pureStatisticsPlayersFirst: ArrayList<Any> = arrayListOf(),
    var pureStatisticsPlayersSecond: ArrayList<Any> = arrayListOf(),
    var pureStatisticsPlayers: ArrayList<Any> = arrayListOf(),

    @SerializedName("iso_s") var iso_s: String? = null,
    @SerializedName("iso_f") var iso_f: String? = null,

    @SerializedName("ls")
    val ls: LiveStreamResponse? = null,

    @SerializedName("type_sb")
    val type_sb: Int? = null,

    @SerializedName("v_free")
    val v_free: Int? = null,

    @SerializedName("court")
    val court: Int? = null,

    @SerializedName("cur_score")
    var cur_score: Int? = null,
    @SerializedName("cur_stage")
    var cur_stage: Int? = null,

    var resultTimeText: String? = null,

    var resultExt: List<ResultEventExt>? = null,

    @SerializedName("is_embed")
    var isEmbed: Int? = null,
    @SerializedName("embed_code")
    var embedCode: String? = null,
    // The dependent events shown on the page of their main event.
    var depFullEvents: List<LineResultsEventsDataObject>? = null,
    // The names and flags of both sides (players of a pair included) that the scoreboard shows.
    var teamsNames: TeamsNames? = null,
    var teamsFlags: TeamsFlags? = null,
    @SerializedName("is_dep") var isDepEvent: Int? = null,
    @SerializedName("id_ev_mm") var idEventMm: Long? = null,
    @SerializedName("team_type_f") var team_type_f: Int? = null,
    @SerializedName("name_stat") var name_stat: String? = null,
    @SerializedName("depends") var depends: List<Map<String, Long>>? = null,
    @SerializedName("rc_ev") var redCards: List<Int>? = null
) {
    // A dependent event belongs to the main event dep_id_ev; any other event is its own main event.
    val mainEventId: Long?
        get() = if (isDepEvent == 1) dep_id_ev else idEvent

    // The statistics filters: this event first, then each dependent event with its own stat link.
    val statisticFilters: List<FilterDataItem>?
        get() = statLink?.let { link ->
            listOf(FilterDataItem(idEvent, true, name_stat ?: "", link)) +
                depFullEvents.orEmpty().mapNotNull { dep ->
                    dep.statLink?.let { FilterDataItem(dep.idEvent, false, dep.name_stat ?: "", it) }
                }
        }
}

/**
 * The event as the screens show it, with its championship and sport; allData keeps the full bet
 * data of a full event.
 */
fun EventResponse.toLineResultsEventsDataObject(
    champ: ChampionshipResponse?,
    sport: SportResponse?,
    allData: Boolean = false,
    liveStat: LiveStatResponse? = null,
    isDepEvent: Boolean = false,
): LineResultsEventsDataObject = EventResponseToLineResultsEventsDataObjectMapperImpl()
    .map(this, champ, sport, allData, liveStat, isDepEvent, null)

/**
 * The first event of the response (a single event request answers with one).
 */
fun SportsResponse.getLineResultsEventsDataObject(allData: Boolean): LineResultsEventsDataObject? {
    // Each level takes the first entry of its map, and a null or empty map at any level passes
    // null down.
    val sport = sports?.values?.firstOrNull()
    val champ = sport?.chmps?.values?.firstOrNull()
    // If there is no sport, championship or event, the elvis returns null instead of mapping a
    // partial result.
    val event = champ?.evts?.values?.firstOrNull() ?: return null
    // The live statistics are looked up by the event's id. With no entry, liveStat is null and the
    // mapper gets no statistics.
    return event.toLineResultsEventsDataObject(champ, sport, allData, live_stat?.get(event.idEvent))
}

/**
 * Back to the server's form, field by field under the same JSON names; the bet lists built for the
 * screens are not carried back.
 */
fun LineResultsEventsDataObject.toEventResponse(): EventResponse = EventResponse(
    date = dateEvent,
    homeTeamName = homeTeamName,
    awayTeamName = awayTeamName,
    status = eventStatus,
    priority = priority,
    countDops = countExt,
    timeType = timeType,
    timeMinutesMd = timeMinutesMd,
    minutes = minutes,
    pureMdMin = modifyMin,
    stopMin = stopMin,
    eventDateString = dateInString,
    statusNumber = statusNumber,
    scoreDop = scoreDop,
    scoreInter = scoreInter,
    scoreAdditional = scoreAdditional,
    timeName = timeName,
    commentString = comment,
    addMinutes = minutesAdd,
    tvChannelEvent = tv_ev,
    currentGives = curGives,
    numberSort = numberSort,
    mainDops = mainDops?.let { HashMap(it) },
    statLink = statLink,
    videoUrl = videoUrl,
    videoType = videoType,
    hasLiveStream = is_ls,
    idEvent = idEvent,
    dep_id_ev = dep_id_ev,
    scoreEvent = scoreEvent,
    extDops = extDops,
    homeTeamId = id_ht,
    awayTeamId = id_at,
    sportId = idSport,
    order = order,
    betNum = betNum,
    timeTypeFl = timeTypeFl,
    gameType = gameType,
    isLive = isLive?.let { if (it) 1 else 0 },
    isOnline = isOnline?.let { if (it) 1 else 0 },
    md = md,
    champId = id_ch ?: idChamp,
    odinars_only = odinars_only,
    dep_name_ht = dep_name_ht,
    dep_name_at = dep_name_at,
    iso_s = iso_s,
    iso_f = iso_f,
    type_sb = type_sb,
    cur_score = cur_score,
    cur_stage = cur_stage,
    court = court,
    isEmbed = isEmbed,
    embedCode = embedCode,
    v_free = v_free,
)

/**
 * Takes the live statistics: the log newest first, the match table and one table per period, each
 * row one statistic with the home team's value first.
 */
fun LineResultsEventsDataObject.updateLiveStat(liveStat: LiveStatResponse?): LineResultsEventsDataObject {
    // A null argument leaves the current log and tables untouched, so an update without statistics
    // keeps the ones already shown.
    if (liveStat == null) return this
    live_stat = liveStat
    // Newest first by t, and a missing t counts as 0, so such entries sink to the end. For
    // example, t values 5, null, 9 become 9, 5, null. Sorting is stable, so equal times keep map
    // order.
    pureStatisticsLogs = liveStat.log?.values?.sortedByDescending { it.t ?: 0L } ?: listOf()
    // Unlike a null liveStat, a null tbl inside present statistics empties the table.
    pureStatisticsTbl = liveStat.tbl?.let { toPureTbl(it) } ?: listOf()
    // One table per period, named by its map key. A period without teams gets an empty row list.
    pureStatisticsTblList = liveStat.periods?.map { (name, period) ->
        PurePeriodTblObject(name, ArrayList(period.teams?.let { toPureTbl(it) } ?: listOf()))
    } ?: listOf()
    // Returns the same instance so the call can be chained or used as an expression.
    return this
}

/**
 * Teams are keyed by their ids; without them the first key is the home team. The first row names
 * the teams; the statistics' rows carry no names (the table's delegates tell the two apart by it).
 */
private fun LineResultsEventsDataObject.toPureTbl(teams: Map<String, Map<String, String>>): List<PureTblObject> {
    // Keys are kept in the map's iteration order so the positional fallbacks below can pick them.
    val keys = teams.keys.toList()
    // The home column uses id_ht as text when it is a key of the map, otherwise the first key. For
    // keys ["12", "7"] with id_ht = 7 and id_at = 12, first is "7" and second is "12". With both
    // ids null, first is "12" and second is "7".
    val first = id_ht?.toString()?.takeIf { it in teams } ?: keys.getOrNull(0)
    // With only one key and no matching id_at, second is null, and every away score below comes
    // out null.
    val second = id_at?.toString()?.takeIf { it in teams } ?: keys.getOrNull(1)
    // The statistic names are the union of both teams' keys, the home team's order first, with
    // duplicates dropped. For example, home {goals, corners} and away {corners, fouls} give goals,
    // corners, fouls.
    val names = (teams[first]?.keys.orEmpty() + teams[second]?.keys.orEmpty()).distinct()
    // The header row carries the team names and appears only when there is at least one statistic.
    // Each statistic row takes order from 1 upward, and a value one team lacks stays null.
    return listOfNotNull(PureTblObject(first, second, firstTeamName = homeTeamName, secondTeamName = awayTeamName, sportId = idSport).takeIf { names.isNotEmpty() }) +
        names.mapIndexed { index, name ->
        PureTblObject(
            firstTeamId = first,
            secondTeamId = second,
            firstTeamScore = teams[first]?.get(name),
            secondTeamScore = teams[second]?.get(name),
            scoreName = name,
            order = index + 1,
            sportId = idSport
        )
    }
}


/**
 * Takes an update of the event (a socket delta or a fresh REST copy): every field the update holds
 * replaces the current one, a field it leaves null keeps its value. The bet maps (dops) and the bet
 * lists built from them stay as they are.
 */
fun LineResultsEventsDataObject.mergeWithoutDops(
    removeFastKfListItem: LineResultsEventsDataObject,
    updateType: UpdateType = UpdateType.SOCKET
) {
    // Identity fields (idEvent, dep_id_ev, id_ch, idChamp, idSport, champ, id_ht, id_at, gameType,
    // isDepEvent) and depFullEvents are never touched here, so an update cannot move the event to
    // another championship or team.
    val other = removeFastKfListItem
    // Because only null is skipped, an update can never clear a field back to null. An empty
    // string, however, does replace the current value.
    scoreEvent = other.scoreEvent ?: scoreEvent
    scoreAdditional = other.scoreAdditional ?: scoreAdditional
    eventStatus = other.eventStatus ?: eventStatus
    statLink = other.statLink ?: statLink
    dateEvent = other.dateEvent ?: dateEvent
    dateInString = other.dateInString ?: dateInString
    homeTeamName = other.homeTeamName ?: homeTeamName
    awayTeamName = other.awayTeamName ?: awayTeamName
    priority = other.priority ?: priority
    countExt = other.countExt ?: countExt
    scoreInter = other.scoreInter ?: scoreInter
    timeName = other.timeName ?: timeName
    scoreDop = other.scoreDop ?: scoreDop
    minutes = other.minutes ?: minutes
    timeMinutesMd = other.timeMinutesMd ?: timeMinutesMd
    videoUrl = other.videoUrl ?: videoUrl
    videoType = other.videoType ?: videoType
    curGives = other.curGives ?: curGives
    tv_ev = other.tv_ev ?: tv_ev
    is_ls = other.is_ls ?: is_ls
    stopMin = other.stopMin ?: stopMin
    modifyMin = other.modifyMin ?: modifyMin
    timeTypeFl = other.timeTypeFl ?: timeTypeFl
    timeType = other.timeType ?: timeType
    comment = other.comment ?: comment
    statusNumber = other.statusNumber ?: statusNumber
    eventMatrix = other.eventMatrix ?: eventMatrix
    numberSort = other.numberSort ?: numberSort
    betNum = other.betNum ?: betNum
    order = other.order ?: order
    // A false in the update overwrites true, since only a missing value falls back.
    isLive = other.isLive ?: isLive
    isOnline = other.isOnline ?: isOnline
    md = other.md ?: md
    odinars_only = other.odinars_only ?: odinars_only
    status = other.status ?: status
    minutesAdd = other.minutesAdd ?: minutesAdd
    dep_name_ht = other.dep_name_ht ?: dep_name_ht
    dep_name_at = other.dep_name_at ?: dep_name_at
    iso_s = other.iso_s ?: iso_s
    iso_f = other.iso_f ?: iso_f
    cur_score = other.cur_score ?: cur_score
    cur_stage = other.cur_stage ?: cur_stage
    isEmbed = other.isEmbed ?: isEmbed
    embedCode = other.embedCode ?: embedCode
    // Names and flags are replaced as whole objects, not merged member by member.
    teamsNames = other.teamsNames ?: teamsNames
    teamsFlags = other.teamsFlags ?: teamsFlags
    team_type_f = other.team_type_f ?: team_type_f
    name_stat = other.name_stat ?: name_stat
    // The depends list and red cards are replaced whole when present, so the update must carry the
    // full list.
    depends = other.depends ?: depends
    redCards = other.redCards ?: redCards
    // This runs after the team names are merged, so the header row of each table shows the updated
    // names. It still keys teams by this object's own unmerged id_ht and id_at.
    updateLiveStat(other.live_stat)
}

/**
 * The update of an event in a list: its fields as in mergeWithoutDops, and the bet maps keyed by
 * bet, the update's entries replacing those with the same key. Returns the event itself.
 */
fun LineResultsEventsDataObject.merge(other: LineResultsEventsDataObject): LineResultsEventsDataObject {
    // The scalar fields and statistics are merged first. Only then are the bet maps and lists
    // handled, which mergeWithoutDops leaves alone.
    mergeWithoutDops(other)
    // The map plus builds a new map in which the update's entries win on equal keys. For example,
    // {a: x, b: y} plus {b: z} gives {a: x, b: z}. A null current map counts as empty, and keys
    // the update omits are kept.
    other.mainDops?.let { mainDops = mainDops.orEmpty() + it }
    other.extDops?.let { extDops = extDops.orEmpty() + it }
    // The built bet lists are not merged by key. A non-null list in the update replaces the
    // current one whole.
    mainList = other.mainList ?: mainList
    extList = other.extList ?: extList
    fullBets = other.fullBets ?: fullBets
    // Returns the merged receiver itself, not a copy.
    return this
}
