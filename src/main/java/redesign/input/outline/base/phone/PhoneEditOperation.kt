/*
 * Classifies a phone text change as adding, deleting or neither; each toString override returns
 * the bare object name.
 */
package redesign.input.outline.base.phone

sealed interface PhoneEditOperation {

    data object Add : PhoneEditOperation {

        override fun toString() = "Add"
    }

    data object Delete : PhoneEditOperation {

        override fun toString() = "Delete"
    }

    data object Unknown : PhoneEditOperation {

        override fun toString() = "Unknown"
    }
}
