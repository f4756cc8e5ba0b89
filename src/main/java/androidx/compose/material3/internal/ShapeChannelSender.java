/*
 * No-argument callback that offers a fixed RoundedCornerShape to a coroutine Channel each time it
 * runs.
 */
package androidx.compose.material3.internal;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ShapeChannelSender implements Function0 {
    public final Channel $shapes;
    public final RoundedCornerShape $updatedShape;

    public ShapeChannelSender(Channel channel, RoundedCornerShape roundedCornerShape) {
        this.$shapes = channel;
        this.$updatedShape = roundedCornerShape;
    }

    @Override
    public final Object invoke() {
        // trySend does not suspend; if the channel cannot take the element, the attempt fails at
        // once and its result is not checked here.
        this.$shapes.trySend_JP2dKIU(this.$updatedShape);
        return Unit.INSTANCE;
    }
}
