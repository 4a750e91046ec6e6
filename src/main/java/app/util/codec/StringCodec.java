/*
 * Static helpers that work independently and share only the UTF-8 charset. unshuffleBytes reorders
 * blocks of a byte array according to a key string, md5Hex gives the lowercase hex MD5 of a
 * string's UTF-8 bytes, and Decompressor.inflate unpacks zlib data.
 */
package app.util.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.zip.Inflater;


public final class StringCodec {
    public static final Charset utf8 = Charset.forName("UTF-8");

    // Splits src into one block per key character plus a remainder, and puts each block
    // back at the position its key character takes in the sorted key.
    public static byte[] unshuffleBytes(String str, byte[] src) {
        int srcLen = src.length;
        int keyLen = str.length();
        int segCount = keyLen + 1;
        // For example, 10 bytes with key "ba" give segCount 3 and blockLen 3, so there are two
        // 3-byte blocks and a 4-byte remainder. With fewer bytes than segCount, blockLen is 0 and
        // src is returned as it is.
        int blockLen = srcLen / segCount;
        if (blockLen <= 0) {
            return src;
        }
        ArrayList<byte[]> chunks = new ArrayList<>(segCount);
        for (int i = 0; i < keyLen; i++) {
            byte[] chunk = new byte[blockLen];
            System.arraycopy(src, i * blockLen, chunk, 0, blockLen);
            chunks.add(chunk);
        }
        int lastLen = srcLen - str.length() * blockLen;
        byte[] lastChunk = new byte[lastLen];
        System.arraycopy(src, srcLen - lastLen, lastChunk, 0, lastLen);
        chunks.add(lastChunk);
        byte[] result = new byte[srcLen];
        ArrayList<Character> sortedKey = new ArrayList<>(str.length());
        for (int i = 0; i < str.length(); i++) {
            sortedKey.add(str.charAt(i));
        }
        // Natural Character order (SortComparator kind 3).
        Collections.sort(sortedKey);
        Map<Character, LinkedList<Integer>> charToPositions = new HashMap<>(64);
        int pos = -1;
        for (Character c : sortedKey) {
            pos++;
            if (charToPositions.containsKey(c)) {
                charToPositions.get(c).add(pos);
            } else {
                LinkedList<Integer> queue = new LinkedList<>();
                queue.offer(pos);
                charToPositions.put(c, queue);
            }
        }
        ArrayList<Integer> posList = new ArrayList<>(keyLen);
        for (int i = 0; i < keyLen; i++) {
            // Each key character takes the last unused position among its sorted positions, so
            // duplicate characters take positions from the highest down. For key "ba" the sorted
            // order is a, b, so 'b' maps to 1 and 'a' maps to 0, and block 0 goes to offset 3
            // while block 1 goes to offset 0.
            posList.add(charToPositions.get(str.charAt(i)).pollLast());
        }
        int idx = 0;
        for (byte[] chunk : chunks) {
            // The loop stops after keyLen blocks, so idx then points at the remainder, which stays
            // at the end.
            if (idx == str.length()) {
                break;
            }
            System.arraycopy(chunk, 0, result, posList.get(idx) * blockLen, blockLen);
            idx++;
        }
        System.arraycopy(chunks.get(idx), 0, result, srcLen - lastLen, lastLen);
        return result;
    }

    public static String md5Hex(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes(utf8));
            byte[] digest = md5.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aDigest : digest) {
                // Masking to 0xff and setting the high 24 bits gives eight hex digits ending in
                // the byte, so substring(6) keeps a zero-padded pair. For example, 0x0a becomes
                // ffffff0a and then 0a.
                sb.append(Integer.toHexString(aDigest & 0xff | 0xffffff00).substring(6));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final class Decompressor {
        public static byte[] inflate(byte[] data) {
            Inflater inflater = new Inflater();
            inflater.reset();
            inflater.setInput(data);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
            try {
                byte[] buf = new byte[1024];
                while (!inflater.finished()) {
                    int n = inflater.inflate(buf);
                    bos.write(buf, 0, n);
                }
                data = bos.toByteArray();
            } catch (Exception ignored) {
                // on failure the input is returned unchanged
            } finally {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // end() releases the inflater's native resources. It sits after the try, so both the
            // success path and the caught-failure path reach it.
            inflater.end();
            return data;
        }
    }
}
