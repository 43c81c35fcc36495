/*
 * Static holder for the shared Connectivity instance that other game code assigns and reads.
 */
package word.game.platform;

import word.game.billing.Connectivity;

public class Network {

    public static Connectivity platform;
}
