/*
 * Casts its argument to a Compose SemanticsPropertyReceiver and applies setHeadingSemantics to it,
 * returning that call's result; the int constructor ignores its value.
 */
package app.privacy.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.yourprivacy.YourPrivacySectionKt;

import kotlin.jvm.functions.Function1;

public final class PrivacyFooterMapper implements Function1 {
    public PrivacyFooterMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return YourPrivacySectionKt.setHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    public PrivacyFooterMapper(int i) {}
}
