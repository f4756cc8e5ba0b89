/*
 * Turns GamesWebGraphKt.nullableStringNavArgument into a Function1 over NavArgumentBuilder, the
 * shape expected by a navigation argument configuration block.
 */
package app.navigation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.screens.games.GamesWebGraphKt;

import kotlin.jvm.functions.Function1;

public final class GamesWebNavArgumentDFunction implements Function1 {
	public GamesWebNavArgumentDFunction() {
	}

	public GamesWebNavArgumentDFunction(int id) {
	}

	@Override
	public final Object invoke(Object object) {
		// Throws ClassCastException if handed anything but a NavArgumentBuilder.
		NavArgumentBuilder builder = (NavArgumentBuilder)object;
		return GamesWebGraphKt.nullableStringNavArgument(builder);
	}
}
