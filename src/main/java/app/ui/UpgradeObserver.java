/*
 * Kotlin function object applied to upgrade events. BaseViewModelActivity wraps its shared
 * instance in ObserverWrapper, and invoke returns Unit.INSTANCE as the Function1 contract
 * requires.
 */
package app.ui;

import com.belrelor.yh.res.bean.Upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpgradeObserver extends Lambda<Unit> implements Function1<Upgrade, Unit> {
    public static final UpgradeObserver instance=new UpgradeObserver();

    public UpgradeObserver() {
        super(1);
    }

    @Override
    public Unit invoke(Upgrade upgrade){
        if (upgrade != null) {
            if (upgrade.getUpgrade() instanceof Boolean) {

            }
        }
        return Unit.INSTANCE;
    }
}
