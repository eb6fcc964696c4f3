// Stand-in for the consent SDK's debug settings (none).
package com.google.android.gms.internal.ads;

public final class e0_2 {
}
