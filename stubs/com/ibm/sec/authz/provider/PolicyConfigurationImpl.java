// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.AdministrativePolicyConfiguration;
import com.ibm.sec.authz.jaccx.xml.XMLSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyContextException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The policy of one context: permissions excluded for everyone, granted to everyone (unchecked),
 * and granted by role. Changes are made to a working copy; commit puts a copy of it in force.
 */
class PolicyConfigurationImpl implements AdministrativePolicyConfiguration, XMLSerializable
{
  private final String contextID;
  private Statements working = new Statements();
  private volatile Statements committed = new Statements();
  private volatile boolean inService;

  PolicyConfigurationImpl(String contextID)
  {
    this.contextID = contextID;
  }

  /**
   * The statements of a policy.
   */
  static final class Statements
  {
    final Set<Permission> excluded = new LinkedHashSet<Permission>();
    final Set<Permission> unchecked = new LinkedHashSet<Permission>();
    final Map<String, Set<Permission>> roles = new LinkedHashMap<String, Set<Permission>>();

    Statements copy()
    {
      Statements s = new Statements();
      s.excluded.addAll(excluded);
      s.unchecked.addAll(unchecked);
      for (Map.Entry<String, Set<Permission>> e : roles.entrySet()) {
        s.roles.put(e.getKey(), new LinkedHashSet<Permission>(e.getValue()));
      }
      return s;
    }

    Set<Permission> role(String role)
    {
      Set<Permission> set = roles.get(role);
      if (set == null) {
        set = new LinkedHashSet<Permission>();
        roles.put(role, set);
      }
      return set;
    }

    static boolean implies(Collection<Permission> granted, Permission p)
    {
      if (granted == null) {
        return false;
      }
      for (Permission g : granted) {
        if (g.implies(p)) {
          return true;
        }
      }
      return false;
    }

    static PermissionCollection collection(Collection<Permission> permissions)
    {
      Permissions pc = new Permissions();
      for (Permission p : permissions) {
        pc.add(p);
      }
      return pc;
    }
  }

  /**
   * The statements in force, as last committed.
   */
  Statements committed()
  {
    return committed;
  }

  public String getContextID()
  {
    return contextID;
  }

  /**
   * Unlike the JACC PolicyConfiguration contract, this stub checks no state here or in the other
   * add and remove methods. Under that contract, changing a policy context that is in service or
   * deleted throws UnsupportedOperationException. This stub instead takes the change into the
   * working copy in any state, and inService stays true.
   */
  public synchronized void addToRole(String role, PermissionCollection permissions)
  {
    for (Enumeration<Permission> e = permissions.elements(); e.hasMoreElements();) {
      working.role(role).add(e.nextElement());
    }
  }

  public synchronized void addToRole(String role, Permission permission)
  {
    working.role(role).add(permission);
  }

  public synchronized void addToUncheckedPolicy(PermissionCollection permissions)
  {
    working.unchecked.addAll(Collections.list(permissions.elements()));
  }

  public synchronized void addToUncheckedPolicy(Permission permission)
  {
    working.unchecked.add(permission);
  }

  public synchronized void addToExcludedPolicy(PermissionCollection permissions)
  {
    working.excluded.addAll(Collections.list(permissions.elements()));
  }

  public synchronized void addToExcludedPolicy(Permission permission)
  {
    working.excluded.add(permission);
  }

  public synchronized void removeRole(String role)
  {
    working.roles.remove(role);
  }

  public synchronized void removeUncheckedPolicy()
  {
    working.unchecked.clear();
  }

  public synchronized void removeExcludedPolicy()
  {
    working.excluded.clear();
  }

  /**
   * Linked contexts share roles; the stand-in keeps one context per policy, so it refuses.
   */
  public void linkConfiguration(PolicyConfiguration link) throws PolicyContextException
  {
    throw new PolicyContextException("Linking policy contexts is not supported");
  }

