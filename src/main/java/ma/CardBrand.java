/*
 * A plain holder of two strings; pattern is stored as given, and nothing here compiles it or tests
 * it against a number.
 */
package ma;

/** A card brand: its name and the pattern of the card numbers that belong to it. */
public class CardBrand {
    private String pattern;
    private String name;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
