/*
 * Supplies the story's launch count as the current value for its ThresholdStep base. It sets its
 * fail behavior to INSTANT and has nothing to cancel.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext

    internal class CheckLaunchCountStep: ThresholdStep() {

        init {
            stepName = "checkLaunchCount"
            failBehavior = FailBehavior.INSTANT
        }

        override fun cancel() {
            // nothing to do
        }

        override fun currentValue(story: StoryContext): Int? {
            return story.launchCount
        }
    }
