/*
 * Base for the invite screens shown through an invite activity delegate: it builds the screen from
 * the delegate's views, fills text from the shared strings provider and reports button presses
 * back to the delegate. render drives the work. A first pass calls setupUIElements to bind views,
 * load the logo and inflate the body and buttons. A later pass rebinds views, resizes the invite
 * area and then either refreshes at once or fades new content in. Subclasses choose the body and
 * button layouts, the screen description and whether the invite may fill the screen, and a
 * main-looper handler holds the delayed accessibility focus posts that onDestroy clears.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.common.utils.valuesProvider.DefaultValuesProvider;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class AbstractInviteBaseView implements View.OnClickListener {

    /**
     * Button indices passed to the delegate's onButtonPressed; NEGATIVE_BUTTON shares 1 with
     * RIGHT_BUTTON and POSITIVE_BUTTON shares 0 with LEFT_BUTTON, so the right button counts as
     * negative and the left as positive.
     */
    public static final int LEFT_BUTTON = 0;
    public static final int RIGHT_BUTTON = 1;
    public static final int NEGATIVE_BUTTON = 1;
    public static final int POSITIVE_BUTTON = 0;

    // Wait time for talkback to finish speaking the body text before moving the focus to the invite button.
    protected int TEN_SECONDS = 10000;
    protected int DELAY_TO_GIVE_TALKBACK_ENOUGH_TIME_TO_FINISH = TEN_SECONDS;

    protected AbstractInviteActivityDelegate delegate;
    protected IConfiguration configuration;
    protected View rightButton;
    protected View leftButton;
    protected TextView titleText;
    protected TextView smallPrint;
    protected TextView bodyText;
    protected ImageView header;
    protected ViewGroup footer;
    protected TextView footerTextView;
    protected TextView footerTermsText;
    /**
     * Read once from the invite configuration in the constructor; subclasses use it for button
     * backgrounds and text colour.
     */
    protected int baseColor;
    protected ValuesProvider valuesProvider;
    protected ViewGroup inviteBody;
    protected LinearLayout descriptionContainer;
    protected View logoHolder;
    protected ImageView logo;
    protected Button buttonX;
    protected Button innerButtonX;
    protected FrameLayout inviteAreaLayout;
    /**
     * Bound to the main looper, so delayed focus posts run on the UI thread whatever thread
     * schedules them; onDestroy removes everything queued here.
     */
    private final Handler focusHandler = new Handler(Looper.getMainLooper());

    /**
     * Caches the configuration, its invite base colour and the shared strings provider; the
     * delegate must already return a configuration with an invite section, because both are
     * dereferenced here.
     */
    public AbstractInviteBaseView(AbstractInviteActivityDelegate delegate) {
        this.delegate = delegate;

        this.configuration = delegate.getConfiguration();

        this.baseColor = this.configuration.getInvite().getBaseColorCode();
        this.valuesProvider = TrackingContext.getInstance().getStringsProvider();
    }

    /**
     * The answer comes from the core module's isTablet boolean resource, not from measured screen
     * size.
     */
    private boolean isTablet() {
        return this.delegate.getResources().getBoolean(com.calbeno.xm.sdk.core.R.bool.isTablet);
    }

    /**
     * Used when the invite area changed size: the container turns transparent and the outer X is
     * hidden at once, then after 500 ms the content is rebuilt and faded from alpha 0 to 1 over
     * another 500 ms, so the new layout is in place before anything is seen.
     */
    private void animateContentIn() {
        final View contentView = this.delegate.findViewById(R.id.EXP_invite_content_container);
        contentView.setAlpha(0f);

        // hide the X button until the new content has been faded in
        this.buttonX.setVisibility(View.GONE);

        // Posted on a new handler for the calling thread's looper rather than on focusHandler, so
        // onDestroy does not remove this runnable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // refreshContents reaches setupButtons, which sets the X buttons' visibility again
                // and so undoes the GONE set above.
                refreshContents();

                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                fadeIn.setDuration(500);

                AnimationSet animation = new AnimationSet(false);
                animation.addAnimation(fadeIn);
                contentView.setAnimation(animation);

                // Alpha goes back to 1 alongside the attached fade, which animates the view's
                // drawing from transparent to opaque.
                contentView.setAlpha(1f);
            }
        }, 500);
    }

    /**
     * Sizes the invite area and the logo holder for the current mode and returns true when the
     * area's width or height differs from before; render takes true as the cue to fade content in
     * rather than refresh in place.
     */
    private boolean applyLayoutSizing() {
        ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) this.logoHolder.getLayoutParams();
        View inviteAreaView = this.delegate.findViewById(R.id.EXP_invite_area);
        ViewGroup.LayoutParams mainParams = inviteAreaView.getLayoutParams();

        // we cant just do "LayoutParams oldParams = myLayoutParentView.getLayoutParam()"
        // beause it actually returns a reference instance not a diff instance.
        // make a deep copy so we can cmpare later.
        ViewGroup.LayoutParams oldParams = new ViewGroup.LayoutParams(mainParams);

        // Non-full-screen mode: the area wraps its content and the logo holder is pushed down by
        // half its own height, so an 80 px tall holder gets a 40 px top margin.
        if (!this.canFullScreen()) {
            logoParams.topMargin = (int) (logoParams.height / 2f);
            mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mainParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        else {
            boolean isTablet = this.isTablet();

            DisplayMetrics metrics = new DisplayMetrics();
            this.delegate.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // For example a 1600 x 2560 tablet gets width 1600 * 0.8 = 1280 and height 1280 * 1.1
            // = 1408, while a 1080 x 2340 phone gets 1080 by 2340.
            float scale = isTablet ? .8f : 1.f;

            // Width is based on the shorter side of the screen
            int width = (int)(Math.min(metrics.heightPixels, metrics.widthPixels) * scale);

            // For tablet, make height a bit longer than the width
            // Always use full height on handhelds
            int height = isTablet ? (int)(width * 1.1f) : metrics.heightPixels;

            logoParams.topMargin = 0;
            mainParams.height = height;
            mainParams.width = width;
        }

        this.logoHolder.setLayoutParams(logoParams);
        inviteAreaView.setLayoutParams(mainParams);

        // Only width and height are compared; WRAP_CONTENT on both passes, or an unchanged
        // full-screen size, returns false.
        boolean isSame = mainParams.height == oldParams.height && mainParams.width == oldParams.width;

        return !isSame;
    }

    /**
     * Tries the path first as a class-loader resource, then as a drawable in the app package named
     * by the path up to its first dot, so "exp_custom_logo.png" becomes drawable
     * "exp_custom_logo". Returns null when neither source decodes, and logs a warning only when no
     * drawable of that name exists.
     */
    @Nullable
    public static Bitmap loadBitmap(String newPath, ClassLoader classLoader, Context context) {
        InputStream stream = null;
        try {
            stream = classLoader.getResourceAsStream(newPath);
            Bitmap bitmap = null;
            if (stream != null) {
                bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
            }
            // Also reached when a class-loader resource existed but did not decode into a bitmap.
            if (bitmap == null) {
                int dotIndex = newPath.indexOf(".");
                String name = newPath.substring(0, dotIndex == -1 ? newPath.length() : dotIndex);
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                if (resId != 0) {
                    stream = context.getResources().openRawResource(resId);

                    if (stream != null) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                } else{
                    logCustomLogoError(newPath);
                }
            }
            return bitmap;
        } catch (IOException e) {
            return null;
        } finally {
            // Closes whichever stream was opened last; any exception here, including the case
            // where no stream was ever opened, is swallowed.
            try {
                stream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Logged as a warning under the CONFIG tag with the path that could not be found.
     */
    public static void logCustomLogoError(String path) {
        Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, String.format("Custom logo file not found: %s. Please see the configuration section of the documentation for instructions on how to add a custom logo to the invite", path));
    }

    /**
     * Empties EXP_container_body from the last child backwards, inflates the subclass's body
     * layout into it and shows the in-session invite text; subclasses call this first and then
     * overwrite the text.
     */
    public void addInviteBody(IConfiguration configuration) {

        ViewGroup container = this.delegate.findViewById(R.id.EXP_container_body);

        while (container.getChildCount() > 0) {
            container.removeView(container.getChildAt(container.getChildCount() - 1));
        }

        LayoutInflater inflater = (LayoutInflater)this.delegate.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with a parent attaches the layout and returns that parent, so inviteBody refers
        // to the EXP_container_body group itself, which setEnabled later toggles.
        this.inviteBody = (ViewGroup)inflater.inflate(getBodyResourceId(), container);

        // Looked up after inflation because the text view comes from the inflated layout, so every
        // body layout used must contain EXP_textview_body.
        this.bodyText = this.delegate.findViewById(R.id.EXP_textview_body);
        this.bodyText.setText(this.valuesProvider.getInSessionInviteText());
    }

    /**
     * Same clearing as the body, so repeated renders never stack button rows; the new buttons
     * still need setupButtons to get listeners and be stored in the fields.
     */
    public void addInviteButtons(IConfiguration configuration) {

        ViewGroup container = this.delegate.findViewById(R.id.EXP_container_buttons);

        while (container.getChildCount() > 0) {
            container.removeView(container.getChildAt(container.getChildCount() - 1));
        }

        LayoutInflater inflater = (LayoutInflater)this.delegate.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getButtonsResourceId(), container);
    }

    /**
     * True lets applyLayoutSizing size the area from the display, and makes setupButtons show the
     * inner X instead of the outer one.
     */
    public abstract boolean canFullScreen();

    public abstract int getButtonsResourceId();

    public abstract int getBodyResourceId();

    /**
     * Text sent as an accessibility announcement before each render.
     */
    public abstract String getScreenDescription();

    /**
     * Only finds views; the later render pass calls this so the references point at the current
     * view hierarchy before sizing.
     */
    public void getUIElements(){
        this.header = this.delegate.findViewById(R.id.EXP_imageview_header);
        this.titleText = this.delegate.findViewById(R.id.EXP_textview_title);
        this.smallPrint = this.delegate.findViewById(R.id.EXP_textview_small_print);
        this.footer = this.delegate.findViewById(R.id.EXP_Misc_Footer);
        this.footerTextView = this.delegate.findViewById(R.id.EXP_textview_footer_text);
        this.footerTermsText = this.delegate.findViewById(R.id.EXP_textview_terms);
        this.descriptionContainer = this.delegate.findViewById(R.id.EXP_container_desc);
        this.logo = this.delegate.findViewById(R.id.EXP_custom_logo);
        this.logoHolder = this.delegate.findViewById(R.id.EXP_custom_logo_holder);
        this.buttonX = this.delegate.findViewById(R.id.EXP_button_x);
        this.innerButtonX = this.delegate.findViewById(R.id.EXP_inner_button_x);
    }

    public void onAfterRender() {}

    public void onBeforeRender(){
        announceScreenDescriptionForAccessibility();
    }

    @Override
    public void onClick(View view) {

        hideKeyboard();

        if (view == this.rightButton) {
            this.delegate.onButtonPressed(RIGHT_BUTTON);
        } else if (view == this.leftButton) {
            this.delegate.onButtonPressed(LEFT_BUTTON);
        }
        else if (view == this.buttonX) {
            this.delegate.onButtonXPressed();
        }
        else if (view == this.innerButtonX) {
            this.delegate.onButtonXPressed();
        }
    }

    public void onClose() {}

    public void onDestroy(){
        // Removes every pending post on focusHandler, including the ten-second post from
        // onPostResume and the one-second event from setInitialAccessibilityFocus.
        this.focusHandler.removeCallbacksAndMessages(null);
    }

    public void onPostResume(){
        // The right button gets its focus event about 11 s after resume, 10 s here plus the 1 s
        // delay inside setInitialAccessibilityFocus; rightButton is read only when this runs, so a
        // later setupButtons changes the target.
        this.focusHandler.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    setInitialAccessibilityFocus(rightButton);
                }
            }, DELAY_TO_GIVE_TALKBACK_ENOUGH_TIME_TO_FINISH);
    }

    /**
     * Inflates the buttons before binding them, then builds the footer, header and body; unlike
     * setupUIElements it leaves the logo, the title and the X button's traversal order alone.
     */
    public void refreshContents() {
        DisplayUtil displayUtil = new DisplayUtil(this.delegate.getResources().getDisplayMetrics());
        this.addInviteButtons(this.configuration);
        this.setupButtons(displayUtil);
        this.setupFooter();
        this.setupHeader(this.configuration);
        this.addInviteBody(this.configuration);
    }

    /**
     * @param shouldSetupUIElements true to set up all UI elements, false to resize the invite area and refresh its contents.
     */
    public void render(boolean shouldSetupUIElements) {

        this.onBeforeRender();

        // First pass for a new screen; resizeScreenForTablet is empty here and serves as a
        // subclass hook.
        if (shouldSetupUIElements) {
            this.setupUIElements();

            if (this.isTablet()){
                this.resizeScreenForTablet();
            }
        }
        else {
            // Later pass: rebind, resize, and when the size changed put off the rebuild until the
            // fade-in so the old content is not shown at the new size.
            this.getUIElements();
            boolean shouldRunLayout = this.applyLayoutSizing();

            if(!shouldRunLayout){
                this.refreshContents();
            }
            else{
                this.animateContentIn();
            }
        }

        this.onAfterRender();
    }

    public void resizeScreenForTablet(){

    }

    /**
     * The null checks let this run before setupButtons or addInviteBody have set the fields; the X
     * buttons are left as they are.
     */
    public void setEnabled(boolean enabled) {
        if (this.rightButton != null) {
            this.rightButton.setEnabled(enabled);
        }

        if (this.leftButton != null) {
            this.leftButton.setEnabled(enabled);
        }

        if (this.inviteBody != null) {
            this.inviteBody.setEnabled(enabled);
        }
    }

    /**
     * Sends a focused event to target one second later on the UI thread.
     * Failures are logged, not thrown. Pending sends are dropped in onDestroy.
     */
    public void setInitialAccessibilityFocus(final View target) {
        if (target == null) {
            return;
        }
        Runnable setAccessibilityFocus = new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    try {
                        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                    catch(Exception e) {
                        Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Failed to send accessibility event: " + e.getMessage());
                    }
                }
            }
        };

        this.focusHandler.postDelayed(setAccessibilityFocus, 1000);
    }

    /**
     * Re-reads all four buttons from the current hierarchy because addInviteButtons replaces them;
     * the left and right buttons may be absent, but the visibility step below requires both X
     * buttons to be present.
     */
    public void setupButtons(DisplayUtil display){
        this.rightButton = this.delegate.findViewById(R.id.EXP_button_two);
        if (this.rightButton != null ) {
            this.rightButton.setOnClickListener(this);
        }

        this.leftButton = this.delegate.findViewById(R.id.EXP_button_one);
        if (this.leftButton != null) {
            this.leftButton.setOnClickListener(this);
        }

        this.buttonX = this.delegate.findViewById(R.id.EXP_button_x);
        if (this.buttonX != null) {
            this.buttonX.setOnClickListener(this);
        }

        this.innerButtonX = this.delegate.findViewById(R.id.EXP_inner_button_x);
        if (this.innerButtonX != null) {
            this.innerButtonX.setOnClickListener(this);
        }

        // The inner X shows and the outer X hides when the view can go full screen or runs on a
        // tablet; otherwise the outer X shows.
        boolean shouldHideXButton = this.shouldDisplayInnerXButton(this.isTablet());
        if (shouldHideXButton) {
            this.buttonX.setVisibility(View.GONE);
            this.innerButtonX.setVisibility(View.VISIBLE);
        }
        else {
            this.buttonX.setVisibility(View.VISIBLE);
            this.innerButtonX.setVisibility(View.GONE);
        }
    }

    /**
     * The whole footer shows only when attribution text, terms link text and terms URL are all
     * non-null, non-empty and not placeholder strings, and one invalid value hides it; the text
     * views are filled either way, and a click on the terms text calls the delegate.
     */
    public void setupFooter() {
        String termsLink = this.valuesProvider.getTermsLinkText();
        String termsURL = this.valuesProvider.getTermsUrl();
        String attributionText = this.valuesProvider.getAttributionText();

        boolean isAttributionTextValid = attributionText != null && attributionText.length() > 0 && !DefaultValuesProvider.isPlaceholderString(attributionText);
        boolean isTermsLinkTextValid = termsLink != null && termsLink.length() > 0 && !DefaultValuesProvider.isPlaceholderString(termsLink);
        boolean isTermsUrlValid = termsURL != null && termsURL.length() > 0 && !DefaultValuesProvider.isPlaceholderString(termsURL);

        boolean shouldShowLegalContainer = isAttributionTextValid && isTermsLinkTextValid && isTermsUrlValid;

        this.footer.setVisibility(shouldShowLegalContainer ? View.VISIBLE : View.GONE);

        this.footerTextView.setVisibility(View.VISIBLE);
        this.footerTermsText.setVisibility(View.VISIBLE);

        this.footerTextView.setText(this.valuesProvider.getAttributionText());
        // Colour is read again from the configuration, the same source that baseColor was taken
        // from.
        this.footerTermsText.setTextColor(this.configuration.getInvite().getBaseColorCode());
        this.footerTermsText.setText(this.valuesProvider.getTermsLinkText());
        this.footerTermsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AbstractInviteActivityDelegate delegate = AbstractInviteBaseView.this.delegate;
                delegate.onTermsClick();
            }
        });
    }

    public void setupHeader(IConfiguration configuration) {}

    /**
     * Uses the focused view's window token, or null when nothing has focus.
     */
    private void hideKeyboard() {
        View view = this.delegate.getCurrentFocus();

        InputMethodManager imm = (InputMethodManager)this.delegate.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        }
    }

    /**
     * Full first-time setup: binds views, clears the activity title, loads the logo, then builds
     * header, body, buttons and footer in that order; the buttons must be inflated before
     * setupButtons binds them.
     */
    public void setupUIElements(){
        this.getUIElements();

        DisplayUtil displayUtil = new DisplayUtil(this.delegate.getResources().getDisplayMetrics());

        this.logo.setContentDescription(this.valuesProvider.getCustomLogoDescription());

        this.delegate.setTitle(this.valuesProvider.getEmptyString());

        // set logo
        String path = this.configuration.getInvite().getLogo();
        // A missing or empty logo setting falls back to exp_custom_logo.png; when no source yields
        // a bitmap the logo view is hidden.
        if (path == null || path.length() == 0) {
            path = "exp_custom_logo.png";
        }

        // requireNonNull throws if the class has no class loader instead of passing null into
        // loadBitmap.
        Bitmap bitmap = loadBitmap(path, Objects.requireNonNull(this.getClass().getClassLoader()), this.delegate);

        if (bitmap == null) {
            this.logo.setVisibility(View.GONE);
        }
        else {
            this.logo.setVisibility(View.VISIBLE);
            this.logo.setImageBitmap(bitmap);
        }

        this.titleText.setText(this.valuesProvider.getInviteTitle());

        this.setupHeader(this.configuration);

        this.addInviteBody(this.configuration);

        this.addInviteButtons(this.configuration);

        this.setupButtons(displayUtil);

        this.setupFooter();

        // Places the outer X after the terms text in accessibility traversal order, using the view
        // that setupButtons bound just above.
        ViewCompat.setAccessibilityDelegate(this.buttonX, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                info.setTraversalAfter(footerTermsText);
                super.onInitializeAccessibilityNodeInfo(host, info);
            }
        });
    }

    public boolean shouldDisplayInnerXButton(boolean isTablet) {
        return AbstractInviteBaseView.this.canFullScreen() || isTablet;
    }

    /**
     * Sends a one-off announcement carrying the subclass's screen description, class name and
     * package, only when accessibility is enabled; otherwise nothing is sent.
     */
    public void announceScreenDescriptionForAccessibility() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) this.delegate.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // check if accessibility is on
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();

            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(this.getClass().getName());
            event.setPackageName(this.delegate.getPackageName());
            event.getText().add(getScreenDescription());

            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    public String getAppName(){
        return Util.getPredefinedAppName(this.delegate, this.configuration, this.valuesProvider);
    }
}
