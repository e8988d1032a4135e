package od;

/** Stand-in for an HTTP client's obfuscated reply: a() is true for a successful reply, b is its body. */
public final class a0_2<T> {
    private final boolean successful;
    public final T b;

    a0_2(boolean successful, T b) {
        this.successful = successful;
        this.b = b;
    }

    public boolean a() {
        return successful;
    }
}
