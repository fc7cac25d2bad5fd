/*
 * Renders the loading/error footer row of a paginated list. It claims every item that is
 * PaginationAdapter.Progress, inflates a spinner plus error-message and retry views, and on bind
 * shows either the running spinner or the error views, depending on a stored flag.
 * showErrorOrLoadingBlock only changes that flag, so the row keeps its look until it is bound
 * again. Tapping retry switches the row back to loading, clears the flag, reports false through
 * the status callback and then calls the retry callback.
 */
package com.norlenor.android.norlenor.base.adapters.pagination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AdapterDelegate
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.FiveBounceProgressBarBinding

import redesign.progressBar.SpinProgressBar

class FiveBounceProgressBarAdapter<T>(
    private val retryCallback: (() -> Unit)? = null,
    private var isNeedToShowError: Boolean = false,
    private val setNewErrorStatusCallback: ((isNeedToShowError: Boolean) -> Unit)? = null
) : AdapterDelegate<T>() {

    /**
     * The match is on item type alone, so any position holding the Progress marker is drawn by
     * this delegate.
     */
    override fun isForViewType(items: List<T>, position: Int): Boolean {
        return items[position] is PaginationAdapter.Progress
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: FiveBounceProgressBarBinding = FiveBounceProgressBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FiveBounceProgressBarViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        items: List<T>,
        position: Int
    ) {
        // Holders of any other type are ignored silently.
        if(holder is FiveBounceProgressBarViewHolder) {
            if(isNeedToShowError){
                holder.loadingAnimation.visibility = View.GONE
                holder.loadingAnimation.stopAnimation()
                holder.tvErrorMessage.visibility = View.VISIBLE
                holder.tvErrorRetry.visibility = View.VISIBLE
            } else {
                holder.tvErrorMessage.visibility = View.GONE
                holder.tvErrorRetry.visibility = View.GONE
                holder.loadingAnimation.visibility = View.VISIBLE
                holder.loadingAnimation.startAnimation()
            }

            // The listener is set again on every bind, so a recycled holder drops the listener
            // from its earlier binding. The flag is cleared before retryCallback runs, so a rebind
            // triggered by the retry shows loading rather than the error.
            holder.tvErrorRetry.setOnClickListener {
                holder.tvErrorMessage.visibility = View.GONE
                holder.tvErrorRetry.visibility = View.GONE
                holder.loadingAnimation.visibility = View.VISIBLE
                holder.loadingAnimation.startAnimation()
                showErrorOrLoadingBlock(false)
                setNewErrorStatusCallback?.invoke(false)
                retryCallback?.invoke()
            }
        }
    }

    /**
     * Nothing is redrawn here; the value is read only in onBindViewHolder.
     */
    fun showErrorOrLoadingBlock(isNeedToShowError: Boolean){
        this.isNeedToShowError = isNeedToShowError
    }

    private class FiveBounceProgressBarViewHolder(binding: FiveBounceProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val loadingAnimation: SpinProgressBar = binding.loadingAnimation
        val tvErrorMessage: TranslatableTextView = binding.tvErrorMessage
        val tvErrorRetry: TranslatableTextView = binding.tvErrorRetry
    }
}
