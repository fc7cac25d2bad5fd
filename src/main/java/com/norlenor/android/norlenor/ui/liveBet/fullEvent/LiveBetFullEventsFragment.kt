/*
 * Rewrites the arguments in onCreate before calling the parent. When eventId is present, the
 * arguments are replaced by the bundle createDataBundle builds from the event id, null and the
 * sport id; is_ls and type_sb are not passed to createDataBundle.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import android.os.Bundle
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Fragment
import javax.inject.Inject

/**
 * The live event page under its first destination (LIVE_BET_FULL_EVENT_SCREEN, arguments eventId,
 * sportId, is_ls, type_sb): the page itself is the one of LiveBetFullEventsV2Fragment, which gets
 * the event and sport ids under its own keys.
 */
class LiveBetFullEventsFragment : LiveBetFullEventsV2Fragment() {

    @Inject
    lateinit var swipeToRefreshController: SwipeToRefreshController

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.takeIf { it.containsKey(EVENT_ID) }?.let {
            arguments = createDataBundle(it.getLong(EVENT_ID), null, it.getLong(SPORT_ID))
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val EVENT_ID = "eventId"
        private const val SPORT_ID = "sportId"

        /**
         * Null inputs become 0 or false, so onCreate always finds eventId in a bundle built here;
         * for example, getDataBundle(null, 5, null, null) gives eventId 0 and sportId 5.
         */
        fun getDataBundle(eventId: Long?, sportId: Long?, isLs: Boolean?, typeSb: Int?): Bundle = Bundle().apply {
            putLong(EVENT_ID, eventId ?: 0)
            putLong(SPORT_ID, sportId ?: 0)
            putBoolean("is_ls", isLs ?: false)
            putInt("type_sb", typeSb ?: 0)
        }
    }
}
