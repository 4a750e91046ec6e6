package app.callbacks

/**
 * The index dispatcher that HelpDialogFragment, FleeFromView and the reader's loaders build as
 * ActionFunction(index): same cases as DispatchHolder (21 inbox, 22 online service, 9 top-up
 * dialog, 3 and 7 print the error, any other index opens the settings).
 */
typealias ActionFunction = DispatchHolder
