/*
 * Holds a fitness profile use case and a producer scope; each invocation calls sendTrue on the use
 * case with that scope and returns Unit, just as FitnessProfileStarter does.
 */
package app.fitness;

import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

public final class FitnessProfileRestarter implements Function0 {
    public final GetFitnessProfileUseCase useCase;
    public final ProducerScope scope;

    public FitnessProfileRestarter(GetFitnessProfileUseCase useCase, ProducerScope scope) {
        this.useCase = useCase;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        this.useCase.sendTrue(this.scope);
        return Unit.INSTANCE;
    }
}
