/*
 * Models a sports feed reply and merges partial updates into events that are already held.
 * SportsResponse carries sports by id, deleted event ids, date groups, live stats and stream data.
 * The extension functions fold a newer EventResponse, ResultEventResponse or
 * LineResultsEventsDataObject into an existing object field by field, changing the receiver. Most
 * fields are overwritten only when the update holds a value, so a reply that omits a value keeps
 * the one already there. The copy functions return a new top-level object to work on.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.LiveStatResponse
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.google.gson.annotations.SerializedName
import java.util.SortedMap
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.merge
import com.norlenor.android.norlenor.dataClasses.toEventResponse
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject

/**
 * datesGroups is a SortedMap, so its outer Long keys are walked in ascending order. The three map
 * levels below it and the innermost string-to-string map are declared as plain Map, so their type
 * gives no ordering.
 */
class SportsResponse(

    val sports:    Map<Long, SportResponse>? = null,
    val del_ev:    List<Long>? = null,
    @SerializedName("dates_groups")
    val datesGroups: SortedMap<Long,
            Map<Long,
                    Map<Long,
                            Map<Long,
                                    Map<String, String>
                                    >
                            >
                    >
            >? = null,
    val group:     List<LiveCalendarBetDate>? = null,
    val ntime:     Long? = null,
    val status:    Int? = null,

    @SerializedName("live_stat")
    var live_stat: HashMap<Long, LiveStatResponse>? = null,

    @SerializedName("ls")
    var ls: LiveStreamResponse? = null,

    var counter: Long? = null,

    // Where the team jerseys and flags of the reply's sport are served from.
    @SerializedName("settings")
    var settings: SportSettings? = null
): ErrorDataResponse()

/**
 * Two championships count as equal when their id_ch values match, whatever their names, events or
 * other fields hold.
 */
fun ChampionshipResponse.equalsChampionships(other: ChampionshipResponse): Boolean{
    return this.id_ch == other.id_ch
}

/**
 * Builds a new ChampionshipResponse from this one's fields. Collections such as cols, cnt_ext and
 * evts are passed to the constructor as the references held here; this function does not rebuild
 * them.
 */
fun ChampionshipResponse.copy(): ChampionshipResponse{
    return this.let {
        ChampionshipResponse(
            id_ch = it.id_ch,
            id_ch_gl = it.id_ch_gl,
            name_ch = it.name_ch,
            order = it.order,
            cn_ch = it.cn_ch,
            is_future = it.is_future,
            is_stat = it.is_stat,
            col_ch = it.col_ch,
            cols = it.cols,
            cnt_ext = it.cnt_ext,
            evts = it.evts,
            id_sp = it.id_sp,
            order_type = it.order_type,
            date = it.date,
            next_ev = it.next_ev,
            num_sort = it.num_sort,
            sport = it.sport,
            type_ch = it.type_ch,
            champGroupId = it.champGroupId
        )
    }
}

/**
 * Compares two events only through their hashCode values, not field by field.
 */
fun EventResponse.equals(other: EventResponse): Boolean{
    return this.hashCode() == other.hashCode()
}
/**
 * Folds an update into this event in place and returns this same object. Nullable fields are taken
 * when other's value is non-null; strings and extDops are taken only when non-empty. For example,
 * if other.homeTeamName is "" or null, this.homeTeamName is left unchanged, while a non-null
 * other.status replaces the old status.
 */
