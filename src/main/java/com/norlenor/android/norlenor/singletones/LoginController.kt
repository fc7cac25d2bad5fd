/*
 * Keeps the signed-in session and the user's preferences in one process-wide object, and most of
 * its properties are backed by a JSON string in Prefs. Setters write the value through Prefs.gson
 * at once, and getters fill an empty in-memory field from Prefs on first read. setAuthData takes a
 * login response, stores token, user, uid and settings, copies several server settings into local
 * flags, and schedules a token refresh on the Handler made in initialize, so initialize must run
 * first, on a thread with a Looper. logOut unwinds the same state in order: the summary bets
 * table, the user and token keys, the basket, the credentials, the user settings and the fast-bet
 * UI. The user setter also pushes each new user into BalanceController, a lazily built
 * UserInfoRepositoryImpl and userInfoUpdateSubject, so other modules read the same user.
 */
package com.norlenor.android.norlenor.singletones

import android.os.Handler
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigImpl
import com.tortavan.modules.celebrity.coroutines.impl.DefaultCoroutineScopeFactoryImpl
import com.tortavan.modules.celebrity.coroutines.impl.DispatcherProviderImpl
import com.tortavan.modules.celebrity.userinfo.data.api.model.EventViewType
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserSelectedTheme
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.base.utils.saveFiledInPrefsDelegate
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.const_.IdentificationStatuses
import com.norlenor.android.norlenor.const_.getUpgradeIdentificationStatus
import com.norlenor.android.norlenor.data.UserInfoRepositoryImpl
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerImpl
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import android.util.Log
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.base.utils.toBooleanStr
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.singletones.fastBet.LiteBasket
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.auth.DaggerIAuthComponent
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter
import com.norlenor.android.norlenor.ui.updater.cipher.DataCipher
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import okhttp3.Cookie

object LoginController {

    /**
     * Holds the Rx work started here, including the clearSummaryBetsTable delete. initialize
     * always replaces it with a fresh container, and clearSubscriptions disposes anything still
     * pending.
     */
    private var subscriptions: CompositeDisposable? = CompositeDisposable()

    /**
     * Prefs keys for the properties below. Stored data is found only by these exact strings, so
     * renaming one leaves values saved under the old key unread.
     */
    private const val LOCALE = "locale"
    private const val APP_COLOR_THEME = "color_theme"
    private const val REMOVE_REPEAT_CLICK_EVENT = "remove_kf_by_repeat_click"
    private const val SHOW_NUM_EVENT = "extra_num_event"
    private const val SHOW_TEST_EVENT = "extra_test_event"
    private const val EXTRA_VERSION_NAME = "version_name"
    private const val EXTRA_ANDROID_ID = "android_id"
    private const val EXTRA_LAST_BET = "last_bet"
    private const val EXTRA_ZONE_OFFSET = "extra_zone_offset"
    private const val EXTRA_UPDATE_LIST_URL_TIME = "extra_update_list_url_time"
    private const val EXTRA_RATE_CHANGE_CASHOUT = "extra_rate_change_cashout"
    private const val EXTRA_BRANCH_CHANGE = "extra_branch_change"
    private const val IS_NEED_CLEAR_BASKET = "is_need_clear_basket"
    private const val EXTRA_RATE_CHANGE = "extra_rate_change"
    private const val EXTRA_RATE_TYPE = "extra_rate_type"
    private const val CREDENTIALS = "credentials"
    private const val FAVORITE_BET = "extra_favorite_bet"
    private const val ANAlit_ID = "au_id"
    private const val USER = "user"

    /**
     * Prefixes that the per-user counters further down join with an underscore and a uid, for
     * example first_ident_shown_42.
     */
    private const val FIRST_TIME_FIREBASE_IDENTIFICATION_PREFIX = "first_ident_shown"
    private const val FIRST_TIME_FIREBASE_DOCS_UPLOAD_PREFIX = "first_docs_upload"
    private const val FIRST_TIME_FIREBASE_DATA_VALIDATION_PREFIX = "first_data_validation"
    private const val SECURED_CREDENTIALS = "SECURED_CREDENTIALS"

    /**
     * Built eagerly from the Dagger component the first time this object is touched. The refresh
     * runnable calls it with the current uid.
     */
    private val presenter: IAuthFragmentPresenter = DaggerIAuthComponent.create().getPresenter()

    /**
     * Created in initialize for the calling thread. While it is null, setTokenExpire still records
     * the expiry but schedules no refresh.
     */
    private var handler: Handler? = null
    /**
     * The single pending refresh task. It is kept so that a new schedule, or onDestroy, can remove
     * it from the handler.
     */
    private var runnable: Runnable? = null

    /**
     * In-memory copy of the Prefs flags handled by saveFirebaseEvent and getFirebaseEvent, so a
     * flag already seen as 1 skips the Prefs read.
     */
    private val sentFirebaseEventsMap = HashMap<String, Int>()

