package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.customCollection.GroupingPattern;
import com.seldelor.platform.model.topology.customCollection.PatternConfiguration;
import com.seldelor.platform.model.topology.customCollection.PatternSchedule;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.PatternConfigurationTypes;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public interface GroupingPatternAPI extends ApiBase {
	/**
	 * Creates a GroupingPattern with default admin information.
	 *
	 * @param pattern
	 *            consists of the grouping pattern with all required metadata.
	 * @return the id of the newly created object.
	 */
	Guid createGroupingPattern(GroupingPattern pattern) throws ApiException;


	/**
	 * Updates or merges several grouping patterns in a single call and returns a map from String
	 * keys to Guids. The meaning of id and flags is defined by the implementation.
	 */
	Map<String, Guid> updateMergeGroupingPatterns(GroupingPattern[] arr, Guid id, long flags) throws ApiException;

	/**
	 * Creates a GroupingPattern with given permissions and admin information.
	 *
	 * @param pattern
	 *            consists of the grouping pattern with all required metadata.
	 * @param adminInfo
	 *            consists of the additional information to be included on the
	 *            new grouping pattern.
	 * @return the id of the newly created object.
	 */
	Guid createGroupingPattern(GroupingPattern pattern, AdminInfo adminInfo)
			throws ApiException;

	/**
	 * Gets all grouping patterns.
	 *
	 * @param level - the level of information to return (possible values defined in
	 * GroupingPatternDetailsLevel)
	 * @return - array of grouping patterns.
	 */
	GroupingPattern[] getAllGroupingPatterns(GroupingPatternDetailsLevel level) throws ApiException;

	/**
	 * Gets all grouping patterns.
	 *
	 * @return - array of grouping patterns.
	 */
	GroupingPattern[] getAllGroupingPatterns() throws ApiException;

	/**
	 * Gets the grouping pattern with a given Guid.
	 *
	 * @param patternId
	 * 			Guid of the searched GroupingPattern
	 * @return GroupingPattern wanted for the given Guid
	 */
	GroupingPattern getGroupingPattern(Guid patternId) throws ApiException;

	/**
	 * Gets grouping pattern with a given Guid and with a given level of information.
	 *
	 * @param patternId
	 * 			Guid of the searched GroupingPattern
	 * @param level
	 * 			the level of information to return (possible values defined in GroupingPatternDetailsLevel)
	 * @return Desired GroupingPattern
	 */
	GroupingPattern getGroupingPattern(Guid patternId, GroupingPatternDetailsLevel level) throws ApiException;

	/**
	 * Updates the given GroupingPattern.
	 *
	 * @param pattern
	 *            consists of the grouping pattern to update.
	 */

	void updateGroupingPattern(GroupingPattern pattern) throws ApiException;

	/**
	 * Removes the grouping pattern with the given Guid.
	 *
	 * @param id
	 * 			Guid of the GroupingPattern to be removed
	 */
	void removeGroupingPattern(Guid id) throws ApiException;

	/**
   * Imports the Grouping Pattern from the given file.
   *
   * @param filePath
   *              the full file path of the configuration to import
   * @param identityStrategy
   *            the strategy of the grouping patterns to use during import
   * @param importSchedulesStrategy
   *            the strategy of the schedules to use during import
   * @param removeStrategy
   *            the strategy of removing already existing pattern
   * @param group
   *				  the filter for import
   * @param pattern
   *				  the filter for import
   */
	public void importGroupingPattern(String filePath, PatternImportModeEnum identityStrategy,
			PatternImportModeEnum importSchedulesStrategy, PatternImportModeEnum removeStrategy, String group, Pattern pattern)
					throws ApiException;

	/**
	 * Restore the example Grouping Pattern import.
	 *
	 * @param identityStrategy
	 *            The strategy of the grouping patterns to use during import
	 * @param importSchedulesStrategy
	 *            The strategy of the schedules to use during import
	 * @param removeStrategy
	 *            The strategy of removing the pattern
	 * @param group
	 *				  the filter for import
	 * @param pattern
	 *				  the filter for import
	 */
	public void restoreExamplePatterns(PatternImportModeEnum identityStrategy,
			PatternImportModeEnum importSchedulesStrategy, PatternImportModeEnum removeStrategy, String group, Pattern pattern)
					throws ApiException;

	/**
	 * Export the Grouping Pattern with given id
	 * @param id
	 *            The ID of the pattern to be exported
	 * @param exportFormat
	 *            the export format
	 * @param versionFormat
	 *            the version format
	 *
	 * @return String representation of the exported configuration
	 */
	public String exportPattern(Guid id, PatternExportModeEnum exportFormat,PatternExportModeEnum versionFormat)
			throws ApiException;

	/**
	 * Export the Grouping Pattern with given name
	 * @param name
	 *            The full name of the pattern to be exported
	 * @param exportFormat
	 *            the export format
	 * @param versionFormat
	 *            the version format
	 * @return String representation of the exported configuration
	 */
	public String exportPattern(String name, PatternExportModeEnum exportFormat, PatternExportModeEnum versionFormat)
			throws ApiException;

	/**
	 * Validates the given selector and query and returns a <code>SelectorQueryResult</code>.
	 * @param type the selector type
	 * @param query The selector query
	 * @param maxCount returns at most this number of results
	 * @return a <code>SelectorQueryResult</code> element that consists of the results of the query
	 * @throws ApiException when there is a problem executing the query
	 */
	SelectorQueryResult validateSelectorQuery(int type, String query, int maxCount)
			throws ApiException;

	/**
	 * Checks a grouping name expression for the named selector and reports problems by throwing
	 * ApiException.
	 */
	void validateSelectorGroupingNameExpression(String grouping, String selectorName)
			throws ApiException;

	/**
	 * Evaluates a grouping name expression against one model object for the named selector and
	 * returns the resulting string.
	 */
	String executeSelectorGroupingNameExpression(String grouping, ModelObject obj, String name)
			throws ApiException;

	/* PATTERN RUN */
	public PatternRunInfo getPatternRunInfo(Guid id) throws ApiException;
	/**
	 * Returns run information for several patterns at once; the boolean argument is handed to the
	 * implementation unchanged.
	 */
	public PatternRunInfo[] getPatternsRunInfo(boolean num) throws ApiException;

	/**
	 * Describes the patterns that are running now, as opposed to the recorded run history returned
	 * above.
	 */
	public PatternInRunInfo[] getPatternsInRun() throws ApiException;

	/* PATTERN SCHEDULE */
	public PatternSchedule[] getPatternSchedules() throws ApiException;
	/**
	 * Adds a pattern schedule and returns the Guid it is stored under.
	 */
	public Guid addSchedule(PatternSchedule GPS) throws ApiException;
	/**
	 * Replaces an existing schedule with the values in the given object.
	 */
	public void updateSchedule(PatternSchedule GPS) throws ApiException;
	/**
	 * featureRestore is passed through to the implementation along with the schedule to remove.
	 */
	public void removeSchedule(Guid id, boolean featureRestore) throws ApiException;
	/**
	 * Removes a schedule without the featureRestore option.
	 */
	public void removeSchedule(Guid id) throws ApiException;
	/**
	 * Returns the schedule used by patterns that have none of their own.
	 */
	public PatternSchedule getDefaultSchedule() throws ApiException;
	/**
	 * Selects the default schedule by name; featureRestore is passed through to the
	 * implementation.
	 */
	public void changeDefaultSchedule(String scheduleName, boolean featureRestore)
			throws ApiException;
	/**
	 * Selects the default schedule by an int value instead of by name.
	 */
	public void changeDefaultSchedule(int value) throws ApiException;

	/**
	 * Starts one pattern immediately; wait controls whether the call blocks until the run ends,
	 * and level sets the detail of the information reported.
	 */
	public void runPatternNow(GroupingPattern GP, boolean wait, InfoLevel level)
			throws ApiException;
	/**
	 * Same as above, with the pattern looked up by its name.
	 */
	public void runPatternNow(String name, boolean wait, InfoLevel level) throws ApiException;
	/**
	 * Same as above, with the pattern looked up by its Guid.
	 */
	public void runPatternNow(Guid id, boolean wait, InfoLevel level) throws ApiException;

	/**
	 * Starts several patterns in one call, with the same wait and level semantics as a single run.
	 */
	public void runPatternsNow(GroupingPattern[] GPs, boolean wait, InfoLevel level)
			throws ApiException;
	/**
	 * Same as above, with the patterns given by their Guids.
	 */
	public void runPatternsNow(Guid[] ids, boolean wait, InfoLevel level) throws ApiException;
	/**
	 * Runs every pattern belonging to the named group.
	 */
	public void runAllPatternsForGroup(String group, boolean wait, InfoLevel level)
					throws ApiException;
	
	/**
	 * Stops a running pattern given by its name.
	 */
	public void interruptPatternNow(String name) throws ApiException;
	public void interruptPatternNow(Guid id) throws ApiException;
	public void interruptPatternNow(GroupingPattern GP) throws ApiException;

	/**
	 * Refreshes the scheduled pattern jobs.
	 */
	public void refreshJobs() throws ApiException;

	/**
	 * Returns every execution group together with its nodes and their thread counts.
	 */
	public ExecutionGroupInfo[] getExecutionGroupsInfo() throws ApiException;

	/**
	 * override decides whether an imported configuration replaces one that already exists.
	 */
	public void importPatternConfiguration(String filePath, String propertyFilePath, boolean override) throws ApiException;

	/**
	 * Writes the configurations of the given types into targetDir and returns a String result.
	 */
	public String exportPatternConfiguration(String targetDir, PatternConfigurationTypes[] types)
			throws ApiException;

	/**
	 * Configurations are addressed by their file path here and in the other configuration methods.
	 */
	public void removePatternConfiguration(String filePath) throws ApiException;

	public List<PatternConfiguration> getAllConfigurations() throws ApiException;

	/**
	 * Lists the patterns that use the configuration at the given file path.
	 */
	public List<GroupingPattern> getPatternsWithConfigurationAttached(String filePath)
			throws ApiException;

	public PatternConfiguration getPatternConfiguration(Guid patterID) throws ApiException;

	/**
	 * Links a pattern to a configuration file; detachPatternConfiguration undoes the link.
	 */
	public void attachPatternConfiguration(Guid patternId, String configurationFilePath)
			throws ApiException;

	public void detachPatternConfiguration(Guid purePatternID) throws ApiException;

	/**
	 * Deactivates a pattern; removal is done by removeGroupingPattern instead.
	 */
	public void deactivateGroupingPattern(Guid id) throws ApiException;
}
