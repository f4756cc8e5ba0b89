/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns whatever AuthGraphKt.boolArgDefaultTrueAlt returns for that builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.AuthGraphKt;

import kotlin.jvm.functions.Function1;

public final class AuthGraphEArgumentBuilder implements Function1 {
    public AuthGraphEArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return AuthGraphKt.boolArgDefaultTrueAlt((NavArgumentBuilder)builder);
    }

    public AuthGraphEArgumentBuilder(int i) {}
}
