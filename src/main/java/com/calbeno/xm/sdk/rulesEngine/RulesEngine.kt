/*
 * Builds a Story for each story model in the rules-engine configuration and keeps the
 * configuration's enabled flag. The background worker is restarted only when the engine is enabled
 * and holds at least one story. start() runs the stories whose model has autorun set, giving each
 * the current tracking state as its data source. reset() resets every stored story, and getStory
 * finds a stored story by its model name.
 */
package com.calbeno.xm.sdk.rulesEngine

import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.runloop.RulesEngineWorker
import com.calbeno.xm.sdk.rulesEngine.story.Story

internal class RulesEngine(reConfiguration: RulesEngineConfiguration) {

	private val rulesEngineBackgroundWorker: RulesEngineWorker 
	var enabled: Boolean = false
	val stories: ArrayList<Story>  = ArrayList()


	init	{
		this.enabled = reConfiguration.enabled
		for ( storyModel in reConfiguration.stories) {
			stories.add(Story(storyModel))
		}
		rulesEngineBackgroundWorker = RulesEngineWorker()
		startBackgroundWorkerIfRulesEngineConfigIsReady()
		CoreContext.getInstance().reset()
		Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Rules Engine initialized with enabled: " + enabled + " and story count: " +  stories.size)
	}

	private fun runStories() {
		if (enabled) {
			Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Running stories in Rules Engine")

			// Only autorun stories run here; other stories run only when fetched by name through
			// getStory, as StoryEngineContext.runStory does.
			val stories = stories.filter { it.storyModel.autorun }

			stories.forEach { story ->
				story.dataSource = TrackingContext.getInstance().state
				story.run()
			}
		} else {
			Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Rules Engine disabled. Stories will not run.")
		}
	}

	private fun shouldRunBackgroundWorker(): Boolean {
		// Example: enabled with zero configured stories gives false, so the worker is not
		// restarted and the skip message is logged.
		return (enabled && stories.isNotEmpty())
	}

	private fun startBackgroundWorkerIfRulesEngineConfigIsReady() {
		if (shouldRunBackgroundWorker()) {
			rulesEngineBackgroundWorker.restart()
		} else {
			Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, "Rules Engine Background Worker will not run. No stories or Rules Engine is disabled.")
		}
	}

	fun getStory(name: String): Story? {
		// On duplicate names the earliest story in configuration order wins; an unknown name gives
		// null.
		return stories.firstOrNull { name == it.storyModel.name }
	}

	fun reset() {
		this.stories.forEach { story ->
			story.reset()
		}
	}

	fun start() {
		runStories()
	}
}
