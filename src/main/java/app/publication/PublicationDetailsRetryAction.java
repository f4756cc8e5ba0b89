/*
 * Binds a PublicationDetailsViewModel so that invoking this no-argument function calls its
 * loadPublicationDetails, discards any result and returns Unit.
 */
package app.publication;

import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublicationDetailsRetryAction implements Function0 {
    public final PublicationDetailsViewModel vm;

    public PublicationDetailsRetryAction(PublicationDetailsViewModel vm) {
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        this.vm.loadPublicationDetails();
        return Unit.INSTANCE;
    }
}
