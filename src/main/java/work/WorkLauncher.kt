package work

/** The launch form of the decompiled loaders: WorkLauncher(lazyStart, mutex, scope, context, holder). */
typealias WorkLauncher = app.network.AncestralTemple

/**
 * This is an alias only; WorkHolder and HighLatitude are the same type.
 */
typealias WorkHolder = app.network.HighLatitude
