/*
 * Semantics callback for the confirmation screen. It stores a label, annotated text and an
 * application context. On invoke it passes these, together with a fixed tag and the incoming
 * SemanticsPropertyReceiver, to setDialCustomAction and returns that call's Unit. Any argument
 * that is not a SemanticsPropertyReceiver throws ClassCastException at the cast.
 */
package app.register;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

import com.dormevel.app.screens.register.RegisterConfirmationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationNumberTagMapper implements Function1 {
    public final String label;
    public final AnnotatedString textToSpeak;
    public final String phoneNumber;
    public final Context applicationContext;

    public ConfirmationNumberTagMapper(String label, AnnotatedString textToSpeak, String phoneNumber, Context applicationContext) {
        this.label = label;
        this.textToSpeak = textToSpeak;
        this.phoneNumber = phoneNumber;
        this.applicationContext = applicationContext;
    }

    @Override
    public final Object invoke(Object value) {
        // The tag argument is the literal numberTag rather than a field, so every instance passes
        // the same tag whatever it was constructed with.
        Unit result = RegisterConfirmationScreenKt.setDialCustomAction(
                label,
                textToSpeak,
                "numberTag",
                applicationContext,
                (SemanticsPropertyReceiver) value);
        return result;
    }
}
