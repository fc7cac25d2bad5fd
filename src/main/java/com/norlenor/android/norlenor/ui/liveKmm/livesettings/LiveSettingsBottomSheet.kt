/*
 * Bottom sheet dialog for the live list settings, whose analytics hooks cover sorting by
 * popularity, start time and alphabet and filtering by broadcasting. It inflates a fixed layout.
 * In onViewCreated it hands a view wrapper over the binding, together with the view lifecycle, to
 * a lazily built controller, and then forces the sheet fully expanded. The controller owns the
 * store, and the fragment only supplies the lifecycles, the analytics callbacks and dismissal.
 */
package com.norlenor.android.norlenor.ui.liveKmm.livesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.basefragmentproviders.IFirebaseAnalyticsProvider
import com.norlenor.android.norlenor.databinding.NewLiveSettingsFilterBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.analytics.sendAnalyticsEventAppliedFilteringByBroadcasting
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.analytics.sendAnalyticsEventAppliedSortingByAlphabetic
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.analytics.sendAnalyticsEventAppliedSortingByPopularity
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.analytics.sendAnalyticsEventAppliedSortingByStartTime
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.liveListEvents.liveSettings.impl.presentation.analytics.LiveSettingsAnalyticsHandler
import com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.LiveSettingsController

class LiveSettingsBottomSheet: BottomSheetDialogFragment() {

    @LayoutRes
    private val layoutId: Int = R.layout.new_live_settings_filter

    private val binding by viewBinding(NewLiveSettingsFilterBinding::bind)

    /**
     * This is null when the host activity does not implement IFirebaseAnalyticsProvider, and it is
     * then passed to the send functions as null. Because it is lazy, it is first read when an
     * analytics event fires, and at that point the fragment must be attached, since
     * requireActivity throws otherwise.
     */
    private val firebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity() as? IFirebaseAnalyticsProvider)?.provideFirebaseAnalytics()
    }

    /**
     * Built on first access in onViewCreated and tied to the fragment's own lifecycle, not the
     * view's. Each analytics lambda reads firebaseAnalytics only when its event is actually sent.
     */
    private val liveSettingsController by lazy(LazyThreadSafetyMode.NONE) {
        LiveSettingsController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            liveSettingsAnalyticsHandler = LiveSettingsAnalyticsHandler(
                sendAnalyticsEventAppliedSortingByPopularity = {
                    sendAnalyticsEventAppliedSortingByPopularity(firebaseAnalytics)
                },
                sendAnalyticsEventAppliedSortingByStartTime = {
                    sendAnalyticsEventAppliedSortingByStartTime(firebaseAnalytics)
                },
                sendAnalyticsEventAppliedSortingByAlphabetic = {
                    sendAnalyticsEventAppliedSortingByAlphabetic(firebaseAnalytics)
                },
                sendAnalyticsEventAppliedFilteringByBroadcasting = {
                    sendAnalyticsEventAppliedFilteringByBroadcasting(firebaseAnalytics, it)
                },
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the rounded-corner bottom sheet theme with no title. setStyle has to run before
        // the dialog is created, which is why it is called in onCreate.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            com.pelrora.new_ui_core_base_atom.R.style.bottomSheetDialog4CornerRadiusTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second argument is the view's lifecycle, which ends before the fragment's own
        // lifecycle held by the controller. The wrapper closes the sheet through dismiss.
        liveSettingsController.onViewCreated(
            LiveSettingsViewImpl(
                onClose = { dismiss() },
                viewBinding = binding
            ),
            viewLifecycleOwner.essentyLifecycle()
        )
        setupBehaviour()
    }

    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. skipCollapsed
     * makes a downward drag go straight to hidden instead of resting in the collapsed state.
     */
    private fun setupBehaviour() {
        (dialog as BottomSheetDialog).behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        const val TAG = "LiveSettingsBottomSheet"

        fun newInstance(): LiveSettingsBottomSheet {
            return LiveSettingsBottomSheet()
        }
    }
}
