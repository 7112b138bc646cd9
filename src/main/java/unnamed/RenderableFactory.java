package unnamed;

/**
 * Makes the drawable of a named resource. Animations keep their own frame, so each user builds one.
 */
public interface RenderableFactory {

  Drawable build();
}
