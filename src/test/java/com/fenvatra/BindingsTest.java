/*
 * Runs one parameterized test per generated view-binding class found in the source tree. Each run
 * inflates the class's layout with a themed activity inflater, checks that every public view field
 * is non-null, and binds the root again. The parameter is the class's simple name, which is turned
 * into a class by reflection.
 */
package com.fenvatra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import comcom.key.R;

/** Each view-binding class inflates its layout and finds every view it names, with the type it names. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BindingsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        List<Object[]> names = new ArrayList<>();
        // The path is relative to the working directory, so the tests must run from the module
        // directory; if the directory is missing, listFiles returns null and the loop throws.
        File[] files = new File("src/main/java/comcom/key/databinding").listFiles();
        for (File f : files) {
            // branchmap's optional "map" is the map fragment BranchesMapActivity finds, which needs its activity
            if (f.getName().endsWith("Binding.java") && !f.getName().equals("BranchmapBinding.java")) names.add(new Object[]{f.getName().replace(".java", "")});
        }
        // Sorting gives the parameterized runs a fixed order and fixed names, whatever order the
        // file system lists.
        names.sort((a, b) -> ((String) a[0]).compareTo((String) b[0]));
        return names;
    }

    private final String name;

    public BindingsTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesAndBindsEveryView() throws Exception {
        // The package plus the file name without ".java", for example
        // "comcom.key.databinding.ItemCarBinding".
        Class<?> cls = Class.forName("comcom.key.databinding." + name);
        // an activity's inflater, as the app inflates them (a map <fragment> needs one)
        Activity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The app theme resolves the theme attributes the layouts use.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(host, R.style.AppTheme));
        ViewBinding binding;
        try {
            // A static method, so invoke takes null as the target.
            binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException mergeLayout) { // a <merge> layout inflates into a parent
            // A throwaway FrameLayout serves as the parent that a <merge> layout must attach to.
            binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, new FrameLayout(inflater.getContext()));
        }
        View root = binding.getRoot();
        assertNotNull(root);
        // getFields returns only public fields, which are the views the binding names plus its
        // static members.
        for (Field field : cls.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            Object view = field.get(binding);
            // A null field means the layout lacks a view that the binding expects, or it has a
            // different id.
            assertNotNull(name + "." + field.getName(), view);
        }
        // bind() on the inflated root gives the same views again
        ViewBinding again = (ViewBinding) cls.getMethod("bind", View.class).invoke(null, root);
        // bind must find the same root again, which shows the ids still resolve from the inflated
        // tree.
        assertSame(root, again.getRoot());
    }
}
