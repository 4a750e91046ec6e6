/*
 * Top-level helpers compile into a Java class named Clicks, so Java writes Clicks.bindClick(view,
 * listener). All of them route to the two bindClick overloads. Each overload replaces the view's
 * click listener with a ThrottledClickListener that holds CLICK_INTERVAL. The first argument is 0
 * for an OnClickListener and 1 for a lambda.
 */
@file:JvmName("Clicks")

package app.click

import android.view.View

/** A second click on the same view within this many milliseconds is dropped. */
const val CLICK_INTERVAL = 500L

// Every debounced click helper of the app ends in ThrottledClickListener; these are its names.

fun View.bindClick(listener: View.OnClickListener) = setOnClickListener(ThrottledClickListener(0, CLICK_INTERVAL, listener))

/**
 * setOnClickListener replaces any earlier listener, so the last bind wins, and it makes the view
 * clickable.
 */
fun View.bindClick(block: (View) -> Any?) = setOnClickListener(ThrottledClickListener(1, CLICK_INTERVAL, block))

/**
 * Every function from here on passes straight to bindClick.
 */
fun View.setOnClick(listener: View.OnClickListener) = bindClick(listener)

fun View.setOnClick(block: (View) -> Any?) = bindClick(block)

fun View.bind(listener: View.OnClickListener) = bindClick(listener)

fun View.bind(block: (View) -> Any?) = bindClick(block)

fun View.onClick(listener: View.OnClickListener) = bindClick(listener)

fun View.onClick(block: (View) -> Any?) = bindClick(block)

fun View.click(listener: View.OnClickListener) = bindClick(listener)

fun View.click(block: (View) -> Any?) = bindClick(block)

fun View.clicks(listener: View.OnClickListener) = bindClick(listener)

fun View.clicks(block: (View) -> Any?) = bindClick(block)

fun View.onSafeClick(listener: View.OnClickListener) = bindClick(listener)

fun View.onSafeClick(block: (View) -> Any?) = bindClick(block)

fun View.setClickAction(listener: View.OnClickListener) = bindClick(listener)

fun View.setClickAction(block: (View) -> Any?) = bindClick(block)

fun View.setOnButtonClick(listener: View.OnClickListener) = bindClick(listener)

fun View.setOnButtonClick(block: (View) -> Any?) = bindClick(block)

fun View.setDebouncedListeners(listener: View.OnClickListener) = bindClick(listener)

fun View.setDebouncedListeners(block: (View) -> Any?) = bindClick(block)

fun View.clicksTrigger(listener: View.OnClickListener) = bindClick(listener)

fun View.clicksTrigger(block: (View) -> Any?) = bindClick(block)

/**
 * Same throttled binding as the names above it.
 */
fun View.setOsClickListener(listener: View.OnClickListener) = bindClick(listener)

fun View.setOsClickListener(block: (View) -> Any?) = bindClick(block)
