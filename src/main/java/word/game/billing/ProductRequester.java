package word.game.billing;

import word.game.ui.WordQuizScreen;

/**
 * Requests an item and reports the result to a callback
 */
public interface ProductRequester {

    /**
     * Starts a request for itemId; the outcome arrives through callback rather than a return
     * value.
     */
    void request(final String itemId, WordQuizScreen.WordPickCallback callback);

}
