// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

import java.util.Arrays;

/**
 * An object identifier, such as .1.3.6.1.2.1.1.1.0.
 */
public class SnmpOID
{
  private final long[] parts;

  public SnmpOID(String oid)
  {
    String text = oid.startsWith(".") ? oid.substring(1) : oid;
    String[] items = text.split("\\.");
    parts = new long[items.length];
    for (int i = 0; i < items.length; i++) {
      parts[i] = Long.parseLong(items[i]);
    }
    if (parts.length < 2 || parts[0] > 2) {
      throw new IllegalArgumentException("Not an object identifier: " + oid);
    }
  }

  SnmpOID(long[] parts)
  {
    this.parts = parts;
  }

  long[] parts()
  {
    return parts;
  }

  public boolean equals(Object o)
  {
    return o instanceof SnmpOID && Arrays.equals(parts, ((SnmpOID) o).parts);
  }

  public int hashCode()
  {
    return Arrays.hashCode(parts);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (long p : parts) {
      sb.append('.').append(p);
    }
    return sb.toString();
  }
}
