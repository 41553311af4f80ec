/*
 * Hands out engine instances, reusing free ones from a resource pool and building new ones by
 * reflection when none is free. Callers return each engine after use. Returned engines go back
 * into the pool until poolSize_ is reached, and any beyond that are uninitialized instead of kept.
 * getEngine and clear hold the pool's lock for their whole run, while returnEngine holds it only
 * for the pool bookkeeping.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ResourcePool;
import com.seldelor.platform.util.ServerID;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.util.logging.Level;

public class EnginePool
{	
	private static Logger log_ = LogFactory.getLogger (EnginePool.class);
		
	private final Class<? extends TopoEngine> engineCls_;		
	private int poolSize_;
	private final ResourcePool<TopoEngine> pool_;
	private ServerID serverId;
	
	public EnginePool (Class<? extends TopoEngine> engineCls, int poolSize, ServerID serverId)
	{	
		engineCls_ = engineCls;
		poolSize_ = poolSize;
		pool_ = new ResourcePool<TopoEngine> ();
		this.serverId = serverId;
	}
	
	/**
	 * @return the engine for use.  User is expected to return it after use.
	 */
	public synchronized TopoEngine getEngine ()
	{
		// When no engine is free, a new one is built instead of waiting, so the result is null if
		// construction fails.
		if (pool_.freeSize () == 0)
		{
			return createEngine ();
		}
		else
		{
			return pool_.get ();
		}
	}
	
	public void returnEngine (TopoEngine engine)
	{
		boolean uninit = false;
		synchronized (this)
		{
			// Only a true result from put leads on to adding or uninitializing the engine. With
			// false, nothing more happens to it.
			if (pool_.put (engine))
			{
				// This caps the engines kept. For example, with poolSize_ 4 and four engines
				// already held, the returned engine is marked for uninit.
				if (pool_.size () < poolSize_)
				{
					pool_.add (engine);
				}
				else
				{
					uninit = true;
				}
			}
		}
		
		// uninit runs outside the lock, so a slow teardown does not block other threads getting or
		// returning engines.
		if (uninit)
		{
			engine.uninit ();
		}
	}
	
	public synchronized void clear ()
	{
		for (TopoEngine engine : pool_.getAll ())
		{
			engine.uninit ();
		}
		
		pool_.removeAll ();
	}
	
	private TopoEngine createEngine ()
	{
		TopoEngine engine;
		try 
		{
			// This needs a public no-argument constructor. Any failure here is logged and reported
			// to the caller as null.
			engine = engineCls_.getConstructor ().newInstance ();
			engine.setServerId (this.serverId);
		}
		catch (Exception ex) 
		{
			if (log_.isLoggable(Level.SEVERE))
				log_.error (TopomgrLocalizedMessages.getString("EnginePool.E.0"), ex);
			
			return null;
		}
		
		if (log_.isLoggable(Level.FINE))
			log_.debug ("EnginePool.createEngine() - " + engineCls_.getName ());
		
		// init runs only after the server id has been set.
		engine.init ();
		
		return engine;
	}
}
