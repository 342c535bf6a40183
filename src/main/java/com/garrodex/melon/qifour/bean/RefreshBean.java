/*
 * Carries a source string through EventBus so subscribers can tell which post reached them.
 */
package com.garrodex.melon.qifour.bean;

/**
 * EventBus事件，source标明来源
 */
public class RefreshBean {
    private final String source;

    public RefreshBean(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
