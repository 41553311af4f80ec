/*
 * Builds the combined model from the class metadata and SQL packaged in the jar for the configured
 * database, then hands it to the duplicates generator with both connections and the options. It
 * returns 0 on success, 1 when the caught exception has no cause and 2 when it has one. Loading
 * and building sit outside the try, so their exceptions reach the caller instead of becoming a
 * code.
 */
package com.ibm.cdb.topomgr.dataverification.verifications;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.dataverification.generator.DuplicatesVerificationGenerator;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.migration.builder.Builder;
import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.model.NameTranslator;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DuplicatesVerificationCommand implements VerificationActionCommand {

    private static final Logger LOGGER = LogFactory.getLogger(DuplicatesVerificationCommand.class);

    @Override
    public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options) {
        String msg = TopomgrLocalizedMessages.getString("DuplicatesVerificationCommand.I.0");
        System.out.println(msg);
        LOGGER.info(msg);

        List<ObjectClass> newClasses = LoadModelHelper.loadMetaDataFromJar();

        String db = Props.getDbName();
        String taddmVersion = Props.getVersion();
        // version 7.2.0 needs the name mapper cleared before the model is built
        if (taddmVersion.startsWith("7.2.0")) {
            NameTranslator.clearNameMapper();
        }
        // The SQL set is picked by the database name from Props.
        List<String> newSql = LoadModelHelper.loadSqlFromJar(db);

        Builder builder = new Builder(newClasses, new ArrayList<>(), newSql, new ArrayList<>());
        CombinedModel model = builder.buildModel();
        try {
            new DuplicatesVerificationGenerator().process(model, readOnlyConnection, updateConnection, options);
            return 0;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
            if (e.getCause() == null) {
                return 1;
            }
            return 2;
        }

    }
}
