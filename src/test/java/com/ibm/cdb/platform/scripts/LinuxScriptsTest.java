package com.ibm.cdb.platform.scripts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.seldelor.platform.util.OsCommand;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The uname a host reports picks its OsType, and a ScriptsSet holds the scripts of one OS with
 * the main script listed last. This package does not run scripts itself; here the main script of
 * the Linux set is run on this machine through the local shell (OsCommand).
 */
public class LinuxScriptsTest {

  @Test
  public void thisMachineGetsTheLinuxScriptsAndRunsTheMainOne() throws Exception {
    OsCommand uname = new OsCommand("uname");
    assertEquals(0, uname.execute());
    String reported = uname.getOutput().trim();
    assumeTrue("not a Linux machine: " + reported, "Linux".equals(reported));

    OsType os = OsType.getOsType(reported);
    assertSame(OsType.LINUX, os);
    assertTrue(os.isUnixBased());
    assertTrue(os.isOsTypeSupportedByScriptBasedDiscovery());
    assertArrayEquals(new String[] {"Linux"}, os.getUnames());

    File root = new File(System.getProperty("java.io.tmpdir"), "scriptsset" + System.nanoTime());
    File dir = new File(root, "linux");
    assertTrue(dir.mkdirs());
    File main = new File(dir, "main.sh");
    FileWriter w = new FileWriter(main);
    w.write("echo discovered `uname`\n");
    w.close();
    try {
      ScriptsSet set = new ScriptsSet(root.getPath(), "plugin.linux");
      set.addMainScript("linux/main.sh", null, null, null);
      set.addScript("linux/helper.sh", null, "regular", "true");

      List<ScriptsSet.Script> scripts = set.getScripts();
      assertEquals(2, scripts.size());
      assertEquals("linux/helper.sh", scripts.get(0).getScriptName());
      assertSame(set.getMainScript(), scripts.get(1));
      assertEquals("main.sh", set.getMainScript().getSimpleScriptName());

      OsCommand run = new OsCommand("sh " + OsCommand.makeShellSafe(
          new File(set.getRootDir(), set.getMainScript().getScriptName()).getPath()));
      assertEquals(0, run.execute());
      assertEquals("discovered Linux\n", run.getOutput());
    } finally {
      main.delete();
      dir.delete();
      root.delete();
    }
  }

  @Test
  public void unameMatchingAndScriptRules() throws Exception {
    // exact, case-sensitive uname; group types have none and are never picked
    assertNull(OsType.getOsType("linux"));
    assertNull(OsType.getOsType(null));
    assertSame(OsType.WINDOWS, OsType.getOsType("Windows"));
    List<String> unix = Arrays.asList(OsType.UNIX.getUnames());
    assertTrue(unix.contains("Linux"));
    assertTrue(!unix.contains("Windows") && !unix.contains(null));
    assertEquals(OsType.values().length - 2, OsType.ALL.getUnames().length);

    // unknown auth mode falls back to SINGLE; only "true" turns the host fallback on
    ScriptsSet set = new ScriptsSet("/scripts", "id");
    set.addScript("a\\b/c.sh", null, "no-such-mode", "yes");
    ScriptsSet.Script s = set.getScriptByName("a\\b/c.sh");
    assertSame(AuthMode.SINGLE, s.getAuthMode());
    assertTrue(!s.getHostAuthFallback());
    assertEquals("c.sh", s.getSimpleScriptName());
    try {
      set.addScript(null, null, null, null);
      fail("a script needs a name");
    } catch (ScriptsException expected) {
    }
  }
}
