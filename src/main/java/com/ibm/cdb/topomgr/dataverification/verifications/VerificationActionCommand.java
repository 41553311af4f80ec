/*
 * Common entry point for each verification command. It receives a read-only connection, an update
 * connection and the chosen options, and returns an int status code.
 */
package com.ibm.cdb.topomgr.dataverification.verifications;

import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;

import java.sql.Connection;
import java.util.Set;

public interface VerificationActionCommand {

    public int execute(Connection readOnlyConnection, Connection updateConnection, Set<VerificationOption> options);

}
