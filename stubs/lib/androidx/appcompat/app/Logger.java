// Stand-in for a small library helper that the project calls as androidx.appcompat.app.Logger (no such
// class is served): logError checks a value is not null, as uf55uf58uf45uf53_2.སམཟབ does.
package androidx.appcompat.app;

public final class Logger {
    private Logger() {
    }

    public static void logError(Object value, String name, Object expression) {
        uf55uf58uf45uf53_2.སམཟབ(value, name, expression);
    }
}
