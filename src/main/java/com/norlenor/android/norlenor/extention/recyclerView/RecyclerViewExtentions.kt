/*
 * Redraws the item decorations of one RecyclerView item by rebinding it with a non-null payload,
 * posting the notify when a layout pass is running, since adapter notifications are not allowed
 * during layout.
 */
package com.norlenor.android.norlenor.extention.recyclerView

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

/**
 * Отрисовываем последний айтем ресайкл вьюхи
 */
fun RecyclerView?.reDrawLastItemDecorator() {
    // For an adapter with 5 items this redraws position 4; an empty adapter gives -1, which
    // reDrawItemDecorator ignores.
    this?.adapter?.let { adapter ->
        this.reDrawItemDecorator(adapter.itemCount - 1)
    }
}

/**
 * Отрисовываем нужный айтем декоратора
 * @param position позиция айтема
 */
fun RecyclerView?.reDrawItemDecorator(position: Int) {
    this?.adapter?.apply adapter@{
        val adapterSize = this@adapter.itemCount
        if (adapterSize > 0 && position >= 0 && position < adapterSize) {
            val positionsToRefresh = Bundle()
            val updatePosToRefresh = { notifyItemChanged(position, positionsToRefresh) }
            if (this@reDrawItemDecorator.isComputingLayout.not()) {
                updatePosToRefresh()
            } else {
                this@reDrawItemDecorator.post(updatePosToRefresh)
            }
        }
    }
}
