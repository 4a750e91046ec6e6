package app.pray

import app.databinding.TitleShapeBinding

// The pray dialogs' argument keys and their binding's views by view id.
object RouterKey {
    /** Argument: use the unlocked colour set. */
    const val BOOLEAN = "boolean"
}

/**
 * Aliases only. The binding's own names stay closeIcon and tagView.
 */
val TitleShapeBinding.successIcon get() = closeIcon
val TitleShapeBinding.btnOk get() = tagView
