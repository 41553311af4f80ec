// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * One SNMP request or response: the command (0xA0 get, 0xA1 get-next, 0xA2 response, ...), the
 * version (0 for v1, 1 for v2c, 3 for v3), and the variable bindings.
 */
public class SnmpPDU
{
  private byte command;
  private int version;
  private String community;
  private int reqid;
  private int errstat;
  private int errindex;
  private final List<SnmpOID> oids = new ArrayList<SnmpOID>();
  private final List<Object> values = new ArrayList<Object>();
  private UDPProtocolOptions protocolOptions;
  private byte[] contextName;
  private byte[] userName;
  private InetAddress agentAddress;

  public void setCommand(byte command)
  {
    this.command = command;
  }

  public byte getCommand()
  {
    return command;
  }

  public void setVersion(int version)
  {
    this.version = version;
  }

  public int getVersion()
  {
    return version;
  }

  void setCommunity(String community)
  {
    this.community = community;
  }

  /**
   * The community of a received response; null for a request, which takes the session's.
   */
  public String getCommunity()
  {
    return community;
  }

  /**
   * Adds a binding with no value, as requests carry.
   */
  public void addNull(SnmpOID oid)
  {
    addVariable(oid, null);
  }

  void addVariable(SnmpOID oid, Object value)
  {
    oids.add(oid);
    values.add(value);
  }

  int size()
  {
    return oids.size();
  }

  SnmpOID oidAt(int i)
  {
    return oids.get(i);
  }

  int getReqid()
  {
    return reqid;
  }

  void setReqid(int reqid)
  {
    this.reqid = reqid;
  }

  void setErrstat(int errstat)
  {
    this.errstat = errstat;
  }

  void setErrindex(int errindex)
  {
    this.errindex = errindex;
  }

  public void setProtocolOptions(UDPProtocolOptions options)
  {
    protocolOptions = options;
  }

  public UDPProtocolOptions getProtocolOptions()
  {
    return protocolOptions;
  }

  public void setContextName(byte[] name)
  {
    contextName = name;
  }

  public byte[] getContextName()
  {
    return contextName;
  }

  public void setUserName(byte[] name)
  {
    userName = name;
  }

  public byte[] getUserName()
  {
    return userName;
  }

  /**
   * The SNMPv3 engine ID; v3 is not carried, so there is none.
   */
  public byte[] getEngineID()
  {
    return null;
  }

  /**
   * The SNMPv3 context engine ID; v3 is not carried, so there is none.
   */
  public byte[] getContextID()
  {
    return null;
  }

  void setAgentAddress(InetAddress address)
  {
    agentAddress = address;
  }

  /**
   * The address a response came from; null for a request.
   */
  public InetAddress getAgentAddress()
  {
    return agentAddress;
  }

  /**
   * The number the sending session gave this request (0 before it is sent).
   */
  public int getClientID()
  {
    return reqid;
  }

  /**
   * One line per binding, "oid: value", after the error status when there is one.
   */
  public String printVarBinds()
  {
    StringBuilder sb = new StringBuilder();
    if (errstat != 0) {
      sb.append("error-status ").append(errstat).append(" at index ").append(errindex).append('\n');
    }
    for (int i = 0; i < oids.size(); i++) {
      Object v = values.get(i);
      sb.append(oids.get(i)).append(": ").append(v == null ? "NULL" : v).append('\n');
    }
    return sb.toString();
  }
}
