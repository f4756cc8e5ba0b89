/*
 * Adapts RetrofitModule's JSON-builder setup to a Kotlin Function1: invoke casts its argument to
 * JsonBuilder, applies configureJsonBuilder to it and returns that call's Unit.
 */
package app.network;

import com.dormevel.app.common.core.di.RetrofitModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonBuilderAction implements Function1 {
    public JsonBuilderAction() {}

    @Override
    public final Object invoke(Object value) {
        Unit result = RetrofitModule.configureJsonBuilder((JsonBuilder) value);
        return result;
    }

    public JsonBuilderAction(int unused) {}
}
