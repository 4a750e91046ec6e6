package app.request

/** One search asked of a task's source. */
class SearchRequest(val keyword: String = "", val type: Int = 0)
