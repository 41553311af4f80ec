/*
 * Supplies the candidate query for aliases in aliases_nc that are waiting on a superior which is
 * still incomplete but already exists as a master alias in aliases. Rows are read and expanded
 * through the base class.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider;

import java.sql.Connection;
import java.sql.SQLException;

public class AliasReprocessingDataProvider extends AliasDataProvider {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	// aliases whose superiors are not completed yet but already have a master alias
	private String selectSql = 
		"select " +
		"anc.al_temp_guid, " +
		"anc.al_master_guid, " +
		"anc.al_guid, " +
		"anc.al_is_completed, " +
		"anc.al_name_rule_guid, " +
		"anc.al_name_rule_prty, " +
		"anc.al_cls_type, " +
		"anc.al_alias_nm, " +
		"anc.al_is_single " +
		"from aliases_nc anc " +
		"where anc.al_temp_guid in " +
		"(select snc.sup_guid " +
			"from superiors_nc snc, aliases a " +
			"where " +
			"snc.sup_is_completed is null and " +
			"snc.sup_supr_guid = a.al_master_guid and " +
			"a.al_guid = a.al_master_guid )";

	/**
	 * The base constructor prepares the superiors statement first; this one then fills the
	 * candidate statement that executeQuery needs.
	 */
	public AliasReprocessingDataProvider(Connection connection) throws SQLException {
		super(connection);
		selectCandidatesForReprocessingStmt = connection.prepareStatement(selectSql);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AliasReprocessingDataProvider[");
		sb.append("sql=").append(selectCandidatesForReprocessingSql).append("]");
		return sb.toString();
	}
}
