/*
 * Seeks within a FLAC stream by binary search over byte positions, with sample numbers as the
 * search key. BinarySearchSeeker drives the search, and the nested timestamp seeker answers each
 * probe by reading the sample numbers of the next two frame headers and reporting whether the
 * target lies between, before or after them.
 */
package app.flac;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;

public final class FlacSeeker extends BinarySearchSeeker {
   public FlacSeeker(FlacStreamMetadata metadata, int frameOffset, long floorBytePosition, long ceilingBytePosition) {
      // Target times are converted to sample numbers by metadata.getSampleNumber, so the searched
      // range runs from sample 0 to totalSamples; narrowing stops once the byte window is smaller
      // than the larger of 6 and minFrameSize.
      super(metadata::getSampleNumber, new FlacTimestampSeeker(metadata, frameOffset), metadata.getDurationUs(), 0L, metadata.totalSamples, floorBytePosition, ceilingBytePosition, metadata.getApproxBytesPerFrame(), Math.max(6, metadata.minFrameSize));
   }

   public static final class FlacTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {
      public final int frameOffset;
      public final FlacStreamMetadata metadata;
      /**
       * Reused across calls; its value is read only right after a header check in the same scan
       * has succeeded.
       */
      public final FlacFrameReader.SampleNumberHolder sampleNumberHolder;

      public FlacTimestampSeeker(FlacStreamMetadata metadata, int frameOffset) {
         this.metadata = metadata;
         this.frameOffset = frameOffset;
         this.sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();
      }

      // Peeks forward to the next frame header; at the end of input the total sample count is returned
      public final long readSampleNumber(ExtractorInput input) throws IOException {
         while(input.getPeekPosition() < input.getLength() - 6L && !FlacFrameReader.checkFrameHeaderFromPeek(input, this.metadata, this.frameOffset, this.sampleNumberHolder)) {
            input.advancePeekPosition(1);
         }

         long sampleNumber;
         // Same test as the loop's first condition, so when it holds the loop ended on a valid
         // header and the holder was just filled.
         if (input.getPeekPosition() < input.getLength() - 6L) {
            sampleNumber = this.sampleNumberHolder.sampleNumber;
         } else {
            // No header was found before the last 6 bytes, so the peek moves to the end and
            // totalSamples stands in as the sample number.
            input.advancePeekPosition((int)(input.getLength() - input.getPeekPosition()));
            sampleNumber = this.metadata.totalSamples;
         }

         return sampleNumber;
      }

      @Override
      public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSampleNumber) throws IOException {
         long position = input.getPosition();
         long leftSampleNumber = this.readSampleNumber(input);
         long leftFramePosition = input.getPeekPosition();
         // Skips at least a minimum frame length so the second scan lands on the following frame,
         // not the same one.
         input.advancePeekPosition(Math.max(6, this.metadata.minFrameSize));
         long rightSampleNumber = this.readSampleNumber(input);
         long rightFramePosition = input.getPeekPosition();
         BinarySearchSeeker.TimestampSearchResult result;
         // Example: left 4096, right 8192; target 5000 is found at the left frame, 9000 is
         // underestimated from the right frame, 1000 is overestimated from the start position.
         if (leftSampleNumber <= targetSampleNumber && rightSampleNumber > targetSampleNumber) {
            result = BinarySearchSeeker.TimestampSearchResult.targetFoundResult(leftFramePosition);
         } else if (rightSampleNumber <= targetSampleNumber) {
            result = BinarySearchSeeker.TimestampSearchResult.underestimatedResult(rightSampleNumber, rightFramePosition);
         } else {
            result = BinarySearchSeeker.TimestampSearchResult.overestimatedResult(leftSampleNumber, position);
         }

         return result;
      }
   }
}
