/*
 * Hosts a Player, looked up through PlayerFactory by the id in the launch intent, in an activity
 * that puts itself into picture-in-picture when it resumes and finishes once the pip window is
 * expanded or closed. Lifecycle callbacks mirror the resumed and started states into state flows,
 * which exitFromPip combines to detect that the exit has completed. Remote actions and the video
 * aspect ratio both feed one shared PictureInPictureParams.Builder, but only after pip has begun.
 * In onStop, playWhenReady is either paused or saved and restored in onStart, depending on whether
 * the activity is closing or only going to the background.
 */
package ru.vellanix.playersdk.pip

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.Rational
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.vellanix.playersdk.Player
import ru.vellanix.playersdk.PlayerFactory
import ru.vellanix.playersdk.PlayerLifecycleHelper
import ru.vellanix.playersdk.R
import ru.vellanix.playersdk.utils.ui.rectInWindow
import kotlin.math.max

internal class PipActivity : AppCompatActivity() {

    /**
     * Every collector is launched here and the scope is cancelled in onDestroy, so no flow
     * outlives the activity.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main.immediate)

    // Внутренняя сущность для отслеживания текущего pip-статуса активити.
    private val activityInPipModeFlow = MutableStateFlow(false)

    private lateinit var playerView: PlayerView

    // Заглушка на месте видео, показывается пока соотношение сторон видео неизвестно
    private lateinit var playerShutter: View

    // Соответствует resumed-state активити
    private val isResumed = MutableStateFlow(false)

    // Соответствует started-state активити
    private val isStarted = MutableStateFlow(false)

    /**
     * Set in enterInPip and cleared in onPause, so onPostResume asks for pip at most once per
     * resume.
     */
    private var enterInPipRequested = false

    /**
     * Stays null only when onCreate finished the activity at once; later callbacks use ?. or an
     * early return.
     */
    private var player: Player? = null

    // Выставляется в true, как только начат выход из pip
    private var isExitFromPipInitiated = false

    // Если активити завершена не разворачиванием плеера из pip и плеер больше никем не используется,
    // воспроизведение ставится на паузу (как при закрытии pip-окна).
    private var finishedByExpanding = false

    /**
     * Both the aspect ratio and the actions are written into this one builder, so each build()
     * carries the latest of both.
     */
    private val pipParamsBuilder = PictureInPictureParams.Builder()

    /**
     * Created in onCreate; its actions are subscribed in onStart and unsubscribed in onStop.
     */
    private var pipActionsHelper: PipActionsHelper? = null

    // Устанавливается значение в момент, когда текущая активити уходит в фон.
    // Применяется для изменения состояния видео при возвращении из фона.
    private var playWhenReady: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id or an unknown player ends the activity before any layout is set, which is
        // why onDestroy checks playerView.isInitialized.
        val playerId = intent.getStringExtra(KEY_PLAYER_ID)
        val player = playerId?.let(PlayerFactory::playerWithId)
        if (player == null) {
            finish()
            return
        }

        this.player = player
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Отменяем анимацию перехода
        overridePendingTransition(0, 0)

        setContentView(R.layout.player_sdk_activity_pip)
        playerShutter = findViewById(R.id.player_view_shutter)
        playerView = findViewById(R.id.player_view)
        playerView.setPlayer(player.videoPlayer)

