package unnamed;

/**
 * Builds animations from an image of square frames.
 */
public final class SpriteFactory extends ImageDescriptor {

  protected int offsetX;
  protected int offsetY;


/**
 * @param atlas the image holding the frames
 */
  public SpriteFactory(Image atlas) {
    // Frames are square, each side equal to the image height; for example, a 240 by 40 image gives
    // 40 by 40 frames.
    super(atlas, atlas.getHeight(), atlas.getHeight());
  }


/**
 * @return an animated Object
 */
  @Override
  public final Drawable build() {
    FrameAnimation frames = new FrameAnimation(getImage(), width, height);

    // With no offset, the plain AnimationRenderer is used.
    return (offsetX == 0 && offsetY == 0) ?
        new AnimationRenderer(frames) : new OffsetRenderer(frames, offsetX, offsetY);
  }
}
