// Stand-in for the Play-services internal class mI (only named as a type).
package com.google.android.gms.internal.ads;

public final class mI {
}
