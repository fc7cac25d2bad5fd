package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient4RConstraintBinding

class BetDelegateR4Holder(binding: ItemCoefficient4RConstraintBinding) :
    AbstractCoefficientDelegateHolder4(binding.root) {

    /**
     * The four name, coefficient, container and indicator lists share one slot order, so index i
     * in each list belongs to the same outcome.
     */
    override val tvName = arrayListOf<TextView>(
        binding.tvName1,
        binding.tvName2,
        binding.tvName3,
        binding.tvName4
    )

    override val tvCoeff = arrayListOf<TextView>(
        binding.tvCoeff1,
        binding.tvCoeff2,
        binding.tvCoeff3,
        binding.tvCoeff4
    )

    /**
     * These containers come from the layout by id, not from binding fields. A missing id gives a
     * null entry here, not an error.
     */
    override val containers = arrayListOf<View>(
        binding.root.findViewById(R.id.flContainer1),
        binding.root.findViewById(R.id.flContainer2),
        binding.root.findViewById(R.id.flContainer3),
        binding.root.findViewById(R.id.flContainer4)
    )

    override val indicatorView = arrayListOf<View>().apply {
        add(binding.indicatorView1.root)
        add(binding.indicatorView2.root)
        add(binding.indicatorView3.root)
        add(binding.indicatorView4.root)
    }

    /**
     * A delimiter that provideDelimiter does not return is skipped. This list can hold fewer than
     * four views, so its indexes may not match the other lists.
     */
    override val delimiterView = arrayListOf<View>().apply {
        binding.root.provideDelimiter(1)?.let { add(it) }
        binding.root.provideDelimiter(2)?.let { add(it) }
        binding.root.provideDelimiter(3)?.let { add(it) }
        binding.root.provideDelimiter(4)?.let { add(it) }
    }

    /**
     * This list is never filled in this holder, so callers always get it empty.
     */
    override val currGivesView = arrayListOf<ImageView>()

    /**
     * Each getter returns the same list instance on every call, so changes made through it last
     * across binds.
     */
    override fun getTvName(): ArrayList<TextView> {
        return tvName
    }

    override fun getTvCoeff(): ArrayList<TextView> {
        return tvCoeff
    }

    override fun getContainers(): ArrayList<View> {
        return containers
    }

    override fun getIndicatorView(): ArrayList<View> {
        return indicatorView
    }

    override fun getDelimiterView(): ArrayList<View> {
        return delimiterView
    }

    override fun getCurrGivesView(): ArrayList<ImageView> {
        return currGivesView
    }

}
