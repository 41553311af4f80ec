/*
 * Talks to a live SNMP agent through SnmpTarget in three ways. It sends the asynchronous discovery
 * message and polls until an answer or a timeout, sends single synchronous GETs in v1 and v2c, and
 * walks the system subtree with GET-NEXT. The helpers build one-object request PDUs and turn a
 * response's printed bindings into an ordered oid-to-value map. They fail on a missing response or
 * an error status.
 */
package com.seldelor.platform.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * SNMP through SnmpTarget against the agent .ci/run starts on loopback (Debian's snmpd on
 * 127.0.0.1:1161, community public, with the sysDescr and sysName below); its settings can be
 * changed with -Dseldelor.test.snmp.{host,port,community,sysDescr,sysName}.
 */
public class SnmpTargetTest {

  private static final String HOST = System.getProperty("seldelor.test.snmp.host", "127.0.0.1");
  /**
   * Integer.getInteger reads the property as a number and falls back to 1161 when it is absent or
   * not numeric.
   */
  private static final int PORT = Integer.getInteger("seldelor.test.snmp.port", 1161).intValue();
  private static final String COMMUNITY = System.getProperty("seldelor.test.snmp.community", "public");
  private static final String SYS_DESCR = System.getProperty("seldelor.test.snmp.sysDescr", "Seldelor SNMP test agent");
  private static final String SYS_NAME = System.getProperty("seldelor.test.snmp.sysName", "seldelor-test-agent");

  /**
   * The trailing dot lets a child oid be built by appending, for example SYSTEM + "5.0" for the
   * sysName instance.
   */
  private static final String SYSTEM = ".1.3.6.1.2.1.1.";
  private static final byte GET = (byte) 0xA0;
  private static final byte GET_NEXT = (byte) 0xA1;

  private static SnmpTarget target(boolean v2c) {
    SnmpTarget target = new SnmpTarget(HOST, COMMUNITY);
    target.setPort(PORT);
    target.setTimeout(5000);
    target.setSnmpV2c(v2c);
    return target;
  }

  /** A request for one object, addressed to the agent as the discovery message is. */
  private static SnmpPDU request(byte command, String oid) {
    SnmpPDU pdu = new SnmpPDU();
    pdu.setCommand(command);
    // A request binding carries a null value, since it only names the object asked for.
    pdu.addNull(new SnmpOID(oid));
    UDPProtocolOptions options = new UDPProtocolOptions();
    options.setRemoteHost(HOST);
    pdu.setProtocolOptions(options);
    return pdu;
  }

  /** The bindings of a response, oid to value, as the PDU prints them. */
  private static Map<String, String> bindings(SnmpPDU response) {
    assertNotNull("no answer from the SNMP agent at " + HOST + ":" + PORT, response);
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (String line : response.printVarBinds().split("\n")) {
      assertFalse(line, line.startsWith("error-status"));
      // Each printed line is the oid, a colon and a space, then the value. Splitting at the first
      // ": " keeps any later colons inside the value.
      int colon = line.indexOf(": ");
      map.put(line.substring(0, colon), line.substring(colon + 2));
    }
    return map;
  }

  @Test
  public void discoveryMessageReadsSysDescr() throws Exception {
    SnmpTarget target = target(false);
    int id = target.sendDiscoverMsg();
    SnmpPDU response = null;
    // receive gives null until the answer for this request id arrives, so the loop polls every 20
    // ms and stops once checkTimeout reports the request as timed out. A still-null response then
    // fails in bindings.
    while (response == null && !target.checkTimeout(id)) {
      Thread.sleep(20);
      response = target.receive(id);
    }
    assertEquals(SYS_DESCR, bindings(response).get(SYSTEM + "1.0"));
  }

  @Test
  public void getsSysNameInV1AndV2c() throws Exception {
    assertEquals(SYS_NAME, bindings(target(false).syncSend(request(GET, SYSTEM + "5.0"))).get(SYSTEM + "5.0"));
    assertEquals(SYS_NAME, bindings(target(true).syncSend(request(GET, SYSTEM + "5.0"))).get(SYSTEM + "5.0"));
  }

  @Test
  public void walksTheSystemGroup() throws Exception {
    SnmpTarget target = target(true);
    Map<String, String> walked = new LinkedHashMap<String, String>();
    // The walk starts at the subtree oid without its trailing dot, so the first GET-NEXT returns
    // the subtree's first child.
    String oid = SYSTEM.substring(0, SYSTEM.length() - 1);
    // The walk takes at most 200 steps, so an agent that never leaves the subtree cannot keep the
    // test looping.
    for (int i = 0; i < 200; i++) {
      Map.Entry<String, String> next = bindings(target.syncSend(request(GET_NEXT, oid))).entrySet().iterator().next();
      // The walk ends at the first oid outside the system prefix or at the v2c endOfMibView
      // marker.
      if (!next.getKey().startsWith(SYSTEM) || "endOfMibView".equals(next.getValue())) {
        break;
      }
      walked.put(next.getKey(), next.getValue());
      oid = next.getKey();
    }
    assertEquals(SYS_DESCR, walked.get(SYSTEM + "1.0"));
    assertEquals(SYS_NAME, walked.get(SYSTEM + "5.0"));
    assertTrue(walked.keySet().toString(), walked.containsKey(SYSTEM + "3.0"));
  }
}
