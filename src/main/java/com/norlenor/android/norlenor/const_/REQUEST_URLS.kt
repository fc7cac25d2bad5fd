package com.norlenor.android.norlenor.const_

import com.norlenor.android.norlenor.singletones.LoginController

object REQUEST_URLS {
    /**
     * Private, and used only by BASE_URL, in both its initializer and its getter.
     */
    private const val SCHEME = "https"
    /**
     * Read by the BASE_URL getter on every access, so setting it changes every BASE_URL read
     * afterwards; for example, setting it to "x" turns the trailing /d/ into /x/. Being a var, it
     * cannot appear in any of the const templates below.
     */
    var COUNTRY_PREFIX = "d"

    const val HEADER_VALUE_CSN = "8d0e3p"
    const val SEGMENT_HEADER = "1"
    const val REFERER_VALUE = "https://bookmaker.example"
    const val SPECIFIC_SUPPORT_URL = "https://support.bookmaker.example/"


    /**
     * Used only in BASE_URL's initializer; the host that BASE_URL actually returns comes from
     * LoginController.baseUrlHost.
     */
    const val BASE_HOST_URL = "md.bookmaker.example"
    const val WEB_URL = "https://m.bookmaker.example/"
    /**
     * Same text as SPECIFIC_SUPPORT_URL but a separate constant, so editing one leaves the other
     * as it was. WEB_LIVE_CHAT_URL is defined from this one and follows any change made here.
     */
    const val SUPPORT_URL = "https://support.bookmaker.example/"
    const val USER_TEST_URL = "https://hdr.bookmaker.example/d/"
    /**
     * Holds the same string as USER_TEST_URL, and likewise independently of it.
     */
    const val USER_URL = "https://hdr.bookmaker.example/d/"
    /**
     * Ends in a slash, so translateRu and translateEn can append their asset paths to it directly.
     */
    const val TRANSLATE_URL = "https://mcdn.bookmaker.example/"
    /**
     * Holds the same string as WEB_URL, but the two are separate constants.
     */
    const val HOST = "https://m.bookmaker.example/"
    const val FLAGS_URL = "https://cdn.bookmaker.example/static/flags/"

    /**
     * Hosts of the mobile web site; links to them open in the app.
     */
    val WEB_HOSTS = listOf("m.bookmaker.example", "m.sportsbook.example")

    /**
     * The web chat of the support service; the chat link is appended.
     */
    const val WEB_LIVE_CHAT_URL = SUPPORT_URL

    /**
     * Sub-domain of the general API host, before the working domain.
     */
    const val BASE_HOST_PREFIX = "md"

    /**
     * Uses the wss scheme rather than https. WEB_SOCKET_URL_DEV differs from it only in the
     * sub-domain.
     */
    const val WEB_SOCKET_URL = "wss://sc.bookmaker.example/"
    const val WEB_SOCKET_URL_DEV = "wss://scd.bookmaker.example/"

    // The getter always builds the URL from the current host; the stored value is not read back
    var BASE_URL = "$SCHEME://$BASE_HOST_URL/$COUNTRY_PREFIX/"
        get() = "$SCHEME://${LoginController.baseUrlHost}/$COUNTRY_PREFIX/"

    const val UPDATER_PREFIX = "CPAK"

    /**
     * Has no host, unlike the two entries below, which are already full URLs.
     */
    const val translate_ts = "assets/lang_and/ts.js"
    const val translateRu = "${TRANSLATE_URL}assets/lang_and/lang.ru.json"
    const val translateEn = "${TRANSLATE_URL}assets/lang_and/lang.en.json"

    const val serverCheck = "_server_check"

    /*region Login*/
    const val typePrefixAuth = "user"
    /**
     * These five auth paths are built on typePrefixAuth, giving user/auth, user/logout and so on.
     * Changing typePrefixAuth moves all five at once, while paths that spell user out literally
     * stay where they are.
     */
    const val loginAuth = "$typePrefixAuth/auth"
    const val loginLogout = "$typePrefixAuth/logout"
    const val loginInfo = "$typePrefixAuth/info"
    const val loginUpdate = "$typePrefixAuth/update"
    const val skipPass = "$typePrefixAuth/pass_skip"

    /**
     * Same value as typePrefixAuth but a separate constant; only the paths built with $user follow
     * this one.
     */
    const val user = "user"
    const val serverTime = "settings/ts"
    const val mail = "mail"
    const val getTranslate = "utils/text"

    const val setRuDocuments = "docs/upload"
    const val setDocuments = "upload/docs_by"
    const val snilsUpload = "$user/docs/snils"

    const val pagesGet = "pages/get"
    const val paymentsData = "pages/payments"

