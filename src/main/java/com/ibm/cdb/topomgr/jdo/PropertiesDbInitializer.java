/*
 * Writes a fixed set of properties into a key/value table through a JDBC connection that the
 * caller supplies. initPropertiesTable creates the table if it is missing, prepares an update
 * statement and an insert statement, and then upserts each property: it tries the update first and
 * inserts only when no row matched. Both statements are closed in a finally block. The connection
 * is never closed here and no commit is issued, so whether the writes last depends on the caller
 * or on auto-commit.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Properties;

public class PropertiesDbInitializer {

    private static Logger LOG = LogFactory.getLogger(PropertiesDbInitializer.class);

    private static final String PROPERTIES_TABLE_NAME = "TADDM_PROPERTIES";
    private static final String SET_PROPERTY_INSERT = "INSERT INTO " + PROPERTIES_TABLE_NAME + " (KEY, VALUE) VALUES (?, ?)";
    private static final String SET_PROPERTY_UPDATE = "UPDATE " + PROPERTIES_TABLE_NAME + " SET VALUE = ? WHERE KEY = ?";

    private final Connection connection;
    private PreparedStatement updateStatement;
    private PreparedStatement createStatement;

    public PropertiesDbInitializer(Connection connection) {
        this.connection = connection;
    }

    public void initPropertiesTable() throws SQLException {
        try {
            createTableIfMissing();
            // The statements are prepared only after the table exists; if creating it throws, both
            // fields are still null and closeStatement skips them.
            createStatement = connection.prepareStatement(SET_PROPERTY_INSERT);
            updateStatement = connection.prepareStatement(SET_PROPERTY_UPDATE);

            updatePropertiesTable(getProperties());
        }
        finally {
            closeStatement(createStatement);
            closeStatement(updateStatement);
        }
    }

    /** The schema's first initialization makes the table (JdoDbInit's "Generate Properties Database Table schema"). */
    private void createTableIfMissing() throws SQLException {
        DatabaseMetaData meta = connection.getMetaData();
        // The metadata lookup must use the case the database stores unquoted names in; a store
        // that folds names to lower case finds the table only under its lower-case name.
        String name = meta.storesLowerCaseIdentifiers() ? PROPERTIES_TABLE_NAME.toLowerCase() : PROPERTIES_TABLE_NAME;
        // Null catalog, and the connection's current schema; any matching row counts as the table
        // existing.
        ResultSet tables = meta.getTables(null, connection.getSchema(), name, null);
        try {
            if (tables.next()) {
                return;
            }
        } finally {
            tables.close();
        }
        Statement statement = connection.createStatement();
        try {
            // KEY is the primary key, so each key can have at most one row; values can be up to
            // 1024 characters.
            statement.executeUpdate("CREATE TABLE " + PROPERTIES_TABLE_NAME + " (KEY VARCHAR(256) NOT NULL PRIMARY KEY, VALUE VARCHAR(1024))");
        } finally {
            closeStatement(statement);
        }
    }

    private Properties getProperties() {
        Properties properties = new Properties();

        properties.put("com.seldelor.lic.host", Props.getLaunchInContextHost());
        // The ports are turned into strings because each value is written with setString.
        properties.put("com.seldelor.lic.port", String.valueOf(Props.getLaunchInContextPort()));
        properties.put("com.seldelor.lic.secure.port", String.valueOf(Props.getLaunchInContextSecurePort()));

        return properties;
    }

    private void updatePropertiesTable(Properties properties) throws SQLException {
        for (Map.Entry<Object, Object> property : properties.entrySet()) {
            persistProperty(property.getKey().toString(), property.getValue().toString());
        }
    }

    private void persistProperty(String key, String value) throws SQLException {
        updateStatement.setString(1, value);
        updateStatement.setString(2, key);
        // Upsert: on the first run a key has no row, the update changes 0 rows, and the insert
        // runs; on later runs the update changes 1 row and no insert runs.
        if (updateStatement.executeUpdate() == 0) {
            createStatement.setString(1, key);
            createStatement.setString(2, value);
            createStatement.executeUpdate();
        }
    }

    private void closeStatement(Statement statement) {
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                // A close failure is logged and not thrown, so the second statement is still
                // closed and an earlier exception is not replaced.
                LOG.error(TopomgrLocalizedMessages.getString("JdoDBInit.E.10"), e);
            }
        }
    }
}
