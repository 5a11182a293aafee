/*
 * A single mutable public static int that any class can read.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$id {

    public static int a = 2131231484;
}
