package com.seldelor.platform.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import org.junit.Test;

/**
 * A model object graph is written to XML the way the program does it
 * (new XMLUtils(new ModelObject[] {mo}, depth).toXml()) and read back with
 * new XMLUtils(xml).toModel(): attributes, the array of interfaces and the back reference
 * from the interface to its computer system survive. The back reference travels as the parent's
 * guid, so the objects carry guids; a parent guid the document lacks is an error unless missing
 * parents are asked for.
 */
public class XMLUtilsRoundTripTest {

  @Test
  public void computerSystemWithInterfaceSurvivesXml() throws Exception {
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class, true);
    cs.setGuid(new Guid("0123456789ABCDEF0123456789ABCDEF"));
    cs.setName("host1");
    cs.setFqdn("host1.localdomain");
    IpInterface ipif = ModelFactory.newInstance(IpInterface.class, true);
    ipif.setGuid(new Guid("FEDCBA9876543210FEDCBA9876543210"));
    ipif.setPortList("22,80");
    ipif.setParent(cs);
    cs.setIpInterfaces(new IpInterface[] {ipif});

    String xml = new XMLUtils(new ModelObject[] {cs}, 5).toXml();
    ModelObject[] back = new XMLUtils(xml).toModel();

    assertTrue(xml, xml.contains("parent=\"0123456789ABCDEF0123456789ABCDEF\""));
    assertEquals(1, back.length);
    ComputerSystem cs2 = (ComputerSystem) back[0];
    assertEquals(cs.getGuid(), cs2.getGuid());
    assertEquals("host1", cs2.getName());
    assertEquals("host1.localdomain", cs2.getFqdn());
    IpInterface[] ifs = cs2.getIpInterfaces();
    assertEquals(1, ifs.length);
    assertEquals("22,80", ifs[0].getPortList());
    assertSame(cs2, ifs[0].getParent());
  }

  @Test
  public void parentOutsideTheDocumentAndRepeatedGuids() throws Exception {
    String cs = "0123456789ABCDEF0123456789ABCDEF";
    String xml = "<results xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
        + "<IpInterface array=\"1\" guid=\"FEDCBA9876543210FEDCBA9876543210\" parent=\"" + cs
        + "\" xsi:type=\"coll:com.seldelor.platform.model.topology.net.IpInterface\"/>"
        + "<IpInterface array=\"2\" guid=\"FEDCBA9876543210FEDCBA9876543210\""
        + " xsi:type=\"coll:com.seldelor.platform.model.topology.net.IpInterface\"/>"
        + "</results>";

    // a parent guid not seen in the document is an error ...
    try {
      new XMLUtils(xml).toModel();
      fail("the parent is not in the document");
    } catch (XMLException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().startsWith("No parent can be set"));
    }
    // ... unless missing parents are asked for: then a stub parent carries the guid
    ModelObject[] back = new XMLUtils(xml).toModel(true);
    assertEquals(2, back.length);
    ComputerSystem parent = ((IpInterface) back[0]).getParent();
    assertEquals(cs, parent.getGuid().toString());
    assertTrue(!parent.hasName());
    // idMap_ is cleared between roots in this mode, so the same guid gives two objects
    assertTrue(back[0] != back[1]);

    // read normally, without the parent, one guid is one object
    back = new XMLUtils(xml.replace(" parent=\"" + cs + "\"", "")).toModel();
    assertSame(back[0], back[1]);
  }
}
