package unnamed;

/**
 * Lays out credits given as label and name lines in pairs ("Developer:", then the name): one layer
 * per pair, the pairs one under another from the top, each line centred.
 */
public final class CreditsBuilder
{
    private final String[] lines;

    private CreditsBuilder(final String[] lines)
    {
        this.lines = lines;
    }

    public static CreditsBuilder create(final String[] lines)
    {
        return new CreditsBuilder(lines);
    }

    /**
     * A last label without a name gets an empty name line.
     */
    public final Renderable[] build()
    {
        final Renderable[] layers = new Renderable[(this.lines.length + 1) / 2];
        for (int row = 0; row < layers.length; row++)
        {
            final int index = row * 2;
            final String name = index + 1 < this.lines.length ? this.lines[index + 1] : "";
            layers[row] = new Credit(this.lines[index], name, row);
        }
        return layers;
    }

    private static final class Credit extends Renderable
    {
        private final String label;
        private final String name;
        private final int row;

        Credit(final String label, final String name, final int row)
        {
            this.label = label;
            this.name = name;
            this.row = row;
        }

        @Override
        public final void paint(final Graphics g)
        {
            final int line = TextMetrics.getInstance().lineHeight;
            // Three lines a pair: label, name, then a blank line before the next pair.
            final int y = line * (1 + 3 * this.row);
            final int x = g.getWidth() / 2;
            g.setColor(ColorPalette.getInstance().text);
            // HCENTER | TOP
            g.drawString(this.label, x, y, 17);
            g.drawString(this.name, x, y + line, 17);
        }
    }
}
