// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception
{
  private static final long serialVersionUID = 1L;

  public SnmpException(String message)
  {
    super(message);
  }
}
