/*
 * An ID3 frame predicate that rejects every frame, whatever the version and ID bytes, so nothing
 * is decoded.
 */
package app.media4;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class NoOpFramePredicate implements Id3Decoder.FramePredicate
{
	public NoOpFramePredicate() {}
	
	@Override
	public final boolean evaluate(int version, int id0, int id1, int id2, int id3)
	{
		return false;
	}

	public NoOpFramePredicate(int i) {}
}
