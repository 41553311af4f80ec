/*
 * Hands out pooled topology manager engines and records each handed-out engine under a numeric
 * token, so later calls can get the same engine back. initPool builds the shared EnginePool and
 * wakes any thread that blocked in getEngine or releaseEngine while the pool was still null.
 * getEngine either looks up an engine by a nonzero token, or takes a fresh one from the pool,
 * gives it a new token, records it and turns on auto-commit. releaseEngine drops the token,
 * uninits the engine and returns it to the pool. poolLock_ guards the pool and the token map,
 * while tokenLock_ guards only the token counter.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ServerID;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class TopologyManagerEngineFactory {
  private static Logger      log_              = LogFactory.getLogger(TopologyManagerEngineFactory.class);
  private final static int   DESIRED_POOL_SIZE = 20;
  private TopologyManagerEngineFactory() {
  }
  /**
   * The engine class that the next initPool instantiates; changing it has no effect on a pool that
   * is already built.
   */
  private static Class<? extends TopoEngine> engineImplClass_ = TopologyManagerEngine.class;
  private static EnginePool  pool_;
  private static Object      poolLock_ = new Object();
  private static final Map<Object, TopologyManagerEngine> allocatedEngines_ = new HashMap<>();
  /**
   * Seeded from the clock, so the first token is the start time plus 1, far from 0, which
   * getEngine reads as "allocate a new engine".
   */
  private static long curToken_ = System.currentTimeMillis();
  private static String tokenLock_="TokenLock";

  public static void setEngineImpl(Class<? extends TopoEngine> engineImplClass) {
    engineImplClass_ = engineImplClass;
  }

  public static void init(ServerID theServerID) {
    initPool(theServerID);
  }

  public static void initPool(ServerID theServerID) {
    synchronized (poolLock_) {
      log_.debug("TopologyManagerEngineFactory.initPool()");
      if (pool_ != null) {
        pool_.clear();
      }
      // Tokens issued against the old pool stop resolving here, and findAllocatedEngine then
      // returns null for them.
      allocatedEngines_.clear();
      pool_ = new EnginePool(engineImplClass_, DESIRED_POOL_SIZE, theServerID);
      log_.debug("TopologyManagerEngineFactory.initPool() - done");
      // Wakes threads waiting in getEngine or releaseEngine for pool_ to become non-null.
      poolLock_.notifyAll();
    }
  }

  public static TopologyManagerEngine getEngine(long user, SessionContext ctx,long token) {

    // A nonzero token bypasses the pool and returns whatever engine is recorded under it, or null
    // if that token is unknown.
    if (token!=0){
      return findAllocatedEngine(token);
     }
    
    TopologyManagerEngine ret = null;
    // The loop repeats only after waiting on a null pool; once an engine is taken, both the
    // success path and the failure path return.
    for (;;) {
      synchronized (poolLock_) {
        // if pool is uninitialized wait until some engine will become available
        if (pool_ == null) {
          try {
            poolLock_.wait();
          } catch (InterruptedException e) {
          }
          continue;
        }
        ret = (TopologyManagerEngine) pool_.getEngine();
      }

      // The token is drawn outside poolLock_ under its own lock, passed to the engine and
      // registered, so a later getEngine call with this token finds this engine.
      token=getNewToken();
      ret.init(user, ctx,token);
      allocateEngine(ret,token);

      try {
        ret.setAutoCommit(true);
        return ret;
      }
      catch (Exception e) {
        if (log_.isLoggable(Level.SEVERE)) {
          log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngineFactory.E.0"), e);
        }
        // On failure the engine is unregistered, uninitialised and pooled again, and the caller
        // receives null.
        releaseEngine(ret);
        return null;
      }

    }

  }

  private static long getNewToken(){
    long token=0;
    synchronized (tokenLock_) {
    curToken_ +=1;
     token=curToken_;
    }

    return token;
 }
  
  public static void releaseEngine(TopologyManagerEngine engine) {
    if (engine != null) {
      // Deregistration and uninit happen before the loop, so the token is freed even if the pool
      // is null and the return to the pool has to wait.
      deallocateEngine(engine);
      engine.uninit();
      for (;;) {
        synchronized (poolLock_) {
          // if pool is uninitialized wait until it will become available
          if (pool_ != null) {
            pool_.returnEngine(engine);
            return;
          } else {
            try {
              poolLock_.wait();
            } catch (InterruptedException e) {
            }
          }
        }
      }
    }
  }

  static void allocateEngine(TopologyManagerEngine engine, long token) {
    if (log_.isLoggable(Level.FINER)) {
      log_.trace("Allocating engine " + engine +  " with token " + token);
    }
    synchronized (poolLock_) {
      allocatedEngines_.put(token, engine);
    }
  }

  static TopologyManagerEngine findAllocatedEngine(long key) {
    TopologyManagerEngine engine = null;
    synchronized (poolLock_) {
      engine = allocatedEngines_.get(key);
    }
    if (null == engine) {
      if (log_.isLoggable(Level.WARNING)) {
        log_.warning("Could not find engine with token " + key + ". Is proxy accessed after commit/abort Transaction?");
      }
    }
    return engine;
  }

  static void deallocateEngine(TopologyManagerEngine engine) {
    Object token = engine.getToken();
    if (log_.isLoggable(Level.FINER)) {
      log_.trace("Deallocating " + engine + " with token " + token);
    }
    synchronized (poolLock_) {
      allocatedEngines_.remove(token);
    }
  }

}
