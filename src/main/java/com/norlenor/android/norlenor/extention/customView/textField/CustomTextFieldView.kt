/*
 * Abstract base for composite form fields built on ConstraintLayout. It holds the selected option,
 * the row descriptor, the field type and an optional change callback. It saves and restores its
 * child views' states inside its own saved state, so they sit in a per-field container rather than
 * the window-wide one.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlenor.android.norlenor.network.response.OptionItemResponse
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse

abstract class CustomTextFieldView : ConstraintLayout, ICustomTextField {

    protected var mAttrs: AttributeSet? = null
    open var selectedItem: OptionItemResponse? = null
    var descriptorValue: RowItemsSystemResponse? = null

    override var textFieldType: TextFieldTypes = TextFieldTypes.TEXT

    /**
     * Stays null until setChangeListener is called, so any subclass code that invokes it has to
     * allow for null.
     */
    protected var changeFun: (() -> Unit)? = null

    override fun setChangeListener(changeFun: () -> Unit) {
        this.changeFun = changeFun
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * None of the constructors shown call this hook, so each subclass has to make sure it runs.
     */
    abstract fun initControl(context: Context?, attrs: AttributeSet? = null)

    // Children states are stored inside this view's own saved state
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        // Only this view's own onSaveInstanceState result goes into the shared container. The
        // children are skipped here and collected by onSaveInstanceState instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = TextFieldSavedState(superState)
        // Each child's hierarchy state goes into a fresh SparseArray keyed by view id.
        savedState.childrenStates = saveChildViewStates()
        return savedState
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // This mirrors the save path: children get their state from TextFieldSavedState, not from
        // the shared container.
        dispatchThawSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is passed straight to the superclass, and the children are left as
        // they are.
        if (state is TextFieldSavedState) {
            super.onRestoreInstanceState(state.superState)
            // Children are restored after the superclass state and are skipped when nothing was
            // saved for them.
            state.childrenStates?.let { children -> restoreChildViewStates(children) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

}
