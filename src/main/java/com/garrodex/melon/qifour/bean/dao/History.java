/*
 * Maps one row of the greenDAO HISTORY table: an auto-incremented id and a search term that the
 * column constraint keeps unique.
 */
package com.garrodex.melon.qifour.bean.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 搜索历史，同一搜索词只存一行
 */
@Entity
public class History {
    /**
     * Null until the row is inserted; HistoryDao then writes the new row id back into this field.
     */
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String searchName;

    public History() {
    }

    public History(Long id, String searchName) {
        this.id = id;
        this.searchName = searchName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
