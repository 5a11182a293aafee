/*
 * Adapts a Kotlin single-argument function into a lifecycle Observer, passing each changed value
 * to that function.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import java.util.Objects;

public final class ObserverWrapper implements Observer,FunctionAdapter{
    public final Function1 function;

    public ObserverWrapper(Function1 function){
        this.function=function;
    }
    @Override
    public final Function getFunctionDelegate(){
        return function;
    }
    @Override
    public final void onChanged(Object o){
        function.invoke(o);
    }
    /**
     * Two wrappers around the same function are equal, so a second wrapper of
     * UpgradeObserver.instance matches the first. hashCode comes from the function to stay
     * consistent with this.
     */
    @Override
    public final boolean equals(Object other) {
        return ( other instanceof Observer&& other instanceof FunctionAdapter) ?                  //If other is an observer
        (Objects.equals(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())) :    //compare this function to the other function
                false;                                                  //otherwise false.
    }
    @Override
    public final int hashCode(){
        return getFunctionDelegate().hashCode();
    }
}
