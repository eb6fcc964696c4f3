// Stand-in for the Mobile Ads SDK's native ad type.
package nativead;

public abstract class NativeAdHolder {
}
