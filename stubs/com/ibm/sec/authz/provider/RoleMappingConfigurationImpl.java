// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.resource.TreeBasedResource;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResourceScope;
import com.ibm.sec.authz.jaccx.role.RoleCondition;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfiguration;
import com.ibm.sec.authz.jaccx.role.ScopedRoleAssignmentCondition;
import com.ibm.sec.authz.jaccx.xml.XMLSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The roles given to principals in one context. Principals are told apart by class and name.
 * Changes are made to a working copy; commit puts a copy of it in force. The combining algorithm
 * is kept and saved; with grants only, every algorithm gives the same result.
 */
class RoleMappingConfigurationImpl implements RoleMappingConfiguration, XMLSerializable
{
  private final String contextID;
  private String combiningAlgorithm;
  private Map<String, Grant> working = new LinkedHashMap<String, Grant>();
  private volatile Map<String, List<RoleCondition>> committed = Collections.emptyMap();

  /**
   * A principal and its conditions.
   */
  private static final class Grant
  {
    final Principal principal;
    final Set<RoleCondition> conditions = new LinkedHashSet<RoleCondition>();

    Grant(Principal principal)
    {
      this.principal = principal;
    }
  }

  RoleMappingConfigurationImpl(String contextID)
  {
    this.contextID = contextID;
  }

  static String key(Principal p)
  {
    return p.getClass().getName() + ":" + p.getName();
  }

  /**
   * The conditions in force for the principal.
   */
  List<RoleCondition> committed(Principal p)
  {
    List<RoleCondition> list = committed.get(key(p));
    return list == null ? Collections.<RoleCondition>emptyList() : list;
  }

  public synchronized void addToPrincipal(Principal principal, RoleCondition condition)
  {
    Grant g = working.get(key(principal));
    if (g == null) {
      g = new Grant(principal);
      working.put(key(principal), g);
    }
    g.conditions.add(condition);
  }

  /**
   * Removes the condition (compared with equals); a principal left with none is dropped.
   */
  public synchronized void removeFromPrincipal(Principal principal, RoleCondition condition)
  {
    Grant g = working.get(key(principal));
    if (g != null) {
      g.conditions.remove(condition);
      if (g.conditions.isEmpty()) {
        working.remove(key(principal));
      }
    }
  }

  public synchronized Iterator<Principal> getPrincipals()
  {
    List<Principal> list = new ArrayList<Principal>();
    for (Grant g : working.values()) {
      list.add(g.principal);
    }
    return list.iterator();
  }

  public synchronized Iterator<RoleCondition> getRoleConditions(Principal principal)
  {
    Grant g = working.get(key(principal));
    return g == null ? Collections.<RoleCondition>emptyList().iterator()
        : new ArrayList<RoleCondition>(g.conditions).iterator();
  }

  public synchronized void setCombiningAlgorithm(String algorithm)
  {
    combiningAlgorithm = algorithm;
  }

  public synchronized void commit()
  {
    Map<String, List<RoleCondition>> copy = new LinkedHashMap<String, List<RoleCondition>>();
    for (Map.Entry<String, Grant> e : working.entrySet()) {
      copy.put(e.getKey(), Collections.unmodifiableList(new ArrayList<RoleCondition>(e.getValue().conditions)));
    }
    committed = copy;
  }

  /**
   * Empties the mapping, the one in force too.
   */
  public synchronized void delete()
  {
    working = new LinkedHashMap<String, Grant>();
    committed = Collections.emptyMap();
  }

  /**
   * Empties the working copy.
   */
  synchronized void clear()
  {
    working = new LinkedHashMap<String, Grant>();
  }

  /**
   * Writes the working copy: &lt;roleMapping contextID=".." combiningAlgorithm=".."&gt; holding a
   * &lt;principal class=".." name=".."&gt; for each principal, which holds
   * &lt;roleCondition role=".."/&gt; and
   * &lt;scopedRoleCondition role=".." resourceType=".." resourceID=".." depth=".."/&gt; elements.
   */
  public void writeXML(OutputStream out) throws IOException
  {
    Document doc = Xml.newDocument();
    Element root = doc.createElement("roleMapping");
    root.setAttribute("contextID", contextID);
    doc.appendChild(root);
    synchronized (this) {
      if (combiningAlgorithm != null) {
        root.setAttribute("combiningAlgorithm", combiningAlgorithm);
      }
      for (Grant g : working.values()) {
        Element p = doc.createElement("principal");
        p.setAttribute("class", g.principal.getClass().getName());
        p.setAttribute("name", g.principal.getName());
        for (RoleCondition c : g.conditions) {
          Element e;
          if (c instanceof ScopedRoleAssignmentCondition) {
            TreeBasedResourceScope scope = ((ScopedRoleAssignmentCondition) c).getResourceScope();
            e = doc.createElement("scopedRoleCondition");
            e.setAttribute("resourceType", scope.getRootResource().getType());
            e.setAttribute("resourceID", scope.getRootResource().getID());
            e.setAttribute("depth", String.valueOf(scope.getDepth()));
          } else {
            e = doc.createElement("roleCondition");
          }
          e.setAttribute("role", c.getRole());
          p.appendChild(e);
        }
        root.appendChild(p);
      }
    }
    Xml.write(doc, out);
  }

  public void readXML(InputStream in) throws IOException
  {
    Element root = Xml.read(in).getDocumentElement();
    if (!"roleMapping".equals(root.getTagName())) {
      throw new IOException("Not a role mapping document: " + root.getTagName());
    }
    NodeList principals = root.getElementsByTagName("principal");
    for (int i = 0; i < principals.getLength(); i++) {
      Element pe = (Element) principals.item(i);
      Principal principal = Xml.principal(pe);
      NodeList conditions = pe.getChildNodes();
      for (int j = 0; j < conditions.getLength(); j++) {
        if (!(conditions.item(j) instanceof Element)) {
          continue;
        }
        Element c = (Element) conditions.item(j);
        if ("roleCondition".equals(c.getTagName())) {
          addToPrincipal(principal, new RoleCondition(c.getAttribute("role")));
        } else if ("scopedRoleCondition".equals(c.getTagName())) {
          TreeBasedResource resource = new TreeBasedResource(c.getAttribute("resourceType"), c.getAttribute("resourceID"));
          int depth = c.hasAttribute("depth") ? Integer.parseInt(c.getAttribute("depth")) : 0;
          addToPrincipal(principal, new ScopedRoleAssignmentCondition(c.getAttribute("role"),
              new TreeBasedResourceScope(resource, depth)));
        }
      }
    }
    if (root.hasAttribute("combiningAlgorithm")) {
      setCombiningAlgorithm(root.getAttribute("combiningAlgorithm"));
    }
  }
}
