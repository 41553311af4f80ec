/*
 * Supplies the candidate query for completed priority-1 aliases in aliases_nc whose master alias
 * row, where al_guid equals al_master_guid, exists in neither aliases_nc nor aliases. Because the
 * inner select partitions and orders by the same master guid, any one row per master may be the
 * one numbered 1 and kept.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Reuses the base class unchanged apart from the candidate SQL, so rows flow through getAlias and
 * readSuperiors as for any other provider.
 */
public class MissingMastersDataProvider extends AliasDataProvider {

	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-N55\n(C)Copyright IBM Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/* Finds completed aliases of priority 1 whose master alias is present neither in aliases_nc nor in aliases. */
	private String selectSql = 
		"select " +
		"mm.al_temp_guid, " + 
		"mm.al_master_guid, " + 
		"mm.al_guid, " + 
		"mm.al_is_completed, " + 
		"mm.al_name_rule_guid, " + 
		"mm.al_name_rule_prty, " + 
		"mm.al_cls_type, " + 
		"mm.al_alias_nm, " + 
		"mm.al_is_single " +
		"from " +
		"(select a.*, row_number() over (partition by a.al_master_guid order by a.al_master_guid) as rn " +
		"from aliases_nc a " +
		"left outer join aliases_nc m on a.al_master_guid = m.al_master_guid and m.al_guid = m.al_master_guid " +
		"where a.al_is_completed  = 'Y' and a.al_name_rule_prty = 1 and m.al_master_guid is null " +
		") mm  " +
		"left outer join aliases a on mm.al_master_guid = a.al_master_guid and a.al_guid = a.al_master_guid " +
		// at most one row per master
		"where a.al_master_guid is null and mm.rn = 1";
	
	public MissingMastersDataProvider(Connection con) throws SQLException {
		super(con);
		// Runs after super, which has already prepared the superiors statement on the same
		// connection.
		selectCandidatesForReprocessingStmt = con.prepareStatement(selectSql);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("MissingMastersDataProvider[");
		sb.append("sql=").append(selectCandidatesForReprocessingSql).append("]");
		return sb.toString();
	}
	
}
