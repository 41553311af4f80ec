/*
 * Parses a three-disk ioscan listing with HpUxStorage.parseResults and checks the column arrays it
 * returns. These are the hardware paths, the descriptions with inner runs of spaces collapsed to
 * one, and the block device name from each continuation line.
 */
package com.seldelor.platform.os;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;

import org.junit.Test;

/** The disks that HP-UX storage discovery reads from the output of "ioscan -fknC disk". */
public class HpUxStorageTest {

  @Test
  public void descriptionsOfAnyWordCountKeepTheirDeviceNames() {
    // The descriptions have two words, three words with a wide gap, and one word, so the device
    // lines must be matched whatever the word count.
    String ioscan = "Class     I  H/W Path       Driver S/W State   H/W Type     Description\n"
        + "=======================================================================\n"
        + "disk      0  0/0/1/1.15.0   sdisk  CLAIMED     DEVICE       HP 36.4GST336753LC\n"
        + "                           /dev/dsk/c1t15d0   /dev/rdsk/c1t15d0\n"
        + "disk      1  0/0/2/0.2.0    sdisk  CLAIMED     DEVICE       HP      DVD-ROM 305\n"
        + "                           /dev/dsk/c2t2d0   /dev/rdsk/c2t2d0\n"
        + "disk      2  0/0/2/1.0.0    sdisk  CLAIMED     DEVICE       SEAGATE\n"
        + "                           /dev/dsk/c3t0d0   /dev/rdsk/c3t0d0\n";
    // Index 1 of the result holds the paths, 2 the descriptions and 3 the /dev/dsk names.
    ArrayList parsed = new HpUxStorage(null).parseResults(ioscan);
    assertArrayEquals(new String[] { "0/0/1/1.15.0", "0/0/2/0.2.0", "0/0/2/1.0.0" },
        (String[]) parsed.get(1));
    assertArrayEquals(new String[] { "HP 36.4GST336753LC", "HP DVD-ROM 305", "SEAGATE" },
        (String[]) parsed.get(2));
    assertArrayEquals(new String[] { "/dev/dsk/c1t15d0", "/dev/dsk/c2t2d0", "/dev/dsk/c3t0d0" },
        (String[]) parsed.get(3));
  }
}
