/*
 * Checks that the app's layouts and binding classes inflate. Every layout with an XML file under
 * src/main/res/layout is inflated in the app theme. Then every class in the databinding source
 * folder has its static inflate method called. Failures from both passes are gathered into one
 * list, so a single run reports all of them.
 */
package com.brarevex.gcool.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarevex.gcool.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates in the app's theme, and every binding class finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The bare Activity is never set up; it only supplies a themed context so that theme
        // attributes in the layouts resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // R.layout also holds layouts merged in from libraries, so the file check keeps only
            // the app's own layouts. The path is relative to the working directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            try {
                // Because attachToRoot is false, the parent only provides layout params and
                // collects no children.
                inflater.inflate(field.getInt(null), parent, false);
            } catch (Exception e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        File[] bindings = new File("src/main/java/com/brarevex/gcool/databinding").listFiles();
        for (File file : bindings) {
            String name = file.getName().replace(".java", "");
            Class<?> binding = Class.forName("com.brarevex.gcool.databinding." + name);
            // Abstract classes and classes ending in Impl are skipped, and only the remaining
            // binding classes are inflated.
            if (java.lang.reflect.Modifier.isAbstract(binding.getModifiers()) || name.endsWith("Impl")) {
                continue;
            }
            try {
                Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                        android.view.ViewGroup.class, boolean.class);
                inflate.invoke(null, inflater, parent, false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
