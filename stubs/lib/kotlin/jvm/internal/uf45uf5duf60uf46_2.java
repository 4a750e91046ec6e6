// Stand-in for a library helper that the project calls under this escaped name (written in Java: Kotlin
// can't declare kotlin.*): མཉཛཏ turns the error reason a billing result bundle carries into the reason
// its log entry records (the same number).
package kotlin.jvm.internal;

public final class uf45uf5duf60uf46_2 {
    private uf45uf5duf60uf46_2() {
    }

    public static int མཉཛཏ(int errorReason) {
        return errorReason;
    }
}
