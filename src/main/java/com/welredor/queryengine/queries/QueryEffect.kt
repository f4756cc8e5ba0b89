package com.welredor.queryengine.queries

/**
 * Supplies the environment that queries read, and the callback through which segment activations
 * are reported.
 */
interface QueryEffect {

    var setSegmentActivation: (
        segmentId: String,
        segmentName: String,
        activity: String,
    ) -> Unit
    var segments: Map<String, Map<String, Boolean>>
    var segmentsArray: Map<String, List<String>>
    var lookalikeModels: Map<String, Map<String, Map<String, Double>>>
    var currentSession: String?
    var currentView: String?
    fun currentTime(): Long

    /**
     * Every property is a var, so the caller can replace the defaults after creation.
     */
    companion object {
        /**
         * Defaults if the caller doesn't replace:
         * * [currentTime] - the value returned by [currentTimeFunction]
         * * [currentSession] - null
         * * [currentView] - null
         * * [segments] - no segments
         * * [segmentsArray] - no segments
         * * [lookalikeModels] - no lookalike models
         *
         * Replace the above with calls to your SDK.
         */
        @JvmStatic
        fun createDefault(currentTimeFunction: () -> Long): QueryEffect = object : QueryEffect {
            override var currentSession: String? = null
            override var currentView: String? = null
            override var segments: Map<String, Map<String, Boolean>> = emptyMap()
            override var segmentsArray: Map<String, List<String>> = emptyMap()
            override var lookalikeModels: Map<String, Map<String, Map<String, Double>>> = emptyMap()
            // The default callback ignores activations until the caller replaces it.
            override var setSegmentActivation: (
                segmentId: String,
                segmentName: String,
                activity: String,
            ) -> Unit = { _, _, _ -> }

            // Calls the function each time, so time advances instead of being fixed when the
            // object is created.
            override fun currentTime(): Long = currentTimeFunction()
        }
    }
}
