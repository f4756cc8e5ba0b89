/*
 * Guava Function that casts its argument to String, passes it to MediaType.a and returns that
 * result.
 */
package app.guava.support;

import com.google.common.base.Function;
import com.google.common.net.MediaType;

public final class MediaTypeParser implements Function {
    public MediaTypeParser() {
    }

    @Override
    public Object apply(Object obj) {
        return MediaType.a((String) obj);
    }

    public MediaTypeParser(int i) {
    }
}
