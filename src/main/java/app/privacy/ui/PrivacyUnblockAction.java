/*
 * Stores a three-argument function and a tag; invoke hands both to openPrivacyChoicesUrl and then
 * returns Boolean.TRUE. The block is only passed along, never called by this class itself.
 */
package app.privacy.ui;

import com.dormevel.app.common.designsystem.components.yourprivacy.YourPrivacySectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PrivacyUnblockAction implements Function0 {
    public final Function3 block;
    public final String tag;

    public PrivacyUnblockAction(Function3 block, String tag) {
        this.block = block;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        YourPrivacySectionKt.openPrivacyChoicesUrl(this.block, this.tag);
        return Boolean.TRUE;
    }
}
