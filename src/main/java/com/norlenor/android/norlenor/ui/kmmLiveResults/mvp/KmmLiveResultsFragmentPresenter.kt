/*
 * Connects the live-results fragment view to a shared live-results model and turns the model's
 * callbacks back into view updates. At construction it builds one header and user-agent set,
 * copies it into a REST client and a WSS socket client, and passes both request descriptions to
 * the model with this presenter as its callback target. Lifecycle calls become model actions, and
 * getData and filterChampionshipsWithSports send sport ids down. fullLiveResultsIsUploaded
 * receives the lists back, updates CurrentSportsController, maps the rows and submits them. The
 * view is nullable between attachView and detachView, and expansion state lives in
 * championshipsExpandedListener, which map and onExpanderClicked share.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

import androidx.navigation.NavController
import com.tortavan.modules.celebrity.networkapi.GetCudCookieUseCase
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.UserAgentNameGenerator
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.network.DomainSwitchInterceptor
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.singletones.CurrentSportsController
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigateToLiveEventsListScreen
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsChampionshipEntity
import com.norlenor.android.norlenor.ui.kmmLiveResults.uientities.UiLiveResultsEventEntity
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import com.pelrora.testkmmapp.data.httpClientConfigurator.information.HttpClientInformation
import com.pelrora.testkmmapp.data.httpClientConfigurator.information.HttpClientUrlProtocol
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation
import com.pelrora.testkmmapp.domain.Action
import com.pelrora.testkmmapp.domain.ILiveResultsPresenterForModel
import com.pelrora.testkmmapp.domain.LiveResultsFragmentModelKMM
import com.pelrora.testkmmapp.ui.ChampionshipUIE
import com.pelrora.testkmmapp.ui.EventUIE
import com.pelrora.testkmmapp.ui.LiveResultsScreenUIE
import com.pelrora.testkmmapp.ui.SportUIE
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class KmmLiveResultsFragmentPresenter @Inject constructor(
    override val subscriptions: CompositeDisposable,
    override var model: IKmmLiveResultsFragmentModel,
    private val championshipsExpandedListener: IChampionshipsExpandedListener<Long>,
    getCudCookieUseCase: GetCudCookieUseCase
) : IKmmLiveResultsFragmentPresenter, ILiveResultsPresenterForModel {

    override var view: IKmmLiveResultsFragmentView? = null

    /**
     * Holds the headers common to both connections; Bc-ClntV becomes an empty string when
     * LoginController.VERSION_NAME is null, and each client below is a copy that changes only the
     * protocol.
     */
    private val baseHttpClientData = HttpClientInformation(
            protocol = HttpClientUrlProtocol.HTTPS,
            headers = hashMapOf(
                    "referer" to REQUEST_URLS.REFERER_VALUE,
                    "Bc-ClntV" to (LoginController.VERSION_NAME?.let { getVersion(it) } ?: ""),
                    "Bc-Clnt" to REQUEST_URLS.UPDATER_PREFIX,
                    "Bc-ClntS" to REQUEST_URLS.SEGMENT_HEADER),
            userAgent = UserAgentNameGenerator().generateUserAgentName()
    )

    /**
     * Built once when the presenter is created, so the working domain and locale are read at that
     * moment; lng falls back to 0 when no locale is set.
     */
    private val kmmModel = LiveResultsFragmentModelKMM(
            presenter = this,
            restHttpClientData = baseHttpClientData.copy(protocol = HttpClientUrlProtocol.HTTPS),
            restRequestInformation = RequestInformation(
                    host = REQUEST_URLS.BASE_HOST_PREFIX + "." + DomainSwitchInterceptor.currentWorkingDomain,
                    path =  "/" + REQUEST_URLS.COUNTRY_PREFIX + "/on_air/score",
                    parameters = listOf(
                            "csn" to REQUEST_URLS.HEADER_VALUE_CSN,
                            "lng" to (LoginController.locale?.localeCode ?: 0).toString(),
                            "rev" to "3",
                            "ver" to "294"
                    )
                    ),
            socketHttpClientData = baseHttpClientData.copy(protocol = HttpClientUrlProtocol.WSS),

            socketRequestInformation = RequestInformation(
                    host = "sc." + DomainSwitchInterceptor.currentWorkingDomain,
                    path =  "",
                    parameters = listOf(
                            "id" to "liveres",
                            "csn" to REQUEST_URLS.HEADER_VALUE_CSN,
                            "lng" to (LoginController.locale?.localeCode ?: 0).toString()
                    )
            ),

            getCudCookieUseCase = getCudCookieUseCase
    )

    override fun attachView(view: IKmmLiveResultsFragmentView) {
        this.view = view
    }

    /**
     * The view is cleared only when the same instance detaches, so a late detach from an old view
     * keeps a newer attached one, while subscriptions and the model pause happen on every call.
     */
    override fun detachView(view: IKmmLiveResultsFragmentView) {
        if (this.view != null && this.view == view) {
            this.view = null
        }
        subscriptions.clear()
        kmmModel.setAction(com.pelrora.testkmmapp.domain.Action.Lifecycle.onPause)
    }

    /**
     * Fragment start maps to the model's resume action; detachView sends the matching pause.
     */
    override fun onStart() {
        kmmModel.setAction(com.pelrora.testkmmapp.domain.Action.Lifecycle.onResume)
    }

    override fun onDestroy() {
        kmmModel.setAction(com.pelrora.testkmmapp.domain.Action.Lifecycle.onDestroy)
    }

    /**
     * Sends the model's stop action before the interface's default handling runs.
     */
    override fun onDestroyView() {
        kmmModel.setAction(com.pelrora.testkmmapp.domain.Action.Lifecycle.onStop)
        super<IKmmLiveResultsFragmentPresenter>.onDestroyView()
    }

    /**
     * Ends the loading state and reports failure; the throwable itself is not passed to the view.
     */
    override fun onError(message: Throwable) {
        view?.dismissLoadingDialog()
        view?.onItemsLoadedFailed()
    }

    /**
     * Null sports become an empty id list; each idSport is forced non-null, so an entry without an
     * id throws, and sports 5 and 12 are sent as [5, 12].
     */
    override fun getData(choiceSports: List<SportResponse>?, filterType: Int) {
        view?.showLoadingDialog()

        kmmModel.getFullLiveResults(
                choiceSports?.map { it.idSport!!.toInt() } ?: emptyList(),
                filterType
        )
    }

    override fun filterChampionshipsWithSports(choiceSports: List<SportResponse>?, filterType: Int) {
        kmmModel.setFilter(
                choiceSports = choiceSports?.map { it.idSport!!.toInt() } ?: emptyList(),
                filterType = filterType
        )
    }

    /**
     * The sports filter is stored before the rows are mapped; menu items are enabled when
     * currentChoiceSports is null or non-empty, since null != true is true and only an empty list
     * gives false.
     */
    override fun fullLiveResultsIsUploaded(liveResults: List<LiveResultsScreenUIE>, sportsForFilter: List<SportUIE>) {
        view?.dismissLoadingDialog()
        CurrentSportsController.currentSports = sportsForFilter.mapToSportResponseList()
        view?.submitItemsToAdapter(map(liveResults))
        view?.enableMenuItems(CurrentSportsController.currentChoiceSports?.isEmpty() != true)
    }

    fun SportUIE.toSportResponse(): SportResponse = SportResponse(name_sp, id_sp?.toLong())

    /**
     * An event is marked separated when it is the last row or the next row is a championship, so
     * Champ A, E1, E2, Champ B, E3 marks E2 and E3 but not E1; rows are built only while the
     * activity behind the weak reference is still alive, otherwise they are dropped.
     */
    fun map(responseList: List<LiveResultsScreenUIE>): List<Any> {
        val liveResultsList = mutableListOf<Any>()
        val weakRef = WeakReference(MvpSettingsProvider.provideActivity())
        responseList.forEachIndexed { index, uie ->
            when (uie) {
                is EventUIE -> {
                    val separated = index == responseList.lastIndex || responseList[index + 1] is ChampionshipUIE
                    weakRef.get()?.let { activity ->
                        liveResultsList.add(UiLiveResultsEventEntity.create(activity, uie, separated))
                    }
                }
                is ChampionshipUIE -> {
                    weakRef.get()?.let { activity ->
                        liveResultsList.add(
                                UiLiveResultsChampionshipEntity.create(
                                        activity,
                                        uie,
                                        isExpanded = championshipsExpandedListener.isExpanded(uie.id_ch?.toLong())
                                )
                        )
                    }
                }
                // Sports reach the filter through sportsForFilter; the list has no row for them.
                is SportUIE -> Unit
            }
        }
        // Returns a read-only copy of the collected rows.
        return liveResultsList.toList()
    }

    /**
     * Shows loading and asks the model to reload; the outcome comes back through
     * fullLiveResultsIsUploaded or onError, which both dismiss the dialog.
     */
    override fun forceRefresh() {
        subscriptions.clear()
        view?.showLoadingDialog()
        kmmModel.setAction(Action.onReload)
    }

    /**
     * Keeps the filter's order, and a null id_sp stays a null sport id.
     */
    private fun List<SportUIE>.mapToSportResponseList(): List<SportResponse> {
        val list = ArrayList<SportResponse>()
        list.addAll(this.map { SportResponse(it.name_sp, it.id_sp?.toLong()) })
        return list
    }

    /**
     * Does nothing when no navigator is available.
     */
    override fun onStatisticClicked(url: String) {
        navigator?.navigate(
                R.id.LIVE_RESULTS_STATISTICS_SCREEN,
                StatisticsFragment.getDataBundle(url)
        )
    }

    /**
     * Read from the current view on every access, so it is null while no view is attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * The live video filter is reset to all even when navigation cannot happen; the result is true
     * only when a nav controller existed and the view reports it is not hidden.
     */
    override fun onChampClicked(sportId: Long?, champId: Long?): Boolean {
        LineFilterController.curLiveFilterVideoObject = LineFilterController.FilterVideoStates.STATE_ALL
        var result = false
        view?.getNavigationParent()?.also { navController ->
            navigateToLiveEventsListScreen(
                    sportId = sportId,
                    champId = champId,
                    navController = navController
            )
            result = view?.isHidden() == false
        }
        return result
    }

    /**
     * Passes the id to the listener first, so the returned value is the state after this click;
     * the view is asked to redraw only for a non-null id.
     */
    override fun onExpanderClicked(champId: Long?): Boolean {
        championshipsExpandedListener.setExpanded(champId)
        champId?.let { view?.expandOrCollapse(it) }
        return championshipsExpandedListener.isExpanded(champId)
    }
}
