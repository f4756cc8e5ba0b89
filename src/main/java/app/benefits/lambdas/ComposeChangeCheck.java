/*
 * Closes the open replace group and opens a new one under key. It then reports whether context
 * differs from the instance recorded at that slot.
 */
package app.benefits.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;

public final class ComposeChangeCheck {
  public static boolean changedContext(Composer composer, int key, Context context) {
    // A replace group must already be open here, and the new group is left open for the caller to
    // end.
    composer.endReplaceGroup();
    composer.startReplaceGroup(key);
    return composer.changedInstance(context);
  }
}
