/*
 * Turns the mini banners store state into the UI model the screen renders. The available banner
 * list becomes UI items numbered by their position. The content type is mapped one to one between
 * the domain and UI enums. Error data is copied field by field.
 */
package bc.modules.features.presentation.minibanners.mapper

import bc.modules.features.bl.minibanners.domain.model.ContentTypeDomain
import bc.modules.features.bl.minibanners.domain.model.ErrorDataDomain
import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.presentation.minibanners.model.ContentTypeUi
import bc.modules.features.presentation.minibanners.model.ErrorDataUi
import bc.modules.features.presentation.minibanners.model.MiniBannerUiModel
import bc.modules.features.presentation.minibanners.model.MiniBannersUiModel
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import javax.inject.Inject

/**
 * The class has no fields, so the same state always maps to an equal UI model.
 */
class MiniBannersStateToModelMapper @Inject constructor() :
    StateToModelMapper<MiniBannersStore.State, MiniBannersStore.Intent, MiniBannersUiModel> {
    override fun invoke(
        state: MiniBannersStore.State,
        onEvent: (MiniBannersStore.Intent) -> Unit
    ): MiniBannersUiModel {
        return MiniBannersUiModel(
            listData = mapListDataDomainToUi(state.availableListData),
            contentType = mapContentTypeDomainToUi(state.contentType),
            errorData = mapErrorDataDomainToUi(state.errorData),
        )
    }

    private fun mapListDataDomainToUi(listData: List<MiniBannerDomainModel>): List<MiniBannerUiModel> {
        // Each item's index is its position in availableListData; for example, the third banner
        // gets index 2. The diff callback treats that index as item identity, so reordering the
        // list shows up as content changes at each position.
        return listData.mapIndexed { index, model ->
            MiniBannerUiModel(
                index = index,
                imageUrl = model.imageUrl,
                title = model.title
            )
        }
    }

    private fun mapContentTypeDomainToUi(contentType: ContentTypeDomain): ContentTypeUi {
        // This `when` has no else branch, so a new ContentTypeDomain value will not compile until
        // it is mapped here.
        return when (contentType) {
            ContentTypeDomain.LOADING -> ContentTypeUi.LOADING
            ContentTypeDomain.LOADED -> ContentTypeUi.LOADED
            ContentTypeDomain.ERROR -> ContentTypeUi.ERROR
            ContentTypeDomain.NO_DATA -> ContentTypeUi.NO_DATA
        }
    }

    private fun mapErrorDataDomainToUi(errorData: ErrorDataDomain): ErrorDataUi {
        // Error data is mapped whatever the content type is, so the UI model always carries it,
        // even when loaded.
        return ErrorDataUi(
            titleArticle = errorData.titleArticle,
            buttonTextArticle = errorData.buttonTextArticle,
            serverMessage = errorData.serverMessage
        )
    }
}
