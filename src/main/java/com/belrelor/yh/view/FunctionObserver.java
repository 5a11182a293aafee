/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value given to onChanged is
 * passed straight to the function, and the function's result is ignored.
 */
package com.belrelor.yh.view;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import java.util.Objects;

/**
 * Forwards LiveData changes to a Kotlin function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Two adapters are equal when their wrapped functions are equal, and hashCode uses the same
     * delegate, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ? Objects.equals(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
