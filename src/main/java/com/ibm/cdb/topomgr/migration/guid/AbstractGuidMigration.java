package com.ibm.cdb.topomgr.migration.guid;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;
import com.ibm.tivoli.namereconciliation.common.NrsDatabaseException;
import com.ibm.tivoli.namereconciliation.common.NrsNameException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;

/**
 * Abstract class with basic utility methods for Guid migration.
 * 
 */
public abstract class AbstractGuidMigration {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n" +
                    "(C)Copyright Acme Systems 2006, 2007, 2012.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA " +
                    "ADP Schedule Contract with Acme Systems.\n\n";

    /**
     * Stores information about primary/secondary GUIDs and error description 
     */
    protected static class FailureInfo {

        public final String primaryGuid; //should be the Guid of the master object

        public final String secondaryGuid; //can be null

        public final String errorMessage;

        /**
         * Constructor
         * 
         * @param primaryGuid
         * @param secondaryGuid
         * @param errorMessage
         */
        protected FailureInfo(String primaryGuid, String secondaryGuid, String errorMessage) {
            this.primaryGuid = primaryGuid;
            this.secondaryGuid = secondaryGuid;
            this.errorMessage = errorMessage;
        }

        /**
         * Constructor with null secondaryGuid
         * 
         * @param primaryGuid
         * @param errorMessage
         */
        protected FailureInfo(String primaryGuid, String errorMessage) {
            this(primaryGuid, null, errorMessage);
        }

    }

    /**
     * Logger
     */
    protected final Logger logger = LogFactory.getLogger(getClass());

    /**
     * Manager used for storing and deleting objects.
     */
    protected TopologyManager topologyManager;

    /**
     * Connection used for storing data to database
     */
    protected Connection connection;

    /**
     * API used for converging GUIDs
     */
    protected INrsApi nrsapi;

    /**
     * Runs the GUID migration on given object by calling the implementor description of migration.
     * 
     * @param topologyManager
     * 
     * @throws Exception
     */
    public final void run(TopologyManager topologyManager) throws Exception {
        // A null manager fails fast, before any connection is opened, so nothing needs closing.
        if (topologyManager == null) {
            String message =
                    "Cannot run migration without topology manager";
            throw new IllegalArgumentException(message);
        }
        // Stored before the init steps because persist and removeByGuid in subclasses rely on it
        // during doMigration.
        this.topologyManager = topologyManager;
        try {
            // The JDBC connection must exist first: initNrsConnection passes it to the NRS API, so
            // swapping these two calls would hand NRS a null connection.
            this.initJdbcConnection();
            this.initNrsConnection();
            this.doMigration();
        }
        finally {
            // Runs whether migration succeeds or throws, including when an init step fails; close
            // is then called with whatever connection was set, possibly null.
            SqlExecutor.close(this.connection);
        }
    }

    /**
     * Implements actual migration. To be implemented by the extending class.
     * 
     * @throws Exception
     */
    protected abstract void doMigration() throws Exception;

    /**
     * Initialize JDBC connection used for all migrations that needs data
     * already stored in database
     * 
     * @throws Exception
     */
    protected void initJdbcConnection()
            throws Exception {
        // A null connection is turned into an exception so that later steps never dereference it.
        this.connection = JdbcConnectionFactory.getConnection();
        if (this.connection == null) {
            String message = "Unable to create JDBC connection";
            throw new Exception(message);
        }
        logDebug("JDBC connection created");
    }

    /**
     * Initialize Nrs connection used for all migrations that needs data
     * already stored in database
     * 
     * @throws Exception
     */
    private void initNrsConnection()
            throws Exception {
        this.nrsapi = NrsApiFactory.getApi();
        // NRS works on the same connection as the JDBC updates, so its changes share the commits
        // and rollbacks issued on that connection.
        nrsapi.init(
                this.connection,
                null,
                null,
                null,
                null,
                NRSNamingUtility.NRS_NAMING_DIRECTORY,
                0L,
                false);

        logDebug("NRS connection created");
    }

    /**
     * Persists an object into database and commits transaction.
     * 
     * @param obj
     * @return new assigned GUID
     * 
     * @throws Exception
     */
    protected Guid persist(ModelObject obj)
            throws Exception {
        Guid guid = null;
        try {
            // Each object is stored in its own transaction; a failure aborts only that one and
            // rethrows the original exception.
            this.topologyManager.beginTransaction();
            guid = this.topologyManager.persistObject(obj);
            this.topologyManager.commitTransaction();
        }
        catch (Exception e) {
            logger.error("Unable to store object " + obj);
            this.topologyManager.abortTransaction();
            throw e;
        }
        return guid;
    }

    /**
     * Removes the object by its GUID and commits transaction
     * 
     * @param guid
     * 
     * @throws Exception
     */
    protected void removeByGuid(String guid)
            throws Exception {
        this.removeByGuid(new Guid(guid));
    }

    /**
     * Removes the object by its GUID and commits transaction
     * 
     * @param guid
     * 
     * @throws Exception
     */
    protected void removeByGuid(Guid guid)
            throws Exception {
        try {
            this.topologyManager.beginTransaction();
            this.topologyManager.removeObjectByGuid(guid);
            this.topologyManager.commitTransaction();
        }
        catch (ObjectNotExistsException e) {
            logger.info("removeByGuid: Already removed object with GUID " + guid);
            this.topologyManager.abortTransaction();
        }
        catch (Exception e) {
            logger.error("removeByGuid: Unable to remove object with GUID " + guid);
            logger.debug(e);
            this.topologyManager.abortTransaction();
            throw e;
        }
    }

