/*
 * Returns the same Context object on every call, the one given to the constructor, without
 * wrapping it.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Hands the context the player was created with to the graph.
 */
@Module
class ContextModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
