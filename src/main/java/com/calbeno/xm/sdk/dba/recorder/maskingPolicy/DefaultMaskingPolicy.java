/*
 * Decides which views to mask and keeps one ViewMask per accepted view in the inherited weak map.
 * shouldMask first honours the unmask tag and the unmasked list, then the mask tag, then a fixed
 * set of input widgets, and last the class hierarchy. The hierarchy is resolved by canonical name
 * through a cache seeded with a few known classes.
 */
package com.calbeno.xm.sdk.dba.recorder.maskingPolicy;

import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.calbeno.xm.sdk.dba.recorder.masking.ViewMask;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class DefaultMaskingPolicy extends AbstractMaskingPolicy {

    /**
     * Class names queued during one superclass walk; isMaskedClass clears it after each walk, so
     * names never carry over from one view to the next.
     */
    private ArrayList<String> pendingClassNames = new ArrayList<>();
    private final HashMap<String,Boolean> classMaskCache = buildDefaultClassCache();

    /**
     * Climbs the generic superclass chain, reducing a parameterized supertype to its raw class,
     * and returns the first cached answer it meets. java.lang.Object is seeded false, so the climb
     * ends there at the latest. A class without a canonical name, such as an anonymous one, ends
     * the climb with false.
     */
    private boolean isTypeMasked(Type type) {
        if(type == null) return false;
        final Class<?> cls = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : null;
        if(cls == null) return false;
        final String className = cls.getCanonicalName();
        if(className == null) return false;
        final Boolean rs = getCachedMask(className);
        if(rs == null) {
            // Queued so the caller can cache it as unmasked if nothing above it turns out masked.
            pendingClassNames.add(className);
            return isTypeMasked(cls.getGenericSuperclass());
        }
        return rs;
    }

    private  HashMap<String,Boolean> buildDefaultClassCache() {
        HashMap<String,Boolean> cache = new HashMap<String,Boolean>();
        cache.put("java.lang.Object", false);
        cache.put("java.lang.Class", false);
        cache.put("androidx.camera.view.CameraView", true);
        cache.put("androidx.camera.view.PreviewView", true);
        cache.put("com.google.maps.api.android.lib6.gmm6.api.ac", true);
        return cache;
    }

    private void cacheUnmaskedClasses(ArrayList<String> classNames) {
        for(String className : classNames) {
            classMaskCache.put(className,false);
        }
    }

    @Override
    public void maskView(View view) {
        synchronized (viewMasks) {
            addViewMask(view);
        }
    }

    private Boolean getCachedMask(String canonicalName) {
        return classMaskCache.get(canonicalName);
    }

    @Override
    public void addUnmaskedView(View view) {
        synchronized (unmaskedViews) {
            if(!containsView(unmaskedViews, view)){
                unmaskedViews.add(new WeakReference(view));
            }
        }
        // Drops any mask already made, so this view leaves later mask lists at once.
        removeMask(view);
    }

    private void addViewMask(View view) {
        synchronized (viewMasks) {
            // An existing mask is kept rather than replaced, and the weak key lets the entry go
            // once the view is collected.
            if (!viewMasks.containsKey(view)) {
                viewMasks.put(view, new ViewMask(view));
            }
        }
    }

    private boolean isMaskedClass(View view) {
        boolean masked = false;
        final String className = view.getClass().getCanonicalName();
        if(className == null) return masked;
        Boolean rs = getCachedMask(className);
        // Example: Bar extends LinearLayout walks LinearLayout, ViewGroup and View, reaches Object
        // as false, and caches all four names as false. Foo extends PreviewView stops at the
        // seeded true, and only Foo is cached.
        if(rs == null) {
            rs = masked = isTypeMasked(view.getClass().getGenericSuperclass());
            if(!masked) {
                cacheUnmaskedClasses(pendingClassNames);
            }
            pendingClassNames.clear();
            classMaskCache.put(className, rs);
        }
        return rs;
    }

    /**
     * This can be called frequently to determine if a view should be masked.
     * @param view the view check
     * @return true if the view is masked; a mask is then added for it.
     */
    @Override
    public boolean shouldMask(View view) {
        synchronized (viewMasks) {
            // These two checks come first, so they win over the mask tag, the widget types and the
            // class cache.
            if(isExplicitlyUnmasked(view)) {
                return false;
            }
            synchronized (unmaskedViews) {
                if(containsView(unmaskedViews, view)) {
                    return false;
                }
            }
            if(isExplicitlyMasked(view)) {
                addViewMask(view);
                return true;
            }
            if(view instanceof EditText || view instanceof Spinner || view instanceof DatePicker || view instanceof TimePicker || view instanceof WebView) {
                addViewMask(view);
                return true;
            }
            if(isMaskedClass(view)) {
                addViewMask(view);
                return true;
            }
        }
        return false;
    }

}
