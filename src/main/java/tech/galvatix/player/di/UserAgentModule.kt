package tech.galvatix.player.di

import android.content.Context

import com.google.android.exoplayer2.util.Util

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tech.galvatix.player.common.domain.content.MediaSourceHelper

/**
 * Dagger module for providing custom value of User-agent of player.
 */
@Module
class UserAgentModule {

    /**
     * The application context is used so the singleton string holds no reference to an activity.
     */
    @Singleton
    @Provides
    fun provideUserAgent(context: Context): String = Util.getUserAgent(
        context.applicationContext, MediaSourceHelper.APP_NAME
    )

}
