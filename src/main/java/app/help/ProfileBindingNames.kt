/*
 * Read-only extension properties give ProfileBinding's generic view fields the names the profile
 * menu uses. Each getter returns its mapped field, so pointing a name at another view means
 * changing only the right-hand side.
 */
package app.help

import app.databinding.ProfileBinding

// The profile menu reads its binding's views by view id; these name the binding's fields so.
val ProfileBinding.onlineServiceIcon get() = iconFive
val ProfileBinding.followUsIcon get() = iconThree
val ProfileBinding.verifyEmailIcon get() = arrowImage
val ProfileBinding.findMoreIcon get() = iconTwo
val ProfileBinding.feedbackIcon get() = iconOne
val ProfileBinding.inboxIcon get() = badgeImage
val ProfileBinding.passCardIcon get() = iconSix
val ProfileBinding.hashtagsIcon get() = iconFour
/**
 * Clicks and text set through login land on primaryButton, and those set through done land on
 * titleText.
 */
val ProfileBinding.login get() = primaryButton
val ProfileBinding.ivArrow get() = closeImage
val ProfileBinding.done get() = titleText
val ProfileBinding.userLayout get() = bottomLayout
val ProfileBinding.inboxLayout get() = listTwo
val ProfileBinding.passCardLayout get() = listThree
val ProfileBinding.hashtagsLayout get() = listOne
val ProfileBinding.onlineService get() = cardFour
val ProfileBinding.feedbackLayout get() = cardOne
val ProfileBinding.followUsLayout get() = cardThree
val ProfileBinding.verifyEmailLayout get() = footerCard
val ProfileBinding.findMoreLayout get() = cardTwo
val ProfileBinding.redDot get() = dividerView
