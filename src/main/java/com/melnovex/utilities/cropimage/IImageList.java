/*
 * Declares an indexed, Parcelable list of IImage entries: lookup by position or Uri, index-of,
 * removal, count and emptiness, bucket ids as string pairs, a thumbnail check from a start index
 * that may throw IOException, and open, close and deactivate calls.
 */
package com.melnovex.utilities.cropimage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcelable;

import java.io.IOException;
import java.util.HashMap;

public interface IImageList extends Parcelable {

    public IImage getImageAt(int i);

    public void open(ContentResolver cr);

    public void close();

    public int getCount();

    public boolean isEmpty();

    // return true, if delete success
    public boolean removeImage(IImage image);

    public boolean removeImageAt(int i);

    public int getImageIndex(IImage img);

    public HashMap<String, String> getBucketIds();

    public IImage getImageForUri(Uri uri);

    public void checkThumbnail(int startIndex) throws IOException;
    
    public void deactivate();
    
}
