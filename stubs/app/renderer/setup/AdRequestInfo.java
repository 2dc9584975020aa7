/* Stand-in for the ad SDK's internals (not served): the info of an ad request. */
package app.renderer.setup;

public record AdRequestInfo(AppStoreModule appStore) {
}
