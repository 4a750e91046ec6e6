/*
 * A Runnable that does one of four jobs, picked by the mode fixed at construction, on an untyped
 * target that run() casts to whatever that mode expects. Mode 0 asks the input method to show the
 * soft keyboard for a View. Mode 1 keeps pulling and running tasks from a TaskScheduler. Mode 2
 * sends consent settings over a MeasurementService connection. Any other mode drops and
 * re-establishes a DisconnectTask's service connection. If the target's type does not match the
 * mode, run() throws ClassCastException.
 */
package com.google.android.material.internal

import android.content.ComponentName
import android.content.Context
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.events.AppContext
import events.DisconnectTask
import events.EmsConnection
import app.events.MeasurementService
import kotlin.jvm.internal.TaskLogger
import tasks.TaskScheduler
import java.util.logging.Level

// Runs one of several deferred actions on target, selected by mode
class TaskRunner : Runnable {
    /**
     * Only 0, 1 and 2 have their own branches, and every other value falls through to the else
     * branch.
     */
    val mode: Int

    /**
     * This is mutable because the no-argument constructor leaves it null, so it must be assigned
     * before run() or the non-null cast in mode 2 throws.
     */
    var target: Any? =
        null

    constructor() {
        this.mode = 2
    }

    constructor(
        mode: Int,
        target: Any?
    ) {
        this.mode = mode
        this.target = target
    }

    override fun run() {
        when (mode) {
            0 -> {
                val view: View =
                   target as View
                val imm =
                    view.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not coming directly from the user, so the
                // system may decline to show the keyboard.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> {
                // The loop runs tasks one after another and ends only when awaitNextTask yields
                // null or a task throws.
                while (true) {
                    val scheduler = target as TaskScheduler
                    // The scheduler's monitor is held only while fetching the next task, so other
                    // threads can use the scheduler while the task runs below.
                    val task = synchronized(scheduler) {
                        scheduler.awaitNextTask()
                    }
                    if (task == null) {
                        return
                    }
                    // A task without a queue throws NullPointerException here, before any logging
                    // or running.
                    val taskUnit = task.queue!!
                    val loggingEnabled = TaskScheduler.logger.isLoggable(Level.FINE)
                    // The value -1 is never read unless logging is on, because both duration
                    // calculations sit behind the same flag.
                    var startTime = -1L
                    if (loggingEnabled) {
                        startTime = System.nanoTime()
                        TaskLogger.log(task, taskUnit, "starting")
                    }
                    try {
                        TaskScheduler.runTask(scheduler, task)
                    } catch (e: Throwable) {
                        // Hand this runnable back to the backend so the queues keep being served
                        var failure: Throwable = e
                        try {
                            scheduler.backend.execute(this)
                        } catch (e2: Throwable) {
                            // If resubmitting fails, that error replaces the task's error and is
                            // the one rethrown.
                            failure = e2
                        }
                        if (loggingEnabled) {
                            TaskLogger.log(
                                task, taskUnit,
                                "failed a run in " + TaskLogger.formatDuration(
                                    System.nanoTime() - startTime
                                )
                            )
                        }
                        // Rethrowing ends this invocation, and the copy resubmitted above carries
                        // on serving the queues.
                        throw failure
                    }
                    if (loggingEnabled) {
                        TaskLogger.log(
                            task, taskUnit, "finished run in " + TaskLogger.formatDuration(
                                System.nanoTime() - startTime
                            )
                        )
                    }
                }
            }
            2 -> {
                val service: MeasurementService = this.target as MeasurementService
                val appMeasurementConnection: EmsConnection? = service.connection
                // When there is no connection, the failure is logged and nothing is marked as
                // sent.
                if (appMeasurementConnection == null) {
                    service.logger.error.logMessage("Failed to send Dma consent settings to service")
                } else {
                    try {
                        appMeasurementConnection.setConsent(
                            service.consentSettings(
                                false
                            )
                        )
                        // This runs only after setConsent returns normally, so a RemoteException
                        // leaves the settings unmarked.
                        service.markConsentSent()
                    } catch (e: RemoteException) {
                        service.logger.error.log(
                            e, "Failed to send Dma consent settings to the service"
                        )
                    }
                }
            }
            else -> {
                val service: DisconnectTask = this.target as DisconnectTask
                // The ComponentName is used only as an argument to the warning log below.
                val component =
                    ComponentName(
                        (service.service.host as AppContext).context,
                        "com.google.android.gms.measurement.AppMeasurementService"
                    )
                service.service.ensureConnected()
                // The reset happens only while a connection is still set; if it is already null,
                // the branch does nothing more.
                if (service.service.connection != null) {
                    service.service.connection = null
                    service.service.logger.warn.log(
                        component,
                        "Disconnected from device MeasurementService"
                    )
                    // The connection is cleared first, then ensureConnected runs again, and only
                    // after that is onDisconnected notified.
                    service.service.ensureConnected()
                    service.service.onDisconnected()
                }
            }
        }
    }
}
