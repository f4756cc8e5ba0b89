/*
 * Holds the stop reason, chunk id and three millisecond timestamps of one recorded chunk, and
 * renders them as one labelled line for logging.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking

class ChunkSummary(
    val stopType: StopReason,
    val chunkId: String,
    val recordingStartTime: Long,
    val lastOrientationTime: Long,
    val lastPageChangeTime: Long
) {
    /**
     * The stop type prints as its enum name, e.g. "Stop Type: PageChange, Chunk Id: ...", followed
     * by the raw millisecond values.
     */
    override fun toString(): String {
        val summaryStr = StringBuilder()
        summaryStr.append("Stop Type: ")
            .append(stopType.reason)
            .append(", Chunk Id: ")
            .append(chunkId)
            .append(", Recording Start Time (in millis): ")
            .append(recordingStartTime)
            .append(", Last Orientation Time (in millis): ")
            .append(lastOrientationTime)
            .append(", Last Page Change Time (in millis): ")
            .append(lastPageChangeTime)

        return summaryStr.toString()
    }
}
