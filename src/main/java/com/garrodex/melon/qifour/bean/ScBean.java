/*
 * Holds the three NewsBean lists for the home screen. They are filled through the setters and read
 * through the getters, and each list stays null until its setter is called.
 */
package com.garrodex.melon.qifour.bean;

import java.util.List;

/**
 * 首页数据：轮播图、头条、动态
 */
public class ScBean {
    private List<NewsBean> banner;
    private List<NewsBean> ly_article;
    private List<NewsBean> active;

    public List<NewsBean> getBanner() {
        return banner;
    }

    public void setBanner(List<NewsBean> banner) {
        this.banner = banner;
    }

    public List<NewsBean> getLy_article() {
        return ly_article;
    }

    public void setLy_article(List<NewsBean> ly_article) {
        this.ly_article = ly_article;
    }

    public List<NewsBean> getActive() {
        return active;
    }

    public void setActive(List<NewsBean> active) {
        this.active = active;
    }
}
