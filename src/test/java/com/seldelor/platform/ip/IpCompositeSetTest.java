/*
 * Checks that an address excluded inside a nested composite stays out of the outer composite and
 * out of the flattened copy, while the rest of the included range stays in.
 */
package com.seldelor.platform.ip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.platform.ip.IpFactory;

import org.junit.Test;

/** A composite of address sets, and the same composite flattened. */
public class IpCompositeSetTest {

  @Test
  public void flatteningKeepsTheExcludesOfANestedComposite() {
    IpRangeSet range = new IpRangeSet(IpFactory.newAddress("192.0.2.1"), IpFactory.newAddress("192.0.2.20"));
    IpCompositeSet nested = new IpCompositeSet();
    nested.includeSet(range);
    nested.excludeSet(range, new IpAddressSet(IpFactory.newAddress("192.0.2.5")));
    IpCompositeSet outer = new IpCompositeSet();
    outer.includeSet(nested);

    IpCompositeSet flat = outer.flatten();
    assertFalse(outer.contains(IpFactory.newAddress("192.0.2.5")));
    assertFalse(flat.contains(IpFactory.newAddress("192.0.2.5")));
    assertTrue(flat.contains(IpFactory.newAddress("192.0.2.6")));
  }
}
