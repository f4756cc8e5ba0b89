/*
 * A no-op step that returns true for any story context, with the INSTANT fail behavior and the
 * name skipped.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext

class SkippedStep : BaseStep() {
    init {
        stepName = "skipped"
        failBehavior = FailBehavior.INSTANT
    }

    override suspend fun run(context: StoryContext): Boolean {
        return true
    }
}
