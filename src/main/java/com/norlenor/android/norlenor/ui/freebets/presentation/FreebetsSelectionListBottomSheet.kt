/*
 * Shows a bottom sheet with the freebets for one bet kind, either a single bet on one event and
 * position, an express or a system. The hosting activity's component injects the check, uncheck
 * and subscribe use cases in onAttach. In onViewCreated, the first access to the lazy controller
 * reads the parcelable argument and wires those use cases together with the basket's saved-sum
 * removers. The controller then gets a view wrapper and the view lifecycle, and the dialog is
 * forced fully open. If the fragment is recreated from saved state, it dismisses itself.
 */
package com.norlenor.android.norlenor.ui.freebets.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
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
import com.norlenor.android.norlenor.databinding.DialogFreebetsSelectionListBottomSheetBinding
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.freebets.di.BetslipFreebetsComponentProvider
import com.norlenor.android.norlenor.ui.freebets.presentation.navigator.ParcelableCheckedType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.freebets.api.domain.models.CheckedType
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnShortBetslipDataForFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import com.pelrora.freebets.impl.presentation.controller.FreebetsSelectionListController
import javax.inject.Inject

class FreebetsSelectionListBottomSheet : BottomSheetDialogFragment() {

    /**
     * These fields are filled only by the inject call in onAttach, so reading any of them earlier
     * throws UninitializedPropertyAccessException. Each bet kind has its own check and uncheck
     * pair, and all of them go to the controller.
     */
    @Inject
    lateinit var checkExpressFreebetUseCase: CheckExpressFreebetUseCase

    @Inject
    lateinit var checkSingleFreebetUseCase: CheckSingleFreebetUseCase

    @Inject
    lateinit var checkSystemFreebetUseCase: CheckSystemFreebetUseCase

    @Inject
    lateinit var subscribeOnActiveBetslipFreebetsUseCase: SubscribeOnActiveBetslipFreebetsUseCase

    @Inject
    lateinit var subscribeOnCheckedBetslipFreebetsUseCase: SubscribeOnCheckedBetslipFreebetsUseCase

    @Inject
    lateinit var subscribeOnShortBetslipDataForFreebetsUseCase: SubscribeOnShortBetslipDataForFreebetsUseCase

    @Inject
    lateinit var unCheckExpressFreebetUseCase: UnCheckExpressFreebetUseCase

    @Inject
    lateinit var unCheckSingleFreebetUseCase: UnCheckSingleFreebetUseCase

    @Inject
    lateinit var unCheckSystemFreebetUseCase: UnCheckSystemFreebetUseCase

    private val layoutRes = R.layout.dialog_freebets_selection_list_bottom_sheet

    /**
     * Binds to the view inflated from layoutRes, so it may only be read once that view exists, as
     * it is in onViewCreated.
     */
    private val mainScreenBinding: DialogFreebetsSelectionListBottomSheetBinding by viewBinding(
        DialogFreebetsSelectionListBottomSheetBinding::bind
    )

    /**
     * Lazy because newInstance sets the arguments after the constructor has run. An eager read in
     * the initializer would find no arguments yet.
     */
    private val checkedType: CheckedType by lazy { getCheckedTypeArgument() }

    /**
     * Built on first access, which happens in onViewCreated. It needs the injected fields, the
     * arguments and an existing view, because it takes the view lifecycle at that moment. The
     * BasketController references let the controller clear saved sums for singles by event id, for
     * expresses and for systems.
     */
    private val freebetsSelectedController: FreebetsSelectionListController by lazy {
        FreebetsSelectionListController(
            lifecycle = viewLifecycleOwner.essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            appThemeProvider = appThemeProvider,
            appEventThemeProvider = appEventThemeProvider,
            kfDisplayTypeProvider = kfDisplayTypeProvider,
            appTimeZoneProvider = appTimeZoneProvider,
            getNow = getNow,
            isBetNumberProvider = isBetNumberProvider,
            eventsDisplayingTypeProvider = eventsDisplayingTypeProvider,
            checkedType = checkedType,
            subscribeOnActiveBetslipFreebetsUseCase = subscribeOnActiveBetslipFreebetsUseCase,
            subscribeOnCheckedBetslipFreebetsUseCase = subscribeOnCheckedBetslipFreebetsUseCase,
            subscribeOnShortBetslipDataForFreebetsUseCase = subscribeOnShortBetslipDataForFreebetsUseCase,
            checkSingleFreebetUseCase = checkSingleFreebetUseCase,
            checkExpressFreebetUseCase = checkExpressFreebetUseCase,
            checkSystemFreebetUseCase = checkSystemFreebetUseCase,
            unCheckSingleFreebetUseCase = unCheckSingleFreebetUseCase,
            unCheckExpressFreebetUseCase = unCheckExpressFreebetUseCase,
            unCheckSystemFreebetUseCase = unCheckSystemFreebetUseCase,
            removeSingleSavedSumByEventId = BasketController::removeSingleSavedSumByEventId,
            removeExpressSavedSum = BasketController::removeExpressSavedSum,
            removeSystemSavedSum = BasketController::removeSystemSavedSum,
            dateTimeFormatterApplier = ::dateTimeFormatterApplier,
            timeFormatterApplier = ::timeFormatterApplier,
        )
    }

