package com.seldelor.gui.newclient.actions;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The model class hierarchy of the server's meta data as a tree. Every element of the XML is a
 * class (named by its name attribute, else by its tag) and holds its subclasses; its attribute
 * elements name the attributes the class declares. Each node's user object is the class name.
 */
class XMLTree extends JTree {

  private static Logger logger = LogFactory.getSimpleLogger("XMLTree");

  private static final String ATTRIBUTE = "attribute";

  private Hashtable<String, Vector> allAttributes = new Hashtable<String, Vector>();

  XMLTree(String xml) throws Exception {
    super(new DefaultTreeModel(new DefaultMutableTreeNode()));
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    factory.setExpandEntityReferences(false);
    DocumentBuilder builder = factory.newDocumentBuilder();
    Element root = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
    setModel(new DefaultTreeModel(build(root)));
    logger.debug("Meta data tree holds " + allAttributes.size() + " classes");
  }

  private DefaultMutableTreeNode build(Element element) {
    String name = element.getAttribute("name");
    if (name == null || name.length() == 0) {
      name = element.getTagName();
    }
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
    Vector<String> attributes = new Vector<String>();
    NodeList children = element.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child.getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }
      Element e = (Element) child;
      if (ATTRIBUTE.equals(e.getTagName())) {
        String attr = e.getAttribute("name");
        attributes.add(attr != null && attr.length() > 0 ? attr : e.getTextContent().trim());
      } else {
        node.add(build(e));
      }
    }
    allAttributes.put(name, attributes);
    return node;
  }

  /** The attributes each class declares, by class name. */
  public Hashtable<String, Vector> getAllAttributes() {
    return allAttributes;
  }

  public void expandTree() {
    for (int i = 0; i < getRowCount(); i++) {
      expandRow(i);
    }
  }

  public void collapseTree() {
    for (int i = getRowCount() - 1; i > 0; i--) {
      collapseRow(i);
    }
  }
}
