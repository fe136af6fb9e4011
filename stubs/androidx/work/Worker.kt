// Stand-in for WorkManager's worker.
package androidx.work

import android.content.Context

class Data(val keyValueMap: Map<String, Any>) {
    fun getString(key: String) = keyValueMap[key] as? String
}

class WorkerParameters(val inputData: Data)

abstract class ListenableWorker(val applicationContext: Context) {
    /**
     * No failure or retry here, unlike WorkManager's Result.
     */
    class Result {
        companion object { fun success() = Result() }
    }
}

abstract class Worker(context: Context, workerParams: WorkerParameters) : ListenableWorker(context) {
    abstract fun doWork(): Result
}
