package com.seldelor.proxy.api.server;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.PatternConfiguration;
import com.seldelor.platform.model.topology.customCollection.PatternSchedule;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ExecutionGroupInfo;
import com.seldelor.proxy.api.client.GroupingPatternDetailsLevel;
import com.seldelor.proxy.api.client.InfoLevel;
import com.seldelor.proxy.api.client.PatternExportModeEnum;
import com.seldelor.proxy.api.client.PatternImportModeEnum;
import com.seldelor.proxy.api.client.PatternInRunInfo;
import com.seldelor.proxy.api.client.PatternRunInfo;
import com.seldelor.proxy.api.client.SelectorQueryResult;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.PatternConfigurationTypes;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Provides access to the <i>GroupingPattern</i> records existing in
 * the DCM OM server.<br>
 * All of the methods require a valid session i.e. it must be created by the
 * {@link #login} method.
 */
public interface GroupingPatternInterface {

	/**
	 * Creates a new grouping pattern with exampleOnly attribute set as true.
	 * Example patterns may not be loaded and ran.
	 * Attacment of configuration to the model's CSTs pattern attribute
	 * is not possible.
	 * 
	 * @param sessionId
	 * @param groupingPattern
	 * @return Guid of saved pattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public Guid createGroupingPattern(String sessionId,
			GroupingPattern groupingPattern) throws ApiException, RemoteException;

	/**
	 * Creates a new grouping pattern with traceable and exampleOnly attributes set as true.
	 * Example patterns may not be loaded and ran.
	 * Attacment of configuration to the model's CSTs pattern attribute
	 * with "removeExistingSet" passed == "true" is not possible.
	 * Will be used by pattern map import service
	 * 
	 * @param sessionId
	 * @param uiPatterns
	 * @param targetCstGuid
	 * @param importRunId
	 * @return map of saved pattern Guids
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public Map<String, Guid> updateMergeGroupingPatterns(String sessionId, 
        GroupingPattern[] uiPatterns, Guid targetCstGuid, long importRunId)
		throws ApiException, RemoteException; 
	
	/**
	 * Creates a new grouping pattern. Example and regular patterns are allowed.
	 * Attacment of configuration to the model's CSTs pattern attribute
	 * is not possible.
	 * 
	 * @param sessionId
	 * @param pattern
	 * @param adminInfo 
	 * @return Guid of saved pattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public Guid createGroupingPattern(String sessionId,
			GroupingPattern pattern, AdminInfo adminInfo) 
	throws ApiException, RemoteException;

	/**
	 * Obtains all pattern for the model with levels of detail set as provided.
	 * Example patterns are retrieved as well, but they should be excluded 
	 * for saving in the model and execution.
	 * 
	 * @param sessionId
	 * @param details
	 * @return array of patterns
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public GroupingPattern[] getAllGroupingPatterns(String sessionId,
			GroupingPatternDetailsLevel details) throws ApiException,
			RemoteException;

	/**
	 * Removes the grouping pattern with the specified patternGuid from the 
	 * model.
	 * 
	 * @param sessionId
	 * @param pattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void removeGroupingPattern(String sessionId, Guid pattern) throws ApiException,
			RemoteException;

	/**
	 * Updates the pattern within the same patternGuid as specified,
	 * or creates new one the one with provided patternGuid is not found in the model.
	 * Attacment of configuration to the model's CSTs pattern attribute
	 * is not possible.
	 * 
	 * @param sessionId
	 * @param pattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void updateGroupingPattern(String sessionId, GroupingPattern pattern)
			throws ApiException, RemoteException;

	/**
	 * Obtains grouping pattern with the patternGuid.
	 * If no pattern found the method looks in the example patterns
	 * Will be returned only if the level of details is set to include containing objects.
	 * 
	 * @param sessionId
	 * @param pattern
	 * @param details
	 * @return
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public GroupingPattern getGroupingPattern(String sessionId, Guid pattern,
			GroupingPatternDetailsLevel details) throws ApiException,
			RemoteException;

	/**
	 * Imports grouping patterns from the specifien pattern file into the model
	 * with the specified modes:
	 * overwriteMode - if patterns with the same name exist in the model
	 * includeContainedObjectsMode - patterns with links to CMs and/or CSTs
	 * includeInactivePatternsMode - patterns which are not active but allowed to be imported
	 * groupName - importing only patterns that contain specified name
	 * namePattern - import patterns which names match the regexp 
	 * 
	 * @param sessionId
	 * @param path
	 * @param overwriteMode
	 * @param includeContainedObjectsMode
	 * @param includeInactivePatternsMode
	 * @param groupName
	 * @param namePattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void importGroupingPattern(String sessionId, String path,
			PatternImportModeEnum overwriteMode,
			PatternImportModeEnum includeContainedObjectsMode,
			PatternImportModeEnum includeInactivePatternsMode,
			String groupName, Pattern namePattern) throws ApiException,
			RemoteException;

	/**
	 * Compares the patterns contained in the example patterns
	 * with their counterparts on the server and saves those that are missing
	 * or updates those which are different.
	 * 
	 * @param sessionId
	 * @param overwriteMode
	 * @param includeContainedObjectsMode
	 * @param includeInactivePatternsMode
	 * @param groupName
	 * @param namePattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void restoreExamplePatterns(String sessionId,
			PatternImportModeEnum overwriteMode,
			PatternImportModeEnum includeContainedObjectsMode,
			PatternImportModeEnum includeInactivePatternsMode,
			String groupName, Pattern namePattern) throws ApiException,
			RemoteException;

	/**
	 * Exports the grouping pattern to the pattern file returning the path of that file.
	 * Objects contained under the pattern may contain or not corresponding links to CSTs/CMs
	 * included in the returned pattern (if available).
	 * 
	 * @param sessionId
	 * @param patternGuid
	 * @param includeContainingObjectsMode
	 * @param includeLinksMode
	 * @return path to pattern file
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public String exportPattern(String sessionId, Guid patternGuid,
			PatternExportModeEnum includeContainingObjectsMode,
			PatternExportModeEnum includeLinksMode) throws ApiException,
			RemoteException;

	/**
	 * Exports the grouping pattern to the pattern file returning the path of that file.
	 * Objects contained under the pattern may contain or not corresponding links to CSTs/CMs
	 * included in the returned pattern (if available).
	 * 
	 * @param sessionId
	 * @param patternName
	 * @param includeContainingObjectsMode
	 * @param includeLinksMode
	 * @return path to pattern file
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public String exportPattern(String sessionId, String patternName,
			PatternExportModeEnum includeContainingObjectsMode,
			PatternExportModeEnum includeLinksMode) throws ApiException,
			RemoteException;

	/**
	 * Validates selector query. Error is thrown on failure.
	 * 
	 * @param sessionId
	 * @param queryType
	 * @param query
	 * @param daySeconds
	 * @return selector query obtained object result collection
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public SelectorQueryResult validateSelectorQuery(String sessionId,
			int queryType, String query, int daySeconds) throws ApiException,
			RemoteException;

	/**
	 * Validates selector grouping expression. Error is thrown on failure.
	 * 
	 * @param sessionId
	 * @param expression
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void validateSelectorGroupingNameExpression(String sessionId,
			String expression) throws ApiException, RemoteException;

	/**
	 * Executes the selector grouping expression against the provided object. Error is thrown on failure.
	 * 
	 * @param sessionId
	 * @param object
	 * @param expression
	 * @return result of the expression
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public String executeSelectorGroupingNameExpression(String sessionId,
			ModelObject object, String expression) throws ApiException,
			RemoteException;

	/**
	 * Obtains the time and status of pattern run with patternGuid
	 * 
	 * @param sessionId
	 * @param patternGuid
	 * @return PatternRunInfo
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public PatternRunInfo getPatternRunInfo(String sessionId, Guid patternGuid)
			throws ApiException, RemoteException;

	/**
	 * Obtains patterns that are registered to be run in the runMode. If patterns to run
	 * were not registered the method returns all patterns.
	 * 
	 * @param sessionId
	 * @param allPatterns
	 * @return array of PatternRunInfo
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public PatternRunInfo[] getPatternsRunInfo(String sessionId, boolean allPatterns)
			throws ApiException, RemoteException;

	/**
	 * Obtains patterns that were run in last run of pattern jobs 
	 * i.e. while runPatternsAsJobs method was running
	 * 
	 * @param sessionId
	 * @return Patterns array of PatternInRunInfo
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public PatternInRunInfo[] getPatternsInRun(String sessionId)
			throws ApiException, RemoteException;

	/**
	 * Returns registered pattern-run schedules of patterns 
	 * @param sessionId
	 * @return PatternSchedule[]
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public PatternSchedule[] getPatternSchedules(String sessionId)
			throws ApiException, RemoteException;

	/**
	 * Registers schedule of pattern to run
	 * @param sessionId
	 * @param schedule
	 * @return resource Guid of schedule
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public Guid addSchedule(String sessionId, PatternSchedule schedule)
			throws ApiException, RemoteException;

	/**
	 * Removes schedule of pattern to run leaving patterns in the schedule
	 * @param sessionId
	 * @param scheduleGuid
	 * @param removeMembers
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void removeSchedule(String sessionId, Guid scheduleGuid,
			boolean removeMembers) throws ApiException, RemoteException;

	/**
	 * Removes schedule of pattern to run leaving patterns in the schedule
	 * @param sessionId
	 * @param scheduleGuid
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void removeSchedule(String sessionId, Guid scheduleGuid)
			throws ApiException, RemoteException;

	/**
	 * Updates schedule of pattern to run
	 * @param sessionId
	 * @param newSchedule
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void updateSchedule(String sessionId, PatternSchedule newSchedule)
			throws ApiException, RemoteException;

	/**
	 * Obtains the default schedule
	 * @param sessionId
	 * @return
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public PatternSchedule getDefaultSchedule(String sessionId)
			throws ApiException, RemoteException;

	/**
	 * Allows to turn on or off default schedule
	 * @param sessionId
	 * @param defaultScheduleName
	 * @param isEnabled
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void changeDefaultSchedule(String sessionId,
			String defaultScheduleName, boolean isEnabled) throws ApiException,
			RemoteException;

	/**
	 * Allows to turn on or off default schedule
	 * @param sessionId
	 * @param isEnabledCode
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void changeDefaultSchedule(String sessionId, int isEnabledCode)
			throws ApiException, RemoteException;

	/**
	 * Run pattern as a job with priority of runIfNotInRun relatively to patterns in run.
	 * Forcing allows to force job removal if job to a queue
	 * 
	 * @param sessionId
	 * @param pattern
	 * @param useViewScope
	 * @param runIfInRun
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void runPatternNow(String sessionId, GroupingPattern pattern,
			boolean useViewScope, InfoLevel runIfInRun) throws ApiException,
			RemoteException;

	/**
	 * Runs pattern with patternName as a job with priority of runIfNotInRun relatively to patterns in run.
	 * Forcing allows to force job removal if job to a queue
	 * 
	 * @param sessionId
	 * @param patternName
	 * @param useViewScope
	 * @param runIfInRun
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void runPatternNow(String sessionId, String patternName,
			boolean useViewScope, InfoLevel runIfInRun) throws ApiException,
			RemoteException;

	/**
	 * Runs pattern with patternGuid as a job with priority of runIfNotInRun relatively to patterns in run.
	 * Forcing allows to force job removal if job to a queue
	 * 
	 * @param sessionId
	 * @param pattern
	 * @param useViewScope
	 * @param runIfInRun
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void runPatternNow(String sessionId, Guid pattern,
			boolean useViewScope, InfoLevel runIfInRun) throws ApiException,
			RemoteException;

	/**
	 * Runs patterns as a jobs with priority runIfNotInRun relatively to patterns in run.
	 * Forcing allows to force job removal if job to a queue
	 * 
	 * @param sessionId
	 * @param patterns
	 * @param useViewScope
	 * @param runIfInRun
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void runPatternsNow(String sessionId, GroupingPattern[] patterns,
			boolean useViewScope, InfoLevel runIfInRun) throws ApiException,
			RemoteException;

	/**
	 * Runs patterns with patternGguids as jobs with priority runIfNotInRun relatively to patterns in run.
	 * Forcing allows to force job removal if job to a queue
	 * 
	 * @param sessionId
	 * @param patterns
	 * @param useViewScope
	 * @param runIfInRun
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void runPatternsNow(String sessionId, Guid[] patterns,
			boolean useViewScope, InfoLevel runIfInRun) throws ApiException,
			RemoteException;

	
	/**
	 * Runs every pattern in the named group as jobs. useViewScope and runIfInRun mean the same as
	 * in runPatternsNow.
	 */
	public void runAllPatternsForGroup(String sessionId,
			String groupName, boolean useViewScope,
			InfoLevel runIfInRun) throws ApiException, RemoteException;

	/**
	 * Interrupts pattern run with patternName.
	 * @param sessionId
	 * @param patternName
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void interruptPatternNow(String sessionId, String patternName)
			throws ApiException, RemoteException;

	/**
	 * Interrupts pattern run with patternGuid.
	 * @param sessionId
	 * @param pattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void interruptPatternNow(String sessionId, Guid pattern)
			throws ApiException, RemoteException;

	/**
	 * Interrupts pattern with its guid.
	 * @param sessionId
	 * @param pattern
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void interruptPatternNow(String sessionId, GroupingPattern pattern)
			throws ApiException, RemoteException;

	/**
	 * Informs ManagerModule of updates in model to pattern jobs
	 * if to be run is in progress to avoid repetitive run of these jobs
	 * @param sessionId
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public void refreshJobs(String sessionId) throws ApiException,
			RemoteException;

	/**
	 * Depending on the model data returns two groups of patterns that
	 * should be run.
	 * @param sessionId
	 * @return
	 * @throws ApiException
	 * @throws RemoteException
	 */
	public ExecutionGroupInfo[] getExecutionGroupsInfo(String sessionId)
			throws ApiException, RemoteException;

	/**
	 * Imports pattern configuration to the server's environment directory repository.
	 * The configuration is specifies as XML-file in the specified exchange directory.
	 * If configuration with the same name exists depending on the "overwriteExisting" flag
	 * will overwrite it or stops importing.
	 */
	public void importPatternConfiguration(String sessionId,
			String exchangeDir, String configName, boolean overwriteExisting)
			throws ApiException, RemoteException;

	/**
	 * Export pattern configuration from the server's enviromental repository
	 * as DCMPC file in exchange directory. Depending on the request type of categories of
	 * configs will be prepared for export.
	 */
	public String exportPatternConfiguration(String sessionId,
			String configurationName, PatternConfigurationTypes[] exportTypes)
			throws ApiException, RemoteException;

	/**
	 * Removes the configuration. Will not remove configuration if its attacher to any pattern.
	 */
	public void removePatternConfiguration(String sessionId, String configName)
			throws ApiException, RemoteException;

	/**
	 * Obtains all the description of all installed in enviromental repository pattern configurations
	 */
	public List<PatternConfiguration> getAllConfigurations(String sessionId)
			throws ApiException, RemoteException;

	/**
	 * Obtains all the grouping patterns that have specified configuration attached
	 */
	public List<GroupingPattern> getPatternsWithConfigurationAttached(
			String sessionId, final String configName) throws ApiException,
			RemoteException;

	/**
	 * Return pattern configuration AdminInfo object from the server's environment repository
	 */
	public PatternConfiguration getPatternConfiguration(String sessionId,
			Guid patternConfigurationInfoGuid) throws ApiException,
			RemoteException;

	/**
	 * Attaches pattern configuration to the grouping patterns in the pattern
	 */
	public void attachPatternConfiguration(String sessionId,
			Guid patternGuid, String configName) throws ApiException,
			RemoteException;
	
	/**
	 * Detaches pattern configuration from the grouping patterns in the pattern
	 */
	public void detachPatternConfiguration(String sessionId,
			Guid patternGuid) throws ApiException,
			RemoteException;

	/**
	 * Dactivates the pattern (leaves it in the model for later inspection) until it is not run
	 */
	public void deactivateGroupingPattern(String sessionId,
			Guid patternGuid) throws ApiException,
			RemoteException;

}
