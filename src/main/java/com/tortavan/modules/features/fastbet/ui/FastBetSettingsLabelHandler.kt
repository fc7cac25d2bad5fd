/*
 * Turns labels from the settings store into actions on the hosting fragment, and turns the
 * rate-change dialog's result back into a store intent. The constructor registers a result
 * listener on the fragment's child fragment manager, bound to `viewLifecycleOwner`, so the handler
 * can only be created while the fragment has a view. An `OpenRateChangeDialog` label is mapped to
 * a dialog state, and the dialog is shown on that same child manager. A result posted under
 * "rateChangedResultTag" is unparcelled, mapped to a domain rate and dispatched to the view as
 * `FastBetChangeRateSelected`.
 */
package com.tortavan.modules.features.fastbet.ui

import android.os.Build
import android.os.Bundle

import com.tortavan.modules.celebrity.webview.ui.WebViewScreenNavigator
import com.tortavan.modules.celebrity.webview.ui.models.WebViewScreenArguments
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label.OpenWebView
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import com.tortavan.modules.features.fastbet.ui.databinding.FastBetDialogLayoutBinding
import com.tortavan.modules.features.fastbet.ui.mappers.FastBetChangeRateDomainToUiModelMapper
import com.tortavan.modules.features.fastbet.ui.models.FastBetRateChangedDialogState

class FastBetSettingsLabelHandler(
    val binding: FastBetDialogLayoutBinding,
    val fragment: FastBetSettingsFragment,
    private val fastBetSettingsView: FastBetSettingsView,
    private val fastBetChangeRateDomainToUiModelMapper: FastBetChangeRateDomainToUiModelMapper
) {

    /**
     * Because the listener is tied to the view lifecycle, it is removed when the view is
     * destroyed. The fragment result API holds a result until that lifecycle is at least started.
     */
    init {
        fragment.childFragmentManager.setFragmentResultListener(
            "rateChangedResultTag",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            val rateChange = mapRateChangedBundleToChangeRateDomainModel(bundle)
            // A null here means the bundle had no state under the expected key, so no intent is
            // dispatched.
            if (rateChange != null) {
                fastBetSettingsView.dispatch(FastBetSettingsStore.Intent.FastBetChangeRateSelected(rateChange))
            }
        }
    }

    fun handle(label: Label) {
        when (label) {
            is OpenWebView -> WebViewScreenNavigator.openWebViewBottomSheet(
                fragment.childFragmentManager,
                WebViewScreenArguments(label.pageId, label.rev, label.segment, null)
            )

            // `CloseScreen` is an object label, matched by equality rather than by type, and it
            // dismisses the settings fragment itself.
            Label.CloseScreen -> fragment.dismiss()

            is Label.OpenRateChangeDialog -> {
                // Besides the current rate type, the mapper receives the toolbar and screen
                // heights, so the dialog state also carries these sizes.
                showNowRateChangedDialog(
                    fastBetChangeRateDomainToUiModelMapper.fromDomainToUiModel(
                        label.currentRateChangeType,
                        label.fullScreenToolbarHeight,
                        label.fullScreenScreenHeight
                    )
                )
            }
        }
    }

    private fun showNowRateChangedDialog(dialogState: FastBetRateChangedDialogState) {
        val dialogFragment =
            FastBetRateChangedDialogFragment.newInstance(dialogState)
        // `showNow` commits at once rather than queueing, so the dialog is attached before this
        // returns. Like `commitNow`, it throws if the fragment manager's state is already saved.
        dialogFragment.showNow(
            fragment.childFragmentManager
            , "rateChangedDialogTag"
        )
    }

    private fun mapRateChangedBundleToChangeRateDomainModel(
        bundle: Bundle
    ): FastBetChangeRate? {
        // Setting the class loader lets the bundle resolve the parcelable dialog state class when
        // it reads it back.
        bundle.classLoader = FastBetRateChangedDialogState::class.java.classLoader

        val fastBetRateChangedDialogState: FastBetRateChangedDialogState? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "rateChangedDialogResultBundleKey", FastBetRateChangedDialogState::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("rateChangedDialogResultBundleKey")
            }


        fastBetRateChangedDialogState ?: return null
        return fastBetRateChangedDialogState.let {
            // Because this `when` is an expression, it must cover every dialog state subtype, so
            // adding a state fails to compile until it is mapped. Each state maps to exactly one
            // domain value, for example `Up` to `Increase`.
            when (it) {
                is FastBetRateChangedDialogState.Always -> FastBetChangeRate.Always
                is FastBetRateChangedDialogState.Never -> FastBetChangeRate.Never
                is FastBetRateChangedDialogState.Up -> FastBetChangeRate.Increase
                is FastBetRateChangedDialogState.UpAnd10PercentDown -> FastBetChangeRate.IncreaseAndTenPercentDown
            }
        }
    }

}
