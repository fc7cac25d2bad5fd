/*
 * Drives the search screen: it sends a query through the model, flattens the nested sport,
 * championship and event response into lists of headers and events, and hands them to the attached
 * view for the line (offline) and live tabs. search loads the first page, resets the group counter
 * and stores the query that getNextPage later repeats with a higher page number. Both flows share
 * currentExpandNumber, so group ids keep growing across both tabs and across pages. detachView
 * disposes pending requests so their callbacks no longer reach the view.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.ChampionshipSearchResponse
import com.norlenor.android.norlenor.network.response.ChampionshipsSearchResponse
import com.norlenor.android.norlenor.network.response.EventSearchResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Tags sent to the view in place of a server message, so it can tell a lost connection from any
 * other failure.
 */
const val SEARCH_NETWORK_ERROR_TAG = "SEARCH_NETWORK_ERROR_TAG"
const val SEARCH_OTHER_ERROR_TAG = "SEARCH_OTHER_ERROR_TAG"

class SearchPresenter @Inject constructor() : ISearchPresenter {
	private val dependencyComponent: PresenterDependencyComponent =
		DaggerPresenterDependencyComponent.builder().build()
	private val screenComponent: ISearchComponent =
		DaggerISearchComponent.builder().build()

	override var view: ISearchView? = null
	override val subscriptions: CompositeDisposable =
		dependencyComponent.getSubscriptions()
	override var model: ISearchModel =
		screenComponent.getModel()
	/**
	 * Read from the view on each access, so it is null whenever no view is attached.
	 */
	override val navigator: NavController?
		get() = view?.getNavigationParent()
	/**
	 * Group id counter: each championship header takes the next value and its events reuse it, so
	 * one search with two offline championships and one live one gives ids 1, 2 and 3.
	 */
	var currentExpandNumber: Int = 0

	/**
	 * Updated only after a successful search, so paging always repeats the last query that
	 * returned results.
	 */
	private var lastSearchedText: String = ""

	override fun search(
		textToSearch: String,
		isLine: Int,
		isLive: Int
	) {
		view?.showLoadingDialog()
		currentExpandNumber = 0

		val params = Bundle()
		params.putString(FirebaseAnalytics.Param.SEARCH_TERM, textToSearch)
		NavigationDrawerActivity.mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SEARCH, params)

