package listener;

/** The About screen's native-ad event listener; the screen acts on no ad event. */
public final class AdEventListener {
}
