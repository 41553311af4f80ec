/*
 * Supplies storage engines from one EnginePool that is built when the class loads, using the local
 * server ID, and can be rebuilt against another server through initPool. Unlike the manager
 * factory it keeps no token map and takes no lock: getEngine takes an engine and inits it, and
 * releaseEngine hands it back.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.ServerIDFactory;
import com.seldelor.securitymgr.client.SessionContext;

import java.net.UnknownHostException;

public class TopologyStorageEngineFactory {
  private static Logger log_ = LogFactory.getLogger(TopologyStorageEngineFactory.class);

  private final static int DESIRED_POOL_SIZE = 20;

  private static EnginePool pool_;

  static {
    try {
      initPool(ServerIDFactory.getInstance());
    }
    catch (UnknownHostException e) {
      log_.debug("Could not initialize pool");
    }
  }

  private TopologyStorageEngineFactory() {

  }

  public static void initPool(ServerID remoteServer) {
    log_.debug("TopologyStorageEngineFactory.initPool()");
    // The old pool is cleared first; because releaseEngine reads pool_ at call time, engines still
    // out are returned to the new pool.
    uninitPool();
    pool_ = new EnginePool(TopologyStorageEngine.class, DESIRED_POOL_SIZE, remoteServer);
    log_.debug("TopologyStorageEngineFactory.initPool() - done");
  }

  public static void uninitPool() {
    if (pool_ != null) {
      pool_.clear();
    }
  }

  public static TopologyStorageEngine getEngine(long user, SessionContext ctx) {
    // This form passes 0 as the generator handle.
    return getEngine(user, ctx, 0);
  }

  public static TopologyStorageEngine getEngine(long user, SessionContext ctx, long generatorHandle) {
    TopologyStorageEngine ret = (TopologyStorageEngine) pool_.getEngine();

    ret.init(user, ctx, generatorHandle);

    return ret;
  }

  public static void releaseEngine(TopologyStorageEngine engine) {
    if (engine != null) {
      pool_.returnEngine(engine);
    }
  }
}
