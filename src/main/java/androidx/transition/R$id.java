/*
 * Two mutable public static ints that any class can read or overwrite.
 */
package androidx.transition;

public final class R$id {

    public static int a = 2131231398;
    public static int b = 2131231567;
}
