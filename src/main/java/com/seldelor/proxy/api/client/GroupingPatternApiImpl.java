/*
 * Client-side proxy for grouping patterns, their schedules, run control and attached pattern
 * configurations, in which each operation is forwarded to a remote presentation-layer interface.
 * The constructor fetches that remote interface once from the session's connection and keeps it in
 * groupingPattern_. The forwarding methods reuse that stub, mostly together with the session id
 * held by the base class. Each remote call sits in its own try block: a RemoteException is logged
 * and then rethrown wrapped in ApiException, so callers deal with ApiException rather than
 * RemoteException. The no-argument lookups are shortcuts that call their level-taking overloads
 * with FULL detail.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.PatternConfiguration;
import com.seldelor.platform.model.topology.customCollection.PatternSchedule;
import com.seldelor.proxy.api.server.GroupingPatternInterface;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.PatternConfigurationTypes;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implementation of the GroupingPattern API. All API routines go across the Presentation layer.
 */
@SuppressWarnings("deprecation")
public class GroupingPatternApiImpl extends DataApiImpl implements GroupingPatternAPI{

	/**
	 * Shared by all instances; each catch block writes the exception's localized message at error
	 * level and the exception object itself at debug level.
	 */
	private static final Logger LOG = LogFactory.getLogger(GroupingPatternApiImpl.class);
	/**
	 * Remote presentation-layer stub, assigned once in the constructor and never reassigned in
	 * this class, so all calls made through one instance go to the same connection.
	 */
	private GroupingPatternInterface groupingPattern_ ;	


