package pagecurl;

/**
 * Which way a page curl is going: none at rest, next when the current page is peeled away to show
 * the next one, pre when the previous page is laid back over the current one.
 */
public final class ServeOut {

    public enum ScrollStatus {
        none, next, pre
    }

    /** The ways a curl turns, under the names the drawing code compares with. */
    public static final class Direction {
        /**
         * These are the enum constants themselves, so comparing with either name gives the same
         * result.
         */
        public static final ScrollStatus next = ScrollStatus.next;
        public static final ScrollStatus pre = ScrollStatus.pre;

        private Direction() {
        }
    }

    private ServeOut() {
    }
}
