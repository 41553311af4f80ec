/*
 * Checks StringUtils through its demo main and a few of its string helpers. The main's printout is
 * captured by swapping System.out, cut into sections on the "---------- " marker, and each
 * section's lines are checked by position, while each helper gets one or two direct calls with
 * known answers.
 */
package com.seldelor.platform.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * StringUtils' main prints the call stack of its demo methods through getStackTrace, leaving out
 * the frames it is told to ignore and stopping after the number of lines asked for.
 */
public class StringUtilsTest {

  @Test
  public void mainPrintsTheFilteredStackTraces() {
    PrintStream out = System.out;
    // System.out is swapped only around the call and restored in finally, so a failing main still
    // leaves the console to later tests.
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      StringUtils.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    String[] sections = printed.toString().split("---------- ");
    // Five parts: the text before the first marker, then one section for each of four demo calls.
    assertEquals(5, sections.length);

    String[] full = sections[1].split("\n");
    // Each section starts with the call it shows; the frames run from inner5 at index 2 down to
    // inner1 at 6, then main.
    assertEquals("getStackTrace()", full[0]);
    assertTrue(full[2].matches("StringUtils\\.inner5:\\d+"));
    assertTrue(full[6].matches("StringUtils\\.inner1:\\d+"));
    assertTrue(full[7].matches("StringUtils\\.main:\\d+"));

    // inner3 and inner1 are ignored, two lines are kept: inner5 and inner4
    String[] two = sections[2].trim().split("\n");
    // Four lines: two before the frames, then the two kept frames in call order, innermost first.
    assertEquals(4, two.length);
    assertTrue(two[2].matches("StringUtils\\.inner5:\\d+"));
    assertTrue(two[3].matches("StringUtils\\.inner4:\\d+"));

    // Asking for zero lines prints null instead of any frame.
    assertEquals("getStackTrace(methodsToIgnore, 0)\nnull", sections[3].trim());
    assertTrue(sections[4].contains("StringUtils.inner2:"));
    assertTrue(!sections[4].contains("StringUtils.inner3:") && !sections[4].contains("StringUtils.inner1:"));
  }

  @Test
  public void splittingAndNormalizing() {
    assertArrayEquals(new String[] { "cmd", "\"a b\"", "\"say \"\"hi\"\"\"", "x" },
        StringUtils.splitArgs("  cmd \"a b\"  \"say \"\"hi\"\"\" x "));
    assertArrayEquals(new String[] { "C:\\dir\\a b", "two" },
        StringUtils.splitMultiString("`C:/dir/a%20b`,two"));
    // Each colon part is padded to two hex digits and upper-cased: 8, 0, 20, a, b, c give 08 00 20
    // 0A 0B 0C.
    assertEquals("0800200A0B0C", StringUtils.canonicalMac("8:0:20:a:b:c"));
    // The 0x is dropped and the eleven digits are padded on the left to twelve.
    assertEquals("0F8D111DD346", StringUtils.canonicalMac("0xf8d111dd346"));
    assertArrayEquals(new String[] { "aaa", "bbb", "ccc" }, StringUtils.separate("aaa bbb ccc", 5));
    assertArrayEquals(new String[] { "abcde", "fghij" }, StringUtils.separate("abcdefghij", 5));
    // é takes 2 UTF-8 bytes and € takes 3, so "abé" is 4 bytes and adding € would make 7, over the
    // limit of 5.
    assertEquals("ab\u00e9", StringUtils.utf8truncate("ab\u00e9\u20ac", 5));
    assertEquals("abc", StringUtils.chomp("abc\r\n\n"));
    assertNull(StringUtils.tail("///", "/"));
  }
}
