/*
 * Builds, completes and persists alias records for one model object at a time. generate reads the
 * current row from a SqlDataProvider and keeps the naming rules whose required and optional
 * attributes match the row's null pattern. It then builds aliases for each rule through
 * NamingStringBuilder, derives each alias id from its naming string, and hands the list to the
 * AliasPersister. reprocessAlias later substitutes superior naming strings into aliases left
 * incomplete, and createMissingMasterAlias rebuilds a master alias from an encoded one. The
 * remaining public methods pass the run's prepare, execute, remove and finalize steps on to the
 * provider or persister.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.AliasDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.SqlDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister.AliasPersister;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.tivoli.namereconciliation.common.NrsUtilities;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public class AliasGenerator implements TraceableAliasGenerator {
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplecorp\n"
		+ "5724-N55\n" + "(C)Copyright Examplecorp Corporation 2006, 2007, 2012.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.\n\n";
	
	private static final Logger LOGGER = LogFactory
			.getLogger(AliasGenerator.class);
	/**
	 * Evaluated once when the class loads, so later changes to the logger level do not switch
	 * tracing on or off.
	 */
	private static final boolean TRACE = LOGGER.isLoggable(Level.FINER);
	
	/**
	 * Given to the first alias equal to the master when degenerated masters are not recreated.
	 */
	private static final int MASTER_ALIAS_PRIORITY = 0;
	/**
	 * Aliases with this priority get the single-alias flag and serve as the source for a recreated
	 * master; this class looks for the value but never sets it.
	 */
	private static final int ENCODED_ALIAS_PRIORITY = 1;
	/**
	 * Given to a master alias rebuilt from an encoded alias.
	 */
	private static final int DEGENERATED_MASTER_ALIAS_PRIORITY = 100;
	
	private AliasPersister aliasPersister;
	private boolean recreateDegeneratedMasterAliases;
	
	/**
	 * The options set is read only here; the resulting flag decides which of the two
	 * post-processing paths generate takes.
	 */
	public AliasGenerator(final AliasPersister aliasPersister,
			final Set<VerificationOption> options) {
		this.aliasPersister = aliasPersister;
		recreateDegeneratedMasterAliases = options
				.contains(VerificationOption.RECREATE_DEGENERATED_MASTERS);
	}
	
	/**
	 * Returns the number of records handed to the persister. Example: two applicable rules yield
	 * three aliases, all completed and none equal to the master; with recreation on, one master is
	 * appended, giving 4.
	 */
	public int generate(final SqlDataProvider dp) throws SQLException {
		if (TRACE) {
			LOGGER.trace("Generating aliases for object "
					+ dp.getModelObjectShortClassName() + " "
					+ dp.getMasterAlias());
		}
		
		List<AliasData> result = null;
		List<NamingRule> applicableNRs = getApplicableNRs(dp);
		
		// No rule fits the row, so the result is a single record marked for deletion, carrying the
		// master id and a random temporary id but no alias id.
		if (applicableNRs.isEmpty()) {
			//Negative result - should be removed from alias table
			
			String masterAlias = dp.getMasterAlias();
			String moShortClassName = dp.getModelObjectShortClassName();
			AliasData alias = new AliasData(masterAlias, moShortClassName);
			alias.createTemporaryGuid();
			alias.setForDeletion(true);
			// Fixed-size list; this branch never appends to it.
			result = Arrays.asList(alias);
		}
		else {
			
			// Returns a LinkedList, so addDegeneratedMaster can append to it.
			result = generateAliasesForNamingRules(dp, applicableNRs);
			
			// The single-alias flag depends on the number of applicable rules, not on the number
			// of aliases those rules produce.
			if (applicableNRs.size() == 1) {
				markSingleAliasForObject(result);
			}
			
			// Only one of the two adjustments runs: either a degenerated master is appended, or an
			// existing master alias gets priority 0.
			if (recreateDegeneratedMasterAliases) {
				addDegeneratedMaster(result);
			}
			else {
				adjustPriorities(result);
			}
			
		}
		
		aliasPersister.persistAliases(result);
		
		if (TRACE) {
			LOGGER.trace("Aliases generated for object "
					+ dp.getModelObjectShortClassName() + " "
					+ dp.getMasterAlias());
			for (AliasData alias : result) {
				LOGGER.trace(String.valueOf(alias));
			}
		}
		return result.size();
	}
	
	/**
	 * Only aliases with priority 1 get the flag; other aliases are left unchanged.
	 */
	private void markSingleAliasForObject(List<AliasData> aliases) {
		
		for (AliasData alias : aliases) {
			if (alias.getPriority() == ENCODED_ALIAS_PRIORITY) {
				alias.setSingleAliasForObject(true);
			}
		}
		
	}
	
	/**
	 * Replaces the placeholder of each unresolved superior, which is the superior id in square
	 * brackets, with that superior's naming string read from the persister. Example: "a[X]b" with
	 * superior X resolving to "s" becomes "asb", and X is marked completed. If any superior stays
	 * unresolved, the alias stays incomplete and keeps its old alias id. It is written back in
	 * both cases, so partial substitutions are saved.
	 */
	public void reprocessAlias(final AliasData alias) {
		
		if (TRACE) {
			LOGGER.trace("Reprocessing alias " + String.valueOf(alias));
		}
		
		boolean isCompleted = true;
		
		for (AliasData.SuperiorData superior : alias.getSuperiors()) {
			
			if (TRACE) {
				LOGGER.trace("Processing superior " + String.valueOf(superior));
			}
			
			if (!superior.isSuperiorCompleted()) {
				String guid = superior.getSuperiorGuid();
				String superiorNamingString = aliasPersister
						.readSuperiorNamingString(guid);
				
				if (superiorNamingString != null) {
					
					String namingString = alias.getNamingString();
					String guidToReplace = '[' + guid + ']';
					// String.replace swaps every occurrence, so a superior referenced twice is
					// resolved in one step.
					namingString = namingString.replace(guidToReplace,
							superiorNamingString);
					
					alias.setNamingString(namingString);
					superior.setSuperiorCompleted(true);
					
				}
				else {
					isCompleted = false;
				}
				
			}
			
		}
		
		// The alias id is recomputed only once no superior is left unresolved, because the id is
		// derived from the whole naming string.
		if (isCompleted) {
			updateAliasData(alias);
			alias.setCompleted(true);
		}
		
		if (TRACE) {
			LOGGER.trace("Reprocessed alias " + String.valueOf(alias));
		}
		
		aliasPersister.updateAlias(alias);
		
	}
	
	/**
	 * Sets priority 0 on the first master alias only; any later duplicate is left as it is, and so
	 * is a list without a master alias.
	 */
	private void adjustPriorities(List<AliasData> aliases) {
		
		for (AliasData alias : aliases) {
			if (alias.isMaster()) {
				alias.setPriority(MASTER_ALIAS_PRIORITY);
				break;
			}
		}
		
	}
	
	/**
	 * Appends a rebuilt master only when every alias is completed and none already equals the
	 * master id; a single incomplete alias skips the step.
	 */
	private void addDegeneratedMaster(List<AliasData> aliases) {
		
		boolean allAliasesCompleted = true;
		boolean isMasterCompleted = false;
		
		for (AliasData alias : aliases) {
			if (alias.isMaster()) {
				// Set when any alias equals the master id; completion is checked separately below.
				isMasterCompleted = true;
			}
			if (!alias.isCompleted()) {
				allAliasesCompleted = false;
			}
		}
		
		if (allAliasesCompleted) {
			
			if (!isMasterCompleted) {
				aliases.add(createDegeneratedMasterAlias(aliases));
			}
			
		}
		
	}
	
	/**
	 * The given alias must have priority 1, or createDegeneratedMasterAlias throws; the rebuilt
	 * master is persisted on its own.
	 */
	public void createMissingMasterAlias(final AliasData alias) {
		
		AliasData masterAlias = createDegeneratedMasterAlias(Arrays
				.asList(alias));
		
		if (TRACE) {
			LOGGER.trace("Regenerated master alias "
					+ String.valueOf(masterAlias));
		}
		
		aliasPersister.persistAlias(masterAlias);
		
	}
	
	/**
	 * Copies the first priority-1 alias together with its superiors and sets its alias id to the
	 * master id, so isMaster becomes true. It then gives the copy priority 100 and marks it
	 * completed. If no such source exists, the problem is logged with every alias, printed, and
	 * raised as a RuntimeException.
	 */
	private AliasData createDegeneratedMasterAlias(List<AliasData> aliases) {
		
		if (TRACE) {
			LOGGER.trace("Recreating degenerated master alias");
			for (AliasData alias : aliases) {
				LOGGER.trace(String.valueOf(alias));
			}
		}
		
		AliasData sourceAlias = null;
		
		for (AliasData alias : aliases) {
			if (alias.getPriority() == ENCODED_ALIAS_PRIORITY) {
				sourceAlias = alias;
				break;
			}
		}
		
		if (sourceAlias == null) {
			String msg = TopomgrLocalizedMessages.getFormattedString(
					"AliasGenerator.E.0", aliases.get(0).getMasterGuid());
			System.out.println(msg);
			LOGGER.error(msg);
			LOGGER.error(TopomgrLocalizedMessages
					.getString("AliasGenerator.E.1"));
			for (AliasData alias : aliases) {
				LOGGER.error(String.valueOf(alias));
			}
			throw new RuntimeException(msg);
		}
		
		AliasData master = new AliasData(sourceAlias, true);
		master.setAliasGuid(master.getMasterGuid());
		master.setPriority(DEGENERATED_MASTER_ALIAS_PRIORITY);
		master.setCompleted(true);
		
		if (TRACE) {
			LOGGER.trace("Recreated degenerated master alias "
					+ String.valueOf(master));
		}
		
		return master;
		
	}
	
	/**
	 * Keeps the provider's rule order, which decides the order of the generated aliases.
	 */
	private List<NamingRule> getApplicableNRs(final SqlDataProvider dp)
			throws SQLException {
		List<NamingRule> result = new LinkedList<NamingRule>();
		for (NamingRule nr : dp.getNamingRules()) {
			if (isNamingRuleApplicable(dp, nr)) {
				result.add(nr);
			}
		}
		return result;
	}
	
	/**
	 * A rule fits only if every required attribute has a value in the row and every optional
	 * attribute is null. Example: required A set and optional B null fits, but the same rule with
	 * B set does not. A rule with no attributes always fits.
	 */
	private boolean isNamingRuleApplicable(final SqlDataProvider dp,
			final NamingRule nr) throws SQLException {
		
		for (NamingAttribute namingAttribute : nr.getNamingAttributes()) {
			boolean isRequired = namingAttribute.isRequired;
			boolean isNull = dp.isNull(namingAttribute.columnAlias);
			
			if (isRequired && isNull) {
				return false;
			}
			if (!isRequired && !isNull) {
				return false;
			}
		}
		
		return true;
		
	}
	
	public List<AliasData> generateAliasesForNamingRules(
			final SqlDataProvider dp, final Collection<NamingRule> applicableNRs)
			throws SQLException {
		List<AliasData> result = new LinkedList<AliasData>();
		
		for (NamingRule nr : applicableNRs) {
			result.addAll(generateAliases(dp, nr));
		}
		
		return result;
		
	}
	
	private List<AliasData> generateAliases(final SqlDataProvider dp,
			final NamingRule namingRule) throws SQLException {
		List<AliasData> result = buildNamingStrings(dp, namingRule);
		
		for (AliasData alias : result) {
			updateAliasData(alias);
		}
		
		return result;
	}
	
	public List<AliasData> buildNamingStrings(final SqlDataProvider dp,
			final NamingRule namingRule) throws SQLException {
		NamingStringBuilder nsb = new NamingStringBuilder(aliasPersister, dp,
				namingRule);
		return nsb.buildNamingStrings();
	}
	
	/**
	 * Derives the alias id from the naming string through NrsUtilities.getGUID, so it must run
	 * only after the naming string is final.
	 */
	private void updateAliasData(final AliasData aliasData) {
		byte[] aliasGuidBytes = NrsUtilities.getGUID(aliasData
				.getNamingString());
		aliasData.setAliasBytes(aliasGuidBytes);
	}
	
	public void executeQuery(final SqlDataProvider dp) throws SQLException {
		dp.executeQuery();
	}
	
	public void executeQuery(final AliasDataProvider adp) throws SQLException {
		adp.executeQuery();
	}
	
	public void removeCompletedAliases() {
		aliasPersister.removeCompletedTemporaryAliases();
	}
	
	public boolean isRegenerationRequired() {
		return aliasPersister.isRegenerationRequired();
	}
	
	public void prepareGeneration() {
		aliasPersister.prepareGeneration();
	}
	
	public void finalizeGeneration() {
		aliasPersister.finalizeGeneration();
	}
	
	/**
	 * The message goes both to the log and to standard output.
	 */
	public void startProcessing() {
		String msg = TopomgrLocalizedMessages.getString("AliasGenerator.I.2");
		LOGGER.info(msg);
		System.out.println(msg);
	}
	
	public void stopProcessing() {
		String msg = TopomgrLocalizedMessages.getString("AliasGenerator.I.3");
		LOGGER.info(msg);
		System.out.println(msg);
	}
	
}
