/*
 * Stateless no-argument function whose invoke calls trackBackToTopClick and returns that call's
 * result unchanged; the int constructor argument is ignored.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchPublicationResultContentKt;

import kotlin.jvm.functions.Function0;

public final class PublicationResultsAction implements Function0 {
    public PublicationResultsAction() {}

    @Override
    public final Object invoke() {
        return GlobalSearchPublicationResultContentKt.trackBackToTopClick();
    }

    public PublicationResultsAction(int i) {}
}
