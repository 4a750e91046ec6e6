package app.help

// The profile menu's handlers under the names HelpDialogFragment gives them: clicks on login,
// follow us, user info and the unread badge; the email check and tab changes.
typealias GotoPayCoroutine = ProfileClickHandler
/**
 * Aliases only, so each handler can be used under either name.
 */
typealias DelayedStartCoroutine = LoginClickHandler

/** The support chat's unread count (ProfileActionHandler 4 shows it). */
val app.fiscal.SupportState.stateLiveData get() = badgeCount
