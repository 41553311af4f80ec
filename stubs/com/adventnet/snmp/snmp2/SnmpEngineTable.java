// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

import java.util.ArrayList;
import java.util.List;

/**
 * The SNMPv3 engines known to an SnmpAPI.
 */
public class SnmpEngineTable
{
  private final List<SnmpEngineEntry> entries = new ArrayList<SnmpEngineEntry>();

  public synchronized void addEntry(SnmpEngineEntry entry)
  {
    entries.add(entry);
  }
}
