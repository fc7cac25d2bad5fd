/*
 * Binds championship header rows in a RecyclerView list. Each ChampionshipResponse gets its name,
 * theme-dependent colours and sport icon, a three-state star that reflects how many of its events
 * are line favorites, and an optional expand toggle. When stars are enabled, a swipe flips the
 * star, and the end of the swipe adds or removes the championship and all its events in
 * FavoritesController. Each event's updater in the shared starUpdateListener map is then notified.
 * Every bind also registers an updater under "champ_" plus the championship id, so that event rows
 * can make the header recompute its star.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.precomputeText
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.extention.swipe.SwipeToDismissListener
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater

/**
 * starUpdateListener is shared with other delegates and keyed both by event key strings and by
 * "champ_" ids. isNeedStar switches between the swipe-to-favorite header and a read-only header
 * whose updater can drop the row through removeFromFavoriteCallback.
 */
class LineChampionshipDelegate(
    private val itemClick: (ChampionshipResponse) -> Boolean,
    private val starUpdateListener: HashMap<String, OnStarUpdater> = HashMap(),
    private val isNeedStar: Boolean = true,
    private val removeFromFavoriteCallback: (Int, ChampionshipResponse) -> Unit = { _, _ -> },
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    private val isNeedExpandedAction: Boolean = true
) : AbstractAdapterDelegate<Any, Any, LineChampionshipDelegate.LineChampionshipsDelegateHolder>() {

    // Only ChampionshipResponse items are routed here, which is what makes the unchecked cast in
    // onBindViewHolder hold.
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = item is ChampionshipResponse

    // Assigned in onCreateViewHolder, so a holder must be created before any star-enabled bind,
    // because the swipe listener reads it.
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreateViewHolder(parent: ViewGroup): LineChampionshipsDelegateHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast assumes the delegate is hosted directly by a RecyclerView; any other parent
        // throws ClassCastException.
        mRecyclerView = parent as RecyclerView
        val binding = ChampionshipHeaderItemBinding.inflate(inflater, parent, false)
        return LineChampionshipsDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LineChampionshipsDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val response = item as ChampionshipResponse

        // A null championship name is shown as empty text.
        holder.tvLine.precomputeText(response.name_ch ?: "")

        // The Boolean returned by itemClick is discarded.
        holder.tvLine.setOnClickListener { itemClick(response) }

        val context = holder.tvLine.context
        // A championship without id_sp is coloured and iconed as sport 1.
        val sport = response.id_sp?.toInt() ?: 1


        // Every theme except SINGLE uses white text and white icons with star style 2; the else
        // branch repeats MULTI_BRIGHT.
        when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> {
                holder.view.setBackgroundResource(R.color.app_theme_single_gray_color)
                holder.tvLine.setTextColor(ContextCompat.getColor(context, R.color.champTitleColor))

                holder.ivLine.setImageResource(getSportsIcons(sport, context, response.type_ch))
                holder.ivChampionShipStarRight.setStyle(1)
            }
            ApplicationColorTheme.MULTI_BRIGHT -> {
                holder.view.setBackgroundColor(getSportColor(sport))
                holder.tvLine.setTextColor(Color.WHITE)

                holder.ivLine.setImageResource(getWhiteSportsIcons(sport, context, response.type_ch))
                holder.ivChampionShipStarRight.setStyle(2)
            }
            ApplicationColorTheme.DARK -> {
                holder.view.setBackgroundResource(R.color.white_or_light_grey_for_headers)
                holder.tvLine.setTextColor(
                    ContextCompat.getColor(holder.tvLine.context, R.color.text_black_or_white_color))

                holder.ivLine.setImageResource(getWhiteSportsIcons(sport, context, response.type_ch))
                holder.ivChampionShipStarRight.setStyle(2)
            }
            else -> {
                holder.view.setBackgroundColor(getSportColor(sport))
                holder.tvLine.setTextColor(Color.WHITE)

                holder.ivLine.setImageResource(getWhiteSportsIcons(sport, context, response.type_ch))
                holder.ivChampionShipStarRight.setStyle(2)
            }
        }

        // The side strip keeps the sport colour in every theme.
        holder.viewColor.setBackgroundColor(getSportColor(sport))


        // The id is stored on the holder so updaters can tell whether the holder has since been
        // recycled for another championship.
        holder.champId = response.id_ch

        if (isNeedStar) {
            // This counts the events already in line favorites. With 3 events: 0 favorited gives
            // state 0, 3 gives state 2, and 1 or 2 give the partial state 1. Null or empty evts
            // gives 0.
            val deltaStars = response.evts?.filter { FavoritesController.containsInLine(it.key) }?.size ?: 0
            if (deltaStars == 0) {
                holder.ivChampionShipStarRight.setNewState(0)
            } else if (deltaStars == response.evts?.size) {
                holder.ivChampionShipStarRight.setNewState(2)
            } else {
                holder.ivChampionShipStarRight.setNewState(1)
            }

            // The favorites change is split in two: swipeCallback only toggles the star's checked
            // state, and onSwipeEnd persists it.
            holder.view.setOnTouchListener(
                SwipeToDismissListener(
                    mRecyclerView,
                    holder.swipeLayout,
                    swipeCallback = {
                        // Checking is refused once the line favorites limit is reached
                        if (!(holder.ivChampionShipStarRight.isChecked().not()
                                    && FavoritesController.getLineFavoritesSize() >= 50)
                        ) {
                            // Only the visual checked state flips here; FavoritesController is
                            // untouched until the swipe ends.
                            holder.ivChampionShipStarRight.also { it.isChecked = it.isChecked().not() }
                        } else {
                            NotificationToast.showToast(holder.ivChampionShipStarRight.context.getString(R.string.favorites_fragment_max_live))
                        }
                    },
                    onSwipeEnd = {
                        response.id_ch?.let { champId ->
                            if (FavoritesController.containsChampionshipInLine(champId) !=
                                holder.ivChampionShipStarRight.isChecked()
                            ) {
                                // This runs only when the stored championship state differs from
                                // the star. A refused toggle at the limit therefore changes
                                // nothing.
                                if (holder.ivChampionShipStarRight.isChecked()) {
                                    // The championship is added first, then each event, and each
                                    // event row's updater is notified by its key string so its own
                                    // star can redraw.
                                    FavoritesController.addLineChampionshipFavorites(champId)
                                    response.evts?.forEach { evt ->
                                        FavoritesController.addLineFavorites(evt.key)

                                        starUpdateListener[evt.key.toString()]?.updateStar()
                                    }
                                } else {
                                    // Removal mirrors the add path and clears every event of the
                                    // championship, even those favorited one by one.
                                    FavoritesController.removeLineChampionshipFavorites(champId)
                                    response.evts?.forEach { evt ->
                                        FavoritesController.removeLineFavorites(evt.key)

                                        starUpdateListener[evt.key.toString()]?.updateStar()
                                    }
                                }
                            }
                        }
                    }
                ))

            // Registered under "champ_" plus the championship id so that event rows can ask the
            // header to recompute its star; binding again with the same id replaces the earlier
            // updater and its captured holder. The star is redrawn only while the holder still
            // shows this championship.
            starUpdateListener["champ_${response.id_ch}"] =
                object : OnStarUpdater {
                    // Event rows call this after toggling one event, so the championship favorite
                    // follows its events.
                    override fun updateStar() {
                        val deltaStars = response.evts?.filter { FavoritesController.containsInLine(it.key) }?.size ?: 0
                        // star becomes null once the holder shows another championship. The
                        // favorites bookkeeping below still runs, but no view is touched.
                        val star = holder.ivChampionShipStarRight.takeIf { holder.champId == response.id_ch }
                        // With 4 events and 4 favorited, the championship is added and the star
                        // shows 2. With 3 favorited it is removed and shows 1; with 0 it is
                        // removed and shows 0. A null id_ch falls back to id 0.
                        if (deltaStars != response.evts?.size) {
                            FavoritesController.removeLineChampionshipFavorites(response.id_ch ?: 0)
                            if (deltaStars == 0) {
                                star?.setNewState(0)
                            } else {
                                star?.setNewState(1)
                            }
                        } else {
                            FavoritesController.addLineChampionshipFavorites(response.id_ch ?: 0)
                            star?.setNewState(2)
                        }
                    }
                }
        } else {
            // The read-only variant never adds the championship. When its last favorited event
            // goes, it removes the championship and asks the host to drop the row.
            starUpdateListener["champ_${response.id_ch}"] =
                object : OnStarUpdater {
                    override fun updateStar() {
                        val deltaStars = response.evts?.filter { FavoritesController.containsInLine(it.key) }?.size ?: 0
                        val star = holder.ivChampionShipStarRight.takeIf { holder.champId == response.id_ch }
                        if (deltaStars != response.evts?.size) {
                            if (deltaStars == 0) {
                                FavoritesController.removeLineChampionshipFavorites(response.id_ch ?: 0)
                                // The index comes from the items list captured at bind time;
                                // indexOf gives -1 if the item is no longer in it.
                                removeFromFavoriteCallback(items.indexOf(item), response)
                                star?.setNewState(0)
                            } else {
                                star?.setNewState(1)
                            }
                        } else {
                            star?.setNewState(2)
                        }
                    }
                }
            // INVISIBLE keeps the star's layout space, so the row keeps the same geometry as a
            // star-enabled header.
            holder.ivChampionShipStarRight.visibility = View.INVISIBLE
        }
        if (isNeedExpandedAction) {
            holder.ivExpand.visibility = View.VISIBLE
            holder.ivExpand.setOnClickListener {
                // After setExpanded, the icon is refreshed from isExpanded rather than assumed, so
                // it matches the listener's stored state.
                itemsExpanded.setExpanded(response.id_ch)
                holder.ivExpand.setImageResource(RateUtils.getExtraIcon(itemsExpanded.isExpanded(response.id_ch)))
            }
            // The icon is set on every bind because recycled holders carry the previous
            // championship's icon.
            holder.ivExpand.setImageResource(RateUtils.getExtraIcon(itemsExpanded.isExpanded(response.id_ch)))
        } else {
            holder.ivExpand.visibility = View.GONE
        }
    }


    // Caches the binding's views, so bind and the captured updaters reach them without repeated
    // lookups.
    class LineChampionshipsDelegateHolder(binding: ChampionshipHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view = binding.root
        val tvLine = binding.tvChampionShip
        val ivLine = binding.ivChampionShip
        val ivChampionShipStarRight = binding.ivChampionShipStarRight
        val viewColor = binding.viewColor
        val ivExpand = binding.ivExpand
        val swipeLayout = binding.swipeLayout
        val lineDelegateLayout = binding.lineDelegateLayout
        /**
         * Compared against response.id_ch inside updaters to detect that the holder was rebound to
         * a different championship.
         */
        var champId: Long? = null
    }

}
