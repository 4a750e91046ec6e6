/*
 * An empty final class with no members, so it holds no state or behaviour.
 */
package api.internal;

public final class AbstractArt {
}
