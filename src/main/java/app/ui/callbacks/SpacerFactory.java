package app.ui.callbacks;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

/** Emits a Spacer with the provided modifier, ends the current node and reports whether tracing is in progress. */
public final class SpacerFactory {

    public static boolean addSpacer(
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        SpacerKt.Spacer(modifier, composer, changed);
        // Closes the node the caller opened, so each call must be balanced by one start.
        composer.endNode();
        // The result reports the tracing state and says nothing about the spacer itself.
        return ComposerKt.isTraceInProgress();
    }
}