	/**
	 * Protected, so instances are created from this package or from subclasses; the base
	 * constructor runs first, as Java requires, before the stub is looked up.
	 */
	protected GroupingPatternApiImpl(ApiSession sess) {
		super(sess);
		// The cast assumes the session's connection is an ApiConnectionImpl; any other connection
		// type fails here with a ClassCastException, so a wrong session is caught at construction
		// rather than on the first call.
		groupingPattern_ = ((ApiConnectionImpl)(sess.getConnection())).getPresentationApi();
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#createGroupingPattern(com.seldelor.platform.model.topology.customCollection.GroupingPattern)
	 */
	@Override
	public Guid createGroupingPattern(GroupingPattern groupingPattern) throws ApiException {
		// Only RemoteException is caught; unchecked exceptions thrown by the stub pass through
		// unwrapped, and the returned Guid comes straight from the server without checks.
		try {
			return groupingPattern_.createGroupingPattern(session_id_, groupingPattern);
		} catch (RemoteException e) {
			// Logging happens before the wrap, so the failure is recorded even if the caller
			// discards the ApiException; the RemoteException itself is handed to the ApiException
			// constructor.
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}
	
	/**
	 * Sends the whole array in one remote call, together with the merge schedule id and
	 * classInfoVersion unchanged; the returned String-to-Guid map is built by the server, and this
	 * method neither validates nor copies it.
	 */
	@Override
	public Map<String, Guid> updateMergeGroupingPatterns(GroupingPattern[] groupingPatterns, Guid mergeWithScheduleId, long classInfoVersion) throws ApiException {
		try {
			return groupingPattern_.updateMergeGroupingPatterns(session_id_, groupingPatterns, mergeWithScheduleId, classInfoVersion);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}
	
	/**
	 * Same remote operation name as the one-argument create, but the server-side overload also
	 * receives the AdminInfo; which one runs is fixed at compile time by the argument list.
	 */
	@Override
	public Guid createGroupingPattern(GroupingPattern groupingPattern,AdminInfo adminInfo) throws ApiException {
		try {
	return groupingPattern_.createGroupingPattern(session_id_, groupingPattern, adminInfo);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.DataApi#getAllGroupingPatterns(com.seldelor.proxy.api.client.GroupingPatternDetailsLevel)
	 */
	@Override
	public GroupingPattern[] getAllGroupingPatterns(GroupingPatternDetailsLevel level) 
											throws ApiException
	{
		try {
			// The detail level is forwarded as is, so how much of each pattern is loaded (for
			// example GUID_ONLY versus FULL) is decided on the server, not trimmed here.
			return groupingPattern_.getAllGroupingPatterns(session_id_,level);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getAllGroupingPatterns()
	 */
	@Override
	public GroupingPattern[] getAllGroupingPatterns() throws ApiException {
		// Delegates to the level-taking overload rather than to the stub, so the FULL default and
		// the error wrapping stay in one place.
		return getAllGroupingPatterns(GroupingPatternDetailsLevel.FULL);
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getGroupingPattern(com.seldelor.platform.model.Guid)
	 */
	public GroupingPattern getGroupingPattern(Guid patternGuid) throws ApiException{
		// Same shortcut for a single pattern: getGroupingPattern(id) behaves exactly like
		// getGroupingPattern(id, GroupingPatternDetailsLevel.FULL).
		return getGroupingPattern(patternGuid, GroupingPatternDetailsLevel.FULL);
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getGroupingPattern(com.seldelor.platform.model.Guid, com.seldelor.proxy.api.client.GroupingPatternDetailsLevel)
	 */
	@Override
	public GroupingPattern getGroupingPattern(Guid patternGuid, GroupingPatternDetailsLevel level) throws ApiException {
		try {
	// The Guid is passed to the server without a null check; whatever the server returns for an
	// unknown id is returned unchanged.
	return groupingPattern_.getGroupingPattern(session_id_, patternGuid, level);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#removeGroupingPattern(com.seldelor.platform.model.Guid)
	 */
	@Override
	public void removeGroupingPattern(Guid patternGuid) throws ApiException {
		try {
			// Nothing is returned; normal completion only means the remote call raised no
			// RemoteException.
			groupingPattern_.removeGroupingPattern(session_id_, patternGuid);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#updateGroupingPattern(com.seldelor.platform.model.topology.customCollection.GroupingPattern)
	 */
	@Override
	public void updateGroupingPattern(GroupingPattern groupingPattern) throws ApiException {
		try {
			// The caller's pattern is forwarded as given; no fields are checked or filled in on
			// the client side.
			groupingPattern_.updateGroupingPattern(session_id_, groupingPattern);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
		
	}
	
	/**
	 * The three mode arguments share the type PatternImportModeEnum, so the compiler cannot detect
	 * a swapped order; they are forwarded in exactly the declared order (pattern, scheduler,
	 * configuration).
	 */
	@Override
	public void importGroupingPattern(String packagePrefix,
			PatternImportModeEnum exportPattern, PatternImportModeEnum exportScheduler,
			PatternImportModeEnum exportConfiguration, String patternPrefix,
			Pattern patternRegexFilter) throws ApiException {
		try {
			// java.util.regex.Pattern implements Serializable, so the compiled filter object
			// itself is passed along rather than its source string.
			groupingPattern_.importGroupingPattern(session_id_, packagePrefix,
					exportPattern, exportScheduler,
					exportConfiguration, patternPrefix,
					patternRegexFilter);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}

	}

	/**
	 * Forwards the same kind of mode triple, prefix and regex filter as importGroupingPattern,
	 * again in a positional order that must match the server signature.
	 */
	@Override
	public void restoreExamplePatterns(PatternImportModeEnum pattern,
			PatternImportModeEnum scheduler, PatternImportModeEnum config,
			String prefix, Pattern filterRegexpressio) throws ApiException {
		try{
			groupingPattern_.restoreExamplePatterns(session_id_, pattern, scheduler, config, prefix, filterRegexpressio);
		}catch(RemoteException e){
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}

	/**
	 * The two exportPattern overloads differ only in how the pattern is identified, by Guid here
	 * and by name below; both return the server's String unchanged.
	 */
	@Override
	public String exportPattern(Guid patternGuid, PatternExportModeEnum exportPattern ,PatternExportModeEnum exportScheduler) throws ApiException {
		try {
			return groupingPattern_.exportPattern(session_id_, patternGuid, exportPattern,exportScheduler);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}

	/**
	 * Name-based variant; the name reaches the server as given, with no trimming or case change.
	 */
	@Override
	public String exportPattern(String patternName,  PatternExportModeEnum exportPattern, PatternExportModeEnum exportScheduler) throws ApiException {
		try {
			return groupingPattern_.exportPattern(session_id_, patternName, exportPattern,exportScheduler);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#validateSelectorQuery(int, java.lang.String, int)
	 */
	@Override
	public SelectorQueryResult validateSelectorQuery(int selectorType, String queryString, int limit) throws ApiException {
		// selectorType and limit are plain ints forwarded without range checks, so validating them
		// is left to the server.
		try {
	return groupingPattern_.validateSelectorQuery(session_id_, selectorType, queryString, limit);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}		
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#validateSelectorGroupingNameExpression(java.lang.String, java.lang.String)
	 */
	@Override
	public void validateSelectorGroupingNameExpression(
			String groupingNameExpression, String ciId)
			throws ApiException {
		try {
	// Unlike most calls here, no session id is passed; the remote method receives only the
	// expression and ciId, and since nothing is returned, a failed check can surface only as an
	// exception.
	groupingPattern_.validateSelectorGroupingNameExpression(groupingNameExpression, ciId);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}		
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#executeSelectorGroupingNameExpression(java.lang.String, com.seldelor.platform.model.ModelObject, java.lang.String)
	 */
	@Override
	public String executeSelectorGroupingNameExpression(
			String groupingNameExpression, ModelObject seedObject, String collBahaviorId)
			throws ApiException {
		try {
	// Also called without a session id; the seed object is sent with the expression and behaviour
	// id, and the resulting String is returned as the server produced it.
	return groupingPattern_.executeSelectorGroupingNameExpression(groupingNameExpression, seedObject, collBahaviorId);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getPatternRunInfo(com.seldelor.platform.model.Guid)
	 */
	@Override
	public PatternRunInfo getPatternRunInfo(Guid patternGuid)
			throws ApiException {
		try {
	// Run information for one pattern is fetched by Guid and returned unchanged.
	return groupingPattern_.getPatternRunInfo(session_id_, patternGuid);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}	
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getPatternsRunInfo(boolean)
	 */
	@Override
	public PatternRunInfo[] getPatternsRunInfo(boolean changeDirtyCI)
			throws ApiException {
		try {
	// The changeDirtyCI flag is passed straight through; this class does not interpret it.
	return groupingPattern_.getPatternsRunInfo(session_id_, changeDirtyCI);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}	
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getPatternsInRun()
	 */
	@Override
	public PatternInRunInfo[] getPatternsInRun()
			throws ApiException {
		try {
	// Takes only the session id and returns the server's array without copying or filtering.
	return groupingPattern_.getPatternsInRun(session_id_);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}	
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getPatternSchedules()
	 */
	@Override
	public PatternSchedule[] getPatternSchedules()
			throws ApiException {
		try {
	// Nothing is cached in this class, so every call makes a new request through the stub.
	return groupingPattern_.getPatternSchedules(session_id_);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#addSchedule(com.seldelor.platform.model.topology.customCollection.PatternSchedule)
	 */
	@Override
	public Guid addSchedule(PatternSchedule schedule)
			throws ApiException {
		try {
	// The Guid the server returns is passed back; the schedule argument is not modified by this
	// method.
	return groupingPattern_.addSchedule(session_id_, schedule);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}	
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#removeSchedule(com.seldelor.platform.model.Guid, boolean)
	 */
	@Override
	public void removeSchedule(Guid scheduleGuid, boolean setDefault)
			throws ApiException {
		try {
			// setDefault is forwarded to the server's two-argument variant; the meaning of the
			// flag is left entirely to the server.
			groupingPattern_.removeSchedule(session_id_, scheduleGuid, setDefault);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#removeSchedule(com.seldelor.platform.model.Guid)
	 */
	@Override
	public void removeSchedule(Guid scheduleGuid)
			throws ApiException {
		try {
			// Calls the server's one-argument removeSchedule overload, not the two-argument one
			// with a fixed flag, so its behaviour is whatever that overload defines.
			groupingPattern_.removeSchedule(session_id_, scheduleGuid);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}		
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#updateSchedule(com.seldelor.platform.model.topology.customCollection.PatternSchedule)
	 */
	@Override
	public void updateSchedule(PatternSchedule schedule)
			throws ApiException {
		try {
			// The update is sent in a single call with no read-modify-write step here, so the
			// client does not detect concurrent changes made by other sessions.
			groupingPattern_.updateSchedule(session_id_, schedule);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}        
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getDefaultSchedule()
	 */
	@Override
	public PatternSchedule getDefaultSchedule() throws ApiException {
		try {
			return groupingPattern_.getDefaultSchedule(session_id_);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#changeDefaultSchedule(java.lang.String, boolean)
	 */
	@Override
	public void changeDefaultSchedule(String patternExpression,	boolean isCron) throws ApiException {
		try {
			// patternExpression and isCron are forwarded untouched; this class does not parse the
			// expression and does not use IntervalExpression.
			groupingPattern_.changeDefaultSchedule(session_id_, patternExpression, isCron);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#changeDefaultSchedule(int)
	 */
	@Override
	public void changeDefaultSchedule(int minutes) throws ApiException {
		try {
			// Minutes go over as a raw int; zero or negative values are not rejected here.
			groupingPattern_.changeDefaultSchedule(session_id_, minutes);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#runPatternNow(com.seldelor.platform.model.topology.customCollection.GroupingPattern, boolean, com.seldelor.proxy.api.client.InfoLevel)
	 */
	public void runPatternNow(GroupingPattern pattern, boolean startRematerializes, InfoLevel level) 
	throws ApiException
	{
		try {
	// Passes the whole pattern object; startRematerializes and the InfoLevel are forwarded without
	// reading level.getLevel().
	groupingPattern_.runPatternNow(session_id_, pattern, startRematerializes, level);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}		
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#runPatternNow(java.lang.String, boolean, com.seldelor.proxy.api.client.InfoLevel)
	 */
	@Override
	public void runPatternNow(String patterName, boolean startRematerializes, InfoLevel level) throws ApiException {
		try {
			// The three runPatternNow overloads (object, name, Guid) each reach the stub through
			// the overload matching their argument type; none converts one form into another on
			// the client.
			groupingPattern_.runPatternNow(session_id_, patterName, startRematerializes, level);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}			
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#runPatternNow(com.seldelor.platform.model.Guid, boolean, com.seldelor.proxy.api.client.InfoLevel)
	 */
	@Override
	public void runPatternNow(Guid patternGuid, boolean startRematerializes,
			InfoLevel level) throws ApiException {
		try {
	groupingPattern_.runPatternNow(session_id_, patternGuid, startRematerializes, level);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}					
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#runPatternsNow(com.seldelor.platform.model.topology.customCollection.GroupingPattern[], boolean, com.seldelor.proxy.api.client.InfoLevel)
	 */
	@Override
	public void runPatternsNow(GroupingPattern[] patterns, boolean startRematerializes, InfoLevel level) throws ApiException {
		
		try {
			// The whole array goes in one remote call rather than one call per pattern, so a
			// single RemoteException covers the batch and no per-pattern result comes back.
			groupingPattern_.runPatternsNow(session_id_, patterns, startRematerializes, level);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}			
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#runPatternsNow(com.seldelor.platform.model.Guid[], boolean, com.seldelor.proxy.api.client.InfoLevel)
	 */
	@Override
	public void runPatternsNow(Guid[] patternGuids, boolean startRematerializes, InfoLevel level) throws ApiException {
		
		try {
			// Guid-array variant of the batch run; an empty or null array is forwarded as is.
			groupingPattern_.runPatternsNow(session_id_, patternGuids, startRematerializes, level);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}		
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#runAllPatternsForGroup(java.lang.String, boolean, com.seldelor.proxy.api.client.InfoLevel)
	 */
	@Override
	public void runAllPatternsForGroup(String groupId, boolean startRematerializes, InfoLevel level) throws ApiException {
		try {
	// The group is named by a String id; the server resolves which patterns belong to it.
	groupingPattern_.runAllPatternsForGroup(session_id_, groupId, startRematerializes, level);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}
		
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#interruptPatternNow(java.lang.String)
	 */
	@Override
	public void interruptPatternNow(String patterName) throws ApiException {
		try {
	// interruptPatternNow has the same three identification forms as runPatternNow, each forwarded
	// to its matching stub overload.
	groupingPattern_.interruptPatternNow(session_id_, patterName);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#interruptPatternNow(com.seldelor.platform.model.Guid)
	 */
	@Override
	public void interruptPatternNow(Guid patternGuid) throws ApiException {
		try {
	groupingPattern_.interruptPatternNow(session_id_, patternGuid);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#interruptPatternNow(com.seldelor.platform.model.topology.customCollection.GroupingPattern)
	 */
	@Override
	public void interruptPatternNow(GroupingPattern pattern) throws ApiException {
		try {
	groupingPattern_.interruptPatternNow(session_id_, pattern);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}		
	}

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#refreshJobs()
	 */
	@Override
	public void refreshJobs() throws ApiException {
		try {
	// Takes no arguments beyond the session id and returns nothing; success is just the absence of
	// a RemoteException.
	groupingPattern_.refreshJobs(session_id_);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}		
	}	

	/* (non-Javadoc)
	 * @see com.seldelor.proxy.api.client.GroupingPatternAPI#getExecutionGroupsInfo()
	 */
	@Override
	public ExecutionGroupInfo[] getExecutionGroupsInfo()
			throws ApiException {
		try {
	// Returns the server's execution-group array unchanged.
	return groupingPattern_.getExecutionGroupsInfo(session_id_);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}

	@Override
	public void importPatternConfiguration(String patternId, String packageId,
			boolean overwrite) throws ApiException {
		try {
			// overwrite is forwarded as is; whether existing configuration gets replaced is
			// decided remotely.
			groupingPattern_.importPatternConfiguration(session_id_, patternId, packageId, overwrite);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
	}
		
	}	

	@Override
	public String exportPatternConfiguration(String id, PatternConfigurationTypes[] desiredConfig) throws ApiException{
		try{
			// The desired configuration types array selects what goes into the exported String; it
			// is passed on without checks for null or duplicates.
			return groupingPattern_.exportPatternConfiguration(session_id_, id, desiredConfig);
		}catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
		
	}

	@Override
	public void removePatternConfiguration(String tag) throws ApiException {
		try {
			// this.groupingPattern_ is the same stub field the other methods use without the
			// prefix.
			this.groupingPattern_.removePatternConfiguration(session_id_, tag);
		} catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);
		}
		
	}

	@Override
	public List<PatternConfiguration> getAllConfigurations() throws ApiException {
		try{
			// The List is returned as received, neither copied nor wrapped.
			return groupingPattern_.getAllConfigurations(session_id_);
		}catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);		
		}
	}

	@Override
	public List<GroupingPattern> getPatternsWithConfigurationAttached(
			String tag) throws ApiException {
		try{
			// Looks up patterns by configuration tag; the tag is passed verbatim.
			return groupingPattern_.getPatternsWithConfigurationAttached(session_id_, tag);
		}catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);		
		}
	}

	@Override
	public PatternConfiguration getPatternConfiguration(Guid patternId) throws ApiException {
		try{
			// A pattern's configuration is fetched by the pattern's Guid, while attaching and
			// removing a configuration use a String tag.
			return groupingPattern_.getPatternConfiguration(session_id_, patternId);
		}catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);		
		}
	}

	@Override
	public void attachPatternConfiguration(Guid patternId, String tag) throws ApiException {
		try{
			// Attach takes the pattern Guid and the tag together; both pass through without
			// validation.
			groupingPattern_.attachPatternConfiguration(session_id_, patternId, tag);
		}catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);		
		}
	}

	@Override
	public void detachPatternConfiguration(Guid guid) throws ApiException {
		try{
			// Detach identifies the pattern only by its Guid, with no tag argument.
			groupingPattern_.detachPatternConfiguration(session_id_, guid);
		}catch (RemoteException e) {
			LOG.error(e.getLocalizedMessage());
			LOG.debug(e);
			//throw wrapped API exception
			throw new ApiException(e);		
		}
		
	}

	@Override
	public void deactivateGroupingPattern(Guid patternGuid) throws ApiException {
		try {
	// Deactivation uses its own remote operation, separate from removeGroupingPattern and
	// updateGroupingPattern.
	groupingPattern_.deactivateGroupingPattern(session_id_, patternGuid);
	} catch (RemoteException e) {
		LOG.error(e.getLocalizedMessage());
		LOG.debug(e);
		//throw wrapped API exception
		throw new ApiException(e);
	}
	}
}
