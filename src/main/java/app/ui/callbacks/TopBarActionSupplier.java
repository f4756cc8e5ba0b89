package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.TopBarAnchorIconsContent;
import com.dormevel.app.obtatia.model.TooltipModel;

import kotlin.jvm.functions.Function0;

/** Supplies the inbox tooltip from the top bar content. */
public final class TopBarActionSupplier implements Function0<TooltipModel> {

    public TopBarActionSupplier() {
    }

    // The argument is not used.
    public TopBarActionSupplier(int ignored) {
    }

    @Override
    public TooltipModel invoke() {
        // Each call asks the helper again, and nothing is cached in this class.
        return TopBarAnchorIconsContent.Companion.createYourInboxTooltip();
    }
}
