/*
 * Three mutable public static ints, declared in rising value order, that any class can read.
 */
package androidx.fragment;

public final class R$id {

    public static int a = 2131231032;
    public static int b = 2131231469;
    public static int c = 2131231658;
}
