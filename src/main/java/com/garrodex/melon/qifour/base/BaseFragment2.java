package com.garrodex.melon.qifour.base;

/**
 * 带加载更多的Fragment基类
 */
public abstract class BaseFragment2 extends BaseFragment {

    /**
     * 加载更多
     */
    protected abstract void onLoadMore();
}
