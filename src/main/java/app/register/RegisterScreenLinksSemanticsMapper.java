/*
 * Semantics callback for the register screen's links. It stores strings and two Function2
 * callbacks at construction. On invoke it passes title, request, onPrivacyLinkClick, defaultValue,
 * two literal link strings and the incoming SemanticsPropertyReceiver to registerScreenLinks, then
 * returns that call's Unit. A non-receiver argument throws ClassCastException at the cast.
 */
package app.register;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.register.RegisterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegisterScreenLinksSemanticsMapper implements Function1 {
    public final String title;
    public final String request;
    public final Function2 onPrivacyLinkClick;
    public final String addressMapping;
    public final Function2 defaultValue;
    public final String textModifier;

    public RegisterScreenLinksSemanticsMapper(String title, String request, Function2 onPrivacyLinkClick, String addressMapping, Function2 defaultValue, String textModifier) {
        this.title = title;
        this.request = request;
        this.onPrivacyLinkClick = onPrivacyLinkClick;
        this.addressMapping = addressMapping;
        this.defaultValue = defaultValue;
        this.textModifier = textModifier;
    }

    @Override
    public final Object invoke(Object value) {
        // Arguments are positional: the first literal link follows onPrivacyLinkClick and the
        // second follows defaultValue, so reordering them changes which link each slot of
        // registerScreenLinks receives.
        Unit result = RegisterScreenKt.registerScreenLinks(
                title,
                request,
                onPrivacyLinkClick,
                "https://app.example/content/en/home/about/terms-of-service/.now.html",
                defaultValue,
                "https://app.example/content/en/home/about/privacy-policy/.now.html",
                (SemanticsPropertyReceiver) value);
        return result;
    }
}
