/*
 * Dagger module that creates one UmaPlayerVisitor and hands out that same instance under three
 * more interface types. Anything that injects the profile, input or output interface therefore
 * shares a single visitor object.
 */
package tech.galvatix.player.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput

@Module
class VisitorModule {

    /**
     * Each of these casts throws ClassCastException at injection time if UmaPlayerVisitor does not
     * implement the requested interface.
     */
    @Provides
    @Singleton
    fun provideProfileVisitor(
        visitor: UmaPlayerVisitor
    ): UmaPlayerProfileVisitor {
        return visitor as UmaPlayerProfileVisitor
    }

    @Provides
    @Singleton
    fun provideVisitorInput(
        visitor: UmaPlayerVisitor
    ): UmaPlayerVisitorInput {
        return visitor as UmaPlayerVisitorInput
    }

    @Provides
    @Singleton
    fun provideVisitorOutput(
        visitor: UmaPlayerVisitor
    ): UmaPlayerVisitorOutput {
        return visitor as UmaPlayerVisitorOutput
    }

    @Provides
    @Singleton
    fun provideVisitor(): UmaPlayerVisitor {
        return UmaPlayerVisitor()
    }
}
