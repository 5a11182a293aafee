package com.belrelor.yh.common.mvvm.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ToastUtil;

/**
 * Base of every screen. VB is the screen's binding: a class with a static bind(View), bound to the
 * inflated layout. Creation runs the hooks in this order: getLayoutId, binding, getImmersionBar,
 * initParams, initialize, initContent, initObserver, initListener, initData.
 */
public abstract class BaseActivity<VB> extends AppCompatActivity {

    public VB mBinding;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mBinding = bind(getClass(), ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ImmersionBar bar = getImmersionBar();
        if (bar != null) {
            bar.init();
        }
        initParams();
        initialize();
        initContent();
        initObserver();
        initListener();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Binds the view with the static bind(View) of the first type argument that has one, found on
     * the way up from the screen's class; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <B> B bind(Class<?> type, View root) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                try {
                    return (B) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, root);
                } catch (NoSuchMethodException e) {
                    return null;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    public VB getBinding() {
        return mBinding;
    }

    public abstract int getLayoutId();

    /**
     * The status bar set-up; the base inits what this returns, and null leaves the bar alone.
     */
    public ImmersionBar getImmersionBar() {
        return ImmersionBar.with(this);
    }

    public void initParams() {
    }

    public void initialize() {
        initView();
    }

    public void initView() {
    }

    public void initContent() {
    }

    public void initObserver() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public View getStateView() {
        return null;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
        }
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void handleIntentEvent() {
    }

    /**
     * Runs while the screen is created (through initContent), so it does not close it.
     */
    public void handleBack() {
    }

    /**
     * The screen has routed on: it closes.
     */
    public void handleNavigation() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
    }
}
