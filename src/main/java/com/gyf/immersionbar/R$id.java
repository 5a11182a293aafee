/*
 * Four mutable public static ints; a equals androidx.appcompat R$id.c's value.
 */
package com.gyf.immersionbar;

public final class R$id {

    public static int a = 2131230785;
    public static int b = 2131231087;
    public static int c = 2131231088;
    public static int d = 2131231089;
}
