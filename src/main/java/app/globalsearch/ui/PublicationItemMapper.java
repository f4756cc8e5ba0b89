/*
 * Gives each publication item its key by casting it to GlobalSearchPublicationResult and returning
 * publicationKeyOf for it; items of any other type cause a ClassCastException.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchPublicationResultContentKt;
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult;

import kotlin.jvm.functions.Function1;

public final class PublicationItemMapper implements Function1 {
    public PublicationItemMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return GlobalSearchPublicationResultContentKt.publicationKeyOf((GlobalSearchPublicationResult) obj);
    }

    /**
     * The int is ignored; this builds the same stateless mapper.
     */
    public PublicationItemMapper(int i) {}
}