        // Restores a background state that was pending at save time, so onStart can reapply it
        // after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PLAY_WHEN_READY)) {
            playWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY)
        }

        // The first action update waits until the activity is actually in pip, so params are
        // pushed only from then on.
        pipActionsHelper = PipActionsHelper(this, player).also { helper ->
            helper.actionsList
                .onStart { waitActivityInPipMode() }
                .onEach(::updatePipActions)
                .launchIn(activityScope)
        }

        // Before pip starts, enterInPip sets the ratio itself; this stream keeps it current
        // afterwards.
        player.videoAspectRatio
            .onStart { waitActivityInPipMode() }
            .onEach(::updatePipAspectRatio)
            .launchIn(activityScope)

        // A false value from the player starts an exit that never counts as an expansion.
        player.isInPictureInPictureMode()
            .onEach(::onPlayerPipModeChanged)
            .launchIn(activityScope)
    }

    override fun onStart() {
        super.onStart()
        isStarted.value = true
        // The counter is shared by all instances; onPictureInPictureModeChanged reads it to tell
        // an expanded window from a closed one.
        pipActivitiesStarted++
        pipActionsHelper?.subscribeActions()
        // Reapplies the state saved when going to the background, then clears it so a later stop
        // and start cannot reapply a stale value.
        player?.let { player ->
            playWhenReady?.let {
                player.playWhenReady = it
            }
            playWhenReady = null
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed.value = false
        // Allows the next onPostResume to request pip again.
        enterInPipRequested = false
    }

    override fun onResume() {
        super.onResume()
        isResumed.value = true
    }

    override fun onPostResume() {
        super.onPostResume()
        // On first launch every flag is false and pip is requested; once an exit has begun, or pip
        // is active, nothing is requested.
        if (!isInPictureInPictureMode
            && !enterInPipRequested
            && !isFinishing
            && !isExitFromPipInitiated) {
            // The !! is reached only when not finishing, and the only early finish() in onCreate
            // leaves player null.
            enterInPip(player!!, intent)
        }
    }

    override fun onStop() {
        // Cleared before super so that a pending exit sees !started and finishes when the window
        // is closed.
        isStarted.value = false
        super.onStop()
        pipActivitiesStarted--
        pipActionsHelper?.unsubscribeActions()
        val player = player ?: return
        // The branch is chosen in a posted message, so it reads isFinishing and
        // isExitFromPipInitiated as they stand after onStop returns.
        window.decorView.post {
            if (isFinishing || isExitFromPipInitiated) {
                // Закрытие pip-окна: ставим на паузу, если плеер не развернули обратно
                if (!finishedByExpanding && !PlayerLifecycleHelper.hasActiveSubscribers(player.id)) {
                    player.playWhenReady = false
                }
            } else {
                // Уход в фон: запоминаем состояние, чтобы восстановить его в onStart
                playWhenReady = player.playWhenReady
                player.playWhenReady = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only while a background state is pending; onCreate reads it back only when it is
        // present.
        playWhenReady?.let {
            outState.putBoolean(KEY_PLAY_WHEN_READY, it)
        }
    }

    override fun onDestroy() {
        // Cancelled first so no collector updates pip params on a destroyed activity.
        activityScope.cancel()
        if (this::playerView.isInitialized) {
            playerView.setPlayer(null)
        }

        // Tells the player that its pip session has ended, whatever the reason for destruction.
        player?.onExitFromPipMode()
        super.onDestroy()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Releases the collectors suspended in waitActivityInPipMode.
        activityInPipModeFlow.value = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            // True only when exactly one PipActivity is started; this becomes finishedByExpanding,
            // which keeps playback running after stop.
            exitFromPip(pipActivitiesStarted == 1)
        } else {
            adaptUiToPipMode()
        }
    }

    private fun onPlayerPipModeChanged(isInPictureInPictureMode: Boolean) {
        if (!isInPictureInPictureMode) {
            exitFromPip(false)
        }
    }

    private fun enterInPip(player: Player, intent: Intent) {
        // Requires the source rect extra, which buildIntent always adds.
        enterInPip(player, intent.getParcelableExtra<Rect>(KEY_SOURCE_RECT_HINT)!!)
    }

    private fun enterInPip(player: Player, srcPlayerRect: Rect) {
        // Marked before the possibly deferred layout, so a second resume does not queue another
        // request.
        enterInPipRequested = true

        val decorView = window.decorView
        // Until the window has been laid out, the same work is deferred to the next layout pass
        // through a one-shot listener.
        if (ViewCompat.isLaidOut(decorView) && !decorView.isLayoutRequested) {
            var aspectRatio = player.videoAspectRatio.value
            // With an unknown ratio the shutter covers the video; a 1080x608 source rect gives
            // Rational(1080, 608), and an empty rect gives 16:9.
            if (aspectRatio.isNaN()) {
                playerView.visibility = View.INVISIBLE
                playerShutter.visibility = View.VISIBLE

                // Соотношение сторон видео неизвестно: берём его из исходного прямоугольника плеера
                // или значение по умолчанию
                aspectRatio = if (srcPlayerRect.width() > 0 && srcPlayerRect.height() > 0) Rational(
                    srcPlayerRect.width(),
                    srcPlayerRect.height()
                )
                else DEFAULT_ASPECT_RATIO
            } else {
                playerView.visibility = View.VISIBLE
                playerShutter.visibility = View.GONE
            }

            pipParamsBuilder.setAspectRatio(aspectRatio)
            // Re-checked here because a deferred call can run after the exit has started or the
            // activity has paused.
            if (!isFinishing
                && !isExitFromPipInitiated
                && isResumed.value
            ) {
                enterPictureInPictureMode(pipParamsBuilder.build())
            }
        } else {
            decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so the listener fires only once.
                    view.removeOnLayoutChangeListener(this)
                    var aspectRatio = player.videoAspectRatio.value
                    if (aspectRatio.isNaN()) {
                        playerView.visibility = View.INVISIBLE
                        playerShutter.visibility = View.VISIBLE

                        // Соотношение сторон видео неизвестно: берём его из исходного прямоугольника плеера
                        // или значение по умолчанию
                        aspectRatio = if (srcPlayerRect.width() > 0 && srcPlayerRect.height() > 0) Rational(
                            srcPlayerRect.width(),
                            srcPlayerRect.height()
                        )
                        else DEFAULT_ASPECT_RATIO
                    } else {
                        playerView.visibility = View.VISIBLE
                        playerShutter.visibility = View.GONE
                    }

                    pipParamsBuilder.setAspectRatio(aspectRatio)
                    // Same guard as the immediate branch: pip is entered only while resumed and
                    // not leaving.
                    if (!isFinishing
                        && !isExitFromPipInitiated
                        && isResumed.value
                    ) {
                        enterPictureInPictureMode(pipParamsBuilder.build())
                    }
                }
            })
        }
    }

    private fun exitFromPip(isInitiatedByUser: Boolean) {
        // Both the system callback and the player flow can call this; only the first call has any
        // effect.
        if (isExitFromPipInitiated) {
            return
        }
        isExitFromPipInitiated = true
        adaptUiToExitFromPip()

        // Выход завершён, когда активити снова resumed (окно развернули) или остановлена (окно закрыли)
        val exitSignal = combine(isResumed, isStarted) { resumed, started -> resumed || !started }
        val flow = exitSignal
            .filter { it }
            .take(1)
        activityScope.launch {
            flow.first()
            // Set before finish() so that onStop's posted check decides whether to pause.
            finishedByExpanding = isInitiatedByUser
            finish()
        }
    }

    override fun finish() {
        // Every finish, not just the exit path, skips the transition animation.
        super.finish()
        // Отменяем анимацию перехода
        overridePendingTransition(0, 0)
    }

    private fun adaptUiToPipMode() {
        playerView.visibility = View.VISIBLE
        playerShutter.visibility = View.GONE

        // The opaque background applies only while in pip; adaptUiToExitFromPip sets it back to
        // transparent.
        window.decorView.setBackgroundResource(R.color.player_sdk_base_light_primary)

        // Сбрасываем трансформации PlayerView
        playerView.translationX = 0f
        playerView.translationY = 0f
        playerView.scaleX = 1f
        playerView.scaleY = 1f
    }

    private fun adaptUiToExitFromPip() {
        // Hides the video and clears the background while the window is leaving pip.
        playerView.visibility = View.INVISIBLE
        playerShutter.visibility = View.GONE
        window.decorView.setBackgroundResource(android.R.color.transparent)
    }

    private fun subscribeControlsState(pipActionsHelper: PipActionsHelper) {
        // Builds the same wait-then-update pipeline that onCreate sets up for actions.
        pipActionsHelper.actionsList
            .onStart { waitActivityInPipMode() }
            .onEach(::updatePipActions)
            .launchIn(activityScope)
    }

    private fun updatePipActions(actions: List<RemoteAction>) {
        pipParamsBuilder.setActions(actions)
        // Outside pip the actions stay in the builder and go out with the next build().
        if (isInPictureInPictureMode) {
            setPictureInPictureParams(pipParamsBuilder.build())
        }
    }

    private fun subscribeVideoAspectRatio(player: Player) {
        // Builds the same aspect-ratio pipeline that onCreate sets up inline.
        player.videoAspectRatio
            .onStart { waitActivityInPipMode() }
            .onEach(::updatePipAspectRatio)
            .launchIn(activityScope)
    }

    private fun updatePipAspectRatio(aspectRatio: Rational) {
        if (aspectRatio == Rational.NaN) {
            // NaN нельзя передавать в параметры pip
            return
        }
        // A NaN value leaves the last valid ratio in the builder.
        pipParamsBuilder.setAspectRatio(aspectRatio)
        if (isInPictureInPictureMode) {
            setPictureInPictureParams(pipParamsBuilder.build())
        }
    }

    private fun transformPlayerView(playerView: View, targetRect: Rect, allowDeformation: Boolean): Rect {
        // Fits the view into targetRect by translation and scale, and returns the rect the view
        // then covers.
        val currentRect = rectInWindow(playerView)
        val offsetY = targetRect.top - currentRect.top
        val offsetX = targetRect.left - currentRect.left
        val currentRectWidthPx = currentRect.width().toFloat()
        val currentRectHeightPx = currentRect.height().toFloat()
        val targetRectWidthPx = targetRect.width().toFloat()
        val targetRectHeightPx = targetRect.height().toFloat()

        // Calculate the ratio of the scale for x and y to transform the view.
        var horizontalFillRatio = currentRectWidthPx / targetRectWidthPx
        var verticalFillRatio = currentRectHeightPx / targetRectHeightPx
        // The larger ratio makes the whole view fit inside the target; for example, 200x100 into
        // 100x100 gives ratios 2 and 1, both become 2, and the result is 100x50.
        if (!allowDeformation) {
            // Unify fill ratios to avoid deformation of the view during rect transformation.
            horizontalFillRatio = max(horizontalFillRatio, verticalFillRatio)
            verticalFillRatio = horizontalFillRatio
        }

        // Calculate the displacements for x and y to
        // adjust the center of the scaled view to the center of the target rect.
        val targetSurfaceWidthPx = currentRectWidthPx / horizontalFillRatio
        val targetSurfaceHeightPx = currentRectHeightPx / verticalFillRatio
        // In the 200x100 example the scaled surface is 100x50, so displacementX is 0 and
        // displacementY is 25, centring it vertically.
        val displacementX = (targetRectWidthPx - targetSurfaceWidthPx) / 2
        val displacementY = (targetRectHeightPx - targetSurfaceHeightPx) / 2
        // Moves the rect to the top-left corner of the scaled surface.
        currentRect.offset(
            offsetX + displacementX.toInt(),
            offsetY + displacementY.toInt()
        )

        // Offset the scaling displacement of the view.
        val newOffsetY = offsetY - ((currentRectHeightPx - targetSurfaceHeightPx) / 2 - displacementY).toInt()
        val newOffsetX = offsetX - ((currentRectWidthPx - targetSurfaceWidthPx) / 2 - displacementX).toInt()
        playerView.setTranslationY(newOffsetY.toFloat())
        playerView.setTranslationX(newOffsetX.toFloat())
        playerView.setScaleX(1f / horizontalFillRatio)
        playerView.setScaleY(1f / verticalFillRatio)

        // Calculate the rect occupied by the transformed view.
        currentRect.right = currentRect.left + targetSurfaceWidthPx.toInt()
        currentRect.bottom = currentRect.top + targetSurfaceHeightPx.toInt()
        return currentRect
    }

    // Ждёт, пока активити перейдёт в pip-режим
    private suspend inline fun waitActivityInPipMode() {
        // Returns at once if the activity is already in pip, since a StateFlow replays its current
        // value.
        activityInPipModeFlow.filter { it }.first()
    }

    /**
     * True once finish() has been called or an exit from pip has begun.
     */
    private fun willBeFinishedSoon() = isFinishing || isExitFromPipInitiated

    companion object {

        /**
         * Intent and saved-state keys; KEY_PLAY_WHEN_READY is shared by the intent-independent
         * state bundle.
         */
        private const val KEY_PLAYER_ID = "playerId"
        private const val KEY_SOURCE_RECT_HINT = "sourceRectHint"
        private const val KEY_PLAY_WHEN_READY = "playWhenReady"

        /**
         * Used when neither the video nor the source rect yields a usable ratio.
         */
        private val DEFAULT_ASPECT_RATIO = Rational(16, 9)

        // Общее количество PipActivity, перешедших в состояние started.
        private var pipActivitiesStarted = 0

        /**
         * The source rect is required by enterInPip, and the flags launch each window in its own
         * task without an animation.
         */
        internal fun buildIntent(context: Context, playerId: String, sourceRectHint: Rect): Intent {
            return Intent(context, PipActivity::class.java).apply {
                putExtra(KEY_PLAYER_ID, playerId)
                putExtra(KEY_SOURCE_RECT_HINT, sourceRectHint)
                // Каждое pip-окно открывается в отдельной задаче
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            }
        }
    }
}
