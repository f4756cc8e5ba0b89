/*
 * Guava Function mapping each media3 Cue to the Bundle from Cue.toSerializableBundle; non-Cue
 * input fails the cast.
 */
package app.subtitle;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

public final class CueSerializer implements Function {
    public CueSerializer() {}

    @Override
    public final Object apply(Object cue) {
        return ((Cue) cue).toSerializableBundle();
    }

    public CueSerializer(int i) {}
}
