package com.seldelor.platform.model.util.einst;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ExtendedData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extended instances of a model object: pieces of content (a configuration file, a descriptor),
 * each with a type, a format and a visibility. The stored form is
 * <pre>
 * &lt;extendedInstances&gt;
 *   &lt;instance type="..." format="plain" visible="true"&gt;content&lt;/instance&gt;
 * &lt;/extendedInstances&gt;
 * </pre>
 */
public class ExtendedInstanceData extends ExtendedData {

  private static final long serialVersionUID = 1L;

  static final String ROOT = "extendedInstances";
  static final String INSTANCE = "instance";

  /** The kinds of content callers store. */
  public enum INSTANCE_TYPE {
    general, customServerCfgFile, bizAppDescriptor
  }

  /** How the content is written. */
  public enum INSTANCE_FORMAT {
    plain
  }

  /**
   * One piece of content.
   */
  public static class Instance implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String type_;
    private final INSTANCE_FORMAT format_;
    private final boolean visible_;
    private final String content_;

    Instance(String type, INSTANCE_FORMAT format, boolean visible, String content) {
      type_ = type;
      format_ = format;
      visible_ = visible;
      content_ = content;
    }

    public String getType() {
      return type_;
    }

    public INSTANCE_FORMAT getFormat() {
      return format_;
    }

    public boolean isVisible() {
      return visible_;
    }

    public String getInstanceContent() {
      return content_;
    }
  }

  private final List<Instance> instances_ = new ArrayList<Instance>();

  public ExtendedInstanceData() {
    toXML();
  }

  public ExtendedInstanceData(String xml) throws AttributeNotSetException {
    fromXML(xml);
  }

  public ExtendedInstanceData(String type, INSTANCE_FORMAT format, boolean visible,
      String content) {
    addInstance(type, format, visible, content);
    toXML();
  }

  public void addInstance(String type, INSTANCE_FORMAT format, boolean visible, String content) {
    instances_.add(new Instance(type, format, visible, content));
  }

  /**
   * The instances by type, in the order they were added.
   */
  public Map<String, List<Instance>> getTypedInstances() {
    Map<String, List<Instance>> typed = new LinkedHashMap<String, List<Instance>>();
    for (Instance instance : instances_) {
      List<Instance> list = typed.get(instance.getType());
      if (list == null) {
        list = new ArrayList<Instance>();
        typed.put(instance.getType(), list);
      }
      list.add(instance);
    }
    return typed;
  }

  /**
   * Replaces the content with what the text holds; there is nothing to read from null text.
   */
  public void fromXML(String xml) throws AttributeNotSetException {
    if (xml == null) {
      throw new AttributeNotSetException("XD");
    }
    instances_.clear();
    if (xml.trim().length() > 0) {
      try {
        NodeList list = parse(xml).getDocumentElement().getElementsByTagName(INSTANCE);
        for (int i = 0; i < list.getLength(); i++) {
          Element e = (Element) list.item(i);
          String format = e.getAttribute("format");
          addInstance(e.getAttribute("type"),
              format.length() == 0 ? null : INSTANCE_FORMAT.valueOf(format),
              Boolean.valueOf(e.getAttribute("visible")).booleanValue(), e.getTextContent());
        }
      } catch (Exception e) {
        throw new IllegalArgumentException("Invalid extended instances: " + xml, e);
      }
    }
    toXML();
  }

  /**
   * The stored text of the current content.
   */
  public String toString() {
    return toXML();
  }

  /**
   * Writes the content as its stored text, keeps that text and answers it.
   */
  public String toXML() {
    try {
      Document doc = newDocument();
      doc.appendChild(toDOM(doc));
      xml_ = convertToString(doc.getDocumentElement(), false);
    } catch (Exception e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
    return xml_;
  }

  public Node toDOM(Document doc) {
    Element root = doc.createElement(ROOT);
    for (Instance instance : instances_) {
      Element e = doc.createElement(INSTANCE);
      if (instance.getType() != null) {
        e.setAttribute("type", instance.getType());
      }
      if (instance.getFormat() != null) {
        e.setAttribute("format", instance.getFormat().name());
      }
      e.setAttribute("visible", String.valueOf(instance.isVisible()));
      if (instance.getInstanceContent() != null) {
        e.setTextContent(instance.getInstanceContent());
      }
      root.appendChild(e);
    }
    return root;
  }
}
