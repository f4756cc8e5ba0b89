package app.rewards.analytics;

import com.dormevel.app.screens.rewards.AppDownloadRewardsUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

public final class AppDownloadRewardsProducer implements Function0 {
    public final AppDownloadRewardsUseCase useCase;
    public final ProducerScope producerScope;

    public AppDownloadRewardsProducer(AppDownloadRewardsUseCase useCase, ProducerScope producerScope) {
        this.useCase = useCase;
        this.producerScope = producerScope;
    }

    /**
     * On each call, the same stored producer scope is handed to the use case. Whatever
     * handleProducerScope returns is discarded, and Unit is returned.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.useCase.handleProducerScope(this.producerScope);
        return Unit.INSTANCE;
    }
}
