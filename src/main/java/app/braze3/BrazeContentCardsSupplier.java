/*
 * Supplies, on each invoke, whatever BrazeContentCardsManager.a returns; it takes no input and
 * keeps no state.
 */
package app.braze3;

import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import kotlin.jvm.functions.Function0;

public final class BrazeContentCardsSupplier implements Function0
{
	public BrazeContentCardsSupplier() {}

	@Override
	public final Object invoke()
	{
		return BrazeContentCardsManager.a();
	}

	public BrazeContentCardsSupplier(int i) {}
}
