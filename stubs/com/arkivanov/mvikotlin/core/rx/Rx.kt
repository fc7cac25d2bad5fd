// Stand-in for MVIKotlin 3.x core (com.arkivanov.mvikotlin:mvikotlin), which is not served on Maven
// Central: the observer and subscription types that Store and MviView hand out.
package com.arkivanov.mvikotlin.core.rx

interface Observer<in T> {
    fun onNext(value: T)

    fun onComplete()
}

/**
 * MVIKotlin's Disposable also exposes isDisposed; this one only has dispose.
 */
fun interface Disposable {
    fun dispose()
}
