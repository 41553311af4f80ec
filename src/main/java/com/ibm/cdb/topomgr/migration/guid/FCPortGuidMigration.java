/*
 * Moves each FC port's secondary address into its permanent address and then aligns the port's
 * GUID with that new address. doMigration selects every FCPRTDEV row whose secondary address is
 * set and calls updateData once per row; the two prepared statements and the result set are fields
 * so that updateData can use them. For each row, updateData writes the new address, clears the
 * secondary address, registers a GUID built from the new address with NRS and converges it into
 * the stored master GUID. Each row is committed or rolled back on its own, and per-row failures
 * are gathered in failureInfos for one summary log. The base class run must open the JDBC
 * connection and NRS API before doMigration is called.
 */
package com.ibm.cdb.topomgr.migration.guid;

import com.seldelor.platform.util.Profiler;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.tivoli.namereconciliation.common.NrsDatabaseException;
import com.ibm.tivoli.namereconciliation.common.NrsNameException;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.tivoli.namereconciliation.guid.GuidFormatException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

/**
 * Migrates Guid for FC ports
 * 
 */
public class FCPortGuidMigration extends AbstractGuidMigration {

    /**
     * The column aliases permaddr, secaddr, guid and pk are the names updateData reads from
     * dataRS, so they must change together.
     */
    private String SQL_SELECT_DATA =
            "SELECT fcport.PERMANENTADDRESS_X permaddr, " +
                    "fcport.SECONDARYADDRESS_X secaddr, " +
                    "fcport.GUID_X guid, " +
                    "fcport.PK_X pk " +
                    "FROM FCPRTDEV fcport " +
                    "WHERE fcport.SECONDARYADDRESS_X is not null"; //ensure we process only the FC ports with SecondaryAddress specified

    private String SQL_UPDATE_PERMANENTADDRESS =
            "UPDATE FCPRTDEV SET PERMANENTADDRESS_X = ? where PK_X = ?";

    private String SQL_UPDATE_SECONDARYADDRESS =
            "UPDATE FCPRTDEV SET SECONDARYADDRESS_X = ? where PK_X = ?";

    private PreparedStatement updatePermAddr;

    private PreparedStatement updateSecAddr;

    private ResultSet dataRS;

    /**
     * The number of all updates processed.
     */
    private int processedUpdates;

    /**
     * The number of successfully updated FC ports.
     */
    private int successfullyProcessed;

    /**
     * Filled only by updateData's catch blocks; doMigration reports its size against
     * processedUpdates.
     */
    private List<FailureInfo> failureInfos = new ArrayList<FailureInfo>();

    /**
     * Perform migration on FCPort Guids.
     * 
     * @throws Exception
     */
    public void doMigration()
            throws Exception {
        Profiler profiler = new Profiler(1);
        this.logger.info("GUID migration of FCPort started.");
        Statement stmt = null;
        try {
            updatePermAddr = this.connection.prepareStatement(this.SQL_UPDATE_PERMANENTADDRESS);
            updateSecAddr = this.connection.prepareStatement(this.SQL_UPDATE_SECONDARYADDRESS);
            stmt = this.connection.createStatement();
            dataRS = stmt.executeQuery(this.SQL_SELECT_DATA);
            logger.info("dataRS size: " + dataRS.getFetchSize());
            // A row that fails inside updateData does not stop the loop. Any other exception
            // leaves the loop and goes to the catch below.
            while (dataRS.next()) {
                boolean updatedSuccessfully = this.updateData();
                if (updatedSuccessfully) {
                    this.connection.commit();
                }
                else {
                    this.connection.rollback();
                }
                // Counts failed rows as well as successful ones, so the summary reads, for
                // example, "failed for 2 of 10 ports".
                this.processedUpdates++;
            }
            this.connection.commit();
            if (!this.failureInfos.isEmpty()) {
                StringBuilder sb = new StringBuilder("GUID migration of FCPorts failed for "
                        + this.failureInfos.size() + " of " + this.processedUpdates + " ports:\n");
                for (FailureInfo info : this.failureInfos) {
                    sb.append(info.primaryGuid).append(". Reason: ").append(info.errorMessage).append(".\n");
                }
                this.logger.error(sb.toString());
            }
            else {
                this.logger.info("GUID migration of FCPorts finished successfully.");
            }
        }
        catch (Exception e) {
            // Logs the whole SQLException chain and rolls back the current row before the
            // exception is rethrown.
            this.handleError(e);
            this.logger.error("GUID migration of FCPorts finished with errors.");
            throw e;
        }
        finally {
            // Closes the result set and its statement first, then both update statements.
            SqlExecutor.close(dataRS, this.SQL_SELECT_DATA);
            SqlExecutor.close(stmt, this.SQL_SELECT_DATA);
            SqlExecutor.close(updatePermAddr, this.SQL_UPDATE_PERMANENTADDRESS);
            SqlExecutor.close(updateSecAddr, this.SQL_UPDATE_SECONDARYADDRESS);
            profiler.collectStats("GUID migration of FCPorts");
        }

    }

