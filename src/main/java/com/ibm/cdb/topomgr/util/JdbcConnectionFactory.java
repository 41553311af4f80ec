package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ResourcePool;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;

/**
 * This class hands out pooled database connections.
 * <p>
 * The pool has a background thread that runs every 6 minutes and takes a free connection out of the pool and
 * returns it, so surplus connections get trimmed.  No statement or handle pool is implemented.
 */
public class JdbcConnectionFactory implements Runnable {
  private final static Logger log_ = LogFactory.getLogger( JdbcConnectionFactory.class);
  private final static TopomgrProps props = TopologyManagerFactory.getProps();
  
  public static interface Listener {
    public void connected( Connection connection)
      throws Exception;
    
    public void thrown( SQLException eSQL)
      throws Exception;
  }// interface Listener
  
  //
  // The way the connection pool works: there's a target connection pool size of a few.  When we ask for a connection,
  // it comes from the pool.  When we're done, we call returnConnection.  If the pool size is less than desired, it's
  // put back in the pool.  If the pool is bigger than desired and new ones have been created recently, the connection
  // is returned to the pool.  If the pool is bigger than desired and we haven't created connections for a while,
  // then the pool is trimmed, so a real-close is done.
  //
  
  // This is the pool size we try to stay at, though the pool may grow up to MAX_POOL_SIZE.
  private final static int DESIRED_POOL_SIZE = 5;
  
  /**
   * Raised in the static initializer to at least DESIRED_POOL_SIZE+2, so a configured value below
   * 7 becomes 7.
   */
  private static int MAX_POOL_SIZE = props.getJdbcConnectionFactoryMaxSize();
  
  // the last time we created a connection
  private static long lastConnectTime = 0;
  
  // the time we last closed a connection.  No point in closing two in a row, if one is in use.
  private static long poolShrinkTime = 0;

  // if a connection was created within this time and the pool is below capacity, the
  // returned connection is added to the pool
  private final static int MIN_CONNECT_INTERVAL = 5000;
  
  // if a surplus connection is returned and a connection was created within the last five minutes,
  // just return it to the pool.  Otherwise, really close it.
  private final static int MAX_CONNECT_INTERVAL = 300000;

  private final static ResourcePool<Connection> pool_ = new ResourcePool<Connection>();
  
  // the background shrinker thread that trims the pool back to size isn't started until
  // a connection has to be created because the pool has none free.  The JdbcConnectionFactory(shrinker)
  // is a Runnable that this class creates itself.
  private static Thread shrinker_ = null;
  
  static {
    // The smallest maxPoolSize can be is DESIRED_POOL_SIZE+2.
    if( MAX_POOL_SIZE < (DESIRED_POOL_SIZE+2) ) MAX_POOL_SIZE = DESIRED_POOL_SIZE+2;
  }// Static initializer.
  
  /**
   * Hands out a pooled connection with auto-commit off, or a new one when none is free. On the
   * first miss it also starts the shrinker thread. Can return null when the driver class is
   * missing.
   */
  public static synchronized Connection getConnection() {
    if( pool_.freeSize() == 0) {
      if (shrinker_ == null) {
        // The shrinker is a daemon, so it does not keep the JVM alive. It runs only while
        // shrinker_ is non-null.
        shrinker_ = new Thread(new JdbcConnectionFactory());
        shrinker_.setName("JdbcConnectionFactory shrinker");
        shrinker_.setDaemon( true);
        shrinker_.start();
      }

      log_.debug("getConnection(): no free connection in the pool. create a new connection to return.");
      return createConnection();
    } else {
      Connection conn = pool_.get();
      try {
        if (conn == null) {
          log_.debug("getConnection(): free connection from the pool is null, create a new connection to return.");
          // The bad entry is dropped before a fresh connection is created, so the pool does not
          // keep handing it out.
          pool_.remove( conn);
          conn = createConnection();
        } else if (conn.isClosed()) {
          log_.debug("getConnection(): free connection from the pool is closed, create a new connection to return.");
          pool_.remove( conn);
          conn = createConnection();
        } else { // make sure autocommit is off
          if( conn.getAutoCommit()) conn.setAutoCommit( false);
        }
      } catch (Exception ex) {
          // Errors are only logged, so the caller may still get the closed or unchecked
          // connection.
          log_.error(ex);
      }// catch
      return conn;
    }
  }// getConnection.
  
  // return the connection to the pool.
  public static synchronized void returnConnection( Connection conn, boolean remove) {
    returnConnection( conn, remove, pool_);
  }
  