    const val accountPerformCashOut = "user/cashout"
    const val accountPhoneVerify = "user/phone/verify"
    const val accountPhoneCheck = "user/phone/check"
    const val accounRepair = "user/repair"
    const val accountSubscribe = "user/subscribe"
    /**
     * Joining two consts with + still yields a const, here user/cashout/cancel.
     */
    const val accountCancelAutoCashOut = accountPerformCashOut + "/cancel"
    const val accountSendCallbackRequest = "user/callback/reg"

    const val pushSubscribe = "push/sub"
    const val pushUpdateToken = "push/update"
    const val pushunSubscribe = "push/unsub"
    const val pushNotifySeen = "notify/seen"
    const val pushNotifyStatus = "notify/status"

    const val log = "live/report"
    const val loadLogReport = "service/loadreport"

    /*endregion*/

    /*region Bets*/
    const val betsSports = "off/sports"
    /**
     * Pre-match paths share the off/ prefix and mirror the on_air/ live paths below for sports,
     * champs, events, symb and tops.
     */
    const val betsCompetions = "off/champs"
    const val betsLine = "off/events"
    const val betsExtra = "off/extList"
    const val lineSymb = "off/symb"
    const val lineTops = "off/tops"
    const val betsCheck = "off/chk"
    /**
     * Resolves to user/check_co. settingsCheckAutoCashOut and accountCurrentCashOut end in the
     * same check_co segment, but under other prefixes.
     */
    const val betsCashBack = "$user/check_co"
    const val betsTemplates = "off/tmpl"
    /*endregion*/

    /*region Live*/
    const val liveSports = "on_air/sports"
    const val liveCompetions = "on_air/champs"
    const val liveLine = "on_air/events"
    const val liveSymb = "on_air/symb"
    const val liveTops = "on_air/tops"
    const val liveResults = "on_air/score"
    const val liveCheck = "on_air/check"
    const val liveSoon = "on_air/soon"
    const val liveBets = "on_air/bets"
    /*endregion*/

    /*region Statistic*/
    const val results = "score"
    const val resultsSports = "outcome/sports"
    const val resultsChampionships = "outcome/champs"
    /*endregion*/

    /*region Account*/
    const val accountLastActivities = "account/ipcontrollist"
    const val accountSettingsUpdate = "account/settings/update"
    const val accounChangePassword = "user/change"
    const val accountUpdate = "$user/reg_update"
    const val accountDetails = "$user/details"

    const val accountCurrent = "$user/current"
    const val accountCalculated = "$user/summary"
    const val accountPayments = "$user/pays"
    const val accountMessages = "$user/messages"

    const val accountMessageSeen = "$user/mess"
    /**
     * An alias, so both names resolve to user/mess.
     */
    const val accountMessageMarkAsRead = accountMessageSeen

    const val settingsUpdate = "$user/settings/update"
    const val settingsCheckAutoCashOut = "$user/settings/check_co"
    const val accountSetAutoCashOut = "user/cashout/auto"
    const val accountCurrentCashOut = "customer/check_co"
    /**
     * Resolves to user/cashout, the same path as accountPerformCashOut, but built from user
     * instead of being written out.
     */
    const val accountCashBack = "$user/cashout"
    const val updateGender = ""
    const val updatePassword = ""

    const val accountDetailsPhoneCode = ""
    const val accountDetailsEmailCode = ""
    const val accountDetailsSubscribePush = ""
    const val accountDetailsSubscribeNews = ""

    const val accountVerifyPhoneSendCode = "account/phone/verify"
    const val accountVerifyPhoneCheckCode = "account/phone/check"

    const val accountPaymentDone = "user/pays/done"
    const val accountPaymentCancel = "user/pays/repeal"
    /*endregion*/

    /*region Account Payments*/
    //region Payment IN
    internal const val accountPaymentListIn = "account/payment/in/list"

    /**
     * Marked internal, so these payment entries are visible only inside the module that declares
     * them, unlike the public entries around them.
     */
    internal const val accountPaymentInForm = "account/payment/in/form"
    /**
     * The {system_id} segment is a placeholder in braces that must be replaced with a real id
     * before the path can be requested; accountPaymentOut works the same way.
     */
    internal const val accountPaymentIn = "account/payment/in/{system_id}"
    internal const val promoCampaign = "account/payment/in/promo_code"
    internal const val submitPaymentsProvider = "acc/pays/submit_cupis"

    const val mstat = "mstat"
    internal const val cashbox = "cashbox/list"
    //endregion

    //region Payment OUT
    internal const val accountPaymentListOut = "account/payment/out/list"

    internal const val accountPaymentOutForm = "account/payment/out/form"
    internal const val accountPaymentOut = "account/payment/out/{system_id}"
    /**
     * The whole path is a placeholder, so the complete address has to be substituted into it.
     */
    internal const val accountPaymentOutCustom = "{custom_url}"
    //endregion

