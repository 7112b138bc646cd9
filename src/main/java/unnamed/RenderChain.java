/*
 * Paints a fixed array of Paintables from last to first, so earlier entries are drawn on top.
 */
package unnamed;

public final class RenderChain extends Renderable {
    private Paintable[] nodes;

    public RenderChain(Paintable[] nodes) {
        this.nodes = nodes;
    }

    @Override
    public final void paint(Graphics g) {
        int i;
        for(i = this.nodes.length; --i >= 0;) {
            this.nodes[i].paint(g);
        }
    }
}
