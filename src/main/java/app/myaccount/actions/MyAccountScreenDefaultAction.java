/*
 * A no-argument Kotlin function that calls the top-level trackMyAccountScreen function and returns
 * whatever that call returns, unchanged, to the caller.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.MyAccountScreenKt;

import kotlin.jvm.functions.Function0;

public final class MyAccountScreenDefaultAction implements Function0 {
    public MyAccountScreenDefaultAction() {
    }

    @Override
    public final Object invoke() {
        return MyAccountScreenKt.trackMyAccountScreen();
    }

    public MyAccountScreenDefaultAction(int i) {
    }
}
