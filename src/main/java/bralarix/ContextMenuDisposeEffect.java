/*
 * Function1 used as the body of a disposable effect. Given the effect scope, it returns a
 * dispose-result object built around the stored context menu provider. The provider is fixed at
 * construction, so every result built by this instance refers to the same provider.
 */
package bralarix;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ContextMenuDisposeEffect implements Function1 {
    public final BasicTextContextMenuProvider provider;

    public ContextMenuDisposeEffect(BasicTextContextMenuProvider provider) { this.provider = provider; }

    @Override
    public final Object invoke(Object obj) {
        BasicTextContextMenuProvider provider = this.provider;
        // The scope is only cast. An argument that is not a DisposableEffectScope throws
        // ClassCastException before the dispose result is built.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        return new BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1(provider);
    }
}
