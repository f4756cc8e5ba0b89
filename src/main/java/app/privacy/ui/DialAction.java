/*
 * Captures a Context and a number string, and on each invoke passes both to actionDial. It then
 * returns Boolean.TRUE, whatever actionDial did, so the caller always receives true.
 */
package app.privacy.ui;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.jvm.functions.Function0;

public final class DialAction implements Function0 {
    public final Context context;
    public final String number;

    public DialAction(Context context, String number) {
        this.context = context;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        ContextExtKt.actionDial(this.context, this.number);
        return Boolean.TRUE;
    }
}
