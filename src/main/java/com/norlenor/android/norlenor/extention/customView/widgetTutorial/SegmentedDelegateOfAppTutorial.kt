package com.norlenor.android.norlenor.extention.customView.widgetTutorial

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate

/**
 * Набор делегатов сегментированного туториала (пока пустой).
 */
val segmentedDelegateOfAppTutorial: Set<AbstractAdapterDelegate<Any, Any, out RecyclerView.ViewHolder>> = setOf()
