/*
 * Holds the view binding for the championships layout in a fragment base class, inflating it in
 * onCreateView and clearing it in onDestroyView. Subclasses reach the list, the info block, the
 * info text, the info button and the progress bar through protected getters that read the current
 * binding, so each getter returns null whenever no view exists.
 */
package com.norlenor.android.norlenor.ui.championships

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentChampionshipsBinding
import com.norlenor.android.norlenor.databinding.ProgressBarBinding

open class BaseFragmentWithChampionshipsBinder: BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    protected var binding: FragmentChampionshipsBinding?= null

    protected val rvBets: RecyclerView?
        get() = binding?.rvBets

    protected val llInfoBlock: LinearLayoutCompat?
        get() = binding?.llInfoBlock

    protected val tvInfo: AppCompatTextView?
        get() = binding?.tvInfo

    protected val btnInfo: AppCompatTextView?
        get() = binding?.btnInfo

    protected val progressBarBinding: ProgressBarBinding?
        get() = binding?.llProgressBarContainerId

    /**
     * Read through the included progress layout's own binding, so it is null if either binding is
     * null.
     */
    protected val progressBar: ProgressBar?
        get() = progressBarBinding?.progressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the returned root is attached by the fragment's host;
        // the result of super.onCreateView is not used.
        binding = FragmentChampionshipsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding keeps the fragment from holding the destroyed view tree, since a
        // fragment can outlive its views.
        binding = null
    }
}