    /**
     * Setting the host persists it immediately, and the getter prefers the stored host over the
     * field, so after a set the two stay equal.
     */
    var baseUrlHost: String? = "md.sportsbook.example"
        set(value) {
            field = value
            Prefs.edit().putString(
                "base_url_host",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            // Stores the default host when none is saved yet, otherwise takes the saved one
            if (Prefs.load("base_url_host", String::class.java).isNullOrEmpty()) Prefs.edit().putString(
                "base_url_host",
                Prefs.gson.toJson(field, object : TypeToken<String>() {}.type)
            ).apply()
            else field = Prefs.load(
                "base_url_host",
                String::class.java
            )
            return field
        }

    /**
     * Nothing is stored in this object; the prefix goes straight into REQUEST_URLS.COUNTRY_PREFIX.
     */
    fun setCountryPrefix(countryPrefix: String) {
        com.norlenor.android.norlenor.const_.REQUEST_URLS.COUNTRY_PREFIX = countryPrefix
    }

    /**
     * Resets per-session runtime state. It disposes any pending Rx work, makes a fresh container,
     * binds a new Handler to the current thread's Looper (Handler() throws without one), and seeds
     * the favourite sums 100, 200, 300 only when none are stored.
     */
    fun initialize() {
        subscriptions?.clear()
        subscriptions = CompositeDisposable()
        handler = Handler()
        if (favoriteBet == null) favoriteBet = arrayListOf(100.0, 200.0, 300.0)
    }

    /**
     * Both values must be non-null. Each getter falls back to Prefs, so after a restart this
     * depends on the stored token and uid.
     */
    fun isAuthorized(): Boolean = token != null && uid != null

    var authResponse: AuthResponse? = null

    /**
     * Merges a login response into the stored session. Each of token, user, uid and settings takes
     * the response value when present and otherwise keeps the current one, so a null or partial
     * response never erases them. The settings then drive the repeat-click, event-number and
     * test-event flags, the three favourite sums and the refresh timer.
     */
    fun setAuthData(authResponseLocal: AuthResponse?) {
        val tok = authResponseLocal?.token ?: token
        // Reassigns even when the value is unchanged, so each setter writes Prefs again, and the
        // user setter republishes to BalanceController and the repository.
        tok?.let { token = it }
        val usr = authResponseLocal?.info ?: user
        usr?.let { user = it }
        val uiid = authResponseLocal?.uid ?: uid
        uiid?.let { uid = it }
        val sttings = authResponseLocal?.settings ?: setttings
        sttings?.let { setttings = it }
        // Set to true on every call, whatever the response held.
        wasAuthorized = true
        removeKfByRepeatClick = setttings?.remove_kf_by_repeat_click ?: removeKfByRepeatClick
        // show_events_number and show_test_bets arrive as strings and go through toBooleanStr. A
        // missing value leaves the current flag unchanged.
        showEventNum = setttings?.show_events_number?.toBooleanStr() ?: showEventNum
        showTestEvent = setttings?.show_test_bets?.toBooleanStr() ?: showTestEvent

        // Runs only when the response has settings. Each slot takes the server sum, else the
        // current slot, else its default: fsum_1 = 50.0 with no fsum_2 or fsum_3 and current [100,
        // 200, 300] gives [50, 200, 300].
        authResponseLocal?.settings?.let {
            favoriteBet = arrayListOf(
                it.fsum_1 ?: (favoriteBet?.getOrNull(0) ?: 100.0),
                it.fsum_2 ?: (favoriteBet?.getOrNull(1) ?: 200.0),
                it.fsum_3 ?: (favoriteBet?.getOrNull(2) ?: 300.0)
            )
        }

        // An expire value is passed on as seconds. With none, a 60 second lifetime is assumed and
        // a refresh is still scheduled.
        authResponseLocal?.expire?.let {
            setTokenExpire(it.toLong())
        } ?: setTokenExpire(60)
    }

    /**
     * Same pattern as the String properties below: the setter persists the JSON at once, and the
     * getter reloads from Prefs whenever the field is null or empty.
     */
    var lastActualVersion: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "LAST_ACTUAL_VERSION",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("LAST_ACTUAL_VERSION", String::class.java)
            return field
        }
    /**
     * Loaded from Prefs when unset, but returned only while settings.remember_bet reads as true.
     * Otherwise the getter yields null even though a value is stored.
     */
    var lastBet: Double? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                EXTRA_LAST_BET,
                Prefs.gson.toJson(value, object : TypeToken<Double>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_LAST_BET, Double::class.javaPrimitiveType)
            if (setttings?.remember_bet?.toBooleanStr() != true) return null
            return field
        }

    /**
     * Zero counts as unset as well as null, so a stored 0 is read from Prefs again on every
     * access.
     */
    var lastActualTranslateTs: Long? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_LAST_ACTUAL_TRANSLATE_TS",
                Prefs.gson.toJson(value, object : TypeToken<Long>() {}.type)
            ).apply()
        }
        get() {
            if (field == null || field == 0L) field = Prefs.load(
                "EXTRA_LAST_ACTUAL_TRANSLATE_TS",
                Long::class.javaPrimitiveType
            )
            return field
        }

    /**
     * A null assignment changes nothing, neither the field nor Prefs, so the getter keeps
     * returning the previous cookie.
     */
    var cookie: Cookie? = null
        set(value) {
            if (value != null) {
                field = value
                Prefs.edit().putString(
                    "EXTRA_COOKIE",
                    Prefs.gson.toJson(value, object : TypeToken<Cookie>() {}.type)
                ).apply()
            }
        }
        get() {
            if (field == null) field = Prefs.load("EXTRA_COOKIE", Cookie::class.java)
            return field
        }

    var liveHelpData: LiveHelpAddMessageResponse? = null
        set(value) {

            field = value
            Prefs.edit().putString(
                "LIVE_HELP_DATA", Prefs.gson.toJson(
                    value,
                    object : TypeToken<LiveHelpAddMessageResponse>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) field = Prefs.load(
                "LIVE_HELP_DATA",
                LiveHelpAddMessageResponse::class.java
            )
            return field
        }

    /**
     * Unlike its neighbours, the getter rereads Prefs on every access and overwrites the field.
     * The stored value therefore decides the result, and false is used when nothing is saved.
     */
    var wasAuthorized: Boolean = false
        set(value) {
            field = value
            Prefs.edit().putString(
                "WAS_AUTHORIZED",
                Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
            ).apply()
        }
        get() {
            field = Prefs.load("WAS_AUTHORIZED", Boolean::class.java) ?: false
            return field
        }

    var isEnabledSound: Boolean? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "IS_ENABLED_SOUND",
                Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field = Prefs.load(
                "IS_ENABLED_SOUND",
                Boolean::class.java
            )
            return field
        }

    var lastMinimalVersion: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "LAST_MINIMAL_VERSION",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("LAST_MINIMAL_VERSION", String::class.java)
            return field
        }

    var lastUpdateInfo: UpdateInfo? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_LAST_UPDATE_INFO",
                Prefs.gson.toJson(value, object : TypeToken<UpdateInfo?>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load("EXTRA_LAST_UPDATE_INFO", UpdateInfo::class.java)
            return field
        }

    /**
     * The getter treats a missing stored value as true and caches it. Assigning null clears only
     * the field, so the next read reloads the stored value, or true.
     */
    var isNeedClearBasket: Boolean? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                IS_NEED_CLEAR_BASKET,
                Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(IS_NEED_CLEAR_BASKET, Boolean::class.java) ?: true
            return field
        }

    /**
     * Setting null only clears memory, and the next read restores the stored position. The two
     * rate-change positions below follow the same rule.
     */
    var rateTypePosition: Int? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                EXTRA_RATE_TYPE,
                Prefs.gson.toJson(value, object : TypeToken<Int>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_RATE_TYPE, Int::class.javaPrimitiveType)
            return field
        }

    var rateChangePosition: Int? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                EXTRA_RATE_CHANGE,
                Prefs.gson.toJson(value, object : TypeToken<Int>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_RATE_CHANGE, Int::class.javaPrimitiveType)
            return field
        }

    var rateChangeCashoutPosition: Int? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                EXTRA_RATE_CHANGE_CASHOUT,
                Prefs.gson.toJson(value, object : TypeToken<Int>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field = Prefs.load(
                EXTRA_RATE_CHANGE_CASHOUT,
                Int::class.javaPrimitiveType
            )
            return field
        }

    /**
     * 0 doubles as "not loaded", so while the position is 0 each read goes back to Prefs. Any
     * other value is served from memory.
     */
    var branchChangePosition: Int = 0
        set(value) {
            field = value
            Prefs.edit().putString(
                EXTRA_BRANCH_CHANGE,
                Prefs.gson.toJson(value, object : TypeToken<Int>() {}.type)
            ).apply()
        }
        get() {
            if (field == 0) field =
                Prefs.load(EXTRA_BRANCH_CHANGE, Int::class.javaPrimitiveType) ?: 0
            return field
        }

    /**
     * Null assignments are not persisted. The getter loads a raw ArrayList through Gson and casts
     * it; Gson's default for untyped JSON numbers is Double, which matches the declared element
     * type.
     */
    var favoriteBet: ArrayList<Double>? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                FAVORITE_BET,
                Prefs.gson.toJson(value, object : TypeToken<ArrayList<Double>?>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) {
                field = (Prefs.load(
                    FAVORITE_BET,
                    ArrayList::class.java
                ) as ArrayList<Double>?)
            }
            return field
        }

    /**
     * Formatted favourite sums for display. When no list exists, the literal strings 100, 200 and
     * 300 are used instead of formatted values.
     */
    val favoriteBetMap: List<String>
        get() = favoriteBet?.map {
            TextFormatUtils.replenishmentFormat(it)
        } ?: arrayListOf("100", "200", "300")

    /**
     * Only a non-null value is persisted. clearUserSettings sets it to false rather than null, so
     * the stored flag is overwritten.
     */
    var showTestEvent: Boolean? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                SHOW_TEST_EVENT,
                Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(SHOW_TEST_EVENT, Boolean::class.javaPrimitiveType)
            return field
        }

    var showEventNum: Boolean? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                SHOW_NUM_EVENT,
                Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(SHOW_NUM_EVENT, Boolean::class.javaPrimitiveType)
            return field
        }

    var removeKfByRepeatClick: Int? = null
        set(value) {
            field = value
            if (value != null) Prefs.edit().putString(
                REMOVE_REPEAT_CLICK_EVENT,
                Prefs.gson.toJson(value, object : TypeToken<Int>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(REMOVE_REPEAT_CLICK_EVENT, Int::class.javaPrimitiveType)
            return field
        }

    /**
     * Cache behind locale. The getter parses the stored enum name once and keeps the result here.
     */
    private var localeValue: ApplicationLocale? = null

    /**
     * Stored by enum name, and the getter uses DEFAULT_LOCALE when nothing is saved. A saved name
     * that matches no ApplicationLocale constant makes valueOf throw IllegalArgumentException.
     */
    var locale: ApplicationLocale
        set(value) {
            localeValue = value
            Prefs.edit().putString(
                LOCALE,
                Prefs.gson.toJson(value.name, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            return localeValue ?: ApplicationLocale.valueOf(
                Prefs.load(
                    LOCALE, String::
                    class.java
                ) ?: NavigationScreenItemsInfo.DEFAULT_LOCALE.name
            ).also { localeValue = it }
        }

    private var colorThemeValue: ApplicationColorTheme? = null

    /**
     * Same scheme as locale, falling back to MULTI. The theme read here also picks the initial
     * theme of userInfoRepository.
     */
    var colorTheme: ApplicationColorTheme
        set(value) {
            colorThemeValue = value
            Prefs.edit().putString(
                APP_COLOR_THEME,
                Prefs.gson.toJson(value.name, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            return colorThemeValue ?: ApplicationColorTheme.valueOf(
                Prefs.load(
                    APP_COLOR_THEME, String::
                    class.java
                ) ?: ApplicationColorTheme.MULTI.name
            ).also { colorThemeValue = it }
        }

    /**
     * -1 is kept in memory but never written, so after a restart the last stored position other
     * than -1 comes back.
     */
    var zoneOffsetPosition: Int? = null
        set(value) {
            field = value
            if (value != null && value != -1) Prefs.edit().putString(
                EXTRA_ZONE_OFFSET,
                Prefs.gson.toJson(value, object : TypeToken<Int>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_ZONE_OFFSET, Int::class.javaPrimitiveType)
            return field
        }

    /**
     * Setting first writes the plain JSON under CREDENTIALS. For a non-null value it then stores
     * an encrypted copy in securedCredentials and removes the plain key only after that copy
     * decrypts again; if either cipher call throws, the plain copy stays. Setting null also clears
     * securedCredentials.
     */
    var credentials: UserCredentials? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                CREDENTIALS, Prefs.gson.toJson(
                    value,
                    object : TypeToken<UserCredentials?>() {}.type
                )
            ).apply()
            if (value == null) securedCredentials = null
            else
                try {
                    val serializableUserCredentials = SerializableUserCredentials(
                        user = value.user,
                        account_number = value.account_number,
                        password = value.password,
                        email = value.email,
                        phone = value.phone
                    )
                    securedCredentials =
                        CredentialsContainer(DataCipher.encryptData(serializableUserCredentials))
                    securedCredentials?.let {
                        it.encodedSerialUserCred?.let {
                            // The result is discarded. The call only proves the encrypted blob can
                            // be read back before the plain entry is deleted.
                            DataCipher.decryptData<SerializableUserCredentials>(it)
                            Prefs.remove(CREDENTIALS)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
        }
        get() {
            // Runs only while nothing is cached. Once a value is found it stays in memory until
            // credentials is set again.
            if (field == null) {
                // Encrypted copy present: decrypt it, rebuild UserCredentials and drop any plain
                // copy. If decryption fails, fall back to the plain key.
                if (securedCredentials?.encodedSerialUserCred != null) {
                    try {
                        val decryptedCredentialsObject =
                            DataCipher.decryptData(securedCredentials?.encodedSerialUserCred!!) as SerializableUserCredentials
                        field = UserCredentials(
                            user = decryptedCredentialsObject.user,
                            account_number = decryptedCredentialsObject.account_number,
                            phone = decryptedCredentialsObject.phone,
                            email = decryptedCredentialsObject.email,
                            password = decryptedCredentialsObject.password
                        )
                        Prefs.remove(CREDENTIALS)
                    } catch (e: Throwable) {
                        field = Prefs.load(CREDENTIALS, UserCredentials::class.java)
                        e.printStackTrace()
                    }
                } else {
                    // No encrypted copy: read the plain key. When the password is non-empty
                    // ((length ?: 0) > 0), migrate it to an encrypted copy and delete the plain
                    // one after a successful read-back.
                    field = Prefs.load(CREDENTIALS, UserCredentials::class.java)
                    field?.let { userCredentials ->
                        if (userCredentials.password?.length ?: 0 > 0) {
                            try {
                                val serializableUserCredentials = SerializableUserCredentials(
                                    user = userCredentials.user,
                                    account_number = userCredentials.account_number,
                                    password = userCredentials.password,
                                    email = userCredentials.email,
                                    phone = userCredentials.phone
                                )
                                securedCredentials =
                                    CredentialsContainer(
                                        DataCipher
                                            .encryptData(serializableUserCredentials)
                                    )
                                securedCredentials?.let {
                                    it.encodedSerialUserCred?.let {
                                        DataCipher.decryptData<SerializableUserCredentials>(it)
                                        Prefs.remove(CREDENTIALS)
                                    }
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            return field
        }

    /**
     * The encrypted form produced by DataCipher, persisted as JSON. It is null when credentials
     * were never set or have been removed.
     */
    var securedCredentials: CredentialsContainer? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                SECURED_CREDENTIALS,
                Prefs.gson.toJson(value, object : TypeToken<CredentialsContainer?>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) {
                field = Prefs.load(
                    SECURED_CREDENTIALS,
                    CredentialsContainer::class.java
                )
            }
            return field
        }

    /**
     * Removes the plain key, then clears both properties. The credentials setter already nulls
     * securedCredentials, so the last line repeats that write.
     */
    fun removeCredentials() {
        Prefs.edit().remove(CREDENTIALS).apply()
        credentials = null
        securedCredentials = null
    }


    /**
     * Assigning a user refreshes the balances (0.0 and "0" when null), pushes a non-null user to
     * the repository and userInfoUpdateSubject, and updates the authorized flag. Null is not
     * persisted, so clearPrefs removes the USER key itself.
     */
    var user: UserInfo? = null
        set(value) {
            field = value
            BalanceController.balance = value?.money?.avail ?: 0.0
            BalanceController.bonusBalance = value?.money?.bonus ?: "0"
            // The field is set above before userInfoRepository is first touched, so its lazy
            // initializer already sees this user as initialValue.
            value?.let { userInfoRepository.setUserInfo(it); userInfoUpdateSubject.onNext(it) }
            userInfoRepository.setIsUserAuthorized(value != null)
            if (value != null) Prefs.edit().putString(
                USER,
                Prefs.gson.toJson(value, object : TypeToken<UserInfo>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field = Prefs.load(USER, UserInfo::class.java)
            return field
        }

    /**
     * Elvis binds tighter than !=, so this reads as (parsed bonus ?: 0.0) != 0.0. A missing or
     * unparsable bonus gives false, and "5.00" gives true.
     */
    val isNeedShowBonus: Boolean
        get() = user?.money?.bonus?.toDoubleOrNull() ?: 0.0 != 0.0


    /**
     * Reloaded whenever the field is null or empty. Together with uid it decides isAuthorized.
     */
    var token: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "token",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("token", String::class.java)
            return field
        }

    var push_token: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "push_token",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("push_token", String::class.java)
            return field
        }

    var registrationStepsInfo: RegistrationStepsInfo? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_REGISTRATION_STEPS_INFO", Prefs.gson.toJson(
                    value,
                    object : TypeToken<RegistrationStepsInfo?>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) field = Prefs.load(
                "EXTRA_REGISTRATION_STEPS_INFO",
                RegistrationStepsInfo::class.java
            )
            return field
        }

    var setttings: SettingsInfo? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_SETTINGS",
                Prefs.gson.toJson(value, object : TypeToken<SettingsInfo?>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load("EXTRA_SETTINGS", SettingsInfo::class.java)
            return field
        }

    /**
     * One third of the lifetime in seconds, as set by setTokenExpire; tokenExpireSec multiplies it
     * back.
     */
    var tokenExpire: Long? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "expire",
                Prefs.gson.toJson(value, object : TypeToken<Long>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) {
                field = Prefs.load("expire", Long::class.javaPrimitiveType)
            }
            return field
        }

    /**
     * Stores a third of the lifetime, stamps the current time from TimeCheckFragmentPresenter, and
     * replaces any pending refresh with a new one that asks the presenter to update the token for
     * the current uid. Integer division applies, so 100 becomes 33 and tokenExpireSec then reports
     * 99. For 3600 the post delay is 3,600,000 ms.
     */
    fun setTokenExpire(expire: Long) {
        tokenExpire = expire / 3
        tokenExpireDate = TimeCheckFragmentPresenter.timeStamp

        // Cancels the previous refresh so that at most one is pending.
        runnable?.let {
            handler?.removeCallbacks(it)
        }

        runnable = Runnable {
            // uid is read when the task runs, not when it is scheduled; with no uid by then, no
            // refresh is requested.
            uid?.let { presenter.updateToken(it) }
        }

        // Token refresh is scheduled after the full lifetime in seconds
        runnable?.let {
            handler?.postDelayed(it, expire * 1000)
        }
    }

    /**
     * Time at which the current expiry was recorded. It is cleared together with token and expire
     * on logout.
     */
    var tokenExpireDate: Long? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "expire_date",
                Prefs.gson.toJson(value, object : TypeToken<Long>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load("expire_date", Long::class.javaPrimitiveType)
            return field
        }

    var ANDROID_ID: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                EXTRA_ANDROID_ID, Prefs.gson.toJson(
                    value,
                    object : TypeToken<String?>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_ANDROID_ID, String::class.java)
            return field
        }

    var VERSION_NAME: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                EXTRA_VERSION_NAME, Prefs.gson.toJson(
                    value,
                    object : TypeToken<String?>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_VERSION_NAME, String::class.java)
            return field
        }


    /**
     * Reloaded when null or empty. The refresh runnable and userInfoParamsForLogging both read it.
     */
    var uid: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "uid",
                Prefs.gson.toJson(value, object : TypeToken<String?>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("uid", String::class.java)
            return field
        }

    /**
     * Uses a TypeToken in both directions so that Gson rebuilds a set of strings rather than a raw
     * list.
     */
    var recentlyUsedRequestsSet: MutableSet<String>? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "RECENT_REQUESTS", Prefs.gson.toJson(
                    value,
                    object : TypeToken<MutableSet<String>>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) {
                val type = object : TypeToken<MutableSet<String>>() {}.type
                field = Prefs.load("RECENT_REQUESTS", type)
            }
            return field
        }


    var lastListHostTime: Long? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                EXTRA_UPDATE_LIST_URL_TIME,
                Prefs.gson.toJson(value, object : TypeToken<Long>() {}.type)
            ).apply()
        }
        get() {
            if (field == null) field =
                Prefs.load(EXTRA_UPDATE_LIST_URL_TIME, Long::class.javaPrimitiveType)
            return field
        }

    /**
     * Persisted as lists under the V2 key and turned back into sets on load, so duplicates in a
     * stored list collapse. Assigning null stores an empty map. The getter always leaves a map,
     * empty if nothing was stored.
     */
    var favouriteTemplatesWithSports: HashMap<String, MutableSet<String>>? = null
        set(value) {
            field = value
            val sportsKeysMap = HashMap<String, MutableList<String>>()
            value?.entries?.forEach {
                sportsKeysMap[it.key] = it.value.toMutableList()
            }
            Prefs.edit().putString(
                "EXTRA_FAVOURITES_TEMPLATES_V2",
                Prefs.gson.toJson(
                    sportsKeysMap,
                    object : TypeToken<HashMap<String, MutableList<String>>>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) {
                val fromNewSaving =
                    Prefs.load("EXTRA_FAVOURITES_TEMPLATES_V2", HashMap::class.java) as java.util.HashMap<String, MutableList<String>>?
                val sportsKeysMap = HashMap<String, MutableSet<String>>()
                fromNewSaving?.entries?.forEach {
                    sportsKeysMap[it.key] = it.value.toMutableSet()
                }
                field = sportsKeysMap
            }
            return field
        }


    /**
     * Never null after the first read, because a missing key yields an empty map. That map is kept
     * only in memory until the whole map is assigned again, so in-place edits reach Prefs only
     * through a later assignment.
     */
    var vipBetPushAdviseShownMap: HashMap<String, Boolean>? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_VIP_BET_PUSH_ADVICE_SHOWN", Prefs.gson.toJson(
                    value,
                    object : TypeToken<HashMap<String, Boolean>>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) {
                field = Prefs.load(
                    "EXTRA_VIP_BET_PUSH_ADVICE_SHOWN",
                    HashMap::class.java
                ) as HashMap<String, Boolean>? ?: HashMap<String, Boolean>()
            }
            return field
        }

    /**
     * Same rules as vipBetPushAdviseShownMap, under its own key.
     */
    var vipBetInfoShownMap: HashMap<String, Boolean>? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_VIP_BET_INFO_SHOWN", Prefs.gson.toJson(
                    value,
                    object : TypeToken<HashMap<String, Boolean>>() {}.type
                )
            ).apply()
        }
        get() {
            if (field == null) {
                field = Prefs.load(
                    "EXTRA_VIP_BET_INFO_SHOWN",
                    HashMap::class.java
                ) as HashMap<String, Boolean>? ?: HashMap<String, Boolean>()
            }
            return field
        }

    var promoCode: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_PROMO_CODE",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("EXTRA_PROMO_CODE", String::class.java)
            return field
        }

    var promoCodeRegistration: String? = null
        set(value) {
            field = value
            Prefs.edit().putString(
                "EXTRA_PROMO_CODE_REGISTRATION",
                Prefs.gson.toJson(value, object : TypeToken<String>() {}.type)
            ).apply()
        }
        get() {
            if (field.isNullOrEmpty()) field =
                Prefs.load("EXTRA_PROMO_CODE_REGISTRATION", String::class.java)
            return field
        }

    //FIREBASE
    public fun getFirstTimeIdentificationShown(uidValue: String): Int =
        Prefs.load(
            "${FIRST_TIME_FIREBASE_IDENTIFICATION_PREFIX}_" + uidValue,
            Int::class.javaPrimitiveType
        ) ?: 0

    /**
     * Per-uid counters. Each getter returns 0 when the uid's key is absent, and each setter writes
     * 1 unless another value is given. The three pairs differ only in their prefix.
     */
    public fun setFirstTimeIdentificationShown(uidValue: String, newPrefValue: Int = 1) {
        Prefs.edit().putString(
            "${FIRST_TIME_FIREBASE_IDENTIFICATION_PREFIX}_" + uidValue,
            Prefs.gson.toJson(
                newPrefValue, object : TypeToken<Int>() {}.type
            )
        ).apply()
    }

    public fun getFirstTimeDocsUpload(uidValue: String): Int =
        Prefs.load(
            "${FIRST_TIME_FIREBASE_DOCS_UPLOAD_PREFIX}_" + uidValue,
            Int::class.javaPrimitiveType
        ) ?: 0

    public fun setFirstTimeDocsUpload(uidValue: String, newPrefValue: Int = 1) {
        Prefs.edit().putString(
            "${FIRST_TIME_FIREBASE_DOCS_UPLOAD_PREFIX}_" + uidValue,
            Prefs.gson.toJson(
                newPrefValue, object : TypeToken<Int>() {}.type
            )
        ).apply()
    }

    public fun getFirstTimeDataValidation(uidValue: String): Int =
        Prefs.load(
            "${FIRST_TIME_FIREBASE_DATA_VALIDATION_PREFIX}_" + uidValue,
            Int::class.javaPrimitiveType
        ) ?: 0

    public fun setFirstTimeDataValidation(uidValue: String, newPrefValue: Int = 1) {
        Prefs.edit().putString(
            "${FIRST_TIME_FIREBASE_DATA_VALIDATION_PREFIX}_" + uidValue,
            Prefs.gson.toJson(
                newPrefValue, object : TypeToken<Int>() {}.type
            )
        ).apply()
    }

    /**
     * Resets betting preferences to their defaults: settings removed, test events off, last bet
     * cleared and favourite sums back to 100, 200, 300. It also resets the fast-bet state in
     * FastBetController, along with its four Prefs keys.
     */
    fun clearUserSettings() {
        setttings = null
        showTestEvent = false
        lastBet = null
        favoriteBet = arrayListOf(100.0, 200.0, 300.0)

        FastBetController.currentBasketItem = null
        FastBetController.setFastBetSumm(0.0)
        FastBetController.setFastBetConfirm(false)
        FastBetController.setFastBetRateChange(null)
        FastBetController.setFastBetConfirmRules(false)
        FastBetController.isFastBetEnabled = false
        FastBetController.isFastBetInProgress = false
        FastBetController.isVipEnabled = false

        Prefs.remove("fast_bet_summ")
        Prefs.remove("fast_bet_confirm")
        Prefs.remove("fast_bet_rate_change")
        Prefs.remove("fast_bet_confirm_rules")
    }

    /**
     * Order matters here. clearPrefs nulls user, which marks the repository as not authorized,
     * before credentials and user settings are wiped. The summary bets delete runs asynchronously
     * and may finish after this returns.
     */
    fun logOut() {
        AppLogger.log(
            log = AppLogObject(
                type = LoggerType.AUTH_TYPE,
                tag = LogTag.SET_AUTH_INFO_TAG,
                msg = "logOut"
            )
        )
        // Only starts the delete on the io scheduler; its completion and errors are ignored.
        clearSummaryBetsTable()
        clearPrefs()
        clearBasket()
        NavigationDrawerActivity.mFirebaseAnalytics?.setUserId("")
        NavigationDrawerActivity.activity?.get()?.updateBasket()
        removeCredentials()
        clearUserSettings()
        LiteBasket.hide()
        FastBetController.hide()
        FastBetController.isFastBetEnabled = false
        TortaVanApp.gibSdk?.setSessionId("")
    }

    private fun clearBasket() = BasketController.clearController()

    /**
     * Each key is removed before its setter runs, because the user setter never writes null.
     */
    private fun clearPrefs() {
        Prefs.edit().remove(USER).apply()
        user = null
        removeToken()
        Prefs.edit().remove("uid").apply()
        uid = null
    }

    /**
     * Clears the token together with both expiry values, removing the keys first and then
     * resetting the cached fields.
     */
    private fun removeToken() {
        Prefs.edit().remove("token").apply()
        Prefs.edit().remove("expire").apply()
        Prefs.edit().remove("expire_date").apply()
        token = null
        tokenExpireDate = null
        tokenExpire = null
    }

    /**
     * The disposable goes into subscriptions, so clearSubscriptions or initialize disposes it if
     * the delete has not finished.
     */
    fun clearSummaryBetsTable() {
        subscriptions?.add(
            RoomDatabaseManager
                .clearSummaryBets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //Do nothing
                }, {
                    //Do nothing
                })
        )
    }

    /**
     * Disposes pending work but keeps the container usable for new additions, unlike dispose.
     */
    fun clearSubscriptions() {
        subscriptions?.clear()
    }

    /**
     * Removes the pending token refresh. The runnable and handler stay set, so a later
     * setTokenExpire schedules again.
     */
    fun onDestroy() {
        runnable?.let {
            handler?.removeCallbacks(it)
        }
    }

    /**
     * Currency icon from the user's money data, or the ruble sign when there is no user or no
     * icon.
     */
    val currencyIco: String
        get() = user?.money?.cur_ico ?: "₽"

    /**
     * A given icon is HTML-decoded through toHtmlText; otherwise the user's icon is used as is.
     * Sum "150" with no icon and cur_ico "₽" gives "150 ₽", and a null sum still keeps the leading
     * space.
     */
    fun getSumWithCurrencyIco(sum: String?, currencyIco: String? = null) =
        (sum ?: "") + " " + (currencyIco?.toHtmlText()
            ?: LoginController.currencyIco)

    /**
     * Like getSumWithCurrencyIco, but a v_j_type (or j_type when that is null) of 1 or 2 adds a
     * leading ">". Type 2, sum "1000", no icon and cur_ico "₽" give ">1000 ₽". A null jackpot
     * gives no prefix.
     */
    fun getJackpotSumWithCurrencyIco(jackpot: TotosSuperExpressItem?, sum: String?, currencyIco: String? = null): String {
        // Logs both types at error level on every call.
        Log.e("TOTO", "toto: " + jackpot?.v_j_type + ", " + jackpot?.j_type)
        val v_j_type = jackpot?.v_j_type ?: jackpot?.j_type
        return ((if (v_j_type == 1 || v_j_type == 2) ">" else "") + (sum ?: "") + " ") + (currencyIco?.toHtmlText()
            ?: LoginController.currencyIco)

    }
    /**
     * Marks the event as sent, in memory and in Prefs. The key is the bare event name, which
     * shares the key space with every other Prefs entry.
     */
    fun saveFirebaseEvent(eventName: String) {
        sentFirebaseEventsMap[eventName] = 1
        Prefs.edit().putString(
            eventName,
            Prefs.gson.toJson(1, object : TypeToken<Int>() {}.type)
        ).apply()
    }

    /**
     * Only a cached 1 skips Prefs. A cached 0 or a miss rereads the stored value (0 when absent)
     * and caches it.
     */
    fun getFirebaseEvent(eventName: String): Int {
        return sentFirebaseEventsMap[eventName]?.takeIf { it == 1 } ?: let {
            val event = Prefs.load(eventName, Int::class.javaPrimitiveType) ?: 0
            sentFirebaseEventsMap[eventName] = event
            event
        }
    }

    /**
     * True only for a loaded user whose c_operations is exactly 0. With no user, null is compared
     * to 0 and the result is false.
     */
    public fun isFirstReplenishment() = user?.c_operations == 0

    //PUSH
    /**
     * 1 is Firebase, 2 is Huawei, 0 neither (set by the push initializer at start).
     */
    var pushServiceType: Int? by PrefsValue("push_service_type", Int::class.javaObjectType)
    /**
     * These delegates keep no in-memory copy: every read parses Prefs again, and every write,
     * including null, stores JSON.
     */
    var firebasePushToken: String? by PrefsValue("firebase_push_token", String::class.java)
    var firebaseOldPushToken: String? by PrefsValue("firebase_old_push_token", String::class.java)
    var firebasePushTokenWasSentToServer: Boolean? by PrefsValue("firebase_push_token_was_sent", Boolean::class.javaObjectType)
    var huaweiPushToken: String? by PrefsValue("huawei_push_token", String::class.java)
    var huaweiOldPushToken: String? by PrefsValue("huawei_old_push_token", String::class.java)
    var huaweiPushTokenWasSentToServer: Boolean? by PrefsValue("huawei_push_token_was_sent", Boolean::class.javaObjectType)

    /**
     * The token of the push service in use, empty when it has none yet.
     */
    val activePushToken: String
        get() = (if (pushServiceType == 2) huaweiPushToken else firebasePushToken) ?: ""

    /**
     * The push service type, only when that service already has a token.
     */
    val existingPushServiceTypeOrNull: Int?
        get() = pushServiceType?.takeIf { activePushToken.isNotEmpty() }

    //PIN AND BIOMETRY
    var isPinAndBioAuthorizationActivated: Boolean? by PrefsValue("pin_and_bio_authorization", Boolean::class.javaObjectType)
    var isBiometricAuthorizationActivated: Boolean? by PrefsValue("biometric_authorization", Boolean::class.javaObjectType)
    /**
     * Stored through Gson, so the bytes become a numeric array inside the JSON string.
     */
    var encryptedPin: ByteArray? by PrefsValue("encrypted_pin", ByteArray::class.java)
    /**
     * Unlike PrefsValue, these use saveFiledInPrefsDelegate, which is given false as the default.
     */
    var wasPinSuggestionDialogShowed: Boolean by saveFiledInPrefsDelegate("was_pin_suggestion_dialog_showed", false)
    var wasBioSuggestionDialogShowed: Boolean by saveFiledInPrefsDelegate("was_bio_suggestion_dialog_showed", false)

    //VIEW SETTINGS
    var colorThemeEvent: ApplicationEventColorTheme by saveFiledInPrefsDelegate("color_theme_event", ApplicationEventColorTheme.DEFAULT)
    /**
     * Can be null; userInfoRepository then starts with the Table view.
     */
    var eventViewType: ApplicationEventViewType? by PrefsValue("event_view_type", ApplicationEventViewType::class.java)
    var isShowWarningOnBetslipClear: Boolean? by PrefsValue("show_warning_on_betslip_clear", Boolean::class.javaObjectType)

    /**
     * Also needs a loaded user, so a stored token and uid without user info keep the balance
     * hidden.
     */
    fun isShowUserBalance(): Boolean = isAuthorized() && user != null

    /**
     * The sum and the currency icon joined by a no-break space, so they never wrap apart.
     */
    fun getSumWithUnbreakableSpaceCurrencyIco(sum: String?, currencyIco: String? = null) =
        (sum ?: "") + "\u00A0" + (currencyIco?.toHtmlText() ?: LoginController.currencyIco)

    /**
     * The token lifetime in seconds; setting it goes through setTokenExpire.
     */
    var tokenExpireSec: Long
        get() = (tokenExpire ?: 20) * 3
        set(value) = setTokenExpire(value)

    //IDENTIFICATION
    fun isNewRegistration(): Boolean = FEATURE_FLAGS.FLAG_REGISTRATION_N_V2.isEnabled

    /**
     * Compares only idCode; a missing user or status gives false.
     */
    fun isUserIdentificationComplete(): Boolean =
        user?.identStatus?.idCode == IdentificationStatuses.IDENT_STATUS_SUCCESS

    /**
     * A null ius is passed straight to getUpgradeIdentificationStatus, which decides the fallback.
     */
    fun getUserFullIdentificationStatus(): FullIdentificationStatus =
        getUpgradeIdentificationStatus(user?.identInfo?.ius)

    /**
     * The last identification status the KYC data source published.
     */
    val userIdentStatus: BehaviorSubject<IdentificationStatusCommonKycField> = BehaviorSubject.create()

    /**
     * Emits each user info loaded from the server.
     */
    val userInfoUpdateSubject: PublishSubject<UserInfo> = PublishSubject.create()

    /**
     * Missing values become empty strings, while cur_ico always gets the currency fallback. avail
     * uses the Double's toString, so 12.5 becomes "12.5".
     */
    val userInfoParamsForLogging: Map<String, String>
        get() = mapOf(
            "uid" to (uid ?: ""),
            "avail" to (user?.money?.avail?.toString() ?: ""),
            "bonus" to (user?.money?.bonus ?: ""),
            "cur_ico" to currencyIco
        )

    /**
     * The user info the KMP modules observe, kept in step by the user setter.
     */
    val userInfoRepository: UserInfoRepositoryImpl by lazy {
        // Created on first access, which can happen inside the user setter. It is seeded with the
        // current user, the theme (DARK maps to ColoredDark, anything else to ColoredLight), the
        // view type (LIST to List, otherwise Table) and the current authorized state.
        UserInfoRepositoryImpl(
            initialValue = user,
            initialTheme = if (colorTheme == ApplicationColorTheme.DARK) UserSelectedTheme.ColoredDark
            else UserSelectedTheme.ColoredLight,
            initialViewType = if (eventViewType == ApplicationEventViewType.LIST) EventViewType.List
            else EventViewType.Table,
            defaultCoroutineScopeFactory = DefaultCoroutineScopeFactoryImpl(DispatcherProviderImpl()) {
                // Logger factory handed to the coroutine scope factory; it wires the build config
                // and ErrorLogger.
                LoggerImpl(ApplicationBuildConfigImpl(), ErrorLogger)
            }
        ).apply { setIsUserAuthorized(isAuthorized()) }
    }

    /**
     * A value kept in Prefs as JSON under its key; null until one is saved.
     */
    private class PrefsValue<T>(private val key: String, private val type: Type) : ReadWriteProperty<Any?, T?> {
        /**
         * Every read goes to Prefs with the stored Type, so no value is cached.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = Prefs.load(key, type)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            // Null is written too, as Gson's JSON for null.
            Prefs.edit().putString(key, Prefs.gson.toJson(value, type)).apply()
        }
    }
}