  /**
   * Empties the policy, the one in force too, and takes it out of service.
   */
  public synchronized void delete()
  {
    working = new Statements();
    committed = new Statements();
    inService = false;
  }

  /**
   * Under the JACC contract, commit on a deleted policy context throws
   * UnsupportedOperationException. This stub checks no state and always copies the working
   * statements into force and puts the context in service, even after delete.
   */
  public synchronized void commit()
  {
    committed = working.copy();
    inService = true;
  }

  public boolean inService()
  {
    return inService;
  }

  /**
   * Empties the working copy.
   */
  synchronized void clear()
  {
    working = new Statements();
  }

  public synchronized PermissionCollection getRolePolicy(String role) throws PolicyContextException
  {
    Set<Permission> set = working.roles.get(role);
    if (set == null) {
      throw new PolicyContextException("No role " + role + " in policy context " + contextID);
    }
    return Statements.collection(set);
  }

  public synchronized PermissionCollection getUncheckedPolicy()
  {
    return Statements.collection(working.unchecked);
  }

  public synchronized PermissionCollection getExcludedPolicy()
  {
    return Statements.collection(working.excluded);
  }

  public synchronized Iterator<String> getRoles()
  {
    return new ArrayList<String>(working.roles.keySet()).iterator();
  }

  /**
   * Removes the permission (compared with equals) from the role.
   */
  public synchronized void removeFromRole(String role, Permission permission)
  {
    Set<Permission> set = working.roles.get(role);
    if (set != null) {
      set.remove(permission);
    }
  }

  /**
   * Writes the working copy:
   * &lt;policy contextID=".."&gt;&lt;excluded&gt;, &lt;unchecked&gt; and &lt;role name=".."&gt;
   * elements, each holding &lt;permission class=".." name=".." actions=".."/&gt; elements.
   */
  public void writeXML(OutputStream out) throws IOException
  {
    Document doc = Xml.newDocument();
    Element root = doc.createElement("policy");
    root.setAttribute("contextID", contextID);
    doc.appendChild(root);
    synchronized (this) {
      root.appendChild(permissions(doc, doc.createElement("excluded"), working.excluded));
      root.appendChild(permissions(doc, doc.createElement("unchecked"), working.unchecked));
      for (Map.Entry<String, Set<Permission>> e : working.roles.entrySet()) {
        Element role = doc.createElement("role");
        role.setAttribute("name", e.getKey());
        root.appendChild(permissions(doc, role, e.getValue()));
      }
    }
    Xml.write(doc, out);
  }

  private static Element permissions(Document doc, Element parent, Set<Permission> permissions)
  {
    for (Permission p : permissions) {
      parent.appendChild(Xml.permission(doc, p));
    }
    return parent;
  }

  public void readXML(InputStream in) throws IOException
  {
    Element root = Xml.read(in).getDocumentElement();
    if (!"policy".equals(root.getTagName())) {
      throw new IOException("Not a policy document: " + root.getTagName());
    }
    Statements read = new Statements();
    NodeList parts = root.getChildNodes();
    for (int i = 0; i < parts.getLength(); i++) {
      if (parts.item(i).getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }
      Element part = (Element) parts.item(i);
      Set<Permission> target;
      if ("excluded".equals(part.getTagName())) {
        target = read.excluded;
      } else if ("unchecked".equals(part.getTagName())) {
        target = read.unchecked;
      } else if ("role".equals(part.getTagName())) {
        target = read.role(part.getAttribute("name"));
      } else {
        continue;
      }
      NodeList perms = part.getElementsByTagName("permission");
      for (int j = 0; j < perms.getLength(); j++) {
        target.add(Xml.permission((Element) perms.item(j)));
      }
    }
    synchronized (this) {
      working.excluded.addAll(read.excluded);
      working.unchecked.addAll(read.unchecked);
      for (Map.Entry<String, Set<Permission>> e : read.roles.entrySet()) {
        working.role(e.getKey()).addAll(e.getValue());
      }
    }
  }
}
