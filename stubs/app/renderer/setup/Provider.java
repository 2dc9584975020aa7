/* Stand-in for the ad SDK's internals (not served): a provider of one kind of object. */
package app.renderer.setup;

public interface Provider<T> {
    T get();
}
