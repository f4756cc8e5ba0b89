/*
 * Zero-argument action that calls dialFirstPhoneNumber with the stored annotated text, tag and
 * context. It then returns Boolean.TRUE whatever that call did. If dialFirstPhoneNumber throws,
 * the exception propagates and no value is returned.
 */
package app.register;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;

import com.dormevel.app.screens.register.RegisterConfirmationScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConfirmationPlainAction implements Function0 {
    public final AnnotatedString annotatedText;
    public final String tag;
    public final Context context;

    public ConfirmationPlainAction(AnnotatedString annotatedText, String tag, Context context) {
        this.annotatedText = annotatedText;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        RegisterConfirmationScreenKt.dialFirstPhoneNumber(annotatedText, tag, context);
        return Boolean.TRUE;
    }
}
