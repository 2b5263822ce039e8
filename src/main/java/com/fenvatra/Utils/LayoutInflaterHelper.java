/*
 * Inflates a layout with its own inflater whose factory turns the bare tag RiyalTextView into
 * com.fenvatra.Utils.RiyalTextView. For every other tag the factory returns null, so inflation
 * falls back to the normal lookup. The factory is installed on a clone, so the context's own
 * inflater is not modified.
 */
package com.fenvatra.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Inflates layouts that may name the app's price view by its short tag {@code <RiyalTextView>}. */
public final class LayoutInflaterHelper {
    private LayoutInflaterHelper() {
    }

    /** Inflates {@code layout} for {@code parent} (not attached), resolving {@code RiyalTextView} in Utils. */
    public static View inflateWithRiyalFactory(Context context, @LayoutRes int layout, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Nullable
            @Override
            public View onCreateView(@Nullable View p, @NonNull String name, @NonNull Context c, @NonNull AttributeSet attrs) {
                // The parent-aware entry point ignores the parent and delegates, so both entry
                // points build the same view.
                return onCreateView(name, c, attrs);
            }

            @Nullable
            @Override
            public View onCreateView(@NonNull String name, @NonNull Context c, @NonNull AttributeSet attrs) {
                if (!"RiyalTextView".equals(name)) return null;
                try {
                    // createView loads prefix + name, here com.fenvatra.Utils.RiyalTextView, and
                    // calls its (Context, AttributeSet) constructor.
                    return LayoutInflater.from(c).createView(name, "com.fenvatra.Utils.", attrs);
                } catch (ClassNotFoundException e) {
                    // A missing class becomes an InflateException, the error that inflate raises
                    // for other bad tags.
                    throw new InflateException(e);
                }
            }
        });
        // With attachToRoot false, parent only supplies layout params for the root view, and the
        // caller must add the returned view itself.
        return inflater.inflate(layout, parent, false);
    }
}
