package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoAttributeUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.ListX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.beans.PropertyDescriptor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface
{
	private static final Logger     log_ = LogFactory.getLogger(BaseJdo.class);
	
	private static final boolean	useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");	
	private static volatile long[]	loop_counter_ = new long[100];
	private static volatile long[]	loop_msec_ = new long[100];
	
    /** If set to false, the topology manager will throw an exception
     *  when it encounters a MERGE of the same Guid for an object of
     *  two different class types.  Setting this to true results in
     *  such attempts only being logged. */

    private static final boolean IGNORE_NOT_SUPPORTED_MERGE = Props.getIgnoreNotSupportedMerge();

    /**
     * Records per object in newJdos how updateMorphing left its persistence state.
     */
    private enum PessimisticInsertion
	{
    	CREATEdPERSISTENCE,
	    NO_CREATION,
	    NO_UPDATE
	}
    
	public enum PersObj
	{
		CLASS, SOURCE, HARDWARE, TYPE
	}

	/**
	 * Calls the generated add<Attr> method reflectively and, if it returns true and logUpdate is
	 * set, writes an array-modified audit event. Every failure is rethrown wrapped in a
	 * RuntimeException.
	 */
	void updateArrayAddAttribute(String attrName,
								 Object attrValue,
								 TopologyActionContext ctx,
								 boolean logUpdate,
								 JdoUpdateMap updateMap,
								 Map newJdos)
	{
		List auditLog = ctx.getAuditLog();
		try
		{
			if (log_.isLoggable(Level.FINE))
				log_.debug("updateArrayAddAttribute - " + this
						+ " : " + attrName + " = " + attrValue);

			String methodName ="add" + BaseJdo.toUpperFirst(attrName);

            // A missing adder is only logged and skipped; the value is not added.
            Method method = MethodX.get(this,methodName);
            if (method == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.27", methodName));
                }
                return;
            }

			// The adder must take (value, updateMap, newJdos) and return a Boolean; a null return
			// fails at the unboxing and is rethrown wrapped.
			Object retVal = method.invoke(this, attrValue, updateMap, newJdos);
			if((Boolean)retVal && logUpdate)
			{
				// try to get new value(guid), name, class and actor
				Guid newVal = null;
				String newName = null;

				if( attrValue != null)
				{
					// attrValue must be a BaseJdo; a transient value is logged with a null guid
					// and name for the new value.
					if(((BaseJdo)attrValue).persistent() )
					{
						newVal = ((BaseJdo)attrValue).getGuid(updateMap, newJdos);
						newName = ((BaseJdo)attrValue).getDisplayNameHelper(updateMap, newJdos);
					}else{
						log_.debug("updateArrayAddAttribute - attrValue not persistent, attrValue: " + attrValue);
					}
				}

					logChange(new ObjectArrayModifiedEvent(
													getGuid(updateMap, newJdos),
													getDisplayNameHelper(updateMap, newJdos),
													getClassName(),
													ctx.getActor(),
													attrName,
													null,
													null,
													newVal,
													newName,
												        ctx.getRequestContext().getRunId(),
													objectType_(updateMap, newJdos)),
										auditLog,
												  updateMap,
												  newJdos);

			}
			return;

		}catch (InvocationTargetException eInvocationTarget)
		{
			// The cause thrown by the adder is rethrown, not the reflection wrapper.
			Throwable t = eInvocationTarget.getCause();
			if (log_.isLoggable(Level.WARNING))
			{
                log_.warning(
            		TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.28",
                       t.getMessage()));
                log_.debug("BaseJdo.updateArrayAddAttribute() failed", t);
            }
			throw new RuntimeException(t);
		}
		catch (Exception ex)
		{
            if (log_.isLoggable(Level.WARNING))
			{
                log_.warning(
                        TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.28",
                                ex.getMessage()));
                log_.debug("BaseJdo.updateArrayAddAttribute() failed", ex);
            }
            throw new RuntimeException(ex);
		}
	}

		/**
		 * Puts a fresh updates map with a CLASS entry of null for object, replacing any map
		 * already stored for it.
		 */
		private static void updateClassName( Map<Object,Map<PersObj,Object>>
	   		 updatePersObj,Object object)
	   {
	       Map<PersObj,Object> updates = BaseJdo.updates();
	       updates.put(PersObj.CLASS, (Object)null);
	       updatePersObj.put(object, updates);
	   }

	/**
	 * Replaces the persisted object oldJdo with this object of another class that has the same
	 * guid. oldJdo is deleted before this one is handled, and everything runs under a lock on the
	 * persistence manager.
	 */
	void updateMorphing(Object oldJdo,
			TopologyActionContext ctx,
			Map<BaseJdo,Object> newJdos,
			Map<Object,Map<PersObj,Object>> updatePersObj,
			Collection jdos,
			JdoUpdateMap updateMap
			)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        boolean debug = log_.isLoggable(Level.FINE);
        boolean notSupportedMerge = false;

        try
        {
        	synchronized(pm)
        	{
	        	if (debug)
	        		log_.debug("updateMorphing - called " + this + " <- " + oldJdo);

	        	// Read before the delete, because deletePersistent changes oldJdo's state and this
	        	// flag decides later whether the class name must be updated.
	        	boolean persistObjExists = ((PersistenceCapable)oldJdo).jdoIsPersistent();
	        	//delete the old jdo first
	        	if( persistObjExists) {
	            	if (debug)
	            		log_.debug("updateMorphing - deleting " + oldJdo);
	            	pm.deletePersistent(oldJdo);
	            	// The cache entry is cleared right after the delete, so no later lookup gets
	            	// the deleted object back.
	            	PersistenceFacade.clearCache( oldJdo);
	        	}
	        	PersistenceCapable jdo = (PersistenceCapable)this;
	        	if (!jdo.jdoIsPersistent())
	            {
				    newJdos.put(this, PessimisticInsertion.CREATEdPERSISTENCE);
				    // Objects already in the jdos collection are updated in place; the class name
				    // is only recorded in updatePersObj.
				    if (!jdos.contains(this))
		            {
	                    if( persistObjExists) {
	            			//update the class name
	            			updatePersistentObjectJdoClass(pm,guid_(updateMap, newJdos), getClassName());
	            		} else {
		                    createPersistentObjectJdo(pm);
	            		}
	               	}
				    else {
		            	if( persistObjExists) {
		            		//update the class name
		                    updateClassName( updatePersObj, this);
		            	} else {
		                    // A new object in jdos with no persisted old object is a merge of one
		                    // guid across two classes; it is reported after the lock is released.
		                    notSupportedMerge = true;
		            	}
				    }
	            }
	            else
	            {
				    // Covers an object in the batch that was already deleted in this transaction:
				    // it is not created again.
				    if (jdos.contains(this) && jdo.jdoIsDeleted())
	                {
	                	newJdos.put(this, PessimisticInsertion.NO_CREATION);
	                	if( persistObjExists) {
	                		updateClassName( updatePersObj, this);
	                	}
	                }
	                else {
				    	newJdos.put(this, PessimisticInsertion.NO_UPDATE);
				    	if( persistObjExists) {
		            		//update the class name
		                    updatePersistentObjectJdoClass(pm,guid_(updateMap, newJdos), getClassName());
		            	}
				    }
	            }
            }
        }
        catch(Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.29"), ex);
            }
        }
        if( notSupportedMerge) {
            String msg = TopomgrLocalizedMessages.getFormattedUIString("BaseJdo.E.37", new Object[] {
            	    getClassName(),
            	    ((BaseJdo)oldJdo).getClassName(),
            	    guid_(updateMap, newJdos)
            	  });
            log_.info(msg);
            // Throws only when IGNORE_NOT_SUPPORTED_MERGE is false; otherwise the message is only
            // logged.
            if (!IGNORE_NOT_SUPPORTED_MERGE) {
                throw new UnsupportedOperationException(msg);
            }
        }
         log_.debug("updateMorphing - done");
    }

	/**
	 * s must have at least one character; an empty string throws from substring.
	 */
	static String toUpperFirst(String s)
	{
		String first = s.substring(0, 1);
		String rest = s.substring(1);
		return (first.toUpperCase() + rest);
	}

	/**
	 * Linear search over the class's property descriptors; null when the class has none or no name
	 * matches.
	 */
	static PropertyDescriptor getPropDesc(Object obj, String attrName)
	{
		Class objCls = obj.getClass();
		PropertyDescriptor[] propDescs = getPropFromMap(objCls);
		if (propDescs == null)
			return null;

		try
		{
			PropertyDescriptor result = null;
			long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
			for (PropertyDescriptor property : propDescs)
			{
				if (useCounters_)
					loop_counter_[59]++;

				if (property.getName().equals(attrName))
				{
					result = property;
					break;
				}
			}
			if (useCounters_)
				loop_msec_[59] += (System.currentTimeMillis() - startMsec);
			return result;
		}catch (Exception ex)
		{
			if (log_.isLoggable(Level.SEVERE))
			{
			  log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.30"), ex);
			}
			return null;
		}
	}

	protected boolean stringCompare(String s1,String s2)
	{
		if(s1 == null && s2 == null) return true;
		if(s1 == null || s2 == null) return false;
		else
			return s1.equals(s2);
	}

	/**
	 * Two nulls count as equal; otherwise both guids must be set, and an unset guid makes the
	 * result false.
	 */
	protected static boolean jdoCompare(BaseJdo jdo1,BaseJdo jdo2)
	{
		try
		{
			if(jdo1 == null && jdo2!= null) return false;
			else if(jdo1 != null && jdo2 == null) return false;
		 	else if(jdo1 == null && jdo2 == null) return true;

			return jdo1.getGuid().equals(jdo2.getGuid());
		}catch (AttributeNotSetException ex)
		{
    		if (log_.isLoggable(Level.SEVERE))
			{
      			log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
    		}
			return false;
		}
	}

	/**
	 * Returns the value of the first queued update for attrName on jdo, or val when nothing is
	 * queued. Returns null for a null jdo or on any error.
	 */
	protected static Object findLatestValue(BaseJdo jdo,String attrName,
							 				Object val,JdoUpdateMap updateMap)
	{
		try
		{
			if(jdo == null) return null;

			List update = updateMap.getUpdates(jdo);
 			if(update == null) return val;

			long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
			Iterator uIter = update.iterator();
			while(uIter.hasNext())
			{
				if (useCounters_)
					loop_counter_[60]++;

				Object upd = uIter.next();
				if(upd instanceof JdoAttributeUpdate)
				{
					JdoAttributeUpdate attribute = (JdoAttributeUpdate)upd;
					//found the attribute
					if(attribute.getName().equals(attrName))
					{
						return attribute.getValue();
					}
				}
			}
			if (useCounters_)
				loop_msec_[60] += (System.currentTimeMillis() - startMsec);
			return val;
		}catch (Exception ex)
		{
			if (log_.isLoggable(Level.SEVERE))
			{
			  log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.31"), ex);
			}
			return null;
		}
	}

	/**
	 *
	 * @param s
	 * @return s cut to at most length UTF-8 bytes without splitting
	 * a multi-byte character, with NUL characters replaced by spaces.
	 */

	protected static String purifyString(String s, int length)
	{
	    if (s == null) {
		return null;
	    }
	    try {
		byte b[] = s.getBytes("UTF-8");
        if (b.length > length) {
            // blen > 0 keeps b[blen-1] in range
           int blen = length;
			// a lead byte at the cut starts a new character,
			// so nothing needs to be trimmed
			if ((b[length] & (byte) 0XC0) != (byte) 0XC0) {
				// search the character boundary from the end backwards
				long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				// Walk back while the byte before the cut is non-ASCII (1xxxxxxx), stopping once a
				// lead byte has been dropped; e.g. ASCII 'a' plus a 3-byte character with length 2
				// drops both bytes after 'a' and keeps 1 byte.
				while (blen > 0) {
					if ((b[blen-1] & (byte) 0X80) == (byte) 0X80) {
						if (useCounters_)
							loop_counter_[72]++;

						blen--;
						if ((b[blen] & (byte) 0XC0) ==  (byte) 0XC0) {
                        	break;
						}
					} else {
						// An ASCII byte before the cut ends a whole character, so blen stays where
						// it is.
						break; // b[blen] is this one
					}
				}
				if (useCounters_)
					loop_msec_[72] += (System.currentTimeMillis() - startMsec);
			}
			// Reached only when the encoded string is longer than length, so a short string is
			// returned unchanged except for NUL replacement.
			s = new String(b, 0 , blen, "UTF-8");
		}
	    } catch(UnsupportedEncodingException ex) {
		if (log_.isLoggable(Level.SEVERE)) {
		    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
		}
	    }
	    // NUL characters are replaced even when no cut happens; if the encoding fails, the
	    // untruncated string is still cleaned here.
	    return s.replace('\0', ' ');
	}

	/**
	 *
	 * @param s
	 * @return s with NUL characters replaced by spaces, without any translation
	 */
	protected static String purifyBlob(String s) {
	    if (s == null) {
		return null;
	    }
	    return s.replace('\0', ' ');
	}

    /**
     * A Guid can be in multiple GuidResults
     * Here, we unify Guids so that we can update properly.
     * @param guidMap The list of GuidResults from GuidAliaser
     */
	protected static void correlateGuids_old(List guidMap, long version)
	{
		boolean debug = log_.isLoggable(Level.FINE);
		Iterator iter = guidMap.iterator();
		while (iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[73]++;

			GuidResult result = (GuidResult) iter.next();
			List guids = result.getGuidList();

		    //compare every other guid in guidMap for an Intersection
		    Iterator iter2 = guidMap.iterator();
		    while(iter2.hasNext())
		    {
				if (useCounters_)
					loop_counter_[74]++;

		    	GuidResult same = (GuidResult)iter2.next();
				// Identity compare on the owning object skips a result compared with itself.
				if (same.getObject() == result.getObject())
					continue;
		    	List sameGuids = same.getGuidList();
		        if(BaseJdo.listsIntersect(guids, sameGuids))
		        {
		            //both results become masters if the intersecting
		            //guids were in different lists
		        	mergeIntoList(result, same);
    	            if (result.getMaster() != same.getMaster())
    	            {
    	            	if (debug)
    	            		log_.debug("Before merge masters " + result.getMaster() + ", " + same.getMaster());
    	            	result.setMaster(true);
    	            	same.setMaster(true);
    	            }
		        }
		    }

		    if (debug)
            {
                log_.debug("After MERGE, Object " + result.getObject()
                    + " has GUIDS :");
                BaseJdo.dumpGuids(guids);
            }
		}
	}

	/**
	 * A Guid can be in multiple GuidResults.
	 * Here, we unify (or consolidate) GuidResults.
	 * @param guidMap The list of GuidResults from GuidAliaser
	 */
	protected static void correlateGuids(Iterable<? extends GuidResult> guidMap, long version)
	{
		/* Strategy:
		   Load a map from Guid to GuidResults containing that guid
		   Merge (aka consolidate aka combine) GuidResults with non-null intersections
		   This requires comparing GuidResults within each list of GuidResults
		   that contain a common guid
		   Only pairs where at least one GuidResult is marked as master are merged.
		 */

		Map<Object, Collection<GuidResult>> guidResultMap = new HashMap<Object, Collection<GuidResult>>();
		// Builds an index from each guid to all the results that contain it, so only results
		// sharing a guid are compared later.
		for (GuidResult result : guidMap)
		{
			if (useCounters_)
				loop_counter_[61]++;

			Iterable guids = result.getGuidList();
			if (null == guids)
			    continue;

			for (Object g : guids)
			{
				if (useCounters_)
					loop_counter_[62]++;

				Collection<GuidResult> resultList = guidResultMap.get(g);
				if (resultList == null)
				{
					resultList = new ArrayList<GuidResult>();
					guidResultMap.put(g, resultList);
				}
				resultList.add(result);
			}
		}
		boolean info = log_.isLoggable(Level.INFO);
		boolean debug = false, trace = false;
		if (info)
		{
		    debug = log_.isLoggable(Level.FINE);
		    trace = debug && log_.isLoggable(Level.FINER);
		}

		// Merge like GuidResults.
        // Within each guid results list:
          // For each actual result
            // Compare that result against every other possibly matching result in that list.
        for (Collection<GuidResult> resultList : guidResultMap.values())
        {
			if (useCounters_)
				loop_counter_[63]++;

            int resultListSize = resultList.size();
            // A guid found in only one result has nothing to merge with.
            if (resultListSize <= 1)
            {
                //there is always one, which is this one.
                continue;
            }
            // Warn about large result lists
            if (info) {
                if (resultListSize > 10) {
                    log_.info("correlateGuids: resultList size is " + resultListSize
                        + " and may take a VERY long time");
                } else if (debug) {
                    if (resultListSize > 5) {
                        log_.debug("correlateGuids: resultList size is " + resultListSize
                            + " and may take a long time");
                    } else if (trace) {
                        log_.trace("correlateGuids: resultList size is " + resultListSize);
                    }
                }
            }


            if (debug && useCounters_) {
				int ii = 0;
				log_.debug("&&&.before loop: result lists are:");
				for (GuidResult aR : resultList)
				{
					String master = aR.getMaster() ? "M" : " ";
					log_.debug("&&&.results " + ii + ": [" + master + "] " + aR.getGuidList() );
					ii++;
				}
			}

            for (GuidResult aR : resultList)
            {
				if (useCounters_)
					loop_counter_[64]++;

                for (GuidResult bR : resultList)
                {
					if (useCounters_)
						loop_counter_[65]++;

                    if (aR != bR)  // If not the same GuidResult
                    {
                        // Pairs where neither side is master are not merged. Each ordered pair is
                        // visited, so both aR into bR and bR into aR can happen.
                        if (aR.getMaster() || bR.getMaster())
                        {
                            if (debug)
                            {
                                // Logging failures are swallowed so that debug output can never
                                // stop the merge.
                                try {
                                    log_.debug("Before mergeIntoList: aR: " + aR.getMaster() + " " + aR.getGuidList() +
                                               " " + aR.getObject().hashCode());
                                    log_.debug("Before mergeIntoList: bR: " + bR.getMaster() + " " + bR.getGuidList() +
                                               " " + bR.getObject().hashCode());
                                } catch (Throwable ignore) {}
                            }

                            mergeIntoList(aR, bR);

                            if (debug)
                            {
                                try {
                                    log_.debug("After mergeIntoList: aR: " + aR.getMaster() + " " + aR.getGuidList() +
                                               " " + aR.getObject().hashCode());
                                    log_.debug("After mergeIntoList: bR: " + bR.getMaster() + " " + bR.getGuidList() +
                                               " " + bR.getObject().hashCode());
                                } catch (Throwable ignore) {}
                            }
                        }
                    }
                }
            }

            if (debug)
            {
				if (useCounters_)
				{
					int ii = 0;
					log_.debug("&&&.after loop: result lists are:");
					for (GuidResult aR : resultList)
					{
						String master = aR.getMaster() ? "M" : " ";
						log_.debug("&&&.results " + ii + ": [" + master + "] " + aR.getGuidList());
						ii++;
					}
				}
                log_.debug("correlateGuids: done processing resultList of size " + resultListSize);
            }

        }
	}

	protected static boolean listsIntersect(List aGuids, List bGuids)
	{
		Iterator iter = aGuids.iterator();
		while(iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[75]++;

			Guid g = (Guid)iter.next();
			if(bGuids.contains(g))
				return true;
		}
		return false;
	}

	protected static void mergeIntoList(GuidResult aR, GuidResult bR)
	{
		List aGuids = aR.getGuidList();
		List bGuids = bR.getGuidList();

		// Element 0 of each guid list is that result's master guid, so both lists must be
		// non-empty here.
		Guid aMaster = (Guid)aGuids.get(0);
		Guid bMaster = (Guid)bGuids.get(0);
		//choose master based on hashcode
		Guid master;
		// The higher hashCode picks which side is asked first, but a side that is not flagged
		// master gives way to the other's head guid; e.g. if a is higher but not master, b's head
		// becomes the master.
		if( aMaster.hashCode() > bMaster.hashCode())
			master = aR.getMaster() ? aMaster : bMaster;
		else
			master = bR.getMaster() ? bMaster : aMaster;

		//grab all guids from the other guidResult guidlist
        //who weren't in the master list and put them in.
        aGuids.remove(master);
        Iterator iter = bGuids.iterator();
        long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
        while (iter.hasNext()) {
			if (useCounters_)
				loop_counter_[96]++;

			Guid g = (Guid)iter.next();
            // Skips guids already in a's list and the master, so the merged list holds no
            // duplicates.
            if(!aGuids.contains(g) && !g.equals(master)) {
                aGuids.add(g);
			}
        }
		if (useCounters_)
			loop_msec_[96] += (System.currentTimeMillis() - startMsec);

        // Restores the rule that index 0 is the master guid.
        aGuids.add(0, master);
        // a always comes out flagged master, even when neither side was before; b's list and flag
        // are left as they were.
        aR.setMaster(true);
	}
	// Logs each guid at debug level.
	static void dumpGuids(List guids)
	{
	  Iterator iter = guids.iterator();
	  long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
	  while(iter.hasNext())
	  {
		if (useCounters_)
			loop_counter_[77]++;

		log_.debug("    " + iter.next());
	  }
	  if (useCounters_)
		loop_msec_[77] += (System.currentTimeMillis() - startMsec);
	}

	protected static void updateGuids(List guidMap, long version) throws Exception {
		Set guids = new HashSet();
		Iterator iter = guidMap.iterator();

		long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[78]++;

			GuidResult result = (GuidResult) iter.next();
			// Adds each guid list as one element; equal lists collapse in the set.
			guids.add(result.getGuidList());
		}
		if (useCounters_)
			loop_msec_[78] += (System.currentTimeMillis() - startMsec);

		try {
			GuidAliasing.addAliases(guids, version);
		}  catch (Exception ex) {
			log_.debug("GuidAliasing addAliases failed. Throwing an exception to persistObj");
			// Rethrown so that the caller's persist fails as well.
			throw ex;
		}
    }

    /**
     * The head guid is used only when the result is flagged master; otherwise the object's own
     * guid is used, and null if neither is available.
     */
    protected static Guid getMasterGuid(GuidMap guidMap, ModelObject obj) {
        GuidResult result = getGuidResult(guidMap, obj);
        Guid retGuid = null;
        if (result != null && 
        	result.getMaster() && 
        	result.getGuidList() != null && 
        	result.getGuidList().size() != 0) {
        	retGuid = (Guid)result.getGuidList().get(0);
        } else {
            log_.debug("Master guid in guid result for " + obj + " is null or not set");
        }
        if (retGuid == null && obj != null && obj.hasGuid()) {
            try {
                retGuid = obj.getGuid();
            } catch (AttributeNotSetException ex) {
                // nothing to do
            }
        }
        if (retGuid == null) {
            log_.warning("object in graph with no guid and not in guidMap " + obj);
        }
        return retGuid;
    }

    /**
     * Unlike getMasterGuid, any result's head guid is returned whatever its master flag.
     */
    protected static Guid getTopGuid(GuidMap guidMap, ModelObject obj) {
    	GuidResult result = getGuidResult(guidMap, obj);
        if (result != null) {
            return (Guid)ListX.first(result.getGuidList());
        } else if (result == null && obj != null && obj.hasGuid()) {
            try {
                return obj.getGuid();
            } catch (AttributeNotSetException anse) {
                log_.warning("object in graph with no guid and not in guidMap " + obj);
            }
        }
        return null;
    }

    //returns the first Guid of the GuidResult for obj in the GuidMap,
    //or null if there is no GuidResult
    protected static Guid getFirstGuid(GuidMap guidMap, ModelObject obj) {
    	GuidResult result = getGuidResult(guidMap, obj);

        if (result != null) {
            return (Guid)ListX.first(result.getGuidList());
        }
        return null;
    }

    //use this to return all the MasterGuids per ModelObject.
    protected static List getGuidMasters(ModelObject mo, GuidMap guidMap) {
        GuidResult result = guidMap.getGuidResult(mo);
        if( result != null && 
        		result.getMasterGuidList() != null && 
        		result.getMasterGuidList().size() > 0) {
        	return result.getMasterGuidList();
        }
        return null;
    }

    /**
     * Collects the head guid of each non-empty result whether or not it is flagged master.
     */
    protected static List getAllMasters(GuidMap guidMap) {
        List allMasters = new LinkedList();
        for (Object o : guidMap.getGuidMap()) {
            GuidResult result = (GuidResult)o;
            if( result != null && 
        		result.getGuidList() != null && 
        		result.getGuidList().size() > 0) {
        			allMasters.add(result.getGuidList().get(0));
            } 
        }
        return allMasters;
    }

    protected static GuidResult getGuidResult(GuidMap guidMap, ModelObject obj) {
        GuidResult result = null;
        if (guidMap != null && obj != null) {
            result = guidMap.getGuidResult(obj);
        }
        return result;
    }
    /**
     * Gives null instead of an exception when the display name is unset.
     */
    String getDisplayNameHelper()
    {
        try {
            if (!hasDisplayName()) {
                return null;
            }
            return getDisplayName();
        } catch(AttributeNotSetException ex) {
            return null;
        }
    }

    String getObjectTypeHelper() 
    {
        try {
            if (!hasObjectType()) {
                return null;
            }
            return getObjectType();
        } catch(AttributeNotSetException ex) {
            return null;
        }
    }
}
