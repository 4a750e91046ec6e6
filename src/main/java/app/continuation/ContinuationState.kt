/*
 * Distinct marker objects that CancellableContinuationImpl stores in and compares against its
 * state field.
 */
package app.continuation

import com.android.billingclient.api.Symbol

@JvmField
val STATE_REG = Symbol("STATE_REG")

@JvmField
val STATE_COMPLETED = Symbol("STATE_COMPLETED")

@JvmField
val STATE_CANCELLED = Symbol("STATE_CANCELLED")
