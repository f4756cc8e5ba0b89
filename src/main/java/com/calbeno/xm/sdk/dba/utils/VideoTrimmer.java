/*
 * Copies the video tracks of a media file into a new MP4 and keeps only the samples between a
 * start time and an end time. trimVideo delegates to trimVideoTracks, which selects each video
 * track on a MediaExtractor and registers it with a MediaMuxer. It then seeks to the start and
 * streams samples until the input ends or the end time passes. Audio and other tracks are dropped,
 * both native objects are released on every path, and any exception is rethrown only after that
 * release.
 */
package com.calbeno.xm.sdk.dba.utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.util.Log;

import com.calbeno.xm.sdk.common.constants.LogTags;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class VideoTrimmer {
    public static final String LOG_TAG = LogTags.PREFIX + "VIDEO_UTILS";

    /**
     * Fallback sample buffer of 1 MiB, used when no video track reports a maximum input size.
     */
    private final int bufferSize = 1 * 1024 * 1024;

    @SuppressLint("WrongConstant")
    private boolean trimVideoTracks(String inputFile, String outputFile, int startMs, int endMs) throws Exception {

        MediaExtractor videoExtractor;
        MediaMuxer muxer = null;
        Exception caughtException = null;
        boolean successful = false;

        videoExtractor = new MediaExtractor();
        try {
        videoExtractor.setDataSource(inputFile);

        int tracksCount = videoExtractor.getTrackCount();
        muxer = new MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        // Maps input track indexes to muxer track indexes, since the two numberings differ once
        // non-video tracks are skipped.
        Map<Integer, Integer> outTracksIndexMap = new HashMap<>(tracksCount);
        int maxInputFileSize = -1;
        for (int i = 0; i < tracksCount; i++) {
            MediaFormat format = videoExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);

            // only video tracks are copied
            if (mime.startsWith("video/")) {
                videoExtractor.selectTrack(i);
                int outTrackIndex = muxer.addTrack(format);
                outTracksIndexMap.put(i, outTrackIndex);

                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    int newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    // The buffer must hold the largest sample of any selected track, so the
                    // biggest reported size wins.
                    maxInputFileSize = newSize > maxInputFileSize ? newSize : maxInputFileSize;
                }
            }
        }

        // Still -1 when no video track reports KEY_MAX_INPUT_SIZE.
        if (maxInputFileSize < 0) { // some other default
            maxInputFileSize = bufferSize;
        }

        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(inputFile);
            // The rotation metadata is passed on as an orientation hint so the output plays with
            // the same rotation; MediaMuxer needs this before start.
            String orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (orientation != null) {
                int orientationInt = Integer.parseInt(orientation);
                if (orientationInt >= 0)
                    muxer.setOrientationHint(orientationInt);
            }
        }

        //Set up MediaExtractor to read from the source
        //Set up MediaMuxer for the destination
        //Copy the samples from MediaExtractor to MediaMuxer

        // Exception could be thrown during muxer/extractor start or while processing data

        if (startMs > 0) {
            // Seeking to the closest sync sample starts the copy on a self-contained frame, so the
            // first sample may sit a little off startMs; 1500 ms becomes 1,500,000 microseconds.
            videoExtractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }

        ByteBuffer dstBuf = ByteBuffer.allocate(maxInputFileSize);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            muxer.start();

            //The actual writing block
            while (true) {
                bufferInfo.offset = 0;
                bufferInfo.size = videoExtractor.readSampleData(dstBuf, bufferInfo.offset);
                // A negative size from readSampleData marks the end of the selected tracks.
                if (bufferInfo.size < 0) {
                    Log.d(LOG_TAG, "Saw input EOS.");
                    bufferInfo.size = 0;
                    break;
                } else {
                    bufferInfo.presentationTimeUs = videoExtractor.getSampleTime();
                    // An endMs of 0 or less means copy to the end; otherwise the first sample
                    // later than endMs*1000 microseconds stops the copy.
                    if (endMs > 0 && bufferInfo.presentationTimeUs > endMs * 1000L) {
                        Log.d(LOG_TAG, "The current sample is over the trim end time.");
                        break;
                    } else {
                        bufferInfo.flags = videoExtractor.getSampleFlags();
                        Integer trackIndex = outTracksIndexMap.get(videoExtractor.getSampleTrackIndex());
                        assert trackIndex != null;
                        muxer.writeSampleData(trackIndex, dstBuf, bufferInfo);
                        videoExtractor.advance();
                    }
                }
            }
            // stop finalizes the MP4, and success is set only after it returns.
            muxer.stop();
            successful = true;
        }
        catch (Exception ex) {
            // Holding the exception lets finally release the muxer and extractor before it
            // propagates.
            caughtException = ex; // re-throw after resource processing
        }
        finally {
            if (muxer != null) {
                muxer.release();
            }
            videoExtractor.release();
        }

        if (caughtException != null) {
            throw  caughtException;
        }

        // Reached only when no exception was caught, so the copy completed.
        return successful;

    }

    public boolean trimVideo(String inputFile, String outputFile, int startMs, int endMs) throws Exception {

        boolean isSuccess = trimVideoTracks(inputFile, outputFile, startMs, endMs);

        return isSuccess;
    }
}
