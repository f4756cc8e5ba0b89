/*
 * Adapts the five-argument Kotlin function shape to
 * ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b. Each argument is cast
 * to the type it needs: session, data provider, Function0, Composer and Integer. The result is
 * returned unchanged.
 */
package app.textmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class DropdownContentLambdaB implements Function5 {
    public DropdownContentLambdaB() {}

    @Override
    public final Object invoke(Object session, Object dataProvider, Object function, Object composer, Object changed) {
        // The last argument must be a boxed Integer. A wrong type in any position throws
        // ClassCastException before the call is made.
        return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) session,
                (TextContextMenuDataProvider) dataProvider, (Function0) function, (Composer) composer, (Integer) changed);
    }

    public DropdownContentLambdaB(int i) {}
}
