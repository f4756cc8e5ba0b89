/*
 * Casts each argument to a Compose SemanticsPropertyReceiver and returns the result of
 * enableTestTagResourceIds on it; the int constructor ignores its value.
 */
package app.privacy.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.yourprivacy.YourPrivacySectionKt;

import kotlin.jvm.functions.Function1;

public final class PrivacyTitleMapper implements Function1 {
    public PrivacyTitleMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return YourPrivacySectionKt.enableTestTagResourceIds((SemanticsPropertyReceiver) obj);
    }

    public PrivacyTitleMapper(int i) {}
}
