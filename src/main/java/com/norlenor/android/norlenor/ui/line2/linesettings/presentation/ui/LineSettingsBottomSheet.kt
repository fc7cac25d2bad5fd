/*
 * Shows the line settings as a bottom sheet dialog. It inflates a view binding and wraps it in a
 * view object whose close callback dismisses the sheet. That view goes to a lazily built MVI
 * controller along with the view lifecycle. Injection in onAttach must finish before the
 * controller is first read, because the controller takes the injected analytics manager.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.norlenor.android.norlenor.databinding.DialogLineSettingsBinding
import com.norlenor.android.norlenor.ui.line2.di.LineScreenComponentProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.line.linesettings.impl.data.repositories.LineSettingsRepositoryImpl
import com.pelrora.line.linesettings.impl.presentation.controller.LineSettingsController
import com.pelrora.new_ui_core_base_atom.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class LineSettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set by the injector in onAttach; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var line2AnalyticsManager: ILine2AnalyticsManager

    private var _binding: DialogLineSettingsBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding: DialogLineSettingsBinding get() = _binding!!

    /**
     * Refers to LineSettingsRepositoryImpl as a value instead of constructing it, so each sheet
     * gets that same instance.
     */
    private val lineSettingsRepository: LineSettingsRepository = LineSettingsRepositoryImpl

    /**
     * Built on first access in onViewCreated, after injection; the lazy is unsynchronized.
     */
    private val lineSettingsController: LineSettingsController by lazy(LazyThreadSafetyMode.NONE) {
        LineSettingsController(
            essentyLifecycle(),
            instanceKeeper(),
            DefaultStoreFactory() as StoreFactory,
            lineSettingsRepository,
            line2AnalyticsManager,
        )
    }

    override fun onAttach(context: Context) {
        (activity as LineScreenComponentProvider).provideLineScreenComponent(findNavController()).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is created, so that the no-title style and the
        // rounded-corner theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.bottomSheetDialog4CornerRadiusTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLineSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lineSettingsView = LineSettingsViewImpl(
            { dismiss() },
            binding
        )
        // Passes the view's lifecycle, which is separate from the fragment lifecycle the
        // controller was built with.
        lineSettingsController.onViewCreated(lineSettingsView, viewLifecycleOwner.essentyLifecycle())
        setupBehaviour()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; the binding getter throws from here on.
        _binding = null
    }

    // Opens the sheet fully expanded and never stops in the collapsed state.
    private fun setupBehaviour() {
        (dialog as BottomSheetDialog).behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    companion object {
        const val TAG = "LineSettingsBottomSheet"

        fun newInstance(): LineSettingsBottomSheet =
            LineSettingsBottomSheet()
    }
}