  /**
   * Decides whether a returned connection is kept, added to the pool or really closed. The
   * branches compare pool size and how long ago the last connection was created.
   */
  protected synchronized static void returnConnection( Connection conn, boolean remove, ResourcePool<Connection> pool) {
    if( conn == null) return;
    
    // If the proxy no longer has a native connection, just remove the connection and go home.
    if( Proxy.isProxyClass( conn.getClass())) { 
      // Only proxies backed by ConnectionProxyHandler are expected here; any other proxy type
      // fails the cast.
      ConnectionProxyHandler handler = (ConnectionProxyHandler) Proxy.getInvocationHandler( conn);
      if( handler.getNativeConnection() == null) {
        pool.remove( conn);
        return;
      }
    }
    
    // remove=true discards the whole pool, not just this connection: it rolls back this
    // connection, closes every free pooled one, then closes this one.
    if (remove) {
      try {
        if( !conn.isClosed() && !conn.getAutoCommit()) {
          conn.rollback();
        }
      } catch (Throwable t) {
        log_.warning(t);
      }

      log_.debug( "trying to close connections before removing them");
      
      // The loop ends when get() returns null, i.e. when no free connection is left.
      for( Connection connection = pool.get(); connection != null; connection = pool.get()) {
        // Close connection directly without putting it back in the pool.
        try {
          if (!connection.isClosed()) {
            // Connection needs to be closed.
            connection.close();
          }
        } catch (Exception e) {
          log_.warning("Unable to close connection", e);
        }

        // Remove the connection from the pool.
        pool.remove( connection);
      }
      
      try {
        if( !conn.isClosed()) {
          conn.close();
        }
      } catch( Exception e) {
      }//try..catch
      pool.remove( conn);
    } else {
      try {
        if( conn.isClosed()) {
          log_.warning( "Connection returned to pool is closed and flag remove is false");
          pool.remove( conn);
          return;
        }
      } catch( Throwable t) {
        log_.warning(t);
      }//try..catch
      
      long now = System.currentTimeMillis();
      
      // If we hold less than desired, keep them.
      if( pool.contains( conn) && pool.size() <= DESIRED_POOL_SIZE) {
        pool.put( conn);
      }
      
      // If we've created a connection in the last five minutes, keep it.
      else if( pool.contains( conn) && now-MAX_CONNECT_INTERVAL < lastConnectTime) {
        pool.put( conn);
      }
      
      // If we just created a new connection, add this connection to the pool.
      // Don't hold more than MAX_POOL_SIZE connections.
      else if( (now-MIN_CONNECT_INTERVAL < lastConnectTime) && (pool.size() < MAX_POOL_SIZE) && !pool.contains( conn)) {
        pool.add( conn);
        if( log_.isLoggable( Level.FINE)) log_.debug( "Created connection "+(now-lastConnectTime)+"ms ago, increasing pool to "+pool.size());
      }
      
      // If we're still building the pool, add this connection.
      else if( pool.size() < DESIRED_POOL_SIZE) {
        pool.add( conn);
      }
      
      // If we are looking at a connection we haven't created for a while and the pool is
      // big, try to shrink it by not putting this connection in the pool.
      else if( pool.contains( conn) && now-MAX_CONNECT_INTERVAL >= lastConnectTime && pool.size() > DESIRED_POOL_SIZE) {

        // Don't shrink the pool twice within MIN_CONNECT_INTERVAL.
        if( now-MIN_CONNECT_INTERVAL < poolShrinkTime) {
          pool.put( conn);
        }
        
        else {
          try {
            pool.remove( conn);
            poolShrinkTime = now;
            // Removed from the pool and poolShrinkTime set before the close, so a failed close
            // still counts as a shrink.
            close( conn);
            if( log_.isLoggable( Level.FINE)) log_.debug( "No connections created for "+(now-lastConnectTime)+"ms.  closing connection.  pool size is "+pool.size());
          } catch (Exception ex) {
            log_.debug(ex);
          }//try..catch
        }
      }
      
      // If all else fails, just close the connection.
      else {
        try {
          if( pool.contains( conn)) {
            log_.error( "DOH, closing a pooled connection");
            pool.remove( conn);
          }
          close( conn);
          log_.debug( "Pool at max size, closing connection");
        } catch( Exception ex) {
          log_.debug( ex);
        }//try..catch
      }
    }
  }
  
  /**
   * Returns null if the driver class cannot be loaded. lastConnectTime is updated even when
   * setting auto-commit fails.
   */
  private static Connection createConnection() {
    JdbcInfo jdbcInfo = JdbcInfoFactory.getJdbcInfo();
    if (log_.isLoggable( Level.INFO)) log_.debug( "createConnection: jdbcInfo="+jdbcInfo);
    
    try {
        Class.forName(jdbcInfo.getDbDriver());        
    } catch (ClassNotFoundException ex) {
        // Check if Level Severe.
        if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdbcConnectionFactory.E.0", props.getDbDriver()));
        }
        return null;
    }

    Connection conn = CommonDriverManager.getConnection(jdbcInfo.getDbUrl(), jdbcInfo.getDbUser(), jdbcInfo.getDbPassword());
    
