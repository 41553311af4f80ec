/*
 * Maps a DatabaseType to the matching MigrationGenerator subclass and passes every input through
 * unchanged. For any value other than ORACLE, DB2LUW or DB2ZOS the switch assigns nothing and null
 * is returned, so callers must expect that case.
 */
package com.ibm.cdb.topomgr.migration.generator;

import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.Verifications;

import java.util.List;

public class MigrationGeneratorFactory {

	public static MigrationGenerator create(DatabaseType databaseType, List<ObjectClass> newClasses, List<ObjectClass> oldClasses, List<String> newSql, List<String> oldSql, Actions actions, Verifications verifications) {
		MigrationGenerator result = null;
		switch (databaseType) {
			case ORACLE:
				result = new OracleMigrationGenerator(newClasses, oldClasses, newSql, oldSql, actions, verifications);
				break;
			case DB2LUW:
				result = new Db2luwMigrationGenerator(newClasses, oldClasses, newSql, oldSql, actions, verifications);
				break;
			case DB2ZOS:
				result = new Db2zosMigrationGenerator(newClasses, oldClasses, newSql, oldSql, actions, verifications);
				break;
		}
		return result;
	}

}