fun EventResponse.merge(other: EventResponse): EventResponse{
    other.scoreEvent?.let {
        this.scoreEvent = other.scoreEvent
    }
    other.scoreAdditional?.let {
        this.scoreAdditional = other.scoreAdditional
    }
    other.status?.let {
        this.status = other.status
    }
    other.statLink?.let {
        this.statLink = other.statLink
    }
    other.status?.let {
        this.status = other.status
    }
    if (!other.statLink.isNullOrEmpty()){
        this.statLink = other.statLink
    }
    if (!other.dateEvent.isNullOrEmpty()){
        this.dateEvent = other.dateEvent
    }
    if (!other.eventDateString.isNullOrEmpty()){
        this.eventDateString = other.eventDateString
    }
    if (!other.homeTeamName.isNullOrEmpty()){
        this.homeTeamName = other.homeTeamName
    }
    if (!other.awayTeamName.isNullOrEmpty()){
        this.awayTeamName = other.awayTeamName
    }
    if (!other.scoreExt.isNullOrEmpty()){
        this.scoreExt = other.scoreExt
    }
    if (other.extDops?.isNotEmpty() == true){
        this.extDops = other.extDops
    }
    if (!other.videoUrl.isNullOrEmpty()){
        this.videoUrl = other.videoUrl
    }
    if (!other.videoType.isNullOrEmpty()){
        this.videoType = other.videoType
    }
    other.currentGives?.let {
        this.currentGives = other.currentGives
    }
    if (other.mainDops?.isNotEmpty() == true){
        // mainDops is merged deeply rather than replaced. For each key in other, a matching entry
        // here gets its name and data merged, and a key with no match is inserted. If
        // this.mainDops is null, nothing is stored, because both the lookup and the put go through
        // a safe call.
        other.mainDops?.let { mainDops ->
            mainDops.forEach { event ->

                this.mainDops?.get(event.key)?.also { myEvent ->
                    event.value.name?.let {
                        myEvent.name = event.value.name
                    }
                    // For each timeID, if this entry's data already holds that key, each block map
                    // is merged entry by entry and other wins on equal keys. For example, a→x, b→y
                    // merged with b→z, c→w gives a→x, b→z, c→w. A block missing here is added
                    // whole. A missing timeID is added by put, which does nothing when
                    // myEvent.data is null.
                    event.value.data?.forEach { timeID ->
                        myEvent.data?.get(timeID.key)?.let { data ->
                            timeID.value.blocks.forEach { block ->
                                data.blocks[block.key]?.also { blocks ->
                                    block.value.forEach {
                                        blocks[it.key] = it.value
                                    }
                                }?: run{
                                    data.blocks[block.key] = block.value
                                }
                            }
                        }?: run{
                            myEvent.data?.put(timeID.key, timeID.value)
                        }
                    }
                }?: run{
                    // put stores other's own object for the missing key, so the two events then
                    // share that nested entry.
                    this.mainDops?.put(event.key, event.value)
                }

            }
        }
    }
    if (!other.scoreInter.isNullOrEmpty()){
        this.scoreInter = other.scoreInter
    }
    if (!other.timeName.isNullOrEmpty()){
        this.timeName = other.timeName
    }
    if (!other.scoreDop.isNullOrEmpty()){
        this.scoreDop = other.scoreDop
    }
    if (!other.minutes.isNullOrEmpty()){
        this.minutes = other.minutes
    }
    if (!other.timeMinutesMd.isNullOrEmpty()){
        this.timeMinutesMd = other.timeMinutesMd
    }
    other.sportId?.let {
        this.sportId = other.sportId
    }
    other.stopMin?.let {
        this.stopMin = other.stopMin
    }
    other.pureMdMin?.let {
        this.pureMdMin = other.pureMdMin
    }
    other.commentString?.let {
        this.commentString = other.commentString
    }
    other.statusNumber?.let {
        this.statusNumber = other.statusNumber
    }
    other.gameType?.let {
        this.gameType = other.gameType
    }
    other.eventMatrix?.let {
        this.eventMatrix = other.eventMatrix
    }
    other.score?.let {
        this.score = other.score
    }
    // timeType is copied only when other carries one, so a null timeType in other leaves the
    // current value, like the guarded fields around it.
    other.timeType?.let {
        this.timeType = other.timeType
    }
    other.date?.let {
        this.date = other.date
    }
    other.addMinutes?.let {
        this.addMinutes = other.addMinutes
    }
    if (!other.tvChannelEvent.isNullOrEmpty()){
        this.tvChannelEvent = other.tvChannelEvent
    }
    if (!other.iso_f.isNullOrEmpty()){
        this.iso_f = other.iso_f
    }
    if (!other.iso_s.isNullOrEmpty()){
        this.iso_s = other.iso_s
    }
    other.cur_score?.let {
        this.cur_score = other.cur_score
    }
    other.cur_stage?.let {
        this.cur_stage = other.cur_stage
    }
    other.isEmbed?.let {
        this.isEmbed = other.isEmbed
    }
    other.embedCode?.let {
        this.embedCode = other.embedCode
    }
    return this
}

