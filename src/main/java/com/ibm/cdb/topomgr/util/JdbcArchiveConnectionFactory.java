package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ResourcePool;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hands out pooled connections to the archive database, which holds the older versions of the
 * topology. It follows JdbcConnectionFactory, with the archive settings of JdbcInfo and a pool
 * of its own.
 */
public class JdbcArchiveConnectionFactory extends JdbcConnectionFactory {
  private final static Logger log_ = LogFactory.getLogger( JdbcArchiveConnectionFactory.class);

  private final static ResourcePool<Connection> pool_ = new ResourcePool<Connection>();

  /**
   * A free pooled connection with auto-commit off, or a new one when none is free. Returns null
   * when the driver class cannot be loaded.
   */
  public static synchronized Connection getConnection() {
    Connection conn = pool_.freeSize() == 0 ? null : pool_.get();
    try {
      if (conn != null && !conn.isClosed()) {
        if (conn.getAutoCommit()) conn.setAutoCommit( false);
        return conn;
      }
    } catch (SQLException ex) {
      log_.error(ex);
    }
    if (conn != null) pool_.remove( conn);
    return createConnection();
  }

  /**
   * Gives the connection back to the archive pool; remove discards the pool (see
   * JdbcConnectionFactory.returnConnection).
   */
  public static synchronized void returnConnection( Connection conn, boolean remove) {
    returnConnection( conn, remove, pool_);
  }

  private static Connection createConnection() {
    JdbcInfo jdbcInfo = JdbcInfoFactory.getJdbcInfo();
    try {
      Class.forName(jdbcInfo.getArchiveDbDriver());
    } catch (ClassNotFoundException ex) {
      log_.error("Archive database driver not found: " + jdbcInfo.getArchiveDbDriver(), ex);
      return null;
    }
    Connection conn = CommonDriverManager.getConnection(jdbcInfo.getArchiveDbUrl(), jdbcInfo.getArchiveDbUser(), jdbcInfo.getArchiveDbPassword());
    try {
      conn.setAutoCommit( false);
    } catch (SQLException e) {
      log_.error("Cannot turn auto-commit off for " + JdbcInfo.prepareForLog(jdbcInfo.getArchiveDbUrl()), e);
    }
    return conn;
  }
}
