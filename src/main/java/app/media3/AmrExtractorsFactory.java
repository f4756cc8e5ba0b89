package app.media3;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;

/** Provides AMR extractors for Media3 playback. */
public final class AmrExtractorsFactory implements ExtractorsFactory {
  public AmrExtractorsFactory() {
  }

  @Override
  public Extractor[] createExtractors() {
    // The result comes straight from the static call, and no extractors are built here.
    return AmrExtractor.a();
  }

  // The argument is not used.
  public AmrExtractorsFactory(int ignored) {
  }
}
