/*
 * The application class: onCreate records the instance in a static field and opens the history.db
 * greenDAO database, and getDaoSession then hands out the one session for all database access.
 */
package com.garrodex.melon.qifour.base;

import android.app.Application;

import com.garrodex.melon.qifour.greendao.DaoMaster;
import com.garrodex.melon.qifour.greendao.DaoSession;

/**
 * 应用入口，持有搜索历史数据库的greenDAO会话
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static MyApplication instance;
    private DaoSession daoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // greenDAO's DevOpenHelper drops and recreates all tables on a schema version upgrade, so
        // stored history is lost when the schema version changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "history.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
