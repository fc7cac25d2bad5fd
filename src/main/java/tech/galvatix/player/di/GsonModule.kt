/*
 * Builds a Gson with default settings; @Singleton makes the component reuse the first one.
 */
package tech.galvatix.player.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One Gson for the player's responses and stored download data.
 */
@Module
class GsonModule {

    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()
}
