// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A UDP socket to SNMP agents. Requests go out with send (answered later through checkResponses,
 * receive and checkTimeout) or syncSend (which waits for the answer). A thread of the session
 * reads the answers.
 */
public class SnmpSession
{
  private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
  private static final int DEFAULT_PORT = 161;

  private final SnmpAPI api;
  private UDPProtocolOptions options = new UDPProtocolOptions();
  private int timeout = 5000;
  private int version;
  private String community = "public";
  private DatagramSocket socket;

  /** Requests waiting for an answer, with the time they were sent. */
  private final Map<Integer, Long> pending = new HashMap<Integer, Long>();
  /** Answers not yet taken by receive. */
  private final Map<Integer, SnmpPDU> responses = new HashMap<Integer, SnmpPDU>();

  public SnmpSession(SnmpAPI api)
  {
    this.api = api;
  }

  public SnmpAPI getSnmpAPI()
  {
    return api;
  }

  public void setProtocolOptions(UDPProtocolOptions options)
  {
    this.options = options;
  }

  public UDPProtocolOptions getProtocolOptions()
  {
    return options;
  }

  /**
   * Milliseconds to wait for an answer.
   */
  public void setTimeout(int timeout)
  {
    this.timeout = timeout;
  }

  public void setVersion(int version)
  {
    this.version = version;
  }

  public void setCommunity(String community)
  {
    this.community = community;
  }

  public synchronized void open() throws SnmpException
  {
    if (socket != null) {
      return;
    }
    try {
      socket = new DatagramSocket();
    } catch (SocketException e) {
      throw new SnmpException("Cannot open a UDP socket: " + e.getMessage());
    }
    final DatagramSocket s = socket;
    Thread reader = new Thread(new Runnable() {
      public void run()
      {
        readAnswers(s);
      }
    }, "SnmpSessionReader");
    reader.setDaemon(true);
    reader.start();
  }

  public synchronized void close()
  {
    if (socket != null) {
      socket.close();
      socket = null;
    }
    pending.clear();
    responses.clear();
  }

  /**
   * Sends the request to the host of its own protocol options, else of the session's, at the port
   * set there (161 when none is), and returns its request id.
   */
  public int send(SnmpPDU pdu) throws SnmpException
  {
    if (pdu.getVersion() == 3 || version == 3) {
      throw new SnmpException("SNMPv3 is not supported");
    }
    UDPProtocolOptions target = pdu.getProtocolOptions();
    String host = target != null && target.getRemoteHost() != null ? target.getRemoteHost() : options.getRemoteHost();
    int port = target != null && target.getRemotePort() > 0 ? target.getRemotePort() : options.getRemotePort();
    if (host == null) {
      throw new SnmpException("No agent host to send to");
    }
    int id = NEXT_ID.getAndIncrement() & 0x7FFFFFFF;
    pdu.setReqid(id);
    byte[] data = Ber.encodeMessage(pdu, community);
    DatagramSocket s;
    synchronized (this) {
      s = socket;
      if (s == null) {
        throw new SnmpException("Session is not open");
      }
      pending.put(Integer.valueOf(id), Long.valueOf(System.currentTimeMillis()));
    }
    try {
      InetAddress address = InetAddress.getByName(host);
      s.send(new DatagramPacket(data, data.length, address, port > 0 ? port : DEFAULT_PORT));
    } catch (IOException e) {
      synchronized (this) {
        pending.remove(Integer.valueOf(id));
      }
      throw new SnmpException("Cannot send to " + host + ": " + e.getMessage());
    }
    return id;
  }

  /**
   * Sends the request and waits for its answer; null when none comes within the timeout.
   */
  public SnmpPDU syncSend(SnmpPDU pdu) throws SnmpException
  {
    int id = send(pdu);
    long end = System.currentTimeMillis() + timeout;
    synchronized (this) {
      while (!responses.containsKey(Integer.valueOf(id))) {
        long left = end - System.currentTimeMillis();
        if (left <= 0 || socket == null) {
          pending.remove(Integer.valueOf(id));
          return null;
        }
        try {
          wait(left);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          pending.remove(Integer.valueOf(id));
          return null;
        }
      }
      return responses.remove(Integer.valueOf(id));
    }
  }

  /**
   * Takes the answer to the request, or null when it has not come.
   */
  public synchronized SnmpPDU receive(int reqid)
  {
    return responses.remove(Integer.valueOf(reqid));
  }

  /**
   * The request ids whose answers have come and wait to be received.
   */
  public synchronized int[] checkResponses()
  {
    int[] ids = new int[responses.size()];
    int i = 0;
    for (Integer id : responses.keySet()) {
      ids[i++] = id.intValue();
    }
    return ids;
  }

  /**
   * Whether the request has had no answer within the timeout. A request this session never sent,
   * or whose answer was taken, counts as timed out.
   */
  public synchronized boolean checkTimeout(int rid)
  {
    Integer id = Integer.valueOf(rid);
    if (responses.containsKey(id)) {
      return false;
    }
    Long sent = pending.get(id);
    if (sent == null) {
      return true;
    }
    if (System.currentTimeMillis() - sent.longValue() > timeout) {
      pending.remove(id);
      return true;
    }
    return false;
  }

  /**
   * A request id for a request that could not be sent: it reports a timeout at once.
   */
  int unansweredRequest()
  {
    return NEXT_ID.getAndIncrement() & 0x7FFFFFFF;
  }

  private void readAnswers(DatagramSocket s)
  {
    byte[] buffer = new byte[65535];
    while (!s.isClosed()) {
      DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
      try {
        s.receive(packet);
      } catch (IOException e) {
        return;
      }
      SnmpPDU pdu;
      try {
        pdu = Ber.decodeMessage(packet.getData(), packet.getLength());
      } catch (RuntimeException e) {
        continue;
      }
      pdu.setAgentAddress(packet.getAddress());
      synchronized (this) {
        Integer id = Integer.valueOf(pdu.getReqid());
        if (pending.remove(id) != null) {
          responses.put(id, pdu);
          notifyAll();
        }
      }
    }
  }
}
