package unnamed;

/**
 * Builds a CompositeRenderer out of the Renderables of its factories.
 */
public final class CompositeFactory implements RenderableFactory {

  private RenderableFactory[] children;

  /**
   * 
   * @param themes
   */
  public CompositeFactory(RenderableFactory[] themes) {
    this.children = themes;
  }


  @Override
  public final Drawable2 build() {
      int loop = children.length;
      Renderable[] actualChildren = new Renderable[loop];

      for (int i = 0; i < loop; i++) {
        // Each child factory must build a Renderable or the cast throws ClassCastException; the
        // child order is kept.
        actualChildren[i] = (Renderable) children[i].build();
      }

      return new CompositeRenderer(actualChildren);
  }
}
