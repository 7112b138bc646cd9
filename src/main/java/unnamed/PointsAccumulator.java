/*
 * Passes each added score both to the inherited accumulation and to the given PointsText, whose
 * position is set to 0 when the accumulator is made.
 */
package unnamed;

public final class PointsAccumulator extends ValueAccumulator {

    private final PointsText points;

    public final PointsText getPoints() {
        return this.points;
    }

    @Override
    public final void add(int score) {

        super.add(score);
        // Called after super.add, with the same score.
        this.points.advance(score);
    }

    public PointsAccumulator(PointsText points) {

        this.points = points;
        this.points.setPosition(0);
    }
}
