/*
 * Holds one titled group of NewsBean entries; RequestManager maps each element of a 10018 response
 * array into one of these, and fastjson fills title and list through the setters.
 */
package com.garrodex.melon.qifour.bean;

import java.util.List;

/**
 * 一组解决方案：标题和其下的条目
 */
public class InformationLiveBean {
    private String title;
    private List<NewsBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }
}
