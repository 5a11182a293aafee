/*
 * Holds a fixed table of public static int values, one per field; nothing here computes or changes
 * them, and other classes can read or overwrite them by field name.
 */
package androidx.appcompat;

public final class R$id {

    /**
     * The fields are not final, so they are not compile-time constants: readers fetch the current
     * value at run time, and any class may overwrite one, which every later reader then sees.
     */
    public static int a = 2131230783;
    public static int b = 2131230784;
    public static int c = 2131230785;
    public static int d = 2131230788;
    public static int e = 2131230789;
    public static int f = 2131230791;
    public static int g = 2131230795;
    public static int h = 2131230797;
    public static int i = 2131230798;
    public static int j = 2131230813;
    public static int k = 2131230869;
    public static int l = 2131230920;
    public static int m = 2131230921;
    public static int n = 2131230937;
    public static int o = 2131230938;
    public static int p = 2131230952;
    public static int q = 2131230988;
    public static int r = 2131231042;
    public static int s = 2131231232;
    public static int t = 2131231315;
    public static int u = 2131231404;
    public static int v = 2131231405;
    public static int w = 2131231406;
    public static int x = 2131231413;
    public static int y = 2131231414;
    public static int z = 2131231415;

    /**
     * Continues the rising order from z: x through D run from 2131231413 to 2131231419 in steps of
     * one, while most other neighbours leave gaps.
     */
    public static int A = 2131231416;
    public static int B = 2131231417;
    public static int C = 2131231418;
    public static int D = 2131231419;
    public static int E = 2131231434;
    public static int F = 2131231449;
    public static int G = 2131231468;
    public static int H = 2131231471;
    public static int I = 2131231503;
    public static int J = 2131231504;
    public static int K = 2131231532;
    public static int L = 2131231533;
    public static int M = 2131231548;
    public static int N = 2131231549;
    public static int O = 2131231553;
    public static int P = 2131231561;
}
