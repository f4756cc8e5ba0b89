/*
 * Holds a three-argument function and a tag, and on invoke passes both to openPrivacyPolicyUrl,
 * then returns Boolean.TRUE. The block is handed on as a value; this class never calls it
 * directly.
 */
package app.privacy.ui;

import com.dormevel.app.common.designsystem.components.yourprivacy.YourPrivacySectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PrivacyBlockAction implements Function0 {
    public final Function3 block;
    public final String tag;

    public PrivacyBlockAction(Function3 block, String tag) {
        this.block = block;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        YourPrivacySectionKt.openPrivacyPolicyUrl(this.block, this.tag);
        return Boolean.TRUE;
    }
}
