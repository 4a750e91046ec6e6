package uf64uf5auf5fuf55;

/**
 * A callback that a billing call list keeps until its result comes.
 */
public interface uf66uf67uf68uf59_2 {
}
