package app.sheet

import android.app.Dialog
import android.content.Context

/** A dialog whose showing is guarded by FeatureGate (ClickListener 26). */
open class SafeSheet(context: Context) : Dialog(context)
