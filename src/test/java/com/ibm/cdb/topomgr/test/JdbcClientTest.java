package com.ibm.cdb.topomgr.test;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * JdbcClient run from its main against PostgreSQL on this machine (database, user and password
 * cmdb unless the system properties com.seldelor.db.url/user/password say otherwise) holds a
 * connection to the database and listens on the port it is given until a client connects.
 */
public class JdbcClientTest {

  @Test(timeout = 60000L)
  public void mainHoldsAConnectionAndListensOnItsPort() throws Exception {
    String url = System.getProperty("com.seldelor.db.url",
        "jdbc:postgresql://127.0.0.1:5432/cmdb?stringtype=unspecified");
    String user = System.getProperty("com.seldelor.db.user", "cmdb");
    String password = System.getProperty("com.seldelor.db.password", "cmdb");
    // the connections of this run are told apart by their application name
    final String name = "JdbcClientTest-" + Long.toString(System.currentTimeMillis(), 36);
    String clientUrl = url + (url.indexOf('?') < 0 ? "?" : "&") + "ApplicationName=" + name;
    ServerSocket free = new ServerSocket(0);
    int port = free.getLocalPort();
    free.close();

    // the client's loop holds a connection for the refresh time (an hour) and never ends
    final String[] args = { "org.postgresql.Driver", clientUrl, user, password, "3600000", Integer.toString(port) };
    Thread client = new Thread(new Runnable() {
      public void run() {
        JdbcClient.main(args);
      }
    }, name);
    client.setDaemon(true);
    client.start();

    Connection conn = DriverManager.getConnection(url, user, password);
    try {
      PreparedStatement stmt = conn.prepareStatement(
          "SELECT COUNT(*) FROM pg_stat_activity WHERE application_name = ?");
      stmt.setString(1, name);
      int held = 0;
      for (int i = 0; i < 200 && held == 0; i++) {
        ResultSet rs = stmt.executeQuery();
        rs.next();
        held = rs.getInt(1);
        rs.close();
        if (held == 0) {
          Thread.sleep(100);
        }
      }
      assertTrue("no connection of the client in pg_stat_activity", held > 0);
    } finally {
      conn.close();
    }

    // its listening thread takes one client, then ends
    Socket socket = null;
    for (int i = 0; i < 100 && socket == null; i++) {
      try {
        socket = new Socket("127.0.0.1", port);
      } catch (java.net.ConnectException ex) {
        Thread.sleep(100);
      }
    }
    assertTrue("the client does not listen on " + port, socket != null);
    socket.close();
  }
}
