// Stand-in for the word-meaning web service: looks words up in assets/dictionary/<language>.txt ("word|meaning" lines).
package dictionary;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import word.game.billing.ProductRequester;
import word.game.billing.ProductSource;
import word.game.ui.WordQuizScreen;

public class DictionaryService implements ProductSource {
    public static final String NO_RESULTS = "Your search did not return any results";

    private final Context context;

    public DictionaryService(Context context) {
        this.context = context;
    }

    @Override
    public ProductRequester open(final String language) {
        final Map<String, String> meanings = read(language);
        return new ProductRequester() {
            @Override
            public void request(String word, WordQuizScreen.WordPickCallback callback) {
                String meaning = meanings.get(word.toLowerCase(Locale.ROOT));
                callback.onWordPicked(word, meaning != null ? meaning : NO_RESULTS);
            }
        };
    }

    private Map<String, String> read(String language) {
        Map<String, String> meanings = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("dictionary/" + language + ".txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int bar = line.indexOf('|');
                if (bar > 0) {
                    meanings.put(line.substring(0, bar).trim().toLowerCase(Locale.ROOT), line.substring(bar + 1).trim());
                }
            }
        } catch (IOException e) {
            // no definitions for this language: every search answers "no results"
        }
        return meanings;
    }
}
