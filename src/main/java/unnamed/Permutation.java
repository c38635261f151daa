package unnamed;

/**
 * One step that rewrites a shared state; implementations may also map {@code input} to
 * {@code output}.
 */
interface Permutation {

    void permute(byte[] input, byte[] output);
}
