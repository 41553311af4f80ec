package com.seldelor.platform.ip;

import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.util.IPFormatException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The netmask to assume for IPv4 addresses whose network is not known, by address range. The
 * ranges are given as text, entries separated by commas or semicolons, each entry
 * <code>first-last/netmask</code> with the netmask as a bit count or in dot-decimal notation:
 * <pre>
 *   0.0.0.0-255.255.255.255/24, 10.0.0.0-10.255.255.255/255.255.0.0
 * </pre>
 * Where ranges overlap, the smallest range that holds an address gives its netmask, so a narrow
 * range can take exceptions out of a wide default.
 */
public class DefaultNetmasks {

  private static final Logger LOG = LogFactory.getLogger(DefaultNetmasks.class);

  private List<MaskRange> ranges_ = new ArrayList<MaskRange>();

  private static class MaskRange {
    final String first;
    final String last;
    final long start;
    final long end;
    final String netmask;

    MaskRange(String first, String last, String netmask) throws IPFormatException {
      this.first = first;
      this.last = last;
      this.start = toLong(first);
      this.end = toLong(last);
      this.netmask = netmask;
    }

    boolean contains(long ip) {
      return start <= ip && ip <= end;
    }

    long size() {
      return end - start;
    }

    public String toString() {
      return first + "-" + last + "/" + netmask;
    }
  }

  public DefaultNetmasks() {
  }

  private static long toLong(String ip) throws IPFormatException {
    String[] parts = IPv4Utils.getNormalizedNotation(ip).split("\\.");
    long value = 0;
    for (int i = 0; i < parts.length; i++) {
      value = (value << 8) | Long.parseLong(parts[i]);
    }
    return value;
  }

  /**
   * Reads the ranges from their text, replacing any read before.
   *
   * @return false, with the error logged, when an entry cannot be read; no range is kept then
   */
  public boolean parseDefaultNetmasks(String text) {
    List<MaskRange> ranges = new ArrayList<MaskRange>();
    if (text == null || text.trim().length() == 0) {
      LOG.error("No default netmask ranges are given");
      return false;
    }
    String[] entries = text.split("[,;]");
    for (int i = 0; i < entries.length; i++) {
      String entry = entries[i].trim();
      if (entry.length() == 0) {
        continue;
      }
      int dash = entry.indexOf('-');
      int slash = entry.indexOf('/');
      if (dash < 0 || slash < dash) {
        LOG.error("The default netmask range " + entry + " is not of the form first-last/netmask");
        ranges_ = new ArrayList<MaskRange>();
        return false;
      }
      String first = entry.substring(0, dash).trim();
      String last = entry.substring(dash + 1, slash).trim();
      String netmask = IPv4Utils.bitsMaskToDottedDecimalMask(entry.substring(slash + 1).trim());
      try {
        if (!IPv4Utils.isValidNetmask(netmask)) {
          throw new IPFormatException();
        }
        MaskRange range = new MaskRange(first, last, netmask);
        if (range.start > range.end) {
          throw new IPFormatException();
        }
        ranges.add(range);
      } catch (IPFormatException e) {
        LOG.error("The default netmask range " + entry + " holds an invalid address or netmask");
        ranges_ = new ArrayList<MaskRange>();
        return false;
      }
    }
    ranges_ = ranges;
    return !ranges.isEmpty();
  }

  /**
   * Logs the ranges read.
   */
  public void dumpMaskRanges() {
    LOG.info("Default netmask ranges: " + ranges_.size());
    for (MaskRange range : ranges_) {
      LOG.info("  " + range);
    }
  }

  /**
   * The netmask, in dot-decimal notation, of the smallest range holding the address.
   *
   * @throws IllegalArgumentException when the text is no IPv4 address or no range holds it
   */
  public String getDefaultNetmask(String ip) {
    long value;
    try {
      value = toLong(ip);
    } catch (IPFormatException e) {
      throw new IllegalArgumentException("Not an IPv4 address: " + ip);
    }
    MaskRange found = null;
    for (MaskRange range : ranges_) {
      if (range.contains(value) && (found == null || range.size() < found.size())) {
        found = range;
      }
    }
    if (found == null) {
      throw new IllegalArgumentException("No default netmask range holds " + ip);
    }
    return found.netmask;
  }
}
