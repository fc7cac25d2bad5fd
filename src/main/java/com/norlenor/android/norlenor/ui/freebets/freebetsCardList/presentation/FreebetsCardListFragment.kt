/*
 * Hosts the freebet card list screen by wiring injected use cases, sort repositories and app-wide
 * providers into one FreebetsCardListController, then attaching a fresh FreebetsCardListViewImpl
 * to it each time a view is created. Control runs from onAttach, which does field injection, to
 * onViewCreated, which first reads the lazy controller and then binds the view and the view
 * lifecycle, and on to handleLabel, which turns labels from the view into router navigation or the
 * sort bottom sheet. Injection has to finish before the controller is first read, because building
 * it reads every injected field.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.features.api.navigation.data.Router
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.commonplatformdataproviders.appEventThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appThemeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.appTimeZoneProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.dateTimeFormatterApplier
import com.norlenor.android.norlenor.commonplatformdataproviders.eventsDisplayingTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.getNow
import com.norlenor.android.norlenor.commonplatformdataproviders.isBetNumberProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.kfDisplayTypeProvider
import com.norlenor.android.norlenor.commonplatformdataproviders.timeFormatterApplier
import com.norlenor.android.norlenor.databinding.FragmentFreebetsCardListBinding
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.FreebetsCardListComponentProvider
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.domain.model.ParcelableSortType
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.navigation.FreebetsCardListNavigationAction
import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort
import com.pelrora.freebetsCardList.api.domain.models.wrappers.AppSettingsProviders
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FormatterAppliers
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FreebetsCardListRepositories
import com.pelrora.freebetsCardList.api.domain.models.wrappers.FreebetsCardListUsecases
import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.presentation.FreebetsCardListView.UiLabel
import com.pelrora.freebetsCardList.impl.presentation.controller.FreebetsCardListController
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryReadOnly
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import javax.inject.Inject

/**
 * The freebet card list screen: available, potential and archive freebets in tabs, with sorting
 * through FreebetsCardListSortBottomSheet.
 */
class FreebetsCardListFragment : Fragment(R.layout.fragment_freebets_card_list) {

    /**
     * These fields are set by injection in onAttach. Each is lateinit, so reading one earlier
     * throws UninitializedPropertyAccessException. A lateinit backing field has its setter's
     * visibility, so these public fields can be assigned directly from another class; making one
     * private would break that.
     */
    @Inject
    lateinit var getAvailableFreebetsFromRepositoryUsecase: GetAvailableFreebetsFromRepositoryUsecase
    @Inject
    lateinit var setAvailableFreebetsToRepositoryUsecase: SetAvailableFreebetsToRepositoryUsecase
    @Inject
    lateinit var getPotentialFreebetsFromRepositoryUsecase: GetPotentialFreebetsFromRepositoryUsecase
    @Inject
    lateinit var setPotentialFreebetsToRepositoryUsecase: SetPotentialFreebetsToRepositoryUsecase
    @Inject
    lateinit var getArchiveFreebetsFromRepositoryUsecase: GetArchiveFreebetsFromRepositoryUsecase
    @Inject
    lateinit var setArchiveFreebetsToRepositoryUsecase: SetArchiveFreebetsToRepositoryUsecase
    @Inject
    lateinit var getCurrentGlobalMdUsecases: GetCurrentGlobalMdUsecase
    @Inject
    lateinit var getGlobalMdStreamUsecase: GetGlobalMdStreamUsecase
    /**
     * Read only in handleLabel, to open promotions; it is not passed to the controller.
     */
    @Inject
    lateinit var navigationRouter: Router
    @Inject
    lateinit var getAvailableFreebetsFromServerUsecase: GetAvailableFreebetsFromServerUsecase
    @Inject
    lateinit var getPotentialFreebetsFromServerUsecase: GetPotentialFreebetsFromServerUsecase
    @Inject
    lateinit var getArchiveFreebetsFromServerUsecase: GetArchiveFreebetsFromServerUsecase
    @Inject
    lateinit var addArchiveFreebetsToRepositoryUsecase: AddArchiveFreebetsToRepositoryUsecase
    /**
     * The write-only and read-only halves of the sort repository reach the controller together
     * inside FreebetsCardListRepositories; the sort bottom sheet has its own write-only field.
     */
    @Inject
    lateinit var freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly
    @Inject
    lateinit var freebetsCardListSortRepositoryReadOnly: FreebetsCardListSortRepositoryReadOnly

    /**
     * The delegate hands the view to FragmentFreebetsCardListBinding.bind; the binding is only
     * read in onViewCreated, when the layout given to the Fragment constructor has been inflated.
     */
    private val binding by viewBinding { FragmentFreebetsCardListBinding.bind(it) }

