/*
 * Packs up to the last six characters of a name into a long, six bits per character, with the
 * first of those characters in the highest bits. Digits map to 0 to 9, uppercase letters to 10 to
 * 35, and lowercase letters to 36 to 61, so each code fits in six bits and no two overlap after
 * shifting.
 */
package unnamed;

/**
 * Guest name utilities
 */
public final class GuestNameCodec {

    private static final GuestNameCodec INSTANCE = new GuestNameCodec();

    public GuestNameCodec() {
    }

    public static GuestNameCodec getInstance() {
        return INSTANCE;
    }
    public final String prefix = "Guest_";

    /**
     * Packs the last six characters of the name into a number, six bits per character.
     */
    public static Long packName(String name)
            throws Exception {

        // Starts at 0, so an empty name returns 0; a null name throws NullPointerException on
        // length.
        long encoded = 0L;
        // Index of the first of the last six characters, clamped to 0 for names shorter than six.
        int i = name.length() - 6;
        if (i < 0) {
            i = 0;
        }
        // Always ends up equal to name.length(), so the loop runs to the end of the name.
        int max = i + 6;
        if (max > name.length()) {
            max = name.length();
        }

        // Each character ORs its code into the low six bits, which are zero at that point, then
        // the whole value shifts left by six.
        while (i < max) {
            char c = name.charAt(i);
            CharTypes.getInstance();
            // A character that CharTypes reports as a digit but that is not '0' to '9' reaches the
            // default case and throws.
            if (CharTypes.isDigit(c)) {
                switch (c) {
                    default:
                        throw new Exception("Not really a number.  Should not occur");
                    case '0':
                        break;

                    case '1':
                        encoded |= 1L;
                        break;

                    case '2':
                        encoded |= 2L;
                        break;

                    case '3':
                        encoded |= 3L;
                        break;

                    case '4':
                        encoded |= 4L;
                        break;

                    case '5':
                        encoded |= 5L;
                        break;

                    case '6':
                        encoded |= 6L;
                        break;

                    case '7':
                        encoded |= 7L;
                        break;

                    case '8':
                        encoded |= 8L;
                        break;

                    case '9':
                        encoded |= 9L;
                        break;
                }
            } else if (Character.isLetter(c)) {
                // A letter outside the ASCII A-Z and a-z, such as an accented one, is still a
                // letter here and throws from the default case. A character that is neither a
                // digit nor a letter, such as '_', adds code 0 but still takes a six-bit place.
                switch (c) {
                    default:
                        throw new Exception("Not really a letter.  Should not occur");
                    case 'a':
                        encoded |= 0x24L;
                        break;

                    case 'A':
                        encoded |= 0xaL;
                        break;

                    case 'b':
                        encoded |= 0x25L;
                        break;

                    case 'B':
                        encoded |= 0xbL;
                        break;

                    case 'c':
                        encoded |= 0x26L;
                        break;

                    case 'C':
                        encoded |= 0xcL;
                        break;

                    case 'd':
                        encoded |= 0x27L;
                        break;

                    case 'D':
                        encoded |= 0xdL;
                        break;

                    case 'e':
                        encoded |= 0x28L;
                        break;

                    case 'E':
                        encoded |= 0xeL;
                        break;

                    case 'f':
                        encoded |= 0x29L;
                        break;

                    case 'F':
                        encoded |= 0xfL;
                        break;

                    case 'g':
                        encoded |= 0x2aL;
                        break;

                    case 'G':
                        encoded |= 0x10L;
                        break;

                    case 'h':
                        encoded |= 0x2bL;
                        break;

                    case 'H':
                        encoded |= 0x11L;
                        break;

                    case 'i':
                        encoded |= 0x2cL;
                        break;

                    case 'I':
                        encoded |= 0x12L;
                        break;

                    case 'j':
                        encoded |= 0x2dL;
                        break;

                    case 'J':
                        encoded |= 0x13L;
                        break;

                    case 'k':
                        encoded |= 0x2eL;
                        break;

                    case 'K':
                        encoded |= 0x14L;
                        break;

                    case 'l':
                        encoded |= 0x2fL;
                        break;

                    case 'L':
                        encoded |= 0x15L;
                        break;

                    case 'm':
                        encoded |= 0x30L;
                        break;

                    case 'M':
                        encoded |= 0x16L;
                        break;

                    case 'n':
                        encoded |= 0x31L;
                        break;

                    case 'N':
                        encoded |= 0x17L;
                        break;

                    case 'o':
                        encoded |= 0x32L;
                        break;

                    case 'O':
                        encoded |= 0x18L;
                        break;

                    case 'p':
                        encoded |= 0x33L;
                        break;

                    case 'P':
                        encoded |= 0x19L;
                        break;

                    case 'q':
                        encoded |= 0x34L;
                        break;

                    case 'Q':
                        encoded |= 0x1aL;
                        break;

                    case 'r':
                        encoded |= 0x35L;
                        break;

                    case 'R':
                        encoded |= 0x1bL;
                        break;

                    case 's':
                        encoded |= 0x36L;
                        break;

                    case 'S':
                        encoded |= 0x1cL;
                        break;

                    case 't':
                        encoded |= 0x37L;
                        break;

                    case 'T':
                        encoded |= 0x1dL;
                        break;

                    case 'u':
                        encoded |= 0x38L;
                        break;

                    case 'U':
                        encoded |= 0x1eL;
                        break;

                    case 'v':
                        encoded |= 0x39L;
                        break;

                    case 'V':
                        encoded |= 0x1fL;
                        break;

                    case 'w':
                        encoded |= 0x3aL;
                        break;

                    case 'W':
                        encoded |= 0x20L;
                        break;

                    case 'x':
                        encoded |= 0x3bL;
                        break;

                    case 'X':
                        encoded |= 0x21L;
                        break;

                    case 'y':
                        encoded |= 0x3cL;
                        break;

                    case 'Y':
                        encoded |= 0x22L;
                        break;

                    case 'z':
                        encoded |= 0x3dL;
                        break;

                    case 'Z':
                        encoded |= 0x23L;
                        break;
                }
            }
            // No shift after the last character, so its code stays in the low six bits. For "ab",
            // 'a' is 36, shifting gives 2304, and ORing 'b' (37) gives 2341.
            if (i < name.length() - 1)
            {
                encoded <<= 6;
            }
            i++;
        }
        // At most six six-bit codes, so the result uses at most 36 bits and stays positive.
        return encoded;
    }
}
