/*
 * Builds an AsyncListDifferDelegationAdapter over a list of T: the given delegates go into a new
 * AdapterDelegatesManager, EmptyFallBackAdapter becomes its fallback, and the manager is wrapped
 * with the diff callback. The two overloads differ only in how view types are chosen.
 */
package com.tortavan.modules.celebrity.utils

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

fun <T> createAsyncListDifferDelegationAdapterWithFallbackAdapter(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegateWithViewType: Pair<ViewType, AdapterDelegate<List<T>>>,
): AsyncListDifferDelegationAdapter<T> =
    AdapterDelegatesManager<List<T>>()
        .apply {
            // Each delegate is registered under the Int held by its paired ViewType.
            delegateWithViewType.forEach { (viewType, adapterDelegate) ->
                addDelegate(viewType.type, adapterDelegate)
            }
            // Items that no registered delegate accepts go to this fallback, which renders them as
            // a hidden empty view.
            setFallbackDelegate(EmptyFallBackAdapter())
        }
        .let<AdapterDelegatesManager<List<T>>, AsyncListDifferDelegationAdapter<T>> {
            AsyncListDifferDelegationAdapter(
                diffCallback,
                it,
            )
        }

fun <T> createAsyncListDifferDelegationAdapterWithFallbackAdapter(
    diffCallback: DiffUtil.ItemCallback<T>,
    vararg delegate: AdapterDelegate<List<T>>,
): AsyncListDifferDelegationAdapter<T> =
    AdapterDelegatesManager<List<T>>()
        .apply {
            // With no ViewType given, the manager picks each delegate's view type itself.
            delegate.forEach { adapterDelegate ->
                addDelegate(adapterDelegate)
            }
            setFallbackDelegate(EmptyFallBackAdapter())
        }
        .let<AdapterDelegatesManager<List<T>>, AsyncListDifferDelegationAdapter<T>> {
            AsyncListDifferDelegationAdapter(
                diffCallback,
                it,
            )
        }