    try {
      // Commits are done explicitly, so turn auto-commit off.
      conn.setAutoCommit( false);
    } catch (SQLException e) {
        // Check if SEVERE.
        if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("JdbcConnectionFactory.E.1", jdbcInfo.getDbUrl(), jdbcInfo.getDbUser()), e);
        }
    }//try .. catch
    lastConnectTime = System.currentTimeMillis();

    return conn;
  }// createConnection.
  
  /**
   * Every six minutes takes one free connection and returns it, so the size rules in
   * returnConnection can close a surplus one. Skips the round when nothing is free.
   */
  public void run() {
    log_.debug( "JdbcConnectionFactory pool shrinker started, max pool size is "+MAX_POOL_SIZE);
    while( shrinker_ != null) {
      try {
        // run every six minutes.
        Thread.sleep( 6*60*1000);
      } catch( Exception e) {
      }//try..catch
      
      // Check to see if they're all busy, in which case don't bother getting a connection.
      synchronized( JdbcConnectionFactory.class) {
        // The lock covers only this check. getConnection below takes the lock again and may find
        // the pool empty by then.
        if( pool_.freeSize() == 0) {
          if( log_.isLoggable( Level.FINE)) log_.debug( "freeSize() returns 0, size is "+pool_.size());
          continue;
        }
      }
      
      // Get a connection, and return it.
      log_.debug( "Shrinker getting connection from pool");
      Connection c = getConnection();
      returnConnection( c, false);
    }
  }
  
  /**
   * Only an SQLException from setup or the listener discards the pool via remove=true. Other
   * exceptions roll back pending work and then return the connection.
   */
  public static void connect( Listener listener, boolean commit) throws Exception {
    boolean remove=false;
    
    Connection connection = getConnection();
    try {
      // The commit flag sets auto-commit, so connect(listener) runs with auto-commit on.
      connection.setAutoCommit( commit);
      listener.connected( connection);
    } catch( SQLException eSQL) {
      remove = true;
      listener.thrown( eSQL);
    } catch( Exception e) {
      try {
        if( !connection.getAutoCommit()) connection.rollback();
      } catch( SQLException eRollback) {
        remove = true;
      }
      throw e;
    } finally {
      returnConnection( connection, remove);
    }
  }//connect
  
  public static void connect( Listener listener) throws Exception {
    connect( listener, true);
  }
  
  // Runs a statement on the connection; errors while closing the statement go to closing().
  public static abstract class StatementExecution implements Listener {
    protected final void close( Statement statement) throws Exception {
      try {
        statement.close();
      } catch( SQLException eSQL) {
        closing( eSQL);
      }
    }//close
    
    protected abstract void closing( SQLException eSQL) throws Exception;
    protected void execute( Statement statement, Connection connection) throws Exception {}

    /**
     * The statement is always closed, even when execute throws. Close errors go to closing().
     */
    public void connected( Connection connection) throws Exception {
      Statement statement = connection.createStatement();
      try {
        execute( statement, connection);
      } finally {
        close( statement);
      }
    }//connected
  }//abstract class StatementExecution
  
  public static void close(Statement stmt) {
      try {
          if (stmt != null) {
              stmt.close();
          }
      } catch (Exception ex) {
          log_.debug(ex);
      }
  }
    
  public static void close(Statement statement, String msgSQL) {
    try {
      if (statement != null) {
        statement.close();
      }
    } catch (Exception ex) {
      log_.debug(msgSQL, ex);
      log_.warning(msgSQL + ", " + ex.getLocalizedMessage());
    }
  }

  public static void close(ResultSet resultSet) {
      try {
          if (resultSet != null) {
              resultSet.close();
          }
      } catch (Exception ex) {
          log_.debug(ex);
      }
  }
    
  public static void close(ResultSet resultSet, String msgSQL) {
    try {
      if (resultSet != null) {
        resultSet.close();
      }
    } catch (Exception ex) {
      log_.debug(msgSQL, ex);
      log_.warning(msgSQL + ", " + ex.getLocalizedMessage());
    }
  }
  
  // closeAndReturn commits the connection and returns it to the pool.
  public static void closeAndReturn(Connection conn) {
      if( conn != null) {
          try {
              // Auto-commit is turned off first, so commit() applies to the work still pending.
              conn.setAutoCommit( false);
              conn.setReadOnly( false);
              conn.commit();
          } catch (SQLException e) {
              log_.warning("Error while closing connection: " + e.getMessage());
          }
          returnConnection( conn, false);
      }
  }//closeAndReturn    

  public static final int DB2_ACTIVE_CONN_ERROR_CODE = -4471;

  private static void close( Connection conn) throws SQLException {
    if( conn!=null ) {
    	try {
            conn.close();
    	} catch (SQLException e) {
    		if( e.getErrorCode() != DB2_ACTIVE_CONN_ERROR_CODE ) {
    			throw e;
    		}
            // Only for DB2 error -4471: roll back the open transaction, then close again. Any
            // other SQL error is rethrown.
            conn.rollback();
            conn.close();
    	}//try..catch
    }
  }//close
}// class JdbcConnectionFactory
