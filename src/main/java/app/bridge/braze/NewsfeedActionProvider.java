/*
 * Exposes the static NewsfeedAction.a() as a Function0; every invoke calls it again and returns
 * its result.
 */
package app.bridge.braze;

import com.braze.ui.actions.NewsfeedAction;

import kotlin.jvm.functions.Function0;

public final class NewsfeedActionProvider implements Function0 {
    public NewsfeedActionProvider() {
    }

    public NewsfeedActionProvider(int i) {
    }

    @Override
    public final Object invoke() {
        return NewsfeedAction.a();
    }
}