		// The first request always asks for page "1"; later pages go through getNextPage.
		subscriptions.add(
			model.search(textToSearch, "1", isLine, isLive)
				.subscribe(
					{
						view?.dismissLoadingDialog()

						// A non-empty message from the server means the search failed
						if (it.data?.message?.isNotEmpty() != true) {

							lastSearchedText = textToSearch

							view?.searchLineResultsUploaded(
								getList(
									textToSearch,
									it.data?.result?.offline
								),
								textToSearch
							)
							view?.searchLiveResultsUploaded(
								getList(
									textToSearch,
									it.data?.result?.live
								),
								textToSearch
							)
							// Runs on every successful search, even when both result lists are
							// empty.
							view?.addSearchToRecentlyUsedList()
							// Switch to the tab that has results when the other one is empty
							if (
								it.data?.result?.live?.isEmpty() != false
								&& it.data?.result?.offline?.isEmpty() == false
							) {
								// A null list counts as empty here; when both lists are empty or
								// both have results, the current tab stays.
								view?.openLine()
							} else if (
								it.data?.result?.offline?.isEmpty() != false
								&& it.data?.result?.live?.isEmpty() == false
							) {
								view?.openLive()
							}

						} else {
							if (it.data?.message?.isNotEmpty() == true) {
								view?.searchResultsUploadedFailed(it.data.message)
							} else {
								view?.searchResultsUploadedFailed(SEARCH_OTHER_ERROR_TAG)
							}
						}
					},
					{
						it.printStackTrace()
						checkError(it, false, false, false)

						// A disconnect maps to the network tag; every other error maps to the
						// generic tag.
						val errorTag: String = when (it) {
							is NetworkDisconnectedError -> {
								SEARCH_NETWORK_ERROR_TAG
							}
							else -> {
								SEARCH_OTHER_ERROR_TAG
							}
						}
						view?.dismissLoadingDialog()
						view?.searchResultsUploadedFailed(errorTag)
					}
				)
		)
	}

	override fun getNextPage(
		isLine: Int,
		isLive: Int,
		currentPage: Int,
		increasePageCallback: () -> Unit
	) {
		// Reuses the stored query rather than current input, so new pages match the results
		// already shown.
		val textToSearch = lastSearchedText

		subscriptions.add(
			model.search(textToSearch, currentPage.toString(), isLine, isLive)
				.subscribe(
					{
						// Success here is judged by the ok flag, whereas search judges it by an
						// empty server message.
						if (it?.ok == true) {
							// Called before the view is updated, so the caller's page counter
							// advances only on a successful response.
							increasePageCallback()
							view?.nextPageLineResultsUploaded(
								getList(textToSearch, it.data?.result?.offline),
								textToSearch
							)
							view?.nextPageLiveResultsUploaded(
								getList(textToSearch, it.data?.result?.live),
								textToSearch
							)
						} else {
							// A null tag means the server answered without success, not that the
							// request failed.
							view?.nextPageResultsUploadedFailed(null, isLive, isLine)
						}
					},
					{
						checkError(it, false, false, false)

						val errorTag: String = when (it) {
							is NetworkDisconnectedError -> {
								SEARCH_NETWORK_ERROR_TAG
							}
							else -> {
								SEARCH_OTHER_ERROR_TAG
							}
						}
						view?.nextPageResultsUploadedFailed(errorTag, isLive, isLine)
					}
				)
		)
	}

	// Flattens sports -> championships -> events into one list of headers followed by their events
	private fun getList(
		textToSearch: String,
		dataResponse: Map<Long, ChampionshipsSearchResponse>?
	): List<Any>{
		// The result alternates one ChampionshipResponse header with the
		// LineResultsEventsDataObject rows of its events.
		val list: ArrayList<Any> = arrayListOf()
		val champsList: ArrayList<ChampionshipSearchResponse> = arrayListOf()

		dataResponse?.forEach{ champ ->
			val SportId = champ.key
			val Championships = champ.value.chmps
			Championships?.forEach{ champ2 ->
				val ChampionshipObj = champ2.value
				// The sport id exists only as the outer map key, so it is written onto each
				// championship before the sport grouping is dropped.
				ChampionshipObj.id_sp = SportId
				champsList.add(ChampionshipObj)
			}
		}

		// sortedWith returns a new sorted list; champsList itself keeps its insertion order.
		champsList.sortedWith(
			java.util.Comparator { champ1: ChampionshipSearchResponse, champ2: ChampionshipSearchResponse ->
				searchSortChamp(champ1, champ2)
			}
		).forEach{ champ ->
			list.add(
				ChampionshipResponse(
					id_ch = champ.id_ch,
					name_ch = champ.name_ch,
					cn_ch = champ.cn_ch,
					id_sp = champ.id_sp,
					next_ev = textToSearch,
					num_sort = null,
					sport = SportResponse(),
					eventsCount = champ.evts?.size,
					expandedGroupId = ++currentExpandNumber
				)
			)
			// Each event takes the counter value its header just received, so all rows of one
			// championship share one expandedGroupId.
			champ.evts?.values?.sortedWith(
				java.util.Comparator { event1: EventSearchResponse, event2: EventSearchResponse ->
					searchSortEvent(event1, event2)
				}
			)?.forEach { event ->
				list.add(
					LineResultsEventsDataObject(
						idEvent = event.id_ev,
						dateInString = event.date_ev_str,
						homeTeamName = event.name_ev,
						idChamp = champ.id_ch,
						idSport = event.id_sp,
						champ = ChampionshipResponse(
							id_ch = champ.id_ch,
							name_ch = champ.name_ch,
							cn_ch = champ.cn_ch,
							id_sp = event.id_sp,
							next_ev = textToSearch,
							num_sort = null,
							sport = SportResponse()
						),
						comment = textToSearch,
						id_ch = event.id_ch,
						expandedGroupId = currentExpandNumber
					)
				)
			}
		}
		return list
	}

	// Orders championships by "fut", then by next event time, then by cn_ch
	private fun searchSortChamp(
		champ1: ChampionshipSearchResponse,
		champ2: ChampionshipSearchResponse
	): Int {
		// A missing or unparseable next_ev becomes 0, so such championships sort before those with
		// any real date.
		val date1 = champ1.next_ev?.let {
			TimeUtil.getZonedDateTime(it, pattern = "yyyy-MM-dd HH:mm")?.toEpochSecond()
		} ?: 0L
		val date2 = champ2.next_ev?.let {
			TimeUtil.getZonedDateTime(it, pattern = "yyyy-MM-dd HH:mm")?.toEpochSecond()
		} ?: 0L

		val priority1 = champ1.cn_ch ?: 0L
		val priority2 = champ2.cn_ch ?: 0L

		// fut is compared as plain text, with null treated as an empty string, so a null fut sorts
		// before any non-empty one.
		val result1 = (champ1.fut ?: "").compareTo(
			(champ2.fut ?: "")
		)

		// Example: equal fut, equal dates, cn_ch 3 versus 5 gives -1, so the championship with the
		// smaller cn_ch comes first.
		return when {
			result1 > 0 -> {
				1
			}
			result1 < 0 -> {
				-1
			}
			else -> {
				when {
					date1 > date2 -> {
						1
					}
					date1 < date2 -> {
						-1
					}
					else -> {
						when {
							priority1 > priority2 -> {
								1
							}
							priority1 < priority2 -> {
								-1
							}
							else -> {
								0
							}
						}
					}
				}
			}
		}
	}

	// Orders events by start time, then by name
	private fun searchSortEvent(
		event1: EventSearchResponse,
		event2: EventSearchResponse
	): Int {
		// As in searchSortChamp, a missing or unparseable date becomes 0 and sorts first.
		val date1 = event1.date_ev_str?.let {
			TimeUtil.getZonedDateTime(it, pattern = "yyyy-MM-dd HH:mm")?.toEpochSecond()
		} ?: 0L
		val date2 = event2.date_ev_str?.let {
			TimeUtil.getZonedDateTime(it, pattern = "yyyy-MM-dd HH:mm")?.toEpochSecond()
		} ?: 0L

		// Names break ties only when start times are equal; null names count as empty strings.
		val result1 = (event1.name_ev ?: "").compareTo(
			event2.name_ev
				?: ""
		)

		return when {
			date1 > date2 -> {
				1
			}
			date1 < date2 -> {
				-1
			}
			else -> {
				when {
					result1 > 0 -> {
						1
					}
					result1 < 0 -> {
						-1
					}
					else -> {
						0
					}
				}
			}
		}
	}

	override fun attachView(view: ISearchView) {
		this.view = view
	}

	override fun detachView(view: ISearchView) {
		// Only the same view instance is cleared, so a newer view attached earlier is kept.
		if (this.view?.equals(view) == true) {
			this.view = null
		}
		// Pending requests are disposed even when the view did not match, so their callbacks never
		// fire.
		subscriptions.clear()
	}
}
