package sheet

/**
 * Answer side of a SheetResultHandler's query.
 */
interface SheetCallback
