/*
 * Declares the contract for an MVIKotlin store that backs a list of mini banners. Callers send
 * Intent values, observe State and collect Label values as one-shot events for opening links or
 * prompting an app update. Paired Start and Stop intents switch periodic updates and
 * authorization-status updates on and off.
 */
package bc.modules.features.bl.minibanners.domain.store

import bc.modules.features.bl.minibanners.domain.model.ContentTypeDomain
import bc.modules.features.bl.minibanners.domain.model.ErrorDataDomain
import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel
import com.arkivanov.mvikotlin.core.store.Store
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State

interface MiniBannersStore : Store<Intent, State, Label> {

    sealed interface Intent {

        data object RetryClick : Intent

        data object ItemsSubmittedToList : Intent

        /**
         * index is a position in a list of banners, so it is meaningful only while that list is
         * unchanged.
         */
        data class ItemClick(val index: Int) : Intent

        data object StartPeriodicUpdates : Intent

        data object StopPeriodicUpdates : Intent

        data object StartUserAuthorizationStatusUpdates : Intent

        data object StopUserAuthorizationStatusUpdates : Intent

    }

    /**
     * With every default, a new State shows LOADING, holds no banners and carries default error
     * data.
     */
    data class State(
        val allListData: List<MiniBannerDomainModel> = emptyList(),
        val availableListData: List<MiniBannerDomainModel> = emptyList(),
        val contentType: ContentTypeDomain = ContentTypeDomain.LOADING,
        val errorData: ErrorDataDomain = ErrorDataDomain()
    )

    sealed interface Label {

        /**
         * The deep link travels with a flag telling the receiver whether to open the popular
         * section by default.
         */
        data class OpenDeepLink(
            val deepLink: String, val isNeedToOpenPopularByDefault: Boolean
        ) : Label

        data class OpenBrowserLink(val externalLink: String) : Label

        data object UpdateApp : Label

    }

}
