/*
 * Builds keys as prefix, underscore, then a value whose text is only Unicode letters or digits.
 */
package app.keys;

import java.util.regex.Pattern;


public final class KeyBuilder {
    public static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public KeyBuilder(String prefix) {
        this.prefix = prefix.concat("_");
    }

    // Only keys made of letters and digits are accepted.
    public final String buildKey(Object obj) {
        String key = obj.toString();
        if (ALPHANUMERIC_PATTERN.matcher(key).matches()) {
            return prefix + obj;
        }
        // For example prefix "user" with 42 gives "user_42", while "a-b" or an empty string throws
        // here.
        throw new IllegalArgumentException("Invalid key: " + key);
    }
}
