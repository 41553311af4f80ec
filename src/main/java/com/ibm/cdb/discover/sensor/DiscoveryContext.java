/*
 * Shared registry that maps a discovery run id to an immutable context of profile properties,
 * location tag and address space. registerDiscoveryContext creates each entry once, lookups by id
 * then return that instance, and markLocalContext lets a thread later fetch its run's context
 * without the id.
 */
package com.ibm.cdb.discover.sensor;

import com.seldelor.discover.util.ProfileProps;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DiscoveryContext implements Serializable {
	private static final long serialVersionUID = -8313270860944784439L;

	private static final Map<Long,DiscoveryContext> runIdToContext = new HashMap<Long,DiscoveryContext>();

	private static final ThreadLocal<Long> localRunId = new ThreadLocal<Long>();

	/**
	 * Not registered, so no lookup by id returns it.
	 */
	public static final DiscoveryContext DEFAULT_CONTEXT = new DiscoveryContext(ProfileProps.createEmpty(),null,0L,null);

	/**
	 * The first call for an id wins; later calls return the stored context and ignore their new
	 * arguments.
	 */
	public static synchronized DiscoveryContext registerDiscoveryContext(final Long runId, final ProfileProps props, final String locationTag,final String addressSpace){
		DiscoveryContext result = runIdToContext.get(runId);
		if (result == null) {
			result = new DiscoveryContext(props, locationTag,runId,addressSpace);
			runIdToContext.put(runId, result);
		}
		return result;
	}

	public static synchronized DiscoveryContext getDiscoveryContextSafe(final Long runId){
		return runIdToContext.get(runId);
	}

	/**
	 * Throws IllegalStateException for an unknown id, where getDiscoveryContextSafe returns null.
	 */
	public static synchronized DiscoveryContext getDiscoveryContext(final Long runId){
		DiscoveryContext result = runIdToContext.get(runId);
		if (result == null) {
			throw new IllegalStateException();
		}else{
			return result;
		}
	}

	/**
	 * A copy, so callers can iterate it without holding the lock.
	 */
	public static synchronized Map<Long,DiscoveryContext> getDiscoveryContextMap(){
		return new HashMap<Long,DiscoveryContext>(runIdToContext);
	}

	public static synchronized void markLocalContext(final Long id) {
		localRunId.set(id);
	}

	/**
	 * Null when this thread never marked a run id or that id was never registered.
	 */
	public static synchronized DiscoveryContext getLocalContext() {
		return getDiscoveryContextSafe(localRunId.get());
	}

	static synchronized void clearCache() {
		runIdToContext.clear();
	}

	private final ProfileProps profileProps;
	private final String locationTag;
	private final Long runid;
	private final String addressSpace;

	private DiscoveryContext(final ProfileProps props, final String tag,
			final Long id, final String space) {
		profileProps = props;
		locationTag = tag;
		runid = id;
		addressSpace = space;
	}

	public ProfileProps getProfileProperties(){
		return profileProps;
	}

	public String getLocationTag() {
		return locationTag;
	}

	public String getAddressSpace() {
		return addressSpace;
	}

	public Long getRunId(){
		return runid;
	}

}