    /**
     * Created on first use in onViewCreated, after injection; it lives with the fragment, the view
     * bindings with the view.
     */
    private val freebetsCardListController: FreebetsCardListController by lazy {
        // The controller gets the fragment's own Essenty lifecycle, not the view's, so it follows
        // the fragment and survives view recreation; the view lifecycle arrives separately in
        // onViewCreated. A new DefaultStoreFactory is made for each controller. The date and time
        // formatter appliers are passed as function references, while getNow and the settings
        // providers are passed as values.
        FreebetsCardListController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            getNow = getNow,
            appSettingsProviders = AppSettingsProviders(
                isBetNumberProvider = isBetNumberProvider,
                appTimeZoneProvider = appTimeZoneProvider,
                kfDisplayTypeProvider = kfDisplayTypeProvider,
                eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
                appThemeProvider = appThemeProvider,
                appEventThemeProvider = appEventThemeProvider
            ),
            formatterAppliers = FormatterAppliers(
                dateTimeFormatterApplier = ::dateTimeFormatterApplier,
                timeFormatterApplier = ::timeFormatterApplier
            ),
            usecases = FreebetsCardListUsecases(
                getAvailableFreebetsFromRepositoryUsecase = getAvailableFreebetsFromRepositoryUsecase,
                setAvailableFreebetsToRepositoryUsecase = setAvailableFreebetsToRepositoryUsecase,
                getPotentialFreebetsFromRepositoryUsecase = getPotentialFreebetsFromRepositoryUsecase,
                setPotentialFreebetsToRepositoryUsecase = setPotentialFreebetsToRepositoryUsecase,
                getArchiveFreebetsFromRepositoryUsecase = getArchiveFreebetsFromRepositoryUsecase,
                setArchiveFreebetsToRepositoryUsecase = setArchiveFreebetsToRepositoryUsecase,
                addArchiveFreebetsToRepositoryUsecase = addArchiveFreebetsToRepositoryUsecase,
                getAvailableFreebetsFromServerUsecase = getAvailableFreebetsFromServerUsecase,
                getCurrentGlobalMdUsecases = getCurrentGlobalMdUsecases,
                getGlobalMdStreamUsecase = getGlobalMdStreamUsecase,
                getPotentialFreebetsFromServerUsecase = getPotentialFreebetsFromServerUsecase,
                getArchiveFreebetsFromServerUsecase = getArchiveFreebetsFromServerUsecase
            ),
            freebetsCardListRepositories = FreebetsCardListRepositories(
                freebetsCardListSortRepositoryWriteOnly = freebetsCardListSortRepositoryWriteOnly,
                freebetsCardListSortRepositoryReadOnly = freebetsCardListSortRepositoryReadOnly
            )
        )
    }

    /**
     * The host activity must implement FreebetsCardListComponentProvider, or this cast throws
     * ClassCastException. Injection runs before super.onAttach, so every field is set before any
     * later lifecycle step, or the lazy controller, reads it.
     */
    override fun onAttach(context: Context) {
        (activity as FreebetsCardListComponentProvider)
            .provideFreebetsCardListComponent()
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own FreebetsCardListViewImpl over the current binding, plus the
        // view lifecycle. After the fragment returns from the back stack, the same controller
        // therefore attaches to the new view. The first call here also builds the controller.
        // ::handleLabel is how labels from the view reach this fragment.
        freebetsCardListController.onViewCreated(
            FreebetsCardListViewImpl(binding, ::handleLabel),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    /**
     * Handles labels from the view: one does nothing, one navigates, and ShowSortDialog carries
     * the selected section and the current sort so the sheet receives the matching sort type.
     */
    private fun handleLabel(uiLabel: UiLabel) {
        when (uiLabel) {
            // No full card screen is in the app; the tap is left without navigation.
            UiLabel.NavigateToFullCard -> Unit
            // Navigation goes through the injected Router with OpenPromotions, the only action
            // this fragment sends to it.
            UiLabel.NagivateToPromotionsOrPopular -> navigationRouter.navigate(FreebetsCardListNavigationAction.OpenPromotions)
            is UiLabel.ShowSortDialog -> showSortDialog(uiLabel.selectedSection, uiLabel.sort)
        }
    }

    private fun showSortDialog(selectedSection: Section, sort: Sort) {
        // A second ShowSortDialog while the sheet is still in the child fragment manager, such as
        // one from a quick double tap, is dropped. The sheet is found by the tag it was shown with
        // below.
        if (childFragmentManager.findFragmentByTag(FreebetsCardListSortBottomSheet.TAG) != null) return
        // Turns the domain sort of the selected section into the parcelable type the sheet takes
        // as its argument. Only the selected section's sort is read: for Section.POTENTIAL with
        // sort.potential == NO_SORT the result is ParcelableSortType.Potential.ByPopularity, and
        // sort.available is ignored.
        val parcelableSortType = when (selectedSection) {
            Section.AVAILABLE -> when (sort.available) {
                // NO_SORT and BY_POPULARITY map to the same type, so both reach the sheet as
                // ByPopularity.
                AvailableSort.NO_SORT, AvailableSort.BY_POPULARITY -> ParcelableSortType.Available.ByPopularity
                AvailableSort.BY_EXPIRATION_DATE -> ParcelableSortType.Available.ByExpirationDate
                AvailableSort.BY_AMOUNT -> ParcelableSortType.Available.ByAmount
            }
            Section.POTENTIAL -> when (sort.potential) {
                PotentialSort.NO_SORT, PotentialSort.BY_POPULARITY -> ParcelableSortType.Potential.ByPopularity
                PotentialSort.BY_START_DATE -> ParcelableSortType.Potential.ByStartDate
                PotentialSort.BY_AMOUNT -> ParcelableSortType.Potential.ByAmount
            }
            // The archive section has no sort choice here; its type carries no selection and the
            // sort argument is not read.
            Section.ARCHIVE -> ParcelableSortType.Archive
        }
        // Shown in the child fragment manager under TAG, the same tag the guard above looks up.
        FreebetsCardListSortBottomSheet.newInstance(parcelableSortType)
            .show(childFragmentManager, FreebetsCardListSortBottomSheet.TAG)
    }
}
