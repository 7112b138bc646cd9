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
      Drawable2[] actualChildren = new Drawable2[loop];

      for (int i = 0; i < loop; i++) {
        // The child order is kept.
        actualChildren[i] = children[i].build();
      }

      return new CompositeRenderer(actualChildren);
  }
}
