// Stand-in for small library string helpers that the project calls under this escaped name in
// androidx.concurrent.futures (no such class is served): བཏཕམ joins three marks with spaces, ཞའདབ
// puts a message before a number.
package androidx.concurrent.futures;

public final class uf64uf4fuf66uf59_2 {
    private uf64uf4fuf66uf59_2() {
    }

    public static String བཏཕམ(String first, String second, String third) {
        return first + " " + second + " " + third;
    }

    public static String ཞའདབ(int value, String message) {
        return message + value;
    }
}
