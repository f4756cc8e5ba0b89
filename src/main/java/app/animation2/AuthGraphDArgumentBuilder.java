/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns whatever AuthGraphKt.boolArgDefaultTrue returns for that builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.AuthGraphKt;

import kotlin.jvm.functions.Function1;

public final class AuthGraphDArgumentBuilder implements Function1 {
    public AuthGraphDArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return AuthGraphKt.boolArgDefaultTrue((NavArgumentBuilder)builder);
    }

    public AuthGraphDArgumentBuilder(int i) {}
}
