/*
 * Runs the rules engine on a background thread that sleeps one second and then calls
 * StoryEngine.startRulesEngine, over and over until it is interrupted. Construction registers the
 * worker as StateManager's application event listener, and the lifecycle callbacks start or stop
 * that thread. restart lets callers cycle the thread, and it starts again only when a top activity
 * exists. Stopping works by interrupt alone, and nothing waits for the old thread to end before a
 * new one is created.
 */
package com.calbeno.xm.sdk.rulesEngine.runloop

import com.calbeno.xm.sdk.StoryEngine
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.ApplicationEventListener
import com.calbeno.xm.sdk.common.stateTracking.StateManager

class RulesEngineWorker : ApplicationEventListener{
    private val task = Runnable {runLoop(this)}
    /**
     * A new Thread replaces this one on every start. It is lateinit, so code that reads it first
     * checks isInitialized.
     */
    lateinit var thread : Thread
    private val sleepInterval: Long = 1000

    init {
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Initializing RulesEngineBackgroundWorker")
        StateManager.getInstance().setApplicationEventListener(this)
    }

    private fun hasTopActivity(): Boolean {
        return StateManager.getInstance().getTopActivity() != null
    }

    private fun runLoop(currentWorker: RulesEngineWorker) {

        try{
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Starting Rules Engine Loop")
            // Thread.interrupted clears the flag as it checks it, and an interrupt that arrives
            // during sleep ends the loop through InterruptedException instead.
            while(!Thread.interrupted()){
                Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Rules Engine Loop sleeps for ${currentWorker.sleepInterval} ms")
                Thread.sleep(currentWorker.sleepInterval)
                StoryEngine.startRulesEngine()
            }
        }catch(ex: InterruptedException){
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "RulesEngineBackgroundWorker interrupted due to: ${ex.message}")
        } catch (ex: Exception){
            Logging.log(LogLevel.ERROR, LogTags.RULES_ENGINE, "Error in RulesEngineBackgroundWorker: ${ex.message}")
        }finally {
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Stopping Rules Engine Loop")
        }
    }

    private fun resume() {
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Resuming RulesEngineBackgroundWorker")
        start()
    }

    private fun start() {
        try {
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Starting RulesEngineBackgroundWorker")
            thread = Thread(task)
            thread.start()
        } catch (ex: Exception) {
            Logging.log(LogLevel.ERROR, LogTags.RULES_ENGINE, "Error starting RulesEngineBackgroundWorker: ${ex.message}")
            throw ex
        }
        return
    }

    private fun interrupt() {
        // Covers a stop that comes before any thread was ever started.
        if (::thread.isInitialized) {
            thread.interrupt()
            Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Interrupting RulesEngineBackgroundWorker")
        }
    }

    private fun stop() {
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Stopping RulesEngineBackgroundWorker")
        interrupt()
    }

    fun restart() {
        Logging.log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Run RulesEngineBackgroundWorker")
        stop()
        // Without a top activity the loop stays stopped until onApplicationStarted runs.
        if (hasTopActivity()) {
            resume()
        }
    }

    override fun onApplicationStarted() {
        // Interrupting first stops the previous loop from sleeping and repeating, though it may
        // still finish a startRulesEngine call already in progress.
        stop()
        resume()
    }

    override fun onApplicationStopped() {
        // Skips the interrupt when no thread exists or the loop has already ended.
        if (::thread.isInitialized && thread.isAlive) {
            stop()
        }
    }
}
