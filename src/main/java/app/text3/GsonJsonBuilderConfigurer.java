/*
 * Kotlin Function1 that fits a kotlinx.serialization Json builder block. It casts its argument to
 * JsonBuilder and hands it to GsonUtils.configureJsonBuilder. It then returns Unit, as a () ->
 * Unit style lambda must.
 */
package app.text3;

import com.dormevel.app.common.core.utils.GsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class GsonJsonBuilderConfigurer implements Function1 {
    public GsonJsonBuilderConfigurer() {
    }

    @Override
    public Object invoke(Object obj) {
        GsonUtils.configureJsonBuilder((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public GsonJsonBuilderConfigurer(int i) {
    }
}
