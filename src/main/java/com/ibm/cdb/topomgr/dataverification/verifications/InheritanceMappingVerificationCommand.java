/*
 * Builds the combined model from the jar's class metadata and the SQL for the configured database.
 * It then runs the inheritance mapping check with both connections and the caller's options. It
 * returns 0 whenever the check returns; exceptions from loading, building or checking pass to the
 * caller.
 */
package com.ibm.cdb.topomgr.dataverification.verifications;

import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.dataverification.inheritanceMappingOrphans.InheritanceMappingVerification;
import com.ibm.cdb.topomgr.migration.builder.Builder;
import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InheritanceMappingVerificationCommand implements VerificationActionCommand {

    @Override
    public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options) {

        List<ObjectClass> newClasses = LoadModelHelper.loadMetaDataFromJar();
        String db = Props.getDbName();
        List<String> newSql = LoadModelHelper.loadSqlFromJar(db);

        Builder builder = new Builder(newClasses, new ArrayList<>(), newSql, new ArrayList<>());

        CombinedModel model = builder.buildModel();
        // Both connections are passed on, so the check can read on one and write on the other.
        new InheritanceMappingVerification().processData(model, readOnlyConnection, updateConnection, options);
        return 0;
    }

}
