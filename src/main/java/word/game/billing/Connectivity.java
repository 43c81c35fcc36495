package word.game.billing;

/**
 * Checks for a network connection
 */
public interface Connectivity {

    /**
     * Returns true when a network connection is currently available.
     */
    boolean isConnected();

}
