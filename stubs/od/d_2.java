package od;

/** Stand-in for an HTTP client's obfuscated callback: j on a reply, k on a failure, on the main thread. */
public interface d_2<T> {
    void j(b_2<T> call, a0_2<T> response);

    void k(b_2<T> call, Throwable t);
}
