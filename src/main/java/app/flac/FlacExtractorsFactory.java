/*
 * Supplies extractors for media parsing by returning FlacExtractor.a() from every createExtractors
 * call; both constructors build the same stateless object.
 */
package app.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;

public final class FlacExtractorsFactory implements ExtractorsFactory {
   public FlacExtractorsFactory() {}

   @Override
   public final Extractor[] createExtractors() {
      return FlacExtractor.a();
   }

   public FlacExtractorsFactory(int i) {}
}
