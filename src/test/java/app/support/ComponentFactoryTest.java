/*
 * Tests ComponentFactory in two modes. With kind 0 it wraps an ExtractorLambda and returns a
 * RuntimeInfo named after the factory, whose version string the extractor takes from the Context
 * the container hands out: target SDK, minimum SDK, device type or installer name. With kind 1 it
 * runs the wrapped Component against the same container and returns what that produces.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import lambdas.ExtractorLambda;
import registry.Component;
import util.ComponentContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Answers only Context requests, with the test application; every other type gets null.
     */
    private final ComponentContainer container = new ComponentContainer() {
        @Override
        public <T> T get(Class<T> type) {
            return type.cast(type == Context.class ? app : null);
        }
    };

    /**
     * Builds a fresh factory on each call, so every result reflects the application and package
     * manager state at that moment.
     */
    private String version(int extractorId) {
        RuntimeInfo info = (RuntimeInfo) new ComponentFactory("android-info", 0, new ExtractorLambda(extractorId)).create(container);
        assertEquals("android-info", info.name);
        return info.version;
    }

    @Test
    public void kindZeroReportsTheRuntimeValueOfItsExtractor() {
        app.getApplicationInfo().targetSdkVersion = 34;
        app.getApplicationInfo().minSdkVersion = 23;
        assertEquals("34", version(5));
        assertEquals("23", version(6));
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        assertEquals("", version(7));
        // The first matching feature wins, in the order tv, watch, auto, embedded.
        String[][] kinds = {
            {"android.hardware.type.embedded", "embedded"}, {"android.hardware.type.automotive", "auto"},
            {"android.hardware.type.watch", "watch"}, {"android.hardware.type.television", "tv"},
        };
        // Features are turned on cumulatively from lowest to highest priority, so each newly set
        // feature must override the ones already set for the expected name to come back.
        for (String[] kind : kinds) {
            packages.setSystemFeature(kind[0], true);
            assertEquals(kind[1], version(7));
        }
        assertEquals("", version(8));
        // The installer name has its space and slash replaced by underscores, so store app/2
        // becomes store_app_2.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "store app/2");
        assertEquals("store_app_2", version(8));
    }

    @Test
    public void otherKindsCreateTheWrappedComponent() {
        Object instance = new Object();
        Component component = new Component(c -> {
            assertSame(container, c);
            return instance;
        });
        assertSame(instance, new ComponentFactory("component", 1, component).create(container));
    }
}
