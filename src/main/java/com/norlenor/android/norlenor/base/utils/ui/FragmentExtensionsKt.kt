/*
 * Extensions that fragments use to read serializable arguments, run delayed work in the view
 * lifecycle scope, and drive the host activity's toolbar, bottom navigation, system bars and back
 * handling. The toolbar and bottom-menu helpers return early when the activity lacks the needed
 * interface. The view-scoped helpers depend on the fragment's view: delayLast quietly does nothing
 * without one, while addBackButtonHandler needs the view to exist.
 */
@file:JvmName("FragmentExtensionsKt")

package com.norlenor.android.norlenor.base.utils.ui

import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.norlenor.android.norlenor.base.utils.cancelJobByName
import com.norlenor.android.norlenor.base.utils.launchWithName
import com.example.bottom_navigation_view.BottomNavigationViewManager
import com.example.toolbar.TopBarViewManager
import java.io.Serializable
import kotlinx.coroutines.delay

/**
 * Функция, возвращающая аргумент. Если его нет - null.
 */
inline fun <reified T : Serializable?> Fragment.getArg(argumentName: String): T? {
    // A missing bundle, a missing key and a stored null all give null.
    return this.arguments?.getSerializable(argumentName) as T?
}

/**
 * Функция, возвращающая аргумент. Если его нет - ошибка.
 */
inline fun <reified T : Serializable?> Fragment.requireArg(argumentName: String): T {
    // A key stored with null throws just like a missing key, because the elvis operator cannot
    // tell them apart.
    return (this.arguments?.getSerializable(argumentName) as T?)
        ?: throw IllegalStateException("Требуемый аргумент {$argumentName} == null.")
}

/**
 * Функция, возвращающая аргумент. Если его нет - значение по умолчанию.
 */
inline fun <reified T : Serializable> Fragment.getArgOr(argumentName: String, defaultValue: T): T {
    // A stored null also falls back to defaultValue.
    return (this.arguments?.getSerializable(argumentName) as T?) ?: defaultValue
}

/**
 * Функция, возвращающая информацию о наличии аргумента.
 */
fun Fragment.hasArg(argumentName: String): Boolean {
    // Only the key's presence is checked, so a key holding null counts as present; no bundle gives
    // false.
    return this.arguments?.containsKey(argumentName) ?: false
}

/**
 * Функция, возвращающая информацию о наличии аргументов.
 */
fun Fragment.hasArgs(vararg arguments: String): Boolean {
    // With no names passed, all() returns true.
    return arguments.all { this.hasArg(it) }
}

fun Fragment.getViewScope(): LifecycleCoroutineScope? {
    // This is null before the view is created and after it is destroyed.
    return viewLifecycleOwnerLiveData.value?.lifecycleScope
}

fun Fragment.delayLast(
    timeoutMs: Long = 3000L,
    key: String = "delayJob_${this::class.simpleName?:""}",
    block: () -> Unit
) {
    // Without a view the scope is null, so the job is neither cancelled nor launched and block
    // never runs. The default key comes from the class's simple name, so fragments of the same
    // class share it.
    val scope = getViewScope()
    scope?.cancelJobByName(key)
    scope?.launchWithName(key) {
        delay(timeoutMs)
        block.invoke()
    }
}

/**
 * The title and icon steps are independent: the icon is set only when the activity implements
 * ToolbarNavigationIconController, and a null activity skips both.
 */
fun Fragment.setActivityActionBarHeader(headerText: String) {
    (activity as AppCompatActivity?)?.supportActionBar?.title = headerText
    (activity as? ToolbarNavigationIconController)?.setBackNavigationIcon()
}

fun Fragment.setToolbarVisibility(isVisible: Boolean) {
    val activity = this.activity
    // A detached fragment has a null activity, which also fails this check, so nothing happens.
    if (activity !is TopBarViewManager) return

    if (isVisible) {
        activity.showTopBar()
    } else {
        activity.hideTopBar()
    }
}

fun Fragment.setBottomMenuVisibility(isVisible: Boolean) {
    val activity = this.activity
    // As with the toolbar, a null or non-implementing activity makes this a no-op.
    if (activity !is BottomNavigationViewManager) return

    if (isVisible) {
        activity.showBottomNavigationView()
    } else {
        activity.hideBottomNavigationView()
    }
}

/**
 * Content is drawn under the system bars, the status and navigation bars are hidden, and a swipe
 * shows them briefly. goNormalScreen undoes each of these steps.
 */
fun Fragment.goFullScreen() {
    this.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    val window: Window? = this.activity?.window
    if (window == null) return
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/**
 * This sets fixed defaults rather than restoring the state from before goFullScreen, so a
 * no-limits flag that the activity had set itself is cleared too.
 */
fun Fragment.goNormalScreen() {
    this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    val window: Window? = this.activity?.window
    if (window == null) return
    WindowCompat.setDecorFitsSystemWindows(window, true)
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
}

/**
 * requireActivity and viewLifecycleOwner throw if called without an attached activity or a view.
 * The callback is removed when the view is destroyed. Because it is enabled from the start, it
 * replaces the default back action, so onBackPressed must navigate itself.
 */
fun Fragment.addBackButtonHandler(onBackPressed: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    )
}

/**
 * Delegates to the nullable Activity extension, which gives false for a detached fragment.
 */
fun Fragment.isInScreenSplitMode(): Boolean =
    activity.isInScreenSplitMode()
