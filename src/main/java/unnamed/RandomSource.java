package unnamed;

import java.util.Random;

/**
 * Random numbers for the game. The shared one is seeded from the clock; a seeded one repeats its
 * sequence for the same seed.
 */
public final class RandomSource {

    private static final RandomSource INSTANCE = new RandomSource(System.currentTimeMillis());

    private final Random random;

    public RandomSource(final long seed) {
        this.random = new Random(seed);
    }

    public static RandomSource getInstance() {
        return INSTANCE;
    }

    /**
     * A number in [0, bound); bound must be positive.
     */
    public final int nextInt(final int bound) {
        return this.random.nextInt(bound);
    }
}
