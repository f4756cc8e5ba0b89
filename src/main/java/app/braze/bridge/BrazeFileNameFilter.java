/*
 * FilenameFilter that passes each directory and name to Braze.Companion.w and returns that boolean
 * as its accept result.
 */
package app.braze.bridge;

import com.braze.Braze;

import java.io.File;
import java.io.FilenameFilter;

public final class BrazeFileNameFilter implements FilenameFilter {
    public BrazeFileNameFilter() {}

    @Override
    public final boolean accept(File dir, String name) {
        return Braze.Companion.w(dir, name);
    }

    public BrazeFileNameFilter(int i) {}
}
