/*
 * Runs one data sync job under WorkManager. It reads the sync type and trigger point names from
 * the worker's input data and hands them to SyncHelper.sync. When that call reports failure, it
 * asks for a retry, and for the two periodic sync types it schedules the next run. Every path,
 * including missing input and any thrown error, ends in Result.success(), so WorkManager never
 * retries this work on its own; retries come only through SyncHelper.scheduleDataSyncRetry.
 */
package com.moengage.core.internal.data.reports.work

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import datasync.SyncHelper
import datasync.TriggerPoint
import io.sentry.hints.i

class DataSyncWorker(private val appContext: Context, private val workerParameters: WorkerParameters) :
    Worker(appContext, workerParameters) {

    private val logTag = "Core_DataSyncWorker"

    override fun doWork(): Result {
        try {
            i.n(0, null, null, {
                "$logTag doWork() : Job Execution started"
            }, 7)

            val inputData = workerParameters.inputData

            val syncType = inputData.getString("sync_type")

            if (syncType == null) {
                i.n(0, null, null, {
                    "$logTag doWork() : Cannot start job, sync type is null"
                }, 7)
                return Result.success()
            }
            val triggerPointName = inputData.getString("trigger_point")
            val triggerPoint = if (triggerPointName != null) {
                // valueOf throws IllegalArgumentException for a name with no matching enum
                // constant; the catch below absorbs it, and the job still returns success.
                TriggerPoint.valueOf(triggerPointName)
            } else {
                i.n(0, null, null, {
                    "$logTag doWork() : Cannot start job, trigger point is null"
                }, 7)
                return Result.success()
            }

            i.n(0, null, null, {
                "$logTag doWork(): starting for sync type $syncType, trigger point $triggerPoint"
            }, 7)

            val syncSuccess = SyncHelper.sync(applicationContext, syncType, triggerPoint)

            if (!syncSuccess) {
                // Attempt count defaults to -1 when it is missing from the input data
                val attemptCount =
                    inputData.keyValueMap["ATTEMPT_COUNT"] as? Int ?: -1
                SyncHelper.scheduleDataSyncRetry(appContext, attemptCount)
            }
            // This check also runs after a failed sync, so a periodic chain keeps going whether or
            // not a retry was just scheduled.
            if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" || syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") {
                i.n(0, null, null, {
                    "$logTag doWork(): Scheduling next sync for $syncType"
                }, 7)
                SyncHelper.dataSyncManager.scheduleSync(appContext, syncType)
            }
        } catch (throwable: Throwable) {
            // Catching Throwable also swallows Errors; control then falls through to the
            // completion message and a success result.
            i.n(1, throwable, null, {
                "$logTag doWork() : Exception while syncing data."
            }, 4)
        }

        i.n(0, null, null, {
            "$logTag doWork() : Completed."
        }, 7)

        return Result.success()
    }
}
