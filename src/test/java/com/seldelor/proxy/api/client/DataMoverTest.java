package com.seldelor.proxy.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The tool that copies scopes, profiles and templates between servers, run as users run it:
 * DataMover's main in a JVM of its own on this machine, against the server of server-setup.xml
 * started in this JVM on free loopback ports. It finds the API server on this machine's registries
 * (no host or port options), so it is given the server's ports.
 */
public class DataMoverTest {

  private static final long RUN_SECONDS = 180;

  /** How long the storage of the started server may take to be ready. */

  private static File home;
  private static int externalPort;
  private static int publicPort;
  private static int internalPort;
  private static ServiceLifecycle lifecycle;
  private static Properties savedProperties;

  @BeforeClass
  public static void startServer() throws Exception {
    savedProperties = (Properties) System.getProperties().clone();
    externalPort = freePort();
    publicPort = freePort();
    internalPort = freePort();
    home = Files.createTempDirectory("datamover-home").toFile();
    System.setProperty("com.seldelor.home", home.getPath());
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(publicPort));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(internalPort));
    setDefault("com.seldelor.serverID", "127.0.0.1");
    // the storage of the test database (PostgreSQL on 127.0.0.1) unless com.seldelor.db.* say otherwise
    setDefault("com.seldelor.db.name", "postgresql");
    setDefault("com.seldelor.db.driver", "org.postgresql.Driver");
    setDefault("com.seldelor.db.url", "jdbc:postgresql://127.0.0.1:5432/cmdb");
    setDefault("com.seldelor.db.user", "cmdb");
    setDefault("com.seldelor.db.password", "cmdb");
    setDefault("com.ibm.topomgr.autoCreateSchema", String.valueOf(!StartedServer.schemaMade()));
    lifecycle = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    lifecycle.start();
  }

  @AfterClass
  public static void stopServer() {
    if (lifecycle != null) {
      lifecycle.stop();
    }
    System.setProperties(savedProperties);
  }

  /**
   * "-a export" writes the user's scopes, profiles and templates to a file that starts with the
   * tool's header, and "-a import" reads that file back into the server.
   */
  @Test
  public void exportsAndImportsItsFile() throws Exception {
    StartedServer.awaitStorage();
    File file = new File(home, "datamover-export.xml");
    Run export = dataMover("-u", "administrator", "-p", "password", "-a", "export", "-f", file.getPath());
    assertEquals(export.output, 0, export.exitCode);
    assertTrue(export.output, export.output.contains("scopes"));
    assertTrue(export.output, export.output.contains("profiles"));
    assertTrue(export.output, export.output.contains("templates"));
    String written = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    assertTrue(written, written.startsWith(DataMover.HEADER_PREFIX));
    assertTrue(written, written.contains(" type=all "));

    Run imported = dataMover("-u", "administrator", "-p", "password", "-a", "import", "-f", file.getPath());
    assertEquals(imported.output, 0, imported.exitCode);
    assertTrue(imported.output, imported.output.contains("Imported "));
  }

  /** A wrong password ends the tool with the login's error and the execution error code. */
  @Test
  public void wrongPasswordEndsWithTheExecutionError() throws Exception {
    Run run = dataMover("-u", "administrator", "-p", "wrong", "-a", "export", "-f",
        new File(home, "datamover-refused.xml").getPath());
    assertEquals(run.output, DataMover.RC_ERROR, run.exitCode);
    assertTrue(run.output, run.output.contains("Error : The user name or password is not valid."));
  }


  private static final class Run {
    int exitCode;
    String output;
  }

  private static Run dataMover(String... args) throws Exception {
    List<String> cmd = new ArrayList<String>();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-cp");
    // under Surefire java.class.path may name only its booter jar
    cmd.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
    cmd.add("-Dcom.seldelor.home=" + home.getPath());
    cmd.add("-Dcom.seldelor.rmi.port=" + publicPort);
    cmd.add("-Dcom.seldelor.rmi.internalRegistry.port=" + internalPort);
    cmd.add("-Dcom.seldelor.rmi.externalRegistry.port=" + externalPort);
    cmd.add("-Dcom.seldelor.rmi.lookupMaxRetries=1");
    cmd.add("-Dcom.seldelor.rmi.lookupRetriesInterval=0");
    cmd.add(DataMover.class.getName());
    cmd.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(cmd).directory(home).redirectErrorStream(true).start();
    process.getOutputStream().close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Thread reader = copyInBackground(process.getInputStream(), out);
    if (!process.waitFor(RUN_SECONDS, TimeUnit.SECONDS)) {
      process.destroyForcibly();
      reader.join(5000);
      throw new AssertionError("DataMover did not end within " + RUN_SECONDS + " s: " + out);
    }
    reader.join(5000);
    Run run = new Run();
    run.exitCode = process.exitValue();
    run.output = out.toString("UTF-8");
    System.out.println("DataMover " + Arrays.toString(args) + " -> exit " + run.exitCode + ":\n" + run.output);
    return run;
  }

  private static Thread copyInBackground(final InputStream in, final ByteArrayOutputStream out) {
    Thread thread = new Thread() {
      public void run() {
        byte[] buffer = new byte[4096];
        try {
          for (int n; (n = in.read(buffer)) > 0;) {
            synchronized (out) {
              out.write(buffer, 0, n);
            }
          }
        } catch (IOException e) {
          // the process ended
        }
      }
    };
    thread.setDaemon(true);
    thread.start();
    return thread;
  }

  private static void setDefault(String name, String value) {
    if (System.getProperty(name) == null) {
      System.setProperty(name, value);
    }
  }

  private static int freePort() throws IOException {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}
