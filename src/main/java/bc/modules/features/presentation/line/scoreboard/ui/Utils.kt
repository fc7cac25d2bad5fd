/*
 * Picks the scoreboard gradient drawable for a raw sport id by matching it against the SportId
 * constants, then loads that resource through the given context.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelrora.new_ui_core_base_res.R

fun getSportScoreboardGradientDrawable(sportId: Long, context: Context): Drawable? {
    // Only twelve SportId subtypes have their own gradient. Wrestling, Karate, Boxing, Judo,
    // Taekwondo and any unknown id, such as 999, all get the default gradient.
    val drawableRes = when (sportId) {
        SportId.Soccer.id -> R.drawable.scoreboard_soccer_sport_gradient
        SportId.Tennis.id -> R.drawable.scoreboard_tennis_sport_gradient
        SportId.Basketball.id -> R.drawable.scoreboard_basketball_sport_gradient
        SportId.Baseball.id -> R.drawable.scoreboard_baseball_sport_gradient
        SportId.Hockey.id -> R.drawable.scoreboard_hockey_sport_gradient
        SportId.Handball.id -> R.drawable.scoreboard_handball_sport_gradient
        SportId.Volleyball.id -> R.drawable.scoreboard_volleyball_sport_gradient
        SportId.Biathlon.id -> R.drawable.scoreboard_biathlon_sport_gradient
        SportId.Futsal.id -> R.drawable.scoreboard_futsal_sport_gradient
        SportId.UFC.id -> R.drawable.scoreboard_ufc_sport_gradient
        SportId.TableTennis.id -> R.drawable.scoreboard_table_tennis_sport_gradient
        SportId.Cybersport.id -> R.drawable.scoreboard_cybersport_sport_gradient
        else -> R.drawable.scoreboard_default_sport_gradient
    }
    // The nullable return type follows ContextCompat.getDrawable, so callers must handle a null
    // result.
    return ContextCompat.getDrawable(context, drawableRes)
}
