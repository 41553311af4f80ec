// Stand-in for the AdventNet SNMP API, which no registry serves: only the members this project
// calls. SNMP v1 and v2c requests go over UDP with the real protocol; SNMPv3 is not carried.
package com.adventnet.snmp.snmp2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The BER encoding of SNMP v1/v2c messages:
 * SEQUENCE { version, community, PDU { request-id, error-status, error-index, varbinds } }.
 */
final class Ber
{
  static final int INTEGER = 0x02;
  static final int OCTET_STRING = 0x04;
  static final int NULL = 0x05;
  static final int OID = 0x06;
  static final int SEQUENCE = 0x30;
  static final int IP_ADDRESS = 0x40;
  static final int COUNTER32 = 0x41;
  static final int GAUGE32 = 0x42;
  static final int TIMETICKS = 0x43;
  static final int OPAQUE = 0x44;
  static final int COUNTER64 = 0x46;
  static final int NO_SUCH_OBJECT = 0x80;
  static final int NO_SUCH_INSTANCE = 0x81;
  static final int END_OF_MIB_VIEW = 0x82;

  private Ber()
  {
  }

  /**
   * Every binding is sent with a NULL value, and error-status and error-index are always 0, so
   * only get-style requests are encoded; the AdventNet API also sends set requests with their
   * values.
   */
  static byte[] encodeMessage(SnmpPDU pdu, String community)
  {
    ByteArrayOutputStream varbinds = new ByteArrayOutputStream();
    for (int i = 0; i < pdu.size(); i++) {
      ByteArrayOutputStream vb = new ByteArrayOutputStream();
      write(vb, OID, encodeOid(pdu.oidAt(i).parts()));
      write(vb, NULL, new byte[0]);
      write(varbinds, SEQUENCE, vb.toByteArray());
    }
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    write(body, INTEGER, encodeInteger(pdu.getReqid()));
    write(body, INTEGER, encodeInteger(0));
    write(body, INTEGER, encodeInteger(0));
    write(body, SEQUENCE, varbinds.toByteArray());
    ByteArrayOutputStream msg = new ByteArrayOutputStream();
    write(msg, INTEGER, encodeInteger(pdu.getVersion()));
    write(msg, OCTET_STRING, (community == null ? "" : community).getBytes(StandardCharsets.ISO_8859_1));
    write(msg, pdu.getCommand() & 0xFF, body.toByteArray());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    write(out, SEQUENCE, msg.toByteArray());
    return out.toByteArray();
  }

  /**
   * Reads a message into a new PDU. Throws IllegalArgumentException for malformed data.
   */
  static SnmpPDU decodeMessage(byte[] data, int length)
  {
    Reader msg = new Reader(data, 0, length).enter(SEQUENCE);
    SnmpPDU pdu = new SnmpPDU();
    pdu.setVersion((int) msg.readInteger());
    pdu.setCommunity(new String(msg.read(OCTET_STRING), StandardCharsets.ISO_8859_1));
    int tag = msg.peekTag();
    pdu.setCommand((byte) tag);
    Reader body = msg.enter(tag);
    pdu.setReqid((int) body.readInteger());
    pdu.setErrstat((int) body.readInteger());
    pdu.setErrindex((int) body.readInteger());
    Reader varbinds = body.enter(SEQUENCE);
    while (varbinds.hasMore()) {
      Reader vb = varbinds.enter(SEQUENCE);
      SnmpOID oid = new SnmpOID(decodeOid(vb.read(OID)));
      int valueTag = vb.peekTag();
      pdu.addVariable(oid, decodeValue(valueTag, vb.read(valueTag)));
    }
    return pdu;
  }

  /**
   * Values come back as Long, String, SnmpOID or null, not as the AdventNet SnmpVar classes. An
   * octet string that is not printable becomes colon-separated hex, and the v2c exceptions become
   * the strings "noSuchObject", "noSuchInstance" and "endOfMibView".
   */
  private static Object decodeValue(int tag, byte[] v)
  {
    switch (tag) {
    case INTEGER:
      return Long.valueOf(toLong(v, true));
    case COUNTER32:
    case GAUGE32:
    case TIMETICKS:
    case COUNTER64:
      return Long.valueOf(toLong(v, false));
    case OCTET_STRING:
    case OPAQUE:
      return printable(v) ? new String(v, StandardCharsets.ISO_8859_1) : hex(v);
    case OID:
      return new SnmpOID(decodeOid(v));
    case IP_ADDRESS:
      StringBuilder ip = new StringBuilder();
      for (int i = 0; i < v.length; i++) {
        ip.append(i == 0 ? "" : ".").append(v[i] & 0xFF);
      }
      return ip.toString();
    case NULL:
      return null;
    case NO_SUCH_OBJECT:
      return "noSuchObject";
    case NO_SUCH_INSTANCE:
      return "noSuchInstance";
    case END_OF_MIB_VIEW:
      return "endOfMibView";
    default:
      return hex(v);
    }
  }

