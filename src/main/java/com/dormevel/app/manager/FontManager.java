/*
 * Maps integer font ids to Font constants, each holding an asset path, and loads each path's
 * Typeface once into a shared cache. The setFont overloads look up the Font for an id, fetch or
 * load its Typeface through getTypeface, and apply it to the given view.
 */
package com.dormevel.app.manager;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Hashtable;

/**
 * Font manager to set any font.
 */
public class FontManager {
    /**
     * getFontFromId maps each of these ids to one Font constant, so a new id also needs a case
     * there.
     */
    public static final int FNT_LATO_REGULAR = 0;
    public static final int FNT_ICONS = 1;
    public static final int FNT_LATO_BOLD = 2;
    public static final int FNT_LATO_BLACK = 3;
    public static final int FNT_LATO_REGULAR_ITALIC = 4;
    public static final int FNT_LATO_LIGHT = 5;

    /**
     * Keyed by asset path. getTypeface also locks it explicitly so that the check and the put act
     * as one step.
     */
    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    /**
     * Function to get the font manager enum Font for a font id.
     *
     * @param fontId {@link Integer}
     * @return {@link com.dormevel.app.manager.FontManager.Font}
     */
    public static Font getFontFromId(int fontId) {
        // Any id outside 0 to 5, such as 7 or -1, falls back to the regular font instead of
        // failing.
        switch (fontId) {
            case FNT_LATO_REGULAR:
                return Font.LATO_REGULAR;
            case FNT_ICONS:
                return Font.FONT_ICONS;
            case FNT_LATO_BOLD:
                return Font.LATO_BOLD;
            case FNT_LATO_BLACK:
                return Font.LATO_BLACK;
            case FNT_LATO_REGULAR_ITALIC:
                return Font.LATO_REGULAR_ITALIC;
            case FNT_LATO_LIGHT:
                return Font.FNT_LATO_LIGHT;
            default:
                return Font.LATO_REGULAR;
        }
    }

    public static Typeface getTypeface(Context context, String font) {
        synchronized (typefaceCache) {
            // Only the first request for a path reads the asset. Later calls with that path, from
            // any view, get the same Typeface object.
            if (!typefaceCache.containsKey(font)) {
                Typeface t = Typeface.createFromAsset(context.getAssets(), font);
                typefaceCache.put(font, t);
            }
            return typefaceCache.get(font);
        }
    }

    public static void setFont(TextView baseTextView, int fontId) {
        Font font = getFontFromId(fontId);
        baseTextView.setTypeface(getTypeface(baseTextView.getContext(), font.fileName));
    }

    public static void setFont(CheckBox checkbox, int fontId) {
        Font font = getFontFromId(fontId);
        checkbox.setTypeface(getTypeface(checkbox.getContext(), font.fileName));
    }

    /**
     * CheckBox and RadioButton are TextView subclasses, so the overload is chosen by the declared
     * type at the call site. All three do the same work.
     */
    public static void setFont(RadioButton checkbox, int fontId) {
        Font font = getFontFromId(fontId);
        checkbox.setTypeface(getTypeface(checkbox.getContext(), font.fileName));
    }

    public enum Font {
        LATO_REGULAR("fonts/Lato-Regular.ttf"),
        FONT_ICONS("fonts/AARP-icons-2014.ttf"),
        LATO_BOLD("fonts/Lato-Bold.ttf"),
        LATO_BLACK("fonts/Lato-Black.ttf"),
        LATO_REGULAR_ITALIC("fonts/Lato-Italic.ttf"),
        FNT_LATO_LIGHT("fonts/Lato-Light.ttf");

        public final String fileName;

        Font(String s) {
            this.fileName = s;
        }
    }
}
