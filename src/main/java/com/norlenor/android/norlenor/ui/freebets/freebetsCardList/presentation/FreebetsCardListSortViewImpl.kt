/*
 * Renders a sort dialog for a freebets card list from an MVIKotlin UiModel and turns taps into
 * UiEvents for the store. The renderer compares three parts of each new model (title, sort types
 * and action button) and only redraws the parts that changed. Redrawing writes text, checkmark
 * visibility and click listeners into the bound views. The cancel button does not close the dialog
 * itself: it dispatches an event, and the dialog closes only when the store answers with the
 * CloseDialog label, which runs the callback passed in.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView
import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView.UiEvent
import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView.UiLabel
import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView.UiModel
import com.pelrora.freebetsCardListSort.api.presentation.models.SortActionButton
import com.pelrora.freebetsCardListSort.api.presentation.models.SortTitle
import com.pelrora.freebetsCardListSort.api.presentation.models.SortTypes
import com.pelrora.freebetsCardListSort.api.presentation.resources.FreebetsCardListSortStrings
import com.pelrora.new_ui_core_base_molecule.databinding.DialogFreebetsCardListSortBinding

class FreebetsCardListSortViewImpl(
    private val viewBinding: DialogFreebetsCardListSortBinding,
    private val closeDialogCallback: () -> Unit,
) : FreebetsCardListSortView, BaseMviView<UiModel, UiEvent>() {

    /**
     * Read from the binding's root on each access, so translated strings come from the context the
     * dialog view currently belongs to.
     */
    private val context: Context
        get() = viewBinding.root.context

    /**
     * Lazy listeners are built once and then reused, so every re-render hands the same instance to
     * setOnClickListener instead of allocating a new one.
     */
    private val popularitySortTypeClickListener by lazy { createPopularitySortTypeClickListener() }

    private val expirationDateSortTypeClickListener by lazy { createExpirationDateSortTypeClickListener() }

    private val startDateSortTypeClickListener by lazy { createStartDateSortTypeClickListener() }

    private val amountSortTypeClickListener by lazy { createAmountSortTypeClickListener() }

    private val cancelButtonClickListener by lazy { createCancelButtonClickListener() }

    /**
     * On the first model each setter runs; after that, a setter runs only when the value its
     * getter selects differs from the one in the previous model, so an unchanged section keeps its
     * views untouched.
     */
    override val renderer: ViewRenderer<UiModel> =
        diff {
            diff(get = { it.getSectionTitle() }, set = ::setSectionTitle)
            diff(get = { it.getSortTypes() }, set = ::setSortTypes)
            diff(get = { it.getSortActionButton() }, set = ::setSortActionButton)
        }

    /**
     * These extension getters only select a field so that diff has a selector for each section.
     */
    private fun UiModel.getSectionTitle(): SortTitle {
        return sortTitle
    }

    private fun setSectionTitle(sortTitle: SortTitle) {
        // The title text is written only for FreebetsSort; for any other key the view keeps
        // whatever text it already had.
        when (sortTitle.text) {
            FreebetsCardListSortStrings.Title.FreebetsSort -> {
                viewBinding.sortTitle.setText(
                    context.getTranslatableText(
                        R.string.freebets_sorting
                    )
                )
            }
        }
    }

    private fun UiModel.getSortTypes(): SortTypes {
        return sortTypes
    }

    /**
     * Both variants fill the same three rows, so a later Archive model leaves the rows from the
     * last Available or Potential model on screen.
     */
    private fun setSortTypes(sortTypes: SortTypes) {
        // The archive list has no sort options to show
        when (sortTypes) {
            is SortTypes.Available -> setAvailableSortTypes(sortTypes)
            is SortTypes.Potential -> setPotentialSortTypes(sortTypes)
            SortTypes.Archive -> Unit
        }
    }

    /**
     * Exactly one row's checkmark shows per checked option, e.g. byAmount.isChecked = true with
     * the others false shows only the amount checkmark.
     */
    private fun setAvailableSortTypes(sortTypes: SortTypes.Available) {
        viewBinding.apply {
            sortTypePopularityName.setText(getSortTypeString(sortTypes.byPopularity.text))
            sortTypePopularityCheckbox.isVisible = sortTypes.byPopularity.isChecked
            sortTypePopularityName.setOnClickListener(popularitySortTypeClickListener)

            // The middle row shows expiration date here but start date in the Potential variant,
            // so its listener differs between the two.
            sortTypeDateName.setText(getSortTypeString(sortTypes.byExpirationDate.text))
            sortTypeDateCheckbox.isVisible = sortTypes.byExpirationDate.isChecked
            sortTypeDateName.setOnClickListener(expirationDateSortTypeClickListener)

            sortTypeAmountName.setText(getSortTypeString(sortTypes.byAmount.text))
            sortTypeAmountCheckbox.isVisible = sortTypes.byAmount.isChecked
            sortTypeAmountName.setOnClickListener(amountSortTypeClickListener)
        }
    }

    /**
     * Changing from Available to Potential swaps the middle row's listener, so a tap there then
     * dispatches StartDateSortClick instead of ExpirationDateSortClick.
     */
    private fun setPotentialSortTypes(sortTypes: SortTypes.Potential) {
        viewBinding.apply {
            sortTypePopularityName.setText(getSortTypeString(sortTypes.byPopularity.text))
            sortTypePopularityCheckbox.isVisible = sortTypes.byPopularity.isChecked
            sortTypePopularityName.setOnClickListener(popularitySortTypeClickListener)

            sortTypeDateName.setText(getSortTypeString(sortTypes.byStartDate.text))
            sortTypeDateCheckbox.isVisible = sortTypes.byStartDate.isChecked
            sortTypeDateName.setOnClickListener(startDateSortTypeClickListener)

            sortTypeAmountName.setText(getSortTypeString(sortTypes.byAmount.text))
            sortTypeAmountCheckbox.isVisible = sortTypes.byAmount.isChecked
            sortTypeAmountName.setOnClickListener(amountSortTypeClickListener)
        }
    }

    /**
     * Maps each sort key to a translated resource string; as an expression, this when must cover
     * every key, so adding a key to SortType fails to compile until it gets a branch here.
     */
    private fun getSortTypeString(text: FreebetsCardListSortStrings.SortType): String {
        return when (text) {
            FreebetsCardListSortStrings.SortType.ByPopularity -> context.getTranslatableText(
                R.string.common_filter_sorting_type_popularity
            )
            FreebetsCardListSortStrings.SortType.ByExpirationDate -> context.getTranslatableText(
                R.string.common_filter_sorting_type_expiration_date
            )
            FreebetsCardListSortStrings.SortType.ByStartDate -> context.getTranslatableText(
                R.string.common_filter_sorting_type_date_start
            )
            FreebetsCardListSortStrings.SortType.ByAmount -> context.getTranslatableText(
                R.string.common_filter_sorting_type_amount
            )
        }
    }

    private fun UiModel.getSortActionButton(): SortActionButton {
        return sortActionButton
    }

    private fun setSortActionButton(sortActionButton: SortActionButton) {
        // Text and listener are set only for Cancel; any other key leaves the button unchanged.
        when (sortActionButton.text) {
            FreebetsCardListSortStrings.SortActionButton.Cancel -> {
                viewBinding.sortActionButton.setText(
                    context.getTranslatableText(
                        R.string.common_cancel
                    )
                )
                // The listener only dispatches CloseDialog to the store; the dialog stays open
                // until the store replies with a label.
                viewBinding.sortActionButton.setOnClickListener(cancelButtonClickListener)
            }
        }
    }

    /**
     * Each factory wraps a dispatch of one UiEvent; they are invoked only through the lazy fields
     * above.
     */
    private fun createPopularitySortTypeClickListener() =
        View.OnClickListener { dispatch(UiEvent.PopylaritySortClick) }

    private fun createExpirationDateSortTypeClickListener() =
        View.OnClickListener { dispatch(UiEvent.ExpirationDateSortClick) }

    private fun createStartDateSortTypeClickListener() =
        View.OnClickListener { dispatch(UiEvent.StartDateSortClick) }

    private fun createAmountSortTypeClickListener() =
        View.OnClickListener { dispatch(UiEvent.AmountSortClick) }

    private fun createCancelButtonClickListener() =
        View.OnClickListener { dispatch(UiEvent.CloseDialog) }

    /**
     * Labels are one-off signals from the store; CloseDialog runs the callback given by whoever
     * created this view, which is what actually closes the dialog.
     */
    override fun handle(uiLabel: UiLabel) {
        when (uiLabel) {
            UiLabel.CloseDialog -> closeDialogCallback()
        }
    }
}
