package com.seldelor.platform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;

import org.junit.Test;

/**
 * A proxied model object keeps its attributes in the ModelFactory handler: a set attribute is
 * reported by hasX() and returned by getX(); an unset one reports false and its getter throws.
 */
public class ModelFactoryTest {

  @Test
  public void proxySetsReportsAndReturnsAttributes() throws Exception {
    IpAddress ip = ModelFactory.newInstance(IpAddress.class, true);

    assertFalse(ip.hasStringNotation());
    ip.setStringNotation("127.0.0.1");
    assertTrue(ip.hasStringNotation());
    assertEquals("127.0.0.1", ip.getStringNotation());

    assertFalse(ip.hasAddressSpace());
    try {
      ip.getAddressSpace();
      fail("an unset attribute must not be returned");
    } catch (AttributeNotSetException expected) {
      assertEquals("addressSpace", expected.getMessage());
    }
  }
}
