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
  public final Drawable build() {
      int loop = children.length;
      Drawable[] actualChildren = new Drawable[loop];

      for (int i = 0; i < loop; i++) {
        // The child order is kept.
        actualChildren[i] = children[i].build();
      }

      return new CompositeRenderer(actualChildren);
  }
}
