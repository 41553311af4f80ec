/*
 * Defines a contact with a name and an email address. It then asks for the contact with a fresh
 * object that carries only the name. The email address in the answer can only come from the
 * server, so it shows that the lookup goes by name.
 */
package com.seldelor.proxy.clientproxy.server.action;

import static org.junit.Assert.assertEquals;

import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.ContactRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The contact dialog's requests (ContactDetailsDialog): a new contact is defined, then found by
 * its name as the details popup asks for it.
 */
public class ContactProxyCommandTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void findsADefinedContactByName() throws Exception {
    ServerFacade server = ConsoleLogin.login();
    ContactInfo contact = ModelFactory.newInstance(ContactInfo.class);
    contact.setName("proxy-test-contact");
    contact.setEmail("contact@localhost");
    ContactRequest define = new ContactRequest("defineContact");
    define.setContactInfo(contact);
    // The result of the define request is not used; success is shown only by the lookup below.
    server.performAction(define, 0L);

    // A new object is built so that the email address checked below cannot come from the contact
    // sent above.
    ContactInfo byName = ModelFactory.newInstance(ContactInfo.class);
    byName.setName("proxy-test-contact");
    ContactRequest get = new ContactRequest("getContact");
    get.setContactInfo(byName);
    assertEquals("contact@localhost", ((ContactInfo) server.performAction(get, 0L)).getEmail());
  }
}