  private static boolean printable(byte[] v)
  {
    for (byte b : v) {
      int c = b & 0xFF;
      if (c < 0x20 && c != '\t' && c != '\r' && c != '\n' || c == 0x7F) {
        return false;
      }
    }
    return true;
  }

  private static String hex(byte[] v)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < v.length; i++) {
      sb.append(i == 0 ? "" : ":").append(String.format("%02X", v[i] & 0xFF));
    }
    return sb.toString();
  }

  private static long toLong(byte[] v, boolean signed)
  {
    long value = signed && v.length > 0 && v[0] < 0 ? -1 : 0;
    for (byte b : v) {
      value = (value << 8) | (b & 0xFF);
    }
    return value;
  }

  static byte[] encodeInteger(long value)
  {
    int n = 8;
    while (n > 1 && ((value >> (8 * (n - 1) - 1)) == 0 || (value >> (8 * (n - 1) - 1)) == -1)) {
      n--;
    }
    byte[] out = new byte[n];
    for (int i = 0; i < n; i++) {
      out[i] = (byte) (value >> (8 * (n - 1 - i)));
    }
    return out;
  }

  static byte[] encodeOid(long[] parts)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeBase128(out, parts[0] * 40 + parts[1]);
    for (int i = 2; i < parts.length; i++) {
      writeBase128(out, parts[i]);
    }
    return out.toByteArray();
  }

  private static void writeBase128(ByteArrayOutputStream out, long value)
  {
    int n = 1;
    while ((value >>> (7 * n)) != 0) {
      n++;
    }
    for (int i = n - 1; i >= 0; i--) {
      int b = (int) ((value >>> (7 * i)) & 0x7F);
      out.write(i == 0 ? b : b | 0x80);
    }
  }

  static long[] decodeOid(byte[] v)
  {
    List<Long> parts = new ArrayList<Long>();
    long value = 0;
    for (byte b : v) {
      value = (value << 7) | (b & 0x7F);
      if ((b & 0x80) == 0) {
        if (parts.isEmpty()) {
          long first = Math.min(value / 40, 2);
          parts.add(first);
          parts.add(value - 40 * first);
        } else {
          parts.add(value);
        }
        value = 0;
      }
    }
    long[] out = new long[parts.size()];
    for (int i = 0; i < out.length; i++) {
      out[i] = parts.get(i);
    }
    return out;
  }

  private static void write(ByteArrayOutputStream out, int tag, byte[] content)
  {
    out.write(tag);
    int len = content.length;
    if (len < 0x80) {
      out.write(len);
    } else {
      int n = len > 0xFFFFFF ? 4 : len > 0xFFFF ? 3 : len > 0xFF ? 2 : 1;
      out.write(0x80 | n);
      for (int i = n - 1; i >= 0; i--) {
        out.write(len >> (8 * i));
      }
    }
    out.write(content, 0, len);
  }

  /**
   * Reads the TLVs between two positions of a buffer.
   */
  private static final class Reader
  {
    private final byte[] data;
    private int pos;
    private final int end;

    Reader(byte[] data, int pos, int end)
    {
      this.data = data;
      this.pos = pos;
      this.end = end;
    }

    boolean hasMore()
    {
      return pos < end;
    }

    int peekTag()
    {
      check(pos < end);
      return data[pos] & 0xFF;
    }

    /** Reads the header of a TLV with the tag and returns where its content starts. */
    private int header(int tag)
    {
      check(peekTag() == tag);
      pos++;
      check(pos < end);
      int len = data[pos++] & 0xFF;
      if (len >= 0x80) {
        int n = len & 0x7F;
        check(n > 0 && n <= 4 && pos + n <= end);
        len = 0;
        for (int i = 0; i < n; i++) {
          len = (len << 8) | (data[pos++] & 0xFF);
        }
      }
      check(len >= 0 && pos + len <= end);
      int start = pos;
      pos += len;
      return start;
    }

    Reader enter(int tag)
    {
      int start = header(tag);
      return new Reader(data, start, pos);
    }

    byte[] read(int tag)
    {
      int start = header(tag);
      byte[] out = new byte[pos - start];
      System.arraycopy(data, start, out, 0, out.length);
      return out;
    }

    long readInteger()
    {
      return toLong(read(INTEGER), true);
    }

    private static void check(boolean ok)
    {
      if (!ok) {
        throw new IllegalArgumentException("Malformed SNMP message");
      }
    }
  }
}
