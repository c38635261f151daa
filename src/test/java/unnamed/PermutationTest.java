/*
 * Checks three `Permutation` implementations against a `CipherState` whose int fields are filled
 * and read through reflection, with each state built from a seeded `Random`. The tests check that
 * a round gives the same result whatever byte arrays `permute` receives, and that it changes the
 * state. They also check that each bit position of the output depends only on the same bit
 * position of the input words, and that one particular word feeds another in `BitsliceRound2`.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class PermutationTest {

    private static final List<Function<CipherState, Permutation>> ROUNDS =
            Arrays.asList(BitsliceRound::new, BitsliceRound2::new, StatePermutation::new);
    /**
     * `state` and `words` share this one array, so field order matches between them whatever order
     * reflection returns. `setInt` and `getInt` require every declared field to be an `int`.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState state(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] words(CipherState state) throws Exception {
        int[] words = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getInt(state);
        }
        return words;
    }

    @Test
    public void eachRoundRewritesItsStateTheSameWayEveryTime() throws Exception {
        for (Function<CipherState, Permutation> round : ROUNDS) {
            // The same seed gives two identical states. One round gets nulls and the other gets
            // 4-byte arrays, so equal results show the arguments do not affect the words.
            CipherState first = state(1);
            CipherState second = state(1);
            round.apply(first).permute(null, null);
            round.apply(second).permute(new byte[4], new byte[4]);
            assertArrayEquals(words(first), words(second));
            assertFalse(Arrays.equals(words(state(1)), words(first)));
        }
    }

    @Test
    public void eachBitPositionIsPermutedIndependently() throws Exception {
        // `mixed` takes the masked bits from `low` and the rest from `high`. If every output bit
        // depends only on the same bit of the inputs, permuting `mixed` equals mixing the two
        // permuted states with the same mask.
        int mask = 0x0F0F00FF;
        for (Function<CipherState, Permutation> round : ROUNDS) {
            CipherState low = state(2);
            CipherState high = state(3);
            CipherState mixed = new CipherState();
            for (Field word : WORDS) {
                word.setInt(mixed, word.getInt(low) & mask | word.getInt(high) & ~mask);
            }
            round.apply(low).permute(null, null);
            round.apply(high).permute(null, null);
            round.apply(mixed).permute(null, null);
            int[] expected = words(low);
            int[] highWords = words(high);
            for (int i = 0; i < expected.length; i++) {
                expected[i] = expected[i] & mask | highWords[i] & ~mask;
            }
            assertArrayEquals(expected, words(mixed));
        }
    }

    @Test
    public void secondRoundCarriesTheIncomingW151IntoW47() throws Exception {
        CipherState kept = state(4);
        CipherState flipped = state(4);
        // Only `w151` is flipped, in every bit, so any change in `w47` comes from it.
        flipped.w151 = ~flipped.w151;
        new BitsliceRound2(kept).permute(null, null);
        new BitsliceRound2(flipped).permute(null, null);
        assertNotEquals(kept.w47, flipped.w47);
    }
}
