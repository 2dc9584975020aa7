/*
 * Builds a RenderingComponent from a parent component and twelve module instances under
 * Robolectric. It then checks two things: that createSignals returns a loader whose signal
 * collector holds every source the provider supplies, and that createRenderer throws when its
 * second argument is null.
 */
package app.renderer.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderingComponentTest {
    private RenderingComponent component;

    @Before
    public void setUp() {
        // Built anew before each test, with the Robolectric application as the parent component's
        // context and the modules passed in this order.
        component = new RenderingComponent(new ParentComponent(RuntimeEnvironment.getApplication()), new ExecutorModule(), new ProtoSignalsModule(), new PubSignalsModule(),
                new RendererParamsModule(), new RequestParamsModule(), new ForceTestModule(), new AppStoreModule(), new NetworkModule(), new AuthModule(),
                new RendererConfig(), new DeviceId(), new AsyncModule());
    }

    @Test
    public void createSignalsReturnsLoaderWithEverySignalSource() {
        AdLoader<NativeAdResult> loader = component.createSignals();

        assertNotNull(loader);
        // The sources are read from the returned loader through environment() and
        // signalCollector(), not from the component itself.
        Set<?> sources = loader.environment().signalCollector().sources();
        // The hand-built sources match the constructor's signal set: 31, none left unset.
        assertEquals(component.signalSourcesProvider.get().size(), sources.size());
        assertEquals(31, sources.size());
        // A null entry would mean a source that the graph left unset.
        assertFalse(sources.contains(null));
    }

    @Test(expected = NullPointerException.class)
    public void createRendererRefusesNullArgument() {
        // The second argument is null, and the test passes only if a NullPointerException escapes.
        component.createRenderer(new AdRequestModule(), null, new NativeCallbackModule());
    }
}
