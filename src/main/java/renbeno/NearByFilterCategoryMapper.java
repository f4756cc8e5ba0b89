/*
 * Maps a FilterCategory to whatever RenbeNoUiStateKt.categoryLabel returns for it. The class is
 * stateless, and the int constructor argument is not stored.
 */
package renbeno;

import com.dormevel.app.screens.benefits.nearby.FilterCategory;
import com.dormevel.app.screens.benefits.nearby.RenbeNoUiStateKt;

import kotlin.jvm.functions.Function1;

public final class NearByFilterCategoryMapper implements Function1 {
    public NearByFilterCategoryMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return RenbeNoUiStateKt.categoryLabel((FilterCategory) obj);
    }

    public NearByFilterCategoryMapper(int i) {}
}
