package util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A scratch buffer shared by the image header helpers, reused between reads.
 */
public final class ReferenceHolder {
    /**
     * Holds null until a helper stores a buffer; as a static, one buffer is shared by every caller
     * and thread.
     */
    public static final AtomicReference<byte[]> reference = new AtomicReference<>();

    private ReferenceHolder() {
    }
}
