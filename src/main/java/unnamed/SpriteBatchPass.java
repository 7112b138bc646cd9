/*
 * Singleton pass that adds each queued ItemHolder's actor to the given context and then empties
 * the queue, so each queued holder is added once.
 */
package unnamed;

public final class SpriteBatchPass extends BatchPass {

    private static final BatchPass INSTANCE = new SpriteBatchPass();

    private SpriteBatchPass() {
    }

    public static BatchPass getInstance() {
        return INSTANCE;
    }

    @Override
    public final void execute(ActionContext context) {
        ObjectList sprites = this.getQueue();
        int i, count;
        ItemHolder sprite;
        for(i = 0, count = sprites.size(); i < count; i++) {
            sprite = (ItemHolder)sprites.get(i);
            context.add((Actor) sprite.getActor());
        }

        sprites.clear();
    }

}
