/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns whatever AuthGraphKt.stringArgNullable returns for that builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.AuthGraphKt;

import kotlin.jvm.functions.Function1;

public final class AuthGraphGArgumentBuilder implements Function1 {
    public AuthGraphGArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return AuthGraphKt.stringArgNullable((NavArgumentBuilder)builder);
    }

    public AuthGraphGArgumentBuilder(int i) {}
}
