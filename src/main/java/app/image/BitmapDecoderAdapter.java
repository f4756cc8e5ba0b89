/*
 * Implements media3's BitmapDecoder by forwarding the encoded bytes and their length to the static
 * BitmapFactoryImageDecoder.k. It returns that Bitmap, and any ImageDecoderException propagates.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

public final class BitmapDecoderAdapter implements BitmapFactoryImageDecoder.BitmapDecoder {
    public BitmapDecoderAdapter() {}

    @Override
    public final Bitmap decode(byte[] data, int length) throws ImageDecoderException {
        return BitmapFactoryImageDecoder.k(data, length);
    }

    public BitmapDecoderAdapter(int i) {}
}