    /**
     * Injection runs before super.onAttach so the fields are set before the rest of attachment.
     * The cast throws ClassCastException if the hosting activity does not implement
     * BetslipFreebetsComponentProvider.
     */
    override fun onAttach(context: Context) {
        (activity as BetslipFreebetsComponentProvider).provideBetslipFreebetsComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created so the dialog picks up the
        // rounded-corner theme.
        setStyle(STYLE_NO_TITLE, com.pelrora.new_ui_core_base_atom.R.style.bottomSheetDialog4CornerRadiusTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment places the returned view into its
        // dialog itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onClose lets the view wrapper close the sheet. The view lifecycle passed here bounds the
        // controller's view binding.
        freebetsSelectedController.onViewCreated(
            mainView = FreebetsSelectionListViewImpl(
                onClose = { dismiss() },
                viewBinding = mainScreenBinding,
            ),
            viewLifecycle = viewLifecycleOwner.essentyLifecycle()
        )
        // Runs after the view exists, so the dialog returned by this fragment is already there to
        // configure.
        setupBehaviour()
    }

    // A sheet recreated from saved state is closed instead of being restored
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The state-loss variant avoids the exception that a plain dismiss throws once state
            // has already been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun setupBehaviour() {
        (dialog as BottomSheetDialog).behavior.apply {
            // Swiping down from expanded then hides the sheet instead of stopping at a collapsed
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getCheckedTypeArgument(): CheckedType {
        // The bundle needs the class loader that knows ParcelableCheckedType, or unparcelling the
        // argument can fail to find the class.
        val arguments = requireArguments().apply { classLoader = ParcelableCheckedType::class.java.classLoader }
        // API 33 and later use the typed getter, and older versions use the deprecated one. If the
        // argument is missing or null, this throws IllegalArgumentException.
        val checkedTypeArgument =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(PARCELABLE_CHECKED_TYPE_ARGUMENT_KEY, ParcelableCheckedType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<ParcelableCheckedType>(PARCELABLE_CHECKED_TYPE_ARGUMENT_KEY)
            }) ?: throw IllegalArgumentException("Failed requirement.")

        // Maps the parcelable argument to the domain type the controller works with. A Single
        // argument carries its eventId and posId across unchanged, while Express and System map to
        // their domain objects.
        return when (checkedTypeArgument) {
            ParcelableCheckedType.Express -> CheckedType.Express
            is ParcelableCheckedType.Single -> {
                CheckedType.Single(
                    eventId = checkedTypeArgument.eventId,
                    posId = checkedTypeArgument.posId
                )
            }

            ParcelableCheckedType.System -> CheckedType.System
        }
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes the argument, and
         * getCheckedTypeArgument, which reads it.
         */
        private const val PARCELABLE_CHECKED_TYPE_ARGUMENT_KEY = "checkedType"
        val TAG = "FreebetsSelectedBottomSheet"

        /**
         * The shown way to supply the argument. A sheet created without it fails in
         * requireArguments the first time the controller is built.
         */
        fun newInstance(parcelableCheckedType: ParcelableCheckedType): FreebetsSelectionListBottomSheet {
            return FreebetsSelectionListBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(PARCELABLE_CHECKED_TYPE_ARGUMENT_KEY, parcelableCheckedType)
                }
            }
        }
    }
}
