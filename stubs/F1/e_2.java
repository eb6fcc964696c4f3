// Stand-in for the Mobile Ads SDK's client utility (screen sizes); nothing of it is called.
package F1;

public final class e_2 {
}
