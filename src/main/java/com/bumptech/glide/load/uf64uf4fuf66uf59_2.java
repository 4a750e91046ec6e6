/*
 * Asks an ordered list of ImageHeaderParser objects, one at a time, for an image's type or
 * orientation, and returns the first answer that is not the "unknown" value. The ByteBuffer method
 * rewinds the buffer to position 0 after each parser. The two InputStream methods wrap a stream
 * that lacks mark support in a RecyclableBufferedInputStream, mark it once, and reset it after
 * each parser, so every parser reads from the same starting byte.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class uf64uf4fuf66uf59_2 {

    /**
     * Returns UNKNOWN for a null buffer, for an empty list, or when no parser recognises the
     * header.
     */
    public static ImageHeaderParser.ImageType ཁའཡཛ(ArrayList list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                AtomicReference atomicReference = util.ReferenceHolder.reference;
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int ཤཏསཙ(ArrayList list, InputStream inputStream, ArrayPool byteArrayPool)
            throws IOException {
        // -1 is the result for "no orientation", the same value the loop below treats as a parser
        // finding nothing.
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // Parsers may read up to 5,242,880 bytes (5 MiB) past this mark and still be rewound by
        // reset.
        inputStream.mark(5242880);
        int size = list.size();
        // Any answer other than -1 returns at once, so falling out of the loop always yields -1,
        // including when the list is empty.
        int i2 = -1;
        int i3 = 0;
        while (i3 < size) {
            try {
                i2 = ((ImageHeaderParser) list.get(i3)).getOrientation(inputStream, byteArrayPool);
                if (i2 == -1) {
                    i3++;
                } else {
                    return i2;
                }
            } finally {
                // Rewinds to the mark even on return or exception, so each parser sees the header
                // from its first byte.
                inputStream.reset();
            }
        }
        return i2;
    }

    public static ImageHeaderParser.ImageType སཧཨཙ(ArrayList list, InputStream inputStream, ArrayPool byteArrayPool)
            throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) list.get(i)).getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
