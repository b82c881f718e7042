/*
 * Base for ad pages: onCreate inflates getLayoutRes, then runs initView and then initAdParams, so
 * ad setup finds the views already in place; loadAd and showAd do nothing unless overridden.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * 页面基类：设置布局后依次调用 initView 和 initAdParams。
 */
public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        initView();
        // The pages start loading their ad from here.
        initAdParams();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected void initView() {
    }

    protected void loadAd() {
    }

    protected void showAd() {
    }
}
