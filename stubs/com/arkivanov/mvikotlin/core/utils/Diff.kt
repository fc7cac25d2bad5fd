// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin), which is not served on Maven
// Central: the diffing renderer. Each registered part is set only when its value has changed since
// the last rendered model (always on the first render).
package com.arkivanov.mvikotlin.core.utils

import com.arkivanov.mvikotlin.core.view.ViewRenderer

fun <Model> diff(block: DiffBuilder<Model>.() -> Unit): ViewRenderer<Model> {
    val builder = DiffBuilder<Model>().apply(block)
    return object : ViewRenderer<Model> {
        override fun render(model: Model) {
            builder.binders.forEach { it.render(model) }
        }
    }
}

open class DiffBuilder<Model> {
    private val _binders = ArrayList<ViewRenderer<Model>>()
    val binders: List<ViewRenderer<Model>> get() = _binders

    fun <T> diff(
        get: (Model) -> T,
        compare: (new: T, old: T) -> Boolean = { new, old -> new == old },
        set: (T) -> Unit,
    ) {
        _binders +=
            object : ViewRenderer<Model> {
                private var hasOld = false
                private var old: T? = null

                override fun render(model: Model) {
                    val new = get(model)
                    @Suppress("UNCHECKED_CAST")
                    if (hasOld && compare(new, old as T)) return
                    hasOld = true
                    old = new
                    set(new)
                }
            }
    }
}
