// Stand-in for Minecraft 1.20.1: a random number source.
package net.minecraft.util;

import java.util.Random;

/**
 * Only nextLong and nextDouble are given here, unlike the real interface, which also has nextInt,
 * nextFloat and more.
 */
public interface RandomSource {
    static RandomSource m_216327_() {
        return m_216335_(new Random().nextLong());
    }

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public long m_188505_() {
                return random.nextLong();
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }

    long m_188505_();

    double m_188500_();
}
