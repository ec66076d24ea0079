/*
 * Inflates every layout in the generated DataBinderMapperImpl lookup into its binding. Reflection
 * then checks that each public final instance field of View or binding type is set. Problems go
 * into one list instead of failing at the first, so a single run names every broken layout and
 * field.
 */
package com.zenmevel.user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Booting the app posts to the server setting: the stand-in keeps that on this machine. */
    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    /** Every layout the mapper knows inflates into its own binding class, with each bound view set. */
    @Test
    public void everyMapperLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // A plain activity only supplies a context; the app theme is applied so that theme
        // attributes in the layouts resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // Keys have the form layout/<name>_0 and map to layout resource ids.
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // Pinned count: adding or removing a layout in the mapper fails here until the number is
        // changed.
        assertEquals(182, layouts.size());
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            // Drops the seven-character prefix and the two-character suffix, so "layout/foo_0"
            // gives "foo".
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            try {
                // A throwaway FrameLayout serves as parent so the root gets layout params; with
                // attachToParent false nothing is added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), false);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Walks up from the concrete binding class through its superclasses and stops
                // before ViewDataBinding, whose own fields are not bound views.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        boolean bound = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                        // Only public final instance fields count as bound views; static and
                        // non-public fields are skipped.
                        if (bound && Modifier.isPublic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())
                                && !Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                            failures.add(name + ": " + f.getName() + " not set");
                        }
                    }
                }
            } catch (RuntimeException ex) {
                // Recording the error lets the loop go on to the remaining layouts.
                failures.add(name + ": " + ex);
            }
        }
        // Failures are joined one per line into the assertion message.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
