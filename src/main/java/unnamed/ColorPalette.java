package unnamed;

/**
 * The game's colours, one object per role. Roles are compared by reference (AnimationRenderer
 * finds a frame by its colour), so each field is its own object even where two share a value.
 * Text is light on dark backgrounds, and the tank kinds, the player and the map each have a hue of
 * their own.
 */
public final class ColorPalette {

    private static final ColorPalette INSTANCE = new ColorPalette();

    // Tank kinds A to D and the player.
    public final Color firstKindColor = new Color(0xFFE53935); // red
    public final Color secondKindColor = new Color(0xFF1E88E5); // blue
    public final Color thirdKindColor = new Color(0xFFFB8C00); // orange
    public final Color fourthKindColor = new Color(0xFF8E24AA); // purple
    public final Color playerColor = new Color(0xFF64DD17); // lime

    /** Frame i of a kind-coloured animation stands for colours[i]. */
    public final Color[] colors = {firstKindColor, secondKindColor, thirdKindColor, fourthKindColor};
    /** Reported for frames past the end of colors. */
    public final Color fallback = new Color(0xFF9E9E9E);

    // Map and in-game marks.
    public final Color trackForeground = new Color(0xFFBCAAA4); // tan
    public final Color trackBackground = new Color(0xFF5D4037); // dark brown
    public final Color arcColor = new Color(0xFF00E5FF); // cyan selection ring
    public final Color pointsColor = new Color(0xFFFFEB3B); // yellow
    public final Color statusStyle = new Color(0xFF80D8FF); // status messages

    // Text and backgrounds.
    public final Color text = new Color(0xFFFFFFFF);
    public final Color textColor = new Color(0xFFFFFFFF);
    public final Color inactiveColor = new Color(0xFF808080);
    public final Color background = new Color(0xFF101828);
    public final Color backgroundColor = new Color(0xFF101828);
    public final Color menuBackground = new Color(0xFF263238);
    /** Translucent, so the game shows through the HUD. */
    public final Color hudStyle = new Color(0xB0000000);

    // Menus: item text, and the item background (also the progress bar's fill), dark enough
    // for the text to read.
    public final Color primary = new Color(0xFFB0C4DE);
    public final Color secondary = new Color(0xFF24487A);
    public final Color borderColor = new Color(0xFFFFC107);

    /** A session's background (left) and foreground (right) colours. */
    public final Color headerArea = new Color(0xFF101828);
    public final Color uiArea = new Color(0xFFFFFFFF);

    /** The GL glyph atlas is drawn in white, so the current colour tints it exactly. */
    public final Color defaultColor = new Color(0xFFFFFFFF);

    // 3D scene and object defaults: white leaves textures untinted.
    public final Color sceneDefault = new Color(0xFFFFFFFF);
    public final Color objectDefault = new Color(0xFFFFFFFF);

    private ColorPalette() {
    }

    public static ColorPalette getInstance() {
        return INSTANCE;
    }
}
