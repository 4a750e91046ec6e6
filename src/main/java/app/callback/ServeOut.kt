package app.callback

/**
 * The callback dispatcher that GotoPayCoroutine and RxRequestAction name ServeOut(index, target):
 * same cases as DispatchLambda (0 search error, 1 web file import, 24 chapter pick, else error message).
 */
typealias ServeOut = DispatchLambda
