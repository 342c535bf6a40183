/*
 * A serializable data holder shared by several kinds of entries. Every field is a String with a
 * plain getter and setter, and fastjson fills the fields by matching JSON keys to these property
 * names. A field whose key is missing stays null, so callers have to check the fields their entry
 * type uses. Serializable allows the whole object to be put into an Intent extra or a Bundle.
 */
package com.garrodex.melon.qifour.bean;

import java.io.Serializable;

/**
 * 资讯条目：文章、公司、机构、投资人、项目共用，字段按类型取用
 */
public class NewsBean implements Serializable {

    /**
     * Typed as String like every other field, so numeric ids stay text when compared or put into
     * URLs.
     */
    private String id;
    private String realid;
    private String title;
    /**
     * Both time and createdTime exist because different entry kinds send their date under
     * different keys; read the one the entry type fills.
     */
    private String time;
    private String createdTime;
    /**
     * Image fields hold whatever string the server sends, with no check here that it is a URL.
     */
    private String img;
    private String thumb;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String company;
    private String position;
    private String introduce;
    /**
     * Counts such as hits, membernum and casenum stay strings; parse them before doing arithmetic,
     * or a non-numeric value will throw.
     */
    private String hits;
    private String portrait;
    private String type;
    private String membernum;
    private String casenum;
    /**
     * fastjson matches the property name lables exactly, so renaming this field with its getter
     * and setter changes which JSON key is read.
     */
    private String lables;
    private String city;
    /**
     * Left null when the list reply carries no content key.
     */
    private String content;

    /**
     * Like every getter here, this returns null when the JSON lacked the key, never an empty
     * default.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealid() {
        return realid;
    }

    public void setRealid(String realid) {
        this.realid = realid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMembernum() {
        return membernum;
    }

    public void setMembernum(String membernum) {
        this.membernum = membernum;
    }

    public String getCasenum() {
        return casenum;
    }

    public void setCasenum(String casenum) {
        this.casenum = casenum;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
