/*
 * One mutable public static int, kept in a class apart from R$id.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$string {

    public static int a = 2131755325;
}