    internal const val accountPaymentForm = "account/payment/when/form"
    internal const val accountPayment = "account/payment/when/ps"
    internal const val accountPaymentList = "account/payment/when/list"

    internal const val accountResetPassword = "account/paypass/reset"
    internal const val accountSetPassword = "account/paypass/set"

    internal const val accountGetCartByVipID = "basket/list_vip"
    /*endregion*/

    /*region Registration*/
    const val registration = "$user/reg"
    const val verification = "user/verification"
    const val registrationStep1 = "account/reg/step1"
    const val registrationStep2 = "account/reg/step2"
    const val registrationStep3 = "account/reg/step3"
    const val registrationRequestCall = "acc/reg/step4"

    const val registrationV3Step2to3 = "user/ident/status"
    const val registrationV3Step3 = "acc/reg/step3"
    const val registrationV3Step3identList = "user/ident/list"
    const val registrationV3Step5 = "user/ext/update"
    const val reg_captcha = "registration/captcha"

    /**
     * The V3 registration paths span several prefixes: register/ for the SMS code and account
     * creation, user/ for identification status, the ident list and extra data, and acc/ for step
     * 3.
     */
    const val registrationV3Step1 = "register/send_smscode"
    const val registrationV3Step2 = "register/create"
    const val registrationV3GetCode = "register/resend_smscode"
    const val registrationGetCode = "account/reg/code"

    const val regPhoneVerify = "user/reg/phone"
    //endregion

    /*region Cart*/
    const val betsCartList = "offbask/content"
    /**
     * The pre-match cart lives under offbask/, the live cart under lvbask/ and the hybrid cart
     * under basket/. Each set names its operations in its own way, for example ins against add and
     * chkout against checkout.
     */
    const val betsCartAdd = "offbask/ins"
    const val betsCartNext = "offbask/next"
    const val betsCartPrev = "offbask/prev"
    const val betsCartRemove = "offbask/del"
    const val betsCartClear = "offbask/clean"
    const val betsCartCheckList = "offbask/chk_list"
    const val betsCartCheckOut = "offbask/chkout"

    //hybrid
    const val betsCartAddHybrid = "basket/add"
    const val betsCartCheckOutHybrid = "basket/checkout"
    const val cartListHybrid = "basket/list"
    const val cartQuickBetHybrid = "basket/quick"

    const val guest = "$user/guest"

    /*region Cart Live*/
    const val liveCartList = "lvbask/content"
    const val liveCartAdd = "lvbask/ins"
    const val liveCartRemove = "lvbask/del"
    const val liveCartClear = "lvbask/clean"
    const val liveCartReqSt = "lvbask/req"
    const val liveCartQuickBet = "lvbask/fast"
    const val liveCartCheckout = "lvbask/chkout"
    /*endregion*/

    /*region Account history*/
    const val history = "history"
    const val stats = "stats"
    const val stats_grid = "grid"

    const val book = "book"
    const val bookCaptcha = "book/captcha"
    /*endregion*/

    /*region Guide*/
    const val sources = "settings/sources"
    /**
     * Already carries the query string rev=2, so any further parameter must be appended with &
     * rather than ?.
     */
    const val sourceOne = "source/one?rev=2"
    /*endregion*/

    const val liveEventResult = "result/event"

    const val logger = "logger"

    internal const val search = "search"

    const val operators = "operators"

    const val liveVideo = "video/link"
    const val liveVideoOpen = "account/video/open"

    const val settings = "settings"

    const val list = "list"

    const val checkVersion = "settings/version"

    const val newsItem = "news/one"
    const val newsList = "news/list"
    const val popularNews = "news/popular"
    const val allBonuses = "promo/list"
    const val bonusDetail = "promo/one"

    const val getDetails = ""

    /*region Tototron*/
    const val totoChecked = "/supers"
    /**
     * Tototron paths share the supers/ prefix; the list and items paths each have an arch variant
     * for the archive.
     */
    const val totoExpected = "supers/expected"
    const val totoListCurrent = "supers/list/cur"
    const val totoListArchive = "supers/list/arch"
    const val totoBets = "supers/items"
    const val totoArchiveBets = "supers/items/arch"
    const val totoOne = "supers/one"
    const val totoBet = "supers/chkout"
    const val totoCheckBets = "supers/check"
    const val totoWin = "supers/win"
    const val totoComplexUpload = "supers/complex_upload"
    const val totoComplexBets = "supers/complex_bet"
    const val populars = "popular"
    /*endregion*/

    const val featureFlags = "settings/toggles"
    const val close = "close"

    /**
     * Shares the user/ext segment with registrationV3Step5.
     */
    const val emailConfirm = "user/ext/activate"
}
