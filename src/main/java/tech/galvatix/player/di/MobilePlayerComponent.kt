/*
 * Declares the mobile player's Dagger component, which joins eleven modules into one singleton
 * graph and injects the public player, fragment and holder classes. newInstance builds the graph
 * from the given Context. Each call creates a separate graph, so @Singleton bindings are shared
 * within one component, not across the process.
 */
package tech.galvatix.player.di

import android.content.Context
import dagger.Component
import javax.inject.Singleton
import tech.galvatix.player.pub.FlatterHolder
import tech.galvatix.player.pub.UmaPlayer
import tech.galvatix.player.pub.view.UmaPlayerFragment

@Singleton
@Component(modules = [MobileComponentModule::class,
    AdvertisementModule::class,
    MobileAdvertModule::class,
    ExoDbProviderModule::class,
    StatisticModule::class,
    VisitorModule::class,
    NetworkModule::class,
    ContextModule::class,
    PlayerModule::class,
    GsonModule::class,
    PipModule::class])
/**
 * Bindings inherited from BasePlayerComponent are exposed alongside the members-injection methods
 * below.
 */
internal interface MobilePlayerComponent : BasePlayerComponent {

    /**
     * Dagger fills the injected members of the passed object from this graph; the object itself is
     * not created here.
     */
    fun inject(player: UmaPlayer)

    fun inject(fragment: UmaPlayerFragment)

    fun inject(flatterViewHolder: FlatterHolder)

    companion object {

        // Every module is passed explicitly. StatisticModule gets isMobile = true, which is what
        // sets this graph apart from a non-mobile one built from the same module.
        fun newInstance(context: Context): MobilePlayerComponent = DaggerMobilePlayerComponent.builder()
            .networkModule(NetworkModule())
            .statisticModule(StatisticModule(isMobile = true))
            .advertisementModule(AdvertisementModule())
            .playerModule(PlayerModule())
            .contextModule(ContextModule(context))
            .exoDbProviderModule(ExoDbProviderModule())
            .visitorModule(VisitorModule())
            .mobileComponentModule(MobileComponentModule())
            .gsonModule(GsonModule())
            .pipModule(PipModule())
            .mobileAdvertModule(MobileAdvertModule())
            .build()
    }
}
