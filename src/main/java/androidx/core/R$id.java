/*
 * Holds a table of mutable public static int fields that other classes can read by name at run
 * time; because they lack final, their values are never inlined into readers.
 */
package androidx.core;

public final class R$id {

    /**
     * a through G form one unbroken run, 2131230745 to 2131230777, each value one more than the
     * field before it.
     */
    public static int a = 2131230745;
    public static int b = 2131230746;
    public static int c = 2131230747;
    public static int d = 2131230748;
    public static int e = 2131230749;
    public static int f = 2131230750;
    public static int g = 2131230751;
    public static int h = 2131230752;
    public static int i = 2131230753;
    public static int j = 2131230754;
    public static int k = 2131230755;
    public static int l = 2131230756;
    public static int m = 2131230757;
    public static int n = 2131230758;
    public static int o = 2131230759;
    public static int p = 2131230760;
    public static int q = 2131230761;
    public static int r = 2131230762;
    public static int s = 2131230763;
    public static int t = 2131230764;
    public static int u = 2131230765;
    public static int v = 2131230766;
    public static int w = 2131230767;
    public static int x = 2131230768;
    public static int y = 2131230769;
    public static int z = 2131230770;

    public static int A = 2131230771;
    public static int B = 2131230772;
    public static int C = 2131230773;
    public static int D = 2131230774;
    public static int E = 2131230775;
    public static int F = 2131230776;
    public static int G = 2131230777;
    /**
     * H starts a second run at 2131231515 after a large jump, and it steps by one through P at
     * 2131231523.
     */
    public static int H = 2131231515;
    public static int I = 2131231516;
    public static int J = 2131231517;
    public static int K = 2131231518;
    public static int L = 2131231519;
    public static int M = 2131231520;
    public static int N = 2131231521;
    public static int O = 2131231522;
    public static int P = 2131231523;
    /**
     * Q skips 2131231524, so it is two above P; Q through S then resume steps of one.
     */
    public static int Q = 2131231525;
    public static int R = 2131231526;
    public static int S = 2131231527;
}