/**
 * Converts this event into a LineResultsEventsDataObject, using other's champ, a SportResponse
 * that holds only other.idSport, and allData = true. It merges other into that object and converts
 * the result back. The returned event comes from toEventResponse, so callers should use the return
 * value rather than the receiver.
 */
fun EventResponse.merge(other: LineResultsEventsDataObject): EventResponse{
    return toLineResultsEventsDataObject(champ = other.champ, sport = SportResponse(idSport = other.idSport), allData = true).let { first ->
        first.merge(other).toEventResponse()
    }
}

/**
 * Builds a new EventResponse from the listed fields of this one. Nested values such as mainDops
 * and extDops are handed to the constructor as they are.
 */
fun EventResponse.copy(): EventResponse{
    return EventResponse(
        date = date,
        dateEvent = dateEvent,
        homeTeamName = homeTeamName,
        awayTeamName = awayTeamName,
        score = score,
        status = status,
        priority = priority,
        scoreExt = scoreExt,
        countDops = countDops,
        timeType = timeType,
        timeMinutesMd = timeMinutesMd,
        minutes = minutes,
        pureMdMin = pureMdMin,
        stopMin = stopMin,
        eventDateString = eventDateString,
        statusNumber = statusNumber,
        scoreDop = scoreDop,
        scoreDopEvent = scoreDopEvent,
        scoreInter = scoreInter,
        scoreInterStart = scoreInterStart,
        scoreInterEnd = scoreInterEnd,
        scoreAdditionalExt = scoreAdditionalExt,
        scoreAdditional = scoreAdditional,
        scoreFormat = scoreFormat,
        timeName = timeName,
        commentString = commentString,
        addMinutes = addMinutes,
        tvChannel = tvChannel,
        hasLiveStream = hasLiveStream,
        currentGives = currentGives,
        numberSort = numberSort,
        mainDops = mainDops,
        isInLine = isInLine,
        statLink = statLink,
        showVide = showVide,
        videoUrl = videoUrl,
        isVideo = isVideo,
        videoType = videoType,
        idEvent = idEvent,
        dep_id_ev = dep_id_ev,
        scoreEvent = scoreEvent,
        extDops = extDops,
        homeTeamId = homeTeamId,
        awayTeamId = awayTeamId,
        a = a,
        sportId = sportId,
        time = time,
        order = order,
        betNum = betNum,
        timeTypeFl = timeTypeFl,
        gameType = gameType,
        eventMatrix = eventMatrix,
        isLive = isLive,
        isOnline = isOnline,
        md = md,
        champId = champId,
        odinars_only = odinars_only,
        champGroupId = champGroupId,
        iso_s = iso_s,
        iso_f = iso_f,
        cur_score = cur_score,
        cur_stage = cur_stage,
        embedCode = embedCode,
        isEmbed = isEmbed,
    )
}

/**
 * Lighter merge of a few fields. statLink is taken whenever it is non-null, even if empty. Team
 * names are taken only when non-empty, and sportId and addMinutes when non-null. All other fields
 * keep this event's values, and this is returned.
 */
fun EventResponse.fastMerge(other: EventResponse): EventResponse{
    other.statLink?.let {
        statLink = other.statLink
    }

    if (!other.homeTeamName.isNullOrEmpty()){
        homeTeamName = other.homeTeamName
    }

    if (!other.awayTeamName.isNullOrEmpty()){
        awayTeamName = other.awayTeamName
    }

    other.sportId?.let {
        sportId = other.sportId
    }

    other.addMinutes?.let {
        addMinutes = other.addMinutes
    }

    return this
}


/**
 * Updates this result event in place and returns nothing. Each listed nullable field is replaced
 * only when other's value is non-null.
 */
fun ResultEventResponse.merge(other: ResultEventResponse){
    other.scoreEvent?.let {
        scoreEvent = other.scoreEvent
    }
    other.scoreAdditional?.let {
        scoreAdditional = other.scoreAdditional
    }
    other.status?.let {
        status = other.status
    }
    other.statLink?.let {
        statLink = other.statLink
    }
    other.addMinutes?.let {
        addMinutes = other.addMinutes
    }
    other.extDops?.let {
        extDops = other.extDops
    }
    other.scoreAdditionalExt?.let {
        scoreAdditionalExt = other.scoreAdditionalExt
    }
    // isLive is copied with no check, unlike the fields above, so other's value always replaces
    // this one.
    isLive = other.isLive

}
