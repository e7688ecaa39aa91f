/*
 * Opens the app's greenDAO SQLite database named "djbang" once, on first use, and hands out the
 * GameServiceHomeBean DAO built from it. Callers go through getManager, and the private
 * constructor builds the helper, database, master, session and DAO in that order.
 */
package com.garbevik.nj.aidaiplayer.codes.db;

import android.database.sqlite.SQLiteDatabase;

import com.aiday.player.gen.DaoMaster;
import com.aiday.player.gen.DaoSession;
import com.aiday.player.gen.GameServiceHomeBeanDao;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

public class DBManager {
    DaoMaster.DevOpenHelper helper;
    SQLiteDatabase db;
    DaoMaster  daoMaster;
    DaoSession daoSession;
    GameServiceHomeBeanDao gameServiceHomeBeanDao;
    static DBManager manager;
    /**
     * Lazily creates the shared instance on the first call; later calls get the same object and
     * its already-open database.
     */
    public static DBManager getManager(){
        if(manager==null){
            manager=new DBManager();
        }
        return manager;
    }

    /**
     * Each step needs the one before it: the writable database comes from the helper, and the
     * session, then the DAO, come from the master. BaseApplication.getInstance() must already be
     * available as the context.
     */
    private DBManager() {
        helper=new DaoMaster.DevOpenHelper(BaseApplication.getInstance(),"djbang",null);
        db=helper.getWritableDatabase();
        daoMaster=new DaoMaster(db);
        daoSession=daoMaster.newSession();
        gameServiceHomeBeanDao=daoSession.getGameServiceHomeBeanDao();

    }
    /**
     * Returns the GameServiceHomeBean DAO created in the constructor.
     */
    public GameServiceHomeBeanDao getSearchItemDao() {
        return gameServiceHomeBeanDao;
    }
}
