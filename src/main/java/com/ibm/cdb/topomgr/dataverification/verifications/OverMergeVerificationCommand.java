/*
 * Runs the over-merge check on the read-only connection only. The update connection is not used,
 * and 0 is returned whenever the check returns without throwing.
 */
package com.ibm.cdb.topomgr.dataverification.verifications;

import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.dataverification.overMerges.OverMergeVerification;

import java.sql.Connection;
import java.util.Set;

public class OverMergeVerificationCommand implements VerificationActionCommand {

    @Override
    public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options) {
        new OverMergeVerification().processData(readOnlyConnection, options);
        return 0;
    }
}
