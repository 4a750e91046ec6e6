package app.pray

import androidx.fragment.app.DialogFragment

/** A dialog shown at the bottom of a screen; its close button dismisses it (ClickListener 11). */
class PrayBottomDialog : DialogFragment()
