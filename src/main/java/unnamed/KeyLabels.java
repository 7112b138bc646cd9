/*
 * One shared instance holds twelve fixed one-character strings, read through getInstance; the
 * fields are final, so every caller gets the same text.
 */
package unnamed;

/**
 * Names of the digit, star and pound keys, as AndroidKeys registers them.
 */
public final class KeyLabels {

    /**
     * Created when the class is initialised, so getInstance never returns null.
     */
    private static final KeyLabels INSTANCE = new KeyLabels();

    public final String zero = "0";
    public final String one = "1";
    public final String two = "2";
    public final String three = "3";
    public final String four = "4";
    public final String five = "5";
    public final String six = "6";
    public final String seven = "7";
    public final String eight = "8";
    public final String nine = "9";
    public final String star = "*";
    public final String pound = "#";

    public static KeyLabels getInstance() {
        return INSTANCE;
    }
}
