/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns whatever AuthGraphKt.stringArg returns for that builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.AuthGraphKt;

import kotlin.jvm.functions.Function1;

public final class AuthGraphHArgumentBuilder implements Function1 {
    public AuthGraphHArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return AuthGraphKt.stringArg((NavArgumentBuilder)builder);
    }

    public AuthGraphHArgumentBuilder(int i) {}
}
