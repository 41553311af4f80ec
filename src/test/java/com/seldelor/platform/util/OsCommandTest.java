package com.seldelor.platform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * OsCommand runs a command line through the local shell (/bin/sh -c here) and gives back its
 * exit status and output. Its main runs an echo with its own environment and then "set".
 */
public class OsCommandTest {

  @Before
  public void unixShell() {
    assumeFalse(Props.isWindows());
  }

  @Test
  public void mainRunsEchoWithItsOwnEnvironment() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    System.setErr(new PrintStream(errors, true));
    try {
      OsCommand.main(new String[0]);
    } finally {
      System.setErr(err);
    }
    assertFalse(errors.toString(), errors.toString().contains("Exception"));

    // the steps of main: the given variables are added to the inherited environment
    OsCommand cmd = new OsCommand("echo XXX is " + OsCommand.getEnvSyntax("XXX") + " and PATH is "
        + OsCommand.getEnvSyntax("PATH"));
    cmd.setEnvironment(new String[] {
        "Xxx=The_Value_That_X_Should____NOT____Be_if_windows", "XXX=The_Value_That_X_Should_Be" });
    assertEquals(0, cmd.execute());
    assertTrue(cmd.getOutput(), cmd.getOutput().startsWith("XXX is The_Value_That_X_Should_Be and PATH is"));
    // the buffer is reused, so the output of set follows that of echo
    cmd.setCommand("set");
    assertEquals(0, cmd.execute());
    String set = cmd.getOutput().replace("'", "");
    assertTrue(set.contains("\nXXX=The_Value_That_X_Should_Be\n"));
    assertTrue(set.contains("\nXxx=The_Value_That_X_Should____NOT____Be_if_windows\n"));
    if (System.getenv("HOME") != null) {
      assertTrue(set.contains("\nHOME="));
    }
  }

  @Test
  public void exitStatusInputErrorAndQuoting() throws Exception {
    assertEquals(3, new OsCommand("exit 3").execute());

    OsCommand cat = new OsCommand("cat; echo oops >&2");
    assertEquals(0, cat.execute("line one\nline two\n"));
    assertEquals("line one\nline two\n", cat.getOutput());
    assertEquals("oops\n", cat.getError());

    String text = "/usr/bin/doesn't \"correct\"; brute -force";
    OsCommand echo = new OsCommand("printf %s " + OsCommand.makeShellSafe(text));
    echo.execute();
    assertEquals(text, echo.getOutput());

    assertEquals(-1, new OsCommand(new String[] { "/no/such/program" }).execute());
  }

  @Test(timeout = 30000)
  public void inputLargerThanThePipeIsEchoedBack() throws Exception {
    StringBuilder input = new StringBuilder();
    while (input.length() < 1 << 20) {
      input.append("0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcde\n");
    }
    OsCommand cat = new OsCommand("cat");
    assertEquals(0, cat.execute(input.toString()));
    assertEquals(input.length(), cat.getOutput().length());
  }

  @Test
  public void backgroundRunAndRedirectedOutput() throws Exception {
    File out = File.createTempFile("oscommand", ".txt");
    out.deleteOnExit();
    new OsCommand("echo first").execute(out);
    // a fresh command: a reused one is still marked finished until its background thread starts
    OsCommand cmd = new OsCommand("echo second");
    cmd.executeBackground(out);
    cmd.waitForFinish();
    assertTrue(cmd.getFinished());
    // the file is appended to, and the output is still kept
    assertEquals("first\nsecond\n", new String(Files.readAllBytes(out.toPath())));
    assertEquals("second\n", cmd.getOutput());
  }

  @Test
  public void javaCommand32LeavesOutTheSixtyFourBitSwitch() throws Exception {
    String vendor = System.getProperty("java.vm.vendor");
    System.setProperty("java.vm.vendor", "Oracle Corporation");
    try {
      OsCommand line = new JavaCommand32("-version");
      OsCommand array = new JavaCommand32(new String[] { "-version" });
      assertFalse(line.toString(), line.toString().contains("-d64"));
      assertFalse(array.toString(), array.toString().contains("-d64"));
      assertEquals(0, line.execute());
      assertEquals(0, array.execute());
    } finally {
      System.setProperty("java.vm.vendor", vendor);
    }
  }
}
