/*
 * Hosts a freebets card list sort dialog inside a bottom sheet. newInstance stores a
 * ParcelableSortType in the fragment arguments, and the sheet later maps it back into a SortType
 * for a FreebetsCardListSortController built from injected dependencies. Injection in onAttach
 * must finish before onViewCreated first touches the lazy controller, which then receives a view
 * wrapper over the inflated layout and a dismiss callback.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di.sort.FreebetsCardListSortComponentProvider
import com.norlenor.android.norlenor.ui.freebets.freebetsCardList.domain.model.ParcelableSortType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import com.pelrora.freebetsCardListSort.api.domain.models.AvailableSortType
import com.pelrora.freebetsCardListSort.api.domain.models.PotentialSortType
import com.pelrora.freebetsCardListSort.api.domain.models.SortType
import com.pelrora.freebetsCardListSort.impl.presentation.controller.FreebetsCardListSortController
import com.pelrora.new_ui_core_base_molecule.databinding.DialogFreebetsCardListSortBinding
import javax.inject.Inject

@FragmentsScope
class FreebetsCardListSortBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "FreebetsCardListSortBottomSheet"
        private const val PARCELABLE_SORT_TYPE_ARGUMENT_KEY = "SortType"
        /**
         * Stores the argument under the key that getSortTypeArgument reads; a sheet created any
         * other way has no arguments, so requireArguments throws when sortType is first read.
         */
        internal fun newInstance(parcelableSortType: ParcelableSortType): FreebetsCardListSortBottomSheet {
            val args = Bundle().apply { putParcelable(PARCELABLE_SORT_TYPE_ARGUMENT_KEY, parcelableSortType) }
            return FreebetsCardListSortBottomSheet().apply { arguments = args }
        }
    }

    @Inject
    lateinit var coroutineUtilsDependencies: CoroutineUtilsDependencies
    @Inject
    lateinit var freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly

    private val layout = com.pelrora.new_ui_core_base_molecule.R.layout.dialog_freebets_card_list_sort
    private val binding by viewBinding { DialogFreebetsCardListSortBinding.bind(it) }
    /**
     * Lazy, so the arguments are read only on first use, when the controller is built in
     * onViewCreated.
     */
    private val sortType: SortType by lazy { getSortTypeArgument() }
    /**
     * Built on first access in onViewCreated; touching it before onAttach injects the lateinit
     * fields would throw UninitializedPropertyAccessException. It gets the fragment lifecycle
     * here, while onViewCreated passes the view lifecycle separately.
     */
    private val freebetsCardListSortController: FreebetsCardListSortController by lazy {
        FreebetsCardListSortController(
            essentyLifecycle(),
            DefaultStoreFactory(),
            coroutineUtilsDependencies.applicationScopes,
            freebetsCardListSortRepositoryWriteOnly,
            sortType
        )
    }

    /**
     * The hosting activity must implement FreebetsCardListSortComponentProvider, otherwise this
     * cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        (activity as FreebetsCardListSortComponentProvider)
            .provideFreebetsCardListSortComponent()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, com.pelrora.new_ui_core_base_atom.R.style.bottomSheetDialog4CornerRadiusTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBehaviour()
        // The dismiss lambda lets the view close the sheet itself.
        freebetsCardListSortController.onViewCreated(
            FreebetsCardListSortViewImpl(binding) { dismiss() },
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    private fun setupBehaviour() {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog as its dialog.
        with((dialog as BottomSheetDialog).behavior) {
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
            // peek height, and it opens fully expanded.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getSortTypeArgument(): SortType {
        // The class loader is set so that unparcelling can resolve ParcelableSortType.
        val parcelableSortType = requireArguments()
            .apply { classLoader = ParcelableSortType::class.java.classLoader }
            .run {
                // From API 33 the typed overload is used; older versions fall back to the
                // deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(PARCELABLE_SORT_TYPE_ARGUMENT_KEY, ParcelableSortType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(PARCELABLE_SORT_TYPE_ARGUMENT_KEY)
                }
            }
        // A missing or mistyped argument makes checkNotNull throw IllegalStateException with this
        // message. The when has no else, so a new ParcelableSortType case fails to compile until
        // it is mapped here. For example, Potential.ByStartDate becomes
        // SortType.Potential(BY_START_DATE), while Archive carries no subtype.
        return when (checkNotNull(parcelableSortType) {
            "Bundle must contains parcelable argument with key: $PARCELABLE_SORT_TYPE_ARGUMENT_KEY"
        }) {
            ParcelableSortType.Available.ByPopularity -> SortType.Available(AvailableSortType.BY_POPULARITY)
            ParcelableSortType.Available.ByExpirationDate -> SortType.Available(AvailableSortType.BY_EXPIRATION_DATE)
            ParcelableSortType.Available.ByAmount -> SortType.Available(AvailableSortType.BY_AMOUNT)
            ParcelableSortType.Potential.ByPopularity -> SortType.Potential(PotentialSortType.BY_POPULARITY)
            ParcelableSortType.Potential.ByStartDate -> SortType.Potential(PotentialSortType.BY_START_DATE)
            ParcelableSortType.Potential.ByAmount -> SortType.Potential(PotentialSortType.BY_AMOUNT)
            ParcelableSortType.Archive -> SortType.Archive
        }
    }
}
