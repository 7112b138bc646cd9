package unnamed;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the drawable of a resource by its name: first in the registered animation sets, in the
 * order they were registered, then as an image of that name whose cells are the frames.
 */
public final class TextureManager {

  private static final TextureManager INSTANCE = new TextureManager();

  /** The cell size in an image name, e.g. "/touch_button_64_by_64.png". */
  private static final Pattern CELL_SIZE = Pattern.compile("_(\\d+)_by_(\\d+)");

  private final Vector<AnimationLookup> sets = new Vector<>();

  private TextureManager() {
  }

  public static TextureManager getInstance() {
    return INSTANCE;
  }

  public final void register(AnimationLookup set) {
    sets.addElement(set);
  }

  /**
   * Loads, for a load action's id or a track's theme, each registered set that this configuration
   * uses and that loads for the id, in the order they were registered.
   */
  public final synchronized void init(int id) {
    for (int i = 0; i < sets.size(); i++) {
      final AnimationLookup set = sets.elementAt(i);
      if (set instanceof ThemeLoader) {
        final ThemeLoader loader = (ThemeLoader) set;
        if (loader.isReady() && loader.isValidFrame(id)) {
          loader.init(id);
        }
      }
    }
  }

  public final synchronized RenderableFactory load(String name) {
    for (int i = 0; i < sets.size(); i++) {
      final RenderableFactory factory = sets.elementAt(i).getAnimation(name);
      if (factory != null) {
        return factory;
      }
    }

    // Through the selected image factory, which keeps the image: under OpenGL it is a texture.
    return new SheetFactory(ImageFactorySelector.getImageFactory().load(name), name);
  }

  /**
   * Animates the cells of one image, row by row. A name without a cell size makes the whole image
   * one frame.
   */
  private static final class SheetFactory implements RenderableFactory {

    private final Image image;
    private final int cellWidth;
    private final int cellHeight;

    SheetFactory(Image image, String name) {
      this.image = image;
      final Matcher size = CELL_SIZE.matcher(name);
      if (size.find()) {
        cellWidth = Integer.parseInt(size.group(1));
        cellHeight = Integer.parseInt(size.group(2));
      } else {
        cellWidth = image.getWidth();
        cellHeight = image.getHeight();
      }
    }

    @Override
    public final Drawable build() {
      return new AnimationRenderer(new FrameAnimation(image, cellWidth, cellHeight));
    }
  }
}