    public boolean updateData() {
        String guidStr = null;
        try {
            // guidStr is still null if this read fails, so such a failure is reported with a null
            // GUID.
            String pk = dataRS.getString("pk");
            guidStr = dataRS.getString("guid");
            dataRS.getString("permaddr"); //the old permanent address is read but not used
            String newPermAddress = dataRS.getString("secaddr");

            //set new permanent address
            updatePermAddr.clearParameters();
            // The secondary address becomes the permanent one; rows were selected only where it is
            // not null.
            updatePermAddr.setString(1, newPermAddress);
            updatePermAddr.setString(2, pk);
            updatePermAddr.executeUpdate();

            logDebug("New permanent address set: ", newPermAddress);

            //set secondary address to null
            updateSecAddr.clearParameters();
            // Clears the secondary address so that the row is not selected again if the migration
            // runs a second time.
            updateSecAddr.setNull(1, Types.VARCHAR);
            updateSecAddr.setString(2, pk);
            updateSecAddr.executeUpdate();

            logDebug("New secondaryAddress set: ", null);

            //get primary and new secondary guid
            com.ibm.tivoli.namereconciliation.guid.Guid masterGuid =
                    new com.ibm.tivoli.namereconciliation.guid.Guid(guidStr);

            // The alias listings need extra NRS calls, so they are made only when FINER logging is
            // on.
            if (this.logger.isLoggable(Level.FINER)) {
                this.logger.trace("Aliases before calculating a new GUID: ");
                for (Guid alias : nrsapi.getAliases(masterGuid)) {
                    this.logger.trace(alias.toString());
                }
            }

            // If NRS returns the stored GUID for this address, convergeGuids only logs and makes
            // no change.
            com.ibm.tivoli.namereconciliation.guid.Guid newFCPortGuid =
                    this.calculateFCPortGuid(pk, newPermAddress);

            //converge guids
            this.convergeGuids(masterGuid, newFCPortGuid);

            if (this.logger.isLoggable(Level.FINER)) {
                this.logger.trace("Aliases after calculating the new GUID: ");
                for (Guid alias : nrsapi.getAliases(masterGuid)) {
                    this.logger.trace(alias.toString());
                }
            }

            // This count is only incremented here; the final report uses failureInfos and
            // processedUpdates.
            successfullyProcessed++;

            return true;
        }
        catch (GuidFormatException ex) {
            // GUID format errors keep only their message, but the NRS exceptions below are stored
            // with toString, which includes the class name.
            failureInfos.add(new FailureInfo(guidStr, ex.getMessage()));
        }
        catch (NrsNameException ex) {
            failureInfos.add(new FailureInfo(guidStr, ex.toString()));
        }
        catch (NrsDatabaseException ex) {
            failureInfos.add(new FailureInfo(guidStr, ex.toString()));
        }
        catch (SQLException ex) {
            failureInfos.add(new FailureInfo(guidStr, ex.getMessage()));
        }
        // Returning false makes doMigration roll back this row's address updates.
        return false;
    }

    /**
     * Calculate and return new GUID for FCPort.
     * 
     * @param pk
     * @param newPermAddress
     * @return FC port Guid
     * @throws GuidFormatException 
     * @throws NrsDatabaseException 
     * @throws NrsNameException 
     */
    private Guid calculateFCPortGuid(String pk, String newPermAddress)
            throws GuidFormatException, NrsNameException, NrsDatabaseException {
        // The naming rule holds only the class type and the new permanent address. Two ports with
        // the same address therefore produce the same map.
        HashMap<String, Object> namingRuleMap = new HashMap<String, Object>();
        namingRuleMap.put("ClassType", "FCPort");
        namingRuleMap.put("PermanentAddress", newPermAddress);

        this.logDebug("Calculating a new GUID from: ", namingRuleMap.toString());

        // register takes one map per object and returns one GUID per map, so index 0 belongs to
        // the single map sent here.
        Guid[] guids = nrsapi.register(new HashMap[] {
            namingRuleMap
        });
        return guids[0];
    }

}
