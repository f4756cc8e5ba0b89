/*
 * Exposes PublicationDetailsScreenKt.trackPublicationPage as a no-argument Kotlin function and
 * returns whatever it yields; the int constructor argument is ignored.
 */
package app.publication;

import com.dormevel.app.screens.publicationdetails.PublicationDetailsScreenKt;

import kotlin.jvm.functions.Function0;

public final class PublicationDetailsTitleGetter implements Function0 {
    public PublicationDetailsTitleGetter() {}

    @Override
    public final Object invoke() {
        return PublicationDetailsScreenKt.trackPublicationPage();
    }

    public PublicationDetailsTitleGetter(int i) {}
}
