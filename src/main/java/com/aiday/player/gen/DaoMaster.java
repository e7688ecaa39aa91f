/*
 * Sets up a greenDAO schema with a single table, GAME_SERVICE_HOME_BEAN, and hands out sessions
 * over it. The static create and drop helpers pass the work on to GameServiceHomeBeanDao. The
 * constructors register that DAO class, so its config lands in daoConfigMap, which each new
 * DaoSession then reads. DevOpenHelper runs the create on a fresh database and a drop followed by
 * a create on a version change.
 */
package com.aiday.player.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and makes sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the base master and DevOpenHelper; raising it makes DevOpenHelper.onUpgrade
     * drop and recreate the table.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        GameServiceHomeBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        GameServiceHomeBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Must run before any newSession, because DaoSession looks this class up in daoConfigMap
        // and cannot build its DAO without the entry.
        registerDaoClass(GameServiceHomeBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * For development: an upgrade drops all tables and creates them anew.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // IF EXISTS lets the upgrade go on to the recreate even when the table is absent; any
            // stored rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
