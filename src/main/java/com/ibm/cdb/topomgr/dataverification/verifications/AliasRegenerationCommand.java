/*
 * Regenerates all aliases through the update connection, with recreation of degenerated masters
 * always switched on. The tool's result is returned as the command's status.
 */
package com.ibm.cdb.topomgr.dataverification.verifications;

import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.AliasRegenerationTool;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;

import java.sql.Connection;
import java.util.Set;

public class AliasRegenerationCommand implements VerificationActionCommand {

    @Override
    public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options) {
        // This changes the caller's own set, so the option stays on for anything that reads the
        // same set later.
        options.add(VerificationOption.RECREATE_DEGENERATED_MASTERS);
        return new AliasRegenerationTool(updateConnection, options).regenerateAllAliases();
    }
}
