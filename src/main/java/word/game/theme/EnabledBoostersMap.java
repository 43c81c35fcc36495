/*
 * A map from integer keys 0 through 3, each set to true when constructed.
 */
package word.game.theme;

import java.util.HashMap;

final class EnabledBoostersMap extends HashMap<Integer, Boolean> {

    EnabledBoostersMap() {
        put(0, true);
        put(1, true);
        put(2, true);
        put(3, true);
    }

}