    /**
     * Converges two GUIDs.
     * 
     * @param masterGuid
     * @param newAliasGuid
     * @throws NrsDatabaseException 
     * @throws NrsNameException 
     */
    protected void convergeGuids(com.ibm.tivoli.namereconciliation.guid.Guid masterGuid,
            com.ibm.tivoli.namereconciliation.guid.Guid newAliasGuid)
            throws NrsNameException, NrsDatabaseException {
        // Converging a GUID with itself is skipped; equality here uses the NRS Guid equals, not
        // reference identity.
        if (!masterGuid.equals(newAliasGuid)) {
            this.logDebug(
                    "Converging GUIDs: ",
                    masterGuid,
                    " and ",
                    newAliasGuid);
            this.nrsapi.convergeMasters(masterGuid, newAliasGuid);
            this.logger.info("Master GUID converged for " + masterGuid + " and " + newAliasGuid);
        }
        else {
            this.logger.info("Skipping master GUID converging for the same master GUID: " + masterGuid);
        }
    }

    /**
     * Logs debug message only when debug is on.
     *  
     * @param objectsToLog
     */
    protected void logDebug(Object... objectsToLog) {
        // The check keeps string building out of the normal path when FINE logging is off. A null
        // varargs array yields an empty message, while a null element is appended as "null".
        if (this.logger.isLoggable(Level.FINE)) {
            StringBuilder sb = new StringBuilder();
            if (objectsToLog != null) {
                for (Object object : objectsToLog) {
                    sb.append(object);
                }
            }

            this.logger.debug(sb.toString());
        }
    }

    /**
     * Prints the given exception to log output and tries to do rollback.
     * If the given exception is an SQLException with next exceptions, goes through
     * the chain of exceptions.
     * 
     * @param e
     */
    protected void handleError(Exception e) {
        // Every SQLException in the getNextException chain is logged, because batch failures often
        // carry their real cause further down the chain; any other exception type is logged once.
        do {
            this.logger.error(e);
            if (e instanceof SQLException) {
                e = ((SQLException) e).getNextException();
            }
            else {
                e = null;
            }
        } while (e != null);
        try {
            // A rollback failure is only logged, so handleError never throws and the caller can
            // still rethrow the original error.
            if (this.connection != null) {
                this.connection.rollback();
            }
        }
        catch (SQLException ex) {
            this.logger.info("Cannot rollback transaction", ex);
        }
    }

    /**
     * Reads <code>Integer</code> from row identified by the given column.
     * 
     * @param rs
     * @param column
     * @return read value
     * 
     * @throws SQLException
     */
    protected static Integer getIntegerFromRS(ResultSet rs, String column)
            throws SQLException {
        int value = rs.getInt(column);
        // getInt returns 0 for SQL NULL, so wasNull is what tells a stored 0 apart from a missing
        // value.
        if (rs.wasNull()) {
            return null;
        }
        return value;
    }

    /**
     * Translates NRS return code to readable String
     * 
     * @param rc
     * 
     * @return String representation of NRS return code
     */
    protected static String translateRcToString(int rc) {
        // Codes with no case, such as 17 to 19 or negative values, map to "UNKNOWN".
        String message = "UNKNOWN";

        switch (rc) {
            case 0:
                message = "SUCCESS";
                break;
            case 1:
                message = "ERROR_NULL_DURABLE_GUID";
                break;
            case 2:
                message = "ERROR_NULL_TRANSIENT_GUID";
                break;
            case 3:
                message = "ERROR_INVALID_DURABLE_GUID";
                break;
            case 4:
                message = "ERROR_INVALID_TRANSIENT_GUID";
                break;
            case 5:
                message = "ERROR_NULL_DURABLE_OBJECT";
                break;
            case 6:
                message = "ERROR_NULL_TRANSIENT_OBJECT";
                break;
            case 7:
                message = "ERROR_INVALID_MERGE_TYPE";
                break;
            case 8:
                message = "ERROR_OBJECT_CLASS_MISMATCH";
                break;
            case 9:
                message = "ERROR_NULL_CONTEXT";
                break;
            case 10:
                message = "ERROR_NO_GUID_FOR_DURABLE";
                break;
            case 11:
                message = "ERROR_NO_GUID_FOR_TRANSIENT";
                break;
            case 12:
                message = "ERROR_MODEL_UPDATE_FAILED";
                break;
            case 13:
                message = "ERROR_CANNOT_MERGE_OBJECT_WITH_ITSELF";
                break;
            case 14:
                message = "ERROR_MERGE_NOT_SUPPORTED_FOR_OBJECT_CLASS";
                break;
            case 15:
                message = "ERROR_NOT_AUTHORIZED_FOR_DURABLE_OBJECT";
                break;
            case 16:
                message = "ERROR_NOT_AUTHORIZED_FOR_TRANSIENT_OBJECT";
                break;
            case 20:
                message = "ERROR_INTERNAL";
                break;
        }
        return message;
    }

}
