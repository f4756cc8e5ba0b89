/*
 * Kotlin no-argument function that returns the result of HtmlUtils.a each time it is invoked.
 */
package app.push.htmlutils;

import com.braze.push.support.HtmlUtils;

import kotlin.jvm.functions.Function0;

public final class HtmlUtilsSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return HtmlUtils.a();
    }
}
