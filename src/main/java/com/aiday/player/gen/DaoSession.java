/*
 * Builds this session's own DAO for GameServiceHomeBean from the config map that the master
 * shares.
 */
package com.aiday.player.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session holding one DAO per entity of the schema.
 */
public class DaoSession extends AbstractDaoSession {

    private final GameServiceHomeBeanDao gameServiceHomeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Clones the shared config so the identity scope set next belongs to this session only;
        // other sessions from the same master keep their own scope. An unregistered DAO class
        // gives null here and the clone call throws.
        DaoConfig gameServiceHomeBeanDaoConfig = daoConfigMap.get(GameServiceHomeBeanDao.class).clone();
        gameServiceHomeBeanDaoConfig.initIdentityScope(type);
        gameServiceHomeBeanDao = new GameServiceHomeBeanDao(gameServiceHomeBeanDaoConfig, this);
        // Registering by entity class lets the base session's generic calls on GameServiceHomeBean
        // reach this DAO.
        registerDao(GameServiceHomeBean.class, gameServiceHomeBeanDao);
    }

    public GameServiceHomeBeanDao getGameServiceHomeBeanDao() {
        return gameServiceHomeBeanDao;
    }
}
