/*
 * Loads a language's table only on the first get for it and caches it in tables, which is indexed
 * like files: 0 reads /strings_pl.txt and 1 reads /strings_en.txt.
 */
package hello;

import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * Texts by language and key, read from KEY=TEXT lines of one resource file per language.
 */
public final class StringTable {
    private static final String[] files = new String[]{"/strings_pl.txt", "/strings_en.txt"};
    private Hashtable[] tables = new Hashtable[files.length];

    public final String get(int language, String key) {
        if (tables[language] == null) {
            tables[language] = load(files[language]);
        }
        // A key missing from the file gives null.
        return (String) tables[language].get(key);
    }

    private final Hashtable load(String path) {
        Hashtable table = new Hashtable();
        try {
            InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream(path), "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            do {
                c = reader.read();
                // End of stream also closes the last line, so a file without a final newline keeps
                // its last entry.
                if (c == '\n' || c == -1) {
                    String text = line.toString();
                    int split = text.indexOf('=');
                    // The first '=' splits, so "A=B=C" maps A to "B=C"; lines without '=' or
                    // starting with it are skipped.
                    if (split > 0) {
                        table.put(text.substring(0, split), text.substring(split + 1));
                    }
                    line.setLength(0);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            } while (c != -1);
            reader.close();
        } catch (Exception ignored) {
        }
        // On any read failure, including a missing resource, the entries read so far are returned
        // and cached, so the file is not read again.
        return table;
    }
}
