/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns whatever AuthGraphKt.boolArgDefaultFalseThird returns for that builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.AuthGraphKt;

import kotlin.jvm.functions.Function1;

public final class AuthGraphIArgumentBuilder implements Function1 {
    public AuthGraphIArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return AuthGraphKt.boolArgDefaultFalseThird((NavArgumentBuilder)builder);
    }

    public AuthGraphIArgumentBuilder(int i) {}
}
