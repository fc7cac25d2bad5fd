/*
 * Binds a championship header row in the live-bet list: title, sport icon and colours chosen by
 * the app theme, a three-state favourite star, and an expand toggle. onCreateViewHolder inflates
 * the row and records the parent RecyclerView, which onBindViewHolder later hands to the swipe
 * listener. Each bind also registers callbacks in two maps owned by the caller. starUpdateListener
 * lets event and championship stars refresh each other. removeEventListener lets the caller drop
 * an event from this championship. Favourite state itself lives in FavoritesController, so the
 * star only mirrors it and is recomputed from the event map on every bind or update.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.extention.customView.ThreeStatesCheckbox
import com.norlenor.android.norlenor.extention.swipe.SwipeToDismissListener
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.line.events.OnStarUpdater

/**
 * Both listener maps are passed in and mutated here, so the caller sees every entry this delegate
 * registers or removes. itemsExpanded keeps expand state by championship id, which lets it survive
 * view recycling.
 */
class LiveBetChampionshipDelegate(
    private val itemClick: (ChampionshipResponse) -> Unit,
    private val starUpdateListener: HashMap<String, OnStarUpdater> = HashMap(),
    private val removeChampionship: (ChampionshipResponse) -> Unit,
    private val removeEventListener: HashMap<Long, ((Long) -> Unit)> = HashMap(),
    private val isNeedStar: Boolean = true,
    private val removeFromFavoriteCallback: (Int, ChampionshipResponse) -> Unit = { _, _ -> },
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
    private val isNeedExpandedAction: Boolean = true,
    private val isNewLive: Boolean = false
) : AbstractAdapterDelegate<Any, Any, LiveBetChampionshipDelegate.LiveBetChampionshipsDelegateHolder>() {

    // Claims every ChampionshipResponse in the mixed adapter list, whatever its contents.
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ChampionshipResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveBetChampionshipsDelegateHolder {
        val viewBinding = ChampionshipHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The parent is cast to RecyclerView and kept for SwipeToDismissListener. A view holder is
        // always created before it is bound, so the lateinit field is set by the time
        // onBindViewHolder reads it.
        mRecyclerView = parent as RecyclerView
        return LiveBetChampionshipsDelegateHolder(viewBinding)
    }

    private lateinit var mRecyclerView: RecyclerView

    override fun onBindViewHolder(
        holder: LiveBetChampionshipsDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val itemLine = item as ChampionshipResponse
        // champId is refreshed on every bind. Star callbacks compare it with their own
        // championship id to tell whether this recycled holder still shows that championship.
        holder.champId = itemLine.id_ch
        holder.tvLine.text = itemLine.name_ch
        // In new-live mode the title does not open the championship. If expanding is enabled, the
        // title is wired to the expand toggle further down instead.
        if (!isNewLive) {
            holder.tvLine.setOnClickListener {
                itemClick(itemLine)
            }
        }
        val context = holder.tvLine.context

        //Set sport icon
        val sportIconId = getSportsIcons(
            itemLine.id_sp?.toInt() ?: 1,
            context,
            itemLine.type_ch
        )

        val whiteIconColor = getWhiteSportsIcons(
            itemLine.id_sp?.toInt() ?: 1,
            context,
            itemLine.type_ch
        )

        // The white expand arrows are the default. Only the SINGLE theme switches to the dark
        // variants. The click listener below captures whichever pair this leaves.
        var champExpandImageOpened: Int = R.drawable.ic_expanded_bet_less_white
        var champExpandImageClosed: Int = R.drawable.ic_expanded_bet_more_white

        // MULTI_BRIGHT and any other theme use the same sport-coloured background with white text
        // and a white icon. DARK uses theme-resolved header colours. Only SINGLE uses the normal
        // icon and star style 1.
        when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> {
                holder.view.setBackgroundResource(R.color.app_theme_single_gray_color)
                holder.tvLine.setTextColor(context.resources.getColor(R.color.champTitleColor))
                holder.ivLine.setImageResource(sportIconId)
                holder.ivChampionShipStarRight.setStyle(1)
                champExpandImageOpened = R.drawable.ic_expanded_bet_less
                champExpandImageClosed = R.drawable.ic_expanded_bet_more
            }
            ApplicationColorTheme.MULTI_BRIGHT -> {
                holder.view.setBackgroundColor(
                    getSportColor(itemLine.id_sp?.toInt() ?: 1)
                )
                holder.tvLine.setTextColor(
                    Color.WHITE
                )
                holder.ivLine.setImageResource(whiteIconColor)
                holder.ivChampionShipStarRight.setStyle(2)
            }
            ApplicationColorTheme.DARK -> {
                holder.view.setBackgroundColor(
                    ContextCompat.getColor(holder.view.context, R.color.white_or_light_grey_for_headers)
                )
                holder.tvLine.setTextColor(
                    ContextCompat.getColor(holder.view.context, R.color.text_black_or_white_color)
                )
                holder.ivLine.setImageResource(whiteIconColor)
                holder.ivChampionShipStarRight.setStyle(2)
            }
            else -> {
                holder.view.setBackgroundColor(
                    getSportColor(itemLine.id_sp?.toInt() ?: 1)
                )
                holder.tvLine.setTextColor(
                    Color.WHITE
                )
                holder.ivLine.setImageResource(whiteIconColor)
                holder.ivChampionShipStarRight.setStyle(2)
            }
        }
        // The colour strip always shows the sport colour, whatever the theme.
        holder.viewColor.setBackgroundColor(getSportColor(itemLine.id_sp?.toInt() ?: 1))

        if (isNeedStar) {
            // Counts this championship's events that are live favourites. A null event map counts
            // as 0.
            val _itemLineFavorites = itemLine.evts
                ?.filter { event ->
                    FavoritesController.containsInLive(event.key)
                }?.size ?: 0

            // The star state comes from the favourite count. With 0 favourites it is state 0; when
            // every event is a favourite it is state 2; otherwise it is state 1. For example, 5
            // events with 2 favourites gives state 1. The 0 branch is checked first, so an empty
            // map shows state 0, not 2.
            when (_itemLineFavorites) {
                0 -> {
                    holder.ivChampionShipStarRight.setNewState(0)
                }
                itemLine.evts?.size -> {
                    holder.ivChampionShipStarRight.setNewState(2)
                }
                else -> {
                    holder.ivChampionShipStarRight.setNewState(1)
                }
            }

            holder.view.run {
                setOnTouchListener(
                    SwipeToDismissListener(
                        mRecyclerView,
                        holder.swipeLayout,
                        {
                            // Unchecking is always allowed. Checking is allowed only while fewer
                            // than 50 live favourites exist; otherwise a toast is shown and the
                            // star keeps its state.
                            if (holder.ivChampionShipStarRight.isChecked || FavoritesController.getLiveBetFavoritesSize() < 50)
                                holder.ivChampionShipStarRight.isChecked =
                                    !holder.ivChampionShipStarRight.isChecked
                            else {
                                NotificationToast.showToast(holder.ivChampionShipStarRight.context.getString(R.string.favorites_fragment_max_live))
                            }
                        },
                        onSwipeEnd = {
                            if (itemLine.id_ch != null && FavoritesController.containsChampionshipInLive(
                                    itemLine.id_ch
                                ) != holder.ivChampionShipStarRight.isChecked
                            ) {
                                // This runs only when the checkbox differs from the stored
                                // championship favourite, so a swipe that changed nothing writes
                                // nothing. Each event is then added or removed one by one, and
                                // that event's own star listener, keyed by its bare id, is told to
                                // redraw.
                                if (holder.ivChampionShipStarRight.isChecked) {
                                    FavoritesController.addLiveBetChampionshipFavorites(itemLine.id_ch)
                                    itemLine.evts?.forEach { event ->
                                        FavoritesController.addLiveBetFavorites(event.key)
                                        starUpdateListener[event.key.toString()]?.updateStar()
                                    }
                                } else {
                                    FavoritesController.removeLiveBetChampionshipFavorites(itemLine.id_ch)
                                    itemLine.evts?.forEach { event ->
                                        FavoritesController.removeLiveBetFavorites(event.key)
                                        starUpdateListener[event.key.toString()]?.updateStar()
                                    }
                                }
                            }
                        }
                    )
                )
            }

            // The key is prefixed with CHAMP_TAG so championship listeners share the map with
            // event listeners, which are keyed by the bare event id, without colliding. Rebinding
            // replaces the entry, so the listener always points at the latest holder; the star is
            // redrawn only while that holder still shows this championship.
            starUpdateListener["$CHAMP_TAG${itemLine.id_ch}"] = object : OnStarUpdater {
                override fun updateStar() {
                    val _itemLineFavorites = itemLine.evts
                        ?.filter { event ->
                            FavoritesController.containsInLive(event.key)
                        }?.size ?: 0
                    // If the holder now shows another championship, star is null. The favourite
                    // store is still brought in line, but no view is touched.
                    val star = holder.ivChampionShipStarRight.takeIf { holder.champId == itemLine.id_ch }

                    // Keeps the championship favourite equal to "all events are favourites". For
                    // example, with 3 events, 3 favourites adds the championship and shows state
                    // 2. With 2 favourites it removes the championship and shows state 1.
                    if (_itemLineFavorites != itemLine.evts?.size) {
                        FavoritesController.removeLiveBetChampionshipFavorites(itemLine.id_ch ?: 0)
                        if (_itemLineFavorites == 0) {
                            star?.setNewState(0)
                        } else {
                            star?.setNewState(1)
                        }
                    } else {
                        FavoritesController.addLiveBetChampionshipFavorites(itemLine.id_ch ?: 0)
                        star?.setNewState(2)
                    }
                }
            }
        } else {
            // Same listener for rows without a visible star. Here the championship favourite is
            // dropped only when no event is left a favourite, and the caller is told so it can
            // remove the row.
            starUpdateListener["$CHAMP_TAG${itemLine.id_ch}"] = object : OnStarUpdater {
                override fun updateStar() {
                    val _itemLineFavorites = itemLine.evts
                        ?.filter { event ->
                            FavoritesController.containsInLive(event.key)
                        }?.size ?: 0
                    val star = holder.ivChampionShipStarRight.takeIf { holder.champId == itemLine.id_ch }

                    if (_itemLineFavorites != itemLine.evts?.size) {
                        if (_itemLineFavorites == 0) {
                            FavoritesController.removeLiveBetChampionshipFavorites(itemLine.id_ch ?: 0)
                            // The index is looked up in the item list captured at bind time, so it
                            // gives -1 if that list no longer holds this item.
                            removeFromFavoriteCallback(items.indexOf(item), itemLine)
                            star?.setNewState(0)

                        } else {
                            star?.setNewState(1)
                        }
                    } else {
                        star?.setNewState(2)
                    }
                }
            }
            // Made invisible rather than gone, so the row keeps its layout. The listener above
            // still sets its state.
            holder.ivChampionShipStarRight.visibility = View.INVISIBLE
        }

        // id_ch must be non-null here. The lambda removes the event from the map. When the map
        // becomes empty, it asks the caller to remove the championship and unregisters itself.
        removeEventListener[itemLine.id_ch!!] = { eventId: Long ->
            itemLine.evts?.remove(eventId)
            if (itemLine.evts?.size == 0) {
                removeChampionship(itemLine)
                removeEventListener.remove(itemLine.id_ch)
            }
            //удалим параметр фаворита для turnir
            if (itemLine.evts?.filter { FavoritesController.containsInLive(it.key) }
                    ?.isEmpty() == true) {
                FavoritesController.removeLiveBetChampionshipFavorites(itemLine.id_ch)
                // This uses the holder's current adapter position at call time, not the bind-time
                // index used in the no-star listener.
                removeFromFavoriteCallback(holder.adapterPosition, itemLine)
                if (itemLine.evts.isNullOrEmpty()) {
                    removeEventListener.remove(itemLine.id_ch)
                }
            }
        }

        if (isNeedExpandedAction) {
            holder.ivExpand.visibility = View.VISIBLE
            // Добавили обработчик нажатия на изображение
            var listenerClick: (View) -> Unit = ({
                // The icon is chosen from the state read back after setExpanded, so it matches
                // whatever itemsExpanded now holds.
                itemsExpanded.setExpanded(itemLine.id_ch)
                if (itemsExpanded.isExpanded(itemLine.id_ch)) {
                    holder.ivExpand.setImageResource(champExpandImageOpened)
                } else {
                    holder.ivExpand.setImageResource(champExpandImageClosed)
                }
            })
            holder.ivExpand.setOnClickListener(listenerClick)
            if (isNewLive) {
                holder.tvLine.setOnClickListener(listenerClick)
            }
            // Recycled holders keep the previous row's icon, so the arrow is reset from the stored
            // state on every bind.
            if (itemsExpanded.isExpanded(itemLine.id_ch)) {
                holder.ivExpand.setImageResource(champExpandImageOpened)
            } else {
                holder.ivExpand.setImageResource(champExpandImageClosed)
            }
        } else {
            // With expanding disabled the arrow is hidden. In new-live mode no title click is set
            // then either.
            holder.ivExpand.visibility = View.GONE
        }
    }

    // Caches the binding's views so binds skip repeated lookups.
    class LiveBetChampionshipsDelegateHolder(binding: ChampionshipHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: FrameLayout = binding.root
        val tvLine: AppCompatTextView = binding.tvChampionShip
        val ivLine: AppCompatImageView = binding.ivChampionShip
        val ivChampionShipStarRight: ThreeStatesCheckbox = binding.ivChampionShipStarRight
        val viewColor: View = binding.viewColor
        val swipeLayout: ConstraintLayout = binding.swipeLayout
        val ivExpand: AppCompatImageView = binding.ivExpand
        var champId: Long? = null
    }

    companion object {
        /**
         * Prefix for championship keys in starUpdateListener, keeping them apart from event keys,
         * which are bare event ids.
         */
        const val CHAMP_TAG = "champ_"
    }
}
