/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns whatever AuthGraphKt.boolArgNotNullable returns for that builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.AuthGraphKt;

import kotlin.jvm.functions.Function1;

public final class AuthGraphFArgumentBuilder implements Function1 {
    public AuthGraphFArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return AuthGraphKt.boolArgNotNullable((NavArgumentBuilder)builder);
    }

    public AuthGraphFArgumentBuilder(int i) {}
}
