/*
 * Supplies a time in milliseconds through a single method for implementers to define.
 */
package time;

public interface TimeSource {
    long getTimeMillis();
}
