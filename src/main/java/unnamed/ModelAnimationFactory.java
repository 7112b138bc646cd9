package unnamed;

/**
 * Builds the animation of a model: its square frames, one per heading, in the image's row order.
 */
public final class ModelAnimationFactory implements RenderableFactory {

    private final Image model;

    public ModelAnimationFactory(final Image model) {
        this.model = model;
    }

    @Override
    public final Drawable build() {
        final int side = this.model.getHeight();
        return new AnimationRenderer(new FrameAnimation(this.model, side, side));
    }
}
