/*
 * Groups the strings used as analytics event names, parameter keys and parameter values into
 * nested objects. Event holds event names, Param holds parameter keys and some capitalised names,
 * and Value, METHOD, INPUT_TYPE and PLACE hold values. Nothing here sends data. The strings matter
 * only where callers pass them, so changing one changes what gets recorded.
 */
package com.norlenor.android.norlenor.const_

object BasketAnalyticsConst {

    /**
     * Every event string is its constant's name in lower case, so the names can be trusted to
     * match the recorded events.
     */
    object Event{

        const val TOKEN_UPDATE = "token_update"

        const val NO_DEVICE_TOKEN_SUB_PUSH = "no_device_token_sub_push"

        const val TOKEN_EXPIRE = "token_expire"

        const val INACTIVE_START = "inactive_start"
        const val INACTIVE_END = "inactive_end"

        const val FIRST_PAYIN = "first_payin"

        const val VIDEO_ERROR = "video_error"
        const val VIDEO_PLAY = "video_play"

        const val PAYS_IN = "pays_in"
        const val PAYS_OUT = "pays_out"

        const val CASHOUT = "cashout"

        const val MENU_TAP = "menu_tap"

        const val ERROR_404 = "error_404"

        const val BANNERS_CLICK = "banners_click"

        const val FASTBET_OPEN = "fastbet_open"
        const val FASTBET_SAVED = "fastbet_saved"
        const val FASTBET_CLOSED = "fastbet_closed"
        const val FASTBET_CANCELED = "fastbet_canceled"

        const val LOGIN = "login"
        const val LOGIN_BACKGROUND = "login_background"

        const val FAVORITE_ADD = "favorite_add"
        const val FAVORITE_REMOVE = "favorite_remove"

        const val BASKET_ADD = "basket_add"
        const val BASKET_CHECKOUT = "basket_checkout"
        const val BASKET_CHECKOUT_QUICK = "basket_checkout_quick"

        const val REG_1ST_STEP = "reg_1st_step"
        const val REG_2ND_STEP = "reg_2nd_step"
        const val REG_3RD_STEP = "reg_3rd_step"
        const val REG_RESEND = "reg_resend"
        const val REG_CALLBACK = "reg_callback"
        const val REG_IDENTIFICATION = "reg_identification"

        const val PLAY = "play"

        const val LINEAR_LAYOUT_MANAGER_CRASH = "linear_layout_manager_crash"

        const val SEARCH = "search"

    }

    /**
     * Most keys are lowercase, but ERROR and CATEGORY through BASKET are capitalised, and
     * TEXT_FOR_GA and GA_STATUS are camelCase, so copy the strings exactly rather than deriving
     * them from the names.
     */
    object Param{
        const val WIN = "win"
        const val BET = "bet"
        const val BONUS = "bonus"
        const val COMPLEX = "complex"
        const val LV = "lv"
        const val POS = "pos"
        const val ERROR = "Error"
        const val STATUS = "status"
        const val LINE = "line"
        const val LIVE = "live"
        const val CHAMP_ID = "champ_id"
        const val TYPE = "type"
        const val EVENT_ID = "event_id"
        const val K = "k"
        const val TEXT_FOR_GA = "textForGa"
        const val GA_STATUS = "gaStatus"
        /**
         * The string differs from the constant name: the key actually recorded is "item".
         */
        const val MENU_TAP = "item"
        const val CLEAR = "clear"

        const val CATEGORY = "Category"
        const val AUTH = "Auth"
        const val REGISTRATION = "Registration"
        const val VIDEO = "Video"
        const val BANNERS = "Banners"
        const val PAYS = "Pays"
        const val ACCOUNT = "Account"
        const val BASKET = "Basket"

        const val VIDEO_TYPE = "video_type"
        const val EVENTS_TYPE = "events_type"

        const val AGREE_TYPE = "agree_type"
        const val CONFIRMATION = "confirmation"

        // для поиска
        const val SEARCH_TERM = "search_term"

        const val CALLBACK = "callback"

        // уточнение для r-m Авторизации
        const val METHOD = "method"

        /**
         * The INPUT_TYPE object's values win, bet, bonus and complex are the same strings as the
         * WIN, BET, BONUS and COMPLEX keys above.
         */
        const val INPUT_TYPE = "input_type"

        // уточнение для ставки если тип complex
        const val HYBRID = "hybrid"

        const val SUM_ARBITRARY = "sum_arbitrary"
        const val SUM_PREDEFINED = "sum_predefined"
        /**
         * Its string is "complex", identical to COMPLEX above, so both constants produce the same
         * key in a Bundle.
         */
        const val PLACE = "complex"

        const val SUCCESS = "success"
        const val LABEL = "label"
    }

    /**
     * MENU_TAP_LIVE and MENU_TAP_NEW_LIVE hold the same strings as PLACE.LIVE and PLACE.NEW_LIVE;
     * nothing in this file ties these values to a key.
     */
    object Value{
        const val MENU_TAP_STATS = "stats"
        const val MENU_TAP_RESULTS = "results"
        const val MENU_TAP_LIVE = "live"
        const val MENU_TAP_NEW_LIVE = "new_live"
        const val MENU_TAP_ACTIONS = "actions"
        const val MENU_TAP_NEWS = "news"
        const val MENU_TAP_LIVE_RESULTS = "liveresults"
        const val MENU_TAP_LIVE_CALENDAR = "livecalendar"
    }

    /**
     * METHOD, INPUT_TYPE and PLACE share names with String constants inside Param, while these are
     * objects holding values, so qualify references with Param or BasketAnalyticsConst.
     */
    object METHOD{
        const val UID = "uid"
        const val PHONE = "phone"
        const val EMAIL = "email"
        const val LOGIN = "login"
    }

    object INPUT_TYPE{
        const val WIN = "win"
        const val BET = "bet"
        const val BONUS = "bonus"
        const val COMPLEX = "complex"
    }

    /**
     * LINE and LIVE hold the same strings as Param.LINE and Param.LIVE.
     */
    object PLACE{
        const val LINE = "line"
        const val LIVE = "live"
        const val NEW_LIVE = "new_live"
        const val POPULAR = "popular"
        const val LINE_EVENT = "line_event"
        const val LIVE_EVENT = "live_event"
        const val FAVORITE_LINE = "favorite_line"
        const val FAVORITE_LIVE = "favorite_live"
        const val FAVORITE = "favorite"
        const val BANNER = "banner"
        const val AUTH = "auth"
    }

}
