/*
 * A stateless zero-argument function. Each invoke calls BrazeImageSwitcher.a() and returns its
 * result, so every instance behaves the same.
 */
package app.feed.functions;

import com.braze.ui.feed.BrazeImageSwitcher;

import kotlin.jvm.functions.Function0;

public final class BrazeImageSwitcherProvider implements Function0 {
    public BrazeImageSwitcherProvider() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeImageSwitcher.a();
    }

    public BrazeImageSwitcherProvider(int i) {}
}
