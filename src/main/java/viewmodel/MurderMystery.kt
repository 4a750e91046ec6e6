package viewmodel

/** The auto-unlock list's view model (messages, pageNumber, pageSize, pageState). */
typealias MurderMystery = ErrorViewModel
