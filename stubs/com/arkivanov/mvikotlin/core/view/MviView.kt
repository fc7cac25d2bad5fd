// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin), which is not served on Maven
// Central. Only the members this project calls, written from its callers.
package com.arkivanov.mvikotlin.core.view

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import java.util.concurrent.CopyOnWriteArrayList

interface ViewRenderer<in Model> {
    fun render(model: Model)
}

/** A view: renders models and sends out the user's events. */
interface MviView<in Model, out Event> : ViewRenderer<Model> {
    fun events(observer: Observer<Event>): Disposable
}

/** Renders through [renderer] when one is given; [dispatch] sends an event to every observer. */
open class BaseMviView<in Model, Event> : MviView<Model, Event> {
    private val observers = CopyOnWriteArrayList<Observer<Event>>()

    open val renderer: ViewRenderer<Model>? = null

    override fun render(model: Model) {
        renderer?.render(model)
    }

    override fun events(observer: Observer<Event>): Disposable {
        observers += observer
        return Disposable { observers -= observer }
    }

    fun dispatch(event: Event) {
        observers.forEach { it.onNext(event) }
    }
}
