package unnamed;

/**
 * Told when a server's certificate chain fails the pinning trust manager's check.
 */
public interface PinningListener {
    void onPinningEvent(PinningEvent event);
}
