package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Records, in the audit log of the action, one ObjectModifiedEvent for every value that differs
 * between the old and the new XML document of an object's extended attributes. The documents
 * are compared value by value: each text value is identified by its element path (with the
 * name attribute of an element, when it has one), and the event names the attribute as
 * "attribute:path".
 */
public class ExtendedAttributesXMLComparator
{
    private static final Logger log_ = LogFactory.getLogger(ExtendedAttributesXMLComparator.class);

    private final BaseJdo jdo_;
    private final Guid guid_;
    private final String displayName_;
    private final String className_;
    private final String objectType_;
    private final String actor_;
    private final long runId_;
    private final JdoUpdateMap updateMap_;
    private final Map newJdos_;
    private final List auditLog_;

    public ExtendedAttributesXMLComparator(BaseJdo jdo, Guid guid, String displayName, String className,
        String objectType, String actor, long runId, JdoUpdateMap updateMap, Map newJdos, List auditLog)
    {
        jdo_ = jdo;
        guid_ = guid;
        displayName_ = displayName;
        className_ = className;
        objectType_ = objectType;
        actor_ = actor;
        runId_ = runId;
        updateMap_ = updateMap;
        newJdos_ = newJdos;
        auditLog_ = auditLog;
    }

    public void compareXMLs(String attrName, ExtendedAttributesData current, ExtendedAttributesData changed)
    {
        String currentXml;
        String changedXml;
        try
        {
            currentXml = current.toXML();
            changedXml = changed.toXML();
        }
        catch (Exception ex)
        {
            log_.warning("Cannot compare the extended attributes of " + guid_ + ": " + ex);
            return;
        }
        compare(attrName, currentXml, changedXml);
    }

    /**
     * Logs one event for each value that was added, removed or changed.
     */
    protected final void compare(String attrName, String currentXml, String changedXml)
    {
        Map<String, String> before = values(currentXml);
        Map<String, String> after = values(changedXml);
        if (null == before || null == after)
        {
            // not comparable value by value: the documents are reported whole
            log(attrName, currentXml, changedXml);
            return;
        }
        for (Map.Entry<String, String> entry : after.entrySet())
        {
            String old = before.get(entry.getKey());
            if (null == old ? null != entry.getValue() : !old.equals(entry.getValue()))
                log(attrName + ':' + entry.getKey(), old, entry.getValue());
        }
        for (Map.Entry<String, String> entry : before.entrySet())
            if (!after.containsKey(entry.getKey()))
                log(attrName + ':' + entry.getKey(), entry.getValue(), null);
    }

    private void log(String attrName, Object oldValue, Object newValue)
    {
        jdo_.logChange(new ObjectModifiedEvent(guid_, displayName_, className_, actor_, attrName, oldValue, newValue,
            runId_, objectType_), auditLog_, updateMap_, newJdos_);
    }

    /**
     * The text values of the document by path, or null when it is not XML; an empty document
     * has no values.
     */
    private static Map<String, String> values(String xml)
    {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (null == xml || 0 == xml.trim().length())
            return values;
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            collect(root, "", values);
            return values;
        }
        catch (Exception ex)
        {
            log_.debug(ex);
            return null;
        }
    }

    private static void collect(Element element, String parent, Map<String, String> values)
    {
        String name = element.getAttribute("name");
        String path = parent + '/' + element.getTagName() + (name.length() == 0 ? "" : "[" + name + "]");
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Node attribute = attributes.item(i);
            if (!"name".equals(attribute.getNodeName()))
                values.put(path + '@' + attribute.getNodeName(), attribute.getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        boolean leaf = true;
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child instanceof Element)
            {
                leaf = false;
                collect((Element) child, path, values);
            }
            else if (Node.TEXT_NODE == child.getNodeType() || Node.CDATA_SECTION_NODE == child.getNodeType())
                text.append(child.getNodeValue());
        }
        if (leaf)
        {
            // repeated values under one path are told apart by their position
            String key = path;
            for (int n = 2; values.containsKey(key); n++)
                key = path + '#' + n;
            values.put(key, text.toString().trim());
        }
    }
}
