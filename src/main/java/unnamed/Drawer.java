package unnamed;

import javax.microedition.khronos.opengles.GL;

/**
 * Draws a tank of one kind. The models of the kind (GameAnimations) have one square frame per
 * heading, going round counterclockwise from facing right, so a model of 4 frames shows right, up,
 * left and down. The shadow and body are drawn as the background, centred on the tank; the turret
 * and overlay lie over the other actors. When the tank is destroyed, the explosion frames take the
 * place of the body.
 */
public final class Drawer {

    private static final String EXPLOSION = "/explosion_sprite_60_by_60.png";

    /** Pixels between the tank's edge and the muzzle, so a shot leaves clear of its tank. */
    private static final int MUZZLE_CLEARANCE = 4;

    private final Drawable shadow;
    private final Drawable body;
    private final Drawable turret;
    private final Drawable overlay;

    /** The side of the square model frames. */
    private final int side;

    private final FrameAnimation deathFrames;
    private final Drawable explosionRenderer;
    private final int deathSide;

    private final View current = new View();
    private final Scene scene = new Scene();

    private short heading;
    private int animation = Animations.getInstance().stand;

    public Drawer(final TankKind kind) {
        final TextureManager textures = TextureManager.getInstance();
        this.shadow = textures.load(kind.shadowName).build();
        this.body = textures.load(kind.name).build();
        this.turret = textures.load(kind.turretName).build();
        this.overlay = textures.load(kind.overlayName).build();
        this.side = ModelCache.getInstance().load(kind.name).getHeight();
        final Image explosion = ModelCache.getInstance().load(EXPLOSION);
        this.deathSide = explosion.getHeight();
        this.deathFrames = new FrameAnimation(explosion, this.deathSide, this.deathSide);
        this.explosionRenderer = new AnimationRenderer(this.deathFrames);
    }

    /**
     * Turns the tank to the heading (see DirectionSet).
     */
    public final void setHeading(final short heading) {
        this.heading = DirectionSet.get(heading);
        this.current.aim.setAngle(this.heading);
        this.current.aim.setFiringAngle(this.heading);
        this.update();
    }

    public final short getHeading() {
        return this.heading;
    }

    public final View getCurrent() {
        return this.current;
    }

    /**
     * Shows the frames of the heading again, as after the tank was placed or reset.
     */
    public final void update() {
        showHeading(this.shadow);
        showHeading(this.body);
        showHeading(this.turret);
        showHeading(this.overlay);
    }

    private void showHeading(final Drawable model) {
        final int frames = model.getFrameCount();
        model.update((this.heading * frames + 180) / 360 % frames);
    }

    /**
     * The background, centred on (x, y) at the given depth: the shadow and body, or the explosion.
     */
    public final void render(final Graphics g, final int x, final int y, final int z) {
        if (!this.current.contains(x, y)) {
            return;
        }
        if (this.isDying()) {
            final int half = this.deathSide >> 1;
            this.deathFrames.setPosition(x - half, y - half);
            this.deathFrames.paint(g);
            return;
        }
        final int half = this.side >> 1;
        this.shadow.draw(g, x - half, y - half, z);
        this.body.draw(g, x - half, y - half, z);
    }

    /**
     * The overlay, its top left at (x, y): the turret and the markings over it.
     */
    public final void render(final Graphics g, final int x, final int y) {
        if (this.isDying() || !this.current.contains(x, y)) {
            return;
        }
        this.turret.draw(g, x, y);
        this.overlay.draw(g, x, y);
    }

    /**
     * The explosion shows while the death animation is set, or once its frames have been stepped
     * (PlayerTank steps them and rewinds them at the respawn).
     */
    private boolean isDying() {
        return this.animation == Animations.getInstance().death || this.deathFrames.getCurrentFrame() > 0;
    }

    /**
     * Loads the textures again into a new GL context.
     */
    public final void initGl(final GL gl) {
        this.shadow.reload(gl);
        this.body.reload(gl);
        this.turret.reload(gl);
        this.overlay.reload(gl);
        this.explosionRenderer.reload(gl);
    }

    /**
     * The death animation, stepped a frame at a time while the tank is destroyed.
     */
    public final Drawable getExplosionRenderer() {
        return this.explosionRenderer;
    }

    /**
     * Stands, idles, drives or dies (see Animations); a new animation starts at its first frame.
     */
    public final void setAnimation(final int animation) {
        if (animation != this.animation) {
            this.animation = animation;
            this.deathFrames.setFrame(0);
        }
    }

    public final int getDeathAnimation() {
        return Animations.getInstance().death;
    }

    /**
     * The frames of the death animation.
     */
    public final FrameAnimation getFrames() {
        return this.deathFrames;
    }

    public final void setAngle(final short angle) {
        this.setHeading(angle);
    }

    public final SceneNode getScene() {
        return this.scene;
    }

    /**
     * Back to standing, with the death frames rewound.
     */
    public final void reset() {
        this.animation = Animations.getInstance().stand;
        this.deathFrames.setFrame(0);
        this.update();
    }

    /**
     * The tank as it is drawn now, aimed along its heading.
     */
    public final class View extends Drawable implements RenderTarget {

        private final AngleState aim = new AngleState();

        private int width = Integer.MAX_VALUE;
        private int height = Integer.MAX_VALUE;

        public final AngleState getAim() {
            return this.aim;
        }

        @Override
        public final void update() {
            Drawer.this.update();
        }

        /**
         * The whole tank, its top left at (x, y).
         */
        @Override
        public final void draw(final Graphics g, final int x, final int y) {
            final int half = Drawer.this.side >> 1;
            Drawer.this.render(g, x + half, y + half, 0);
            Drawer.this.render(g, x, y);
        }

        /**
         * The area drawn in, given by its half size from the origin: a tank placed at the centre
         * of a 320 by 240 screen gives (160, 120), and a tank beyond the area is not drawn.
         */
        @Override
        public final void setSize(final int halfWidth, final int halfHeight) {
            this.width = halfWidth << 1;
            this.height = halfHeight << 1;
        }

        final boolean contains(final int x, final int y) {
            return x >= -Drawer.this.side && y >= -Drawer.this.side
                    && x - Drawer.this.side < this.width && y - Drawer.this.side < this.height;
        }
    }

    private final class Scene implements SceneNode {

        @Override
        public final short getAngle() {
            return Drawer.this.heading;
        }

        @Override
        public final void setAngle(final short angle) {
            Drawer.this.setHeading(angle);
        }

        @Override
        public final Muzzle getMuzzle() {
            return new Muzzle(Drawer.this.heading, (Drawer.this.side >> 1) + MUZZLE_CLEARANCE);
        }
    }
}
