package word.game.billing;

/**
 * Creates a {@link ProductRequester} for the given key
 */
public interface ProductSource {

    /**
     * Builds a requester that uses apiKey for its item requests.
     */
    ProductRequester open(String apiKey);
}
