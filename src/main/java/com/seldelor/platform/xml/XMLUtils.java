package com.seldelor.platform.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.ea.ExtendedAttributesDataException;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.model.util.openid.OpenId;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.ModelObjectResolver;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.messages.PlatformXmlLocalizedMessages;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.TransformerException;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XMLUtils is a class used for converting a model object into an
 * XML representation and for converting XML back into a model object.
 */
public class XMLUtils {

    /**
     * Class specifying how GUIDs should be set during model generation
     */
    public enum KeepGuids {
        /** Keep any GUID set in the XML and assign to the model object */
        YES,
        /** Don't keep the GUIDs if the XML contains 32 character hex GUIDs */
        NO,
        /** Never set the guid on the model object for any model object regardless of what's in the XML */
        FORCE_NO
    }
    
    /**
     * Serializable set of arguments used to construct an XMLUtils object.  The blob and
     * meta information is carried along as well.
     */
    public static class Args implements Serializable {  
        private static final long serialVersionUID = 1L;
        
        private String title;
        private String[] attribs;
        private Map<Class<?>, String> supressClasses; 	
        private boolean useMOResolver;
        /**
         * The blob and meta maps are captured from the static settings at construction time, so
         * they travel with serialized Args.
         */
        private HashMap blobMap = XMLUtils.getBlobInfo();
        private HashMap metaMap = XMLUtils.getMetaInfo();
        /**
         * The resolver is transient and is therefore null after deserialization until set again.
         */
        private transient ModelObjectResolver moResolver;
        
        public Args() {
            
        }
        
        public Args(String title,
                    String[] attribs,
                    Map<Class<?>, String> supressClasses,
                    boolean useMOResolver) {
            this.title = title;
            this.attribs = attribs;
            this.supressClasses = supressClasses;
            this.useMOResolver = useMOResolver;
        }
        
        public HashMap getBlobInfo () {
            return blobMap;
        }
        
        public HashMap getMetaInfo () {
            return metaMap;
        }
        
        public String getTitle() {
            return this.title;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
        
        public String[] getAttribs() {
            return this.attribs;
        }
        
        public void setAttribs(String[] attribs) {
            this.attribs = attribs;
        }
        
        public Map<Class<?>, String> getSupressClasses() {
            return this.supressClasses;
        }
        
        public void setSupressClasses(Map<Class<?>, String> supressClasses) {
            this.supressClasses = supressClasses;
        }
        
        public boolean getUseMOResolver() {
            return this.useMOResolver;
        }
        
        public void setUseMOResolver(boolean useMOResolver) {
            this.useMOResolver = useMOResolver;
        }
        
        public ModelObjectResolver getMOResolver() {
            return this.moResolver;
        }
        
        public void setMOResolver(ModelObjectResolver moResolver) {
            this.moResolver = moResolver;
        }

    }
    
    private static final Logger log_ = LogFactory.getLogger (XMLUtils.class);

    /**
     * Constants
     */
    public static final int DEFAULT_INDENT = 4;	
    public static final String PREFIX = "coll";
    public static final String NAMESPACE = "urn:www-collation-com:1.0";
    private static HashMap metaMap_ = null;
    private static HashMap blobMap_ = null;
    private static String sourceName_ = null; // cached info. 

    private static final int GC_COUNT = 100000;
    private static final Runtime runtime_ = Runtime.getRuntime();

    /**
     * This section maintains the XML document
     */
    private Document doc_;
    private int count_;		
    private HashMap idMap_ = null;

    private static final Pattern xmlFilter_ = Pattern.compile("&#x0*(?:1|2|3|4|5|6|7|8|b|B|c|C|e|E|f|F|10|11|12|13|14|15|16|17|18|19|1a|1A|1b|1B|1c|1C|1d|1D|1e|1E|1f|1F|d800|D800|dfff|DFFF|fffe|FFFE|ffff|FFFF);|[\\000-\\010]|[\\013-\\014]|[\\016-\\037]|[\\0177-\\0237]");

    private static final String Copyright = "\n\n" +
            "Licensed Materials - Property of Example Corp\n" +
            "5724-N55\n" +
            "(C)Copyright Example Corp 2006, 2007, 2012.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";


    /**
     * This section maintains the set of models
     */
    private int ix_;
    // roots removed from the model by earlier batches, so the array numbering goes on after them
    private int removed_;
    private String title_;
    private Collection<? extends ModelObject> model_;
    private boolean destroyModelAfterFill_ = false;
    private String[] attribs_;
    private Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroup_;
    // inverted fetch group, keyed by model object class
    private Map<Class<? extends ModelObject>, Iterable<String>> fetchGroup2_ = null;
    private int depth_;
    private int max_objs_;
    private int gc_count_;
    private int indent_ = DEFAULT_INDENT;
    private boolean exportMode_;
    private OIDExpander autofill_;
    private Map<Class<?>, String> suppressList_;
    private boolean setGuids_ = true;
    // create a missing parent from its guid instead of throwing an exception
    private boolean setMissingParent_ = false;
    private Map<ModelObject, Integer> visited = new HashMap<ModelObject, Integer>();
    private boolean doNotAppendChild_ = false;
    // resolver for getting live mobject rather than a proxy
    private ModelObjectResolver moResolver_ = null;

    /**
     * These are set from properties
     */
    private static boolean gcEnabled_ = Props.getBooleanProperty("com.seldelor.platform.xml.gcEnabled", false);
    private static boolean showLeafLastMtime_ =Props.getBooleanProperty("com.seldelor.platform.xml.showLeafLastMtime", false);
    private static boolean recurseSegment_ =Props.getBooleanProperty("com.seldelor.platform.xml.recurseSegment", false);
    private static boolean preserveSchemaAttrOrder =Props.getBooleanProperty("com.seldelor.platform.xml.preserveSchemaAttrOrder", false);
    
    /**
     * Name of the file placed in the meta directory which contains a serialized map that maps all interfaces to a list
     * of method names.  This file is used by getOrderedMethodNames to keep the xml attributes in schema order.
     */
    public static final String ATTRIBUTE_ORDER_MAP_FILE = "attr_order.ser";
    
    /**
     * Attributes that are never written to the XML.
     */
    public static final Set<String> ATTRIBUTES_TO_IGNORE = Collections.unmodifiableSet(
            new HashSet<String> (Arrays.asList (new String[] {"createdBy", "objectName", 
                    "allAttributes", "lastModifiedTime", "lastModifiedBy"})));
    
    private static Map<String, String> ignoreMap_ = new HashMap<String, String> (7);
    
    static {
        // guid is ignored as a child element because it is already written as an attribute of the
        // element.
        ignoreMap_.put ("guid", "");
        for (String attr : ATTRIBUTES_TO_IGNORE) {
            ignoreMap_.put (attr, "");
        }
    }

    /**
     * This creates an XMLUtils wrapping an existing DOM document.
     */
    public XMLUtils (Document doc) {
        doc_ = doc;
    }
    
    /**
     * This creates an XMLUtils without a document.
     */
    public XMLUtils () {
        doc_ = null;
    }

    /**
     * This converts an XML structure into an XMLUtils object
     * @param xml XML string 
     * @throws XMLException 
     */
    public XMLUtils (String xml) throws XMLException {
        init (xml, KeepGuids.YES);
    }
    
    /**
     * This converts an XML structure into an XMLUtils object
     * @param xml XML string
     * @param keepGuids how guids in the XML are set on the model objects
     * @throws XMLException 
     */
    public XMLUtils (String xml, KeepGuids keepGuids) throws XMLException {
        init (xml, keepGuids);
    }

    private void init (String xml, KeepGuids keepGuids) throws XMLException {
        // set flag based on whether ommitting guids in XML
        if (keepGuids == KeepGuids.NO) {
            // Only 32-character upper-case hex guids match; one such guid anywhere in the text
            // turns off guid assignment for every object in the document. Lower-case hex does not
            // match.
            Pattern xmlp = Pattern.compile ("guid=\"[ABCDEF1234567890]{32}\"");
            Matcher xmlm = xmlp.matcher (xml);
            if (xmlm.find()) {
                setGuids_ = false;
            }
        } else if (keepGuids == KeepGuids.FORCE_NO) {
            // FORCE_NO drops guids regardless of their form, while YES leaves setGuids_ at its
            // default of true.
            setGuids_ = false;
        }

        InputSource src = new InputSource (new StringReader(xml));
        DOMParser parser = new DOMParser ();

        try {
            // do not resolve external entities or DTDs
            parser.setFeature ("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

            // create validator
            Validator handler = new Validator();
            parser.setErrorHandler (handler);
            parser.parse (src);
            if (handler.validationError) {
            }
        } catch (Exception ex) {
            throw new XMLException(PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.1"), ex);
        }

        doc_ = parser.getDocument ();
    }

    /**
     * This class enables you to extract a model from a Collection. If max_objs is > 1
     * then next() returns multiple roots and calls to toDom() toXml() etc will wrap
     * the results in "results" elements.
     *
     * @param model Collection (Iterable) of ModelObjects that represent the root of the 
     *        serialized XML.  If the Iterable is a List, then the XML array "ix" values will
     *        be assigned based on List order.
     * @param title String name of the interface to marshal the objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @param fetchGroup a fetch group to use for the attribs specifier
     * @throws XMLException 
     */
    public XMLUtils (Collection<? extends ModelObject> model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList,
                     Collection fetchGroup) throws XMLException {
        init (model, title, depth, max_objs, attribs, trans, false, suppressList, null, fetchGroup, null /* indent */);
    }   

    /**
     * This class enables you to extract a model from a Collection. If max_objs is > 1
     * then next() returns multiple roots and calls to toDom() toXml() etc will wrap
     * the results in "results" elements.
     *
     * @param model Collection (Iterable) of ModelObjects that represent the root of the 
     *        serialized XML.  If the Iterable is a List, then the XML array "ix" values will
     *        be assigned based on List order.
     * @param title String name of the interface to marshal the objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @throws XMLException 
     */
    public XMLUtils (Collection<? extends ModelObject> model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList) throws XMLException {
        init (model, title, depth, max_objs, attribs, trans, false, suppressList);
    }

    /**
     * This class enables you to extract a model from a Collection. If max_objs is > 1
     * then next() returns multiple roots and calls to toDom() toXml() etc will wrap
     * the results in "results" elements.
     *
     * @param model Collection (Iterable) of ModelObjects that represent the root of the 
     *        serialized XML.  If the Iterable is a List, then the XML array "ix" values will
     *        be assigned based on List order.
     * @param title String name of the interface to marshal the objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @param moResolver ModelObjectResolver 
     * @param fetchGroup a fetch group to use for the attribs specifier
     * @throws XMLException 
     */
    public XMLUtils (Collection<? extends ModelObject> model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList,
                     ModelObjectResolver moResolver,
                     Collection fetchGroup) throws XMLException {
        init (model, title, depth, max_objs, attribs, trans, false, suppressList, moResolver, fetchGroup, null /* indent */);
    }   

    /**
     * This class enables you to extract a model from a Collection. If max_objs is > 1
     * then next() returns multiple roots and calls to toDom() toXml() etc will wrap
     * the results in "results" elements.
     *
     * @param model Collection (Iterable) of ModelObjects that represent the root of the 
     *        serialized XML.  If the Iterable is a List, then the XML array "ix" values will
     *        be assigned based on List order.
     * @param title String name of the interface to marshal the objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @param moResolver ModelObjectResolver <br><code>null</code> value is accepted for no resolver 
     * @param indent int value for amount of indent per element 
     * @throws XMLException 
     */
    public XMLUtils (Collection<? extends ModelObject> model,
            String title,
            int depth,
            int max_objs,
            String[] attribs,
            OIDExpander trans,
            Map<Class<?>, String> suppressList,
            ModelObjectResolver moResolver, int indent) throws XMLException {
        init (model, title, depth, max_objs, attribs, trans, false, suppressList, moResolver, null /* fetchGroup */, indent);
    } 
    
    /**
     * This class enables you to extract a model from a Collection. If max_objs is > 1
     * then next() returns multiple roots and calls to toDom() toXml() etc will wrap
     * the results in "results" elements.
     *
     * @param model Collection (Iterable) of ModelObjects that represent the root of the 
     *        serialized XML.  If the Iterable is a List, then the XML array "ix" values will
     *        be assigned based on List order.
     * @param title String name of the interface to marshal the objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @throws XMLException 
     */
    public XMLUtils (Collection<? extends ModelObject> model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans) throws XMLException {
        init (model, title, depth, max_objs, attribs, trans, false, null);
    }

    /**
     * This class allows you to extract a model from a Collection into XML.  Recursive
     * pointers will be detected and a reference link attribute reflecting the parent object's 
     * guid will be inserted into the XML.
     * 
     * @param model Collection (Iterable) of ModelObjects that represent the root of the 
     *        serialized XML.  If the Iterable is a List, then the XML array "ix" values will
     *        be assigned based on List order.
     * @throws XMLException 
     */
    public XMLUtils (Collection<? extends ModelObject> model, int depth) throws XMLException {
        init (model, null, depth, -1, null, null, false, null);
    }

    /**
     * This class enables you to extract a model from a list
     *
     * @param model Array of ModelObjects that represent the root of the serialized XML.
     * @param title String name of the interface to marshal the ps objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @param fetchGroup a fetch group to use for the attribs specifier
     * @throws XMLException 
     */
    public XMLUtils (ModelObject[] model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList,
                     Collection fetchGroup) throws XMLException {
        init (Arrays.asList (model), title, depth, max_objs, attribs, trans, false, suppressList, null, fetchGroup, null /* indent */);
    }   

    /**
     * This class enables you to extract a model from a list
     *
     * @param model Array of ModelObjects that represent the root of the serialized XML.
     * @param title String name of the interface to marshal the ps objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @throws XMLException 
     */
    public XMLUtils (ModelObject[] model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList) throws XMLException {
        init (Arrays.asList (model), title, depth, max_objs, attribs, trans, false, suppressList);
    }   

    /**
     * This class enables you to extract a model from a list
     *
     * @param model Array of ModelObjects that represent the root of the serialized XML.
     * @param title String name of the interface to marshal the ps objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @param moResolver ModelObjectResolver 
     * @throws XMLException 
     */
    public XMLUtils (ModelObject[] model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList,
                     ModelObjectResolver moResolver) throws XMLException {
        init (Arrays.asList (model), title, depth, max_objs, attribs, trans, false, suppressList, moResolver, null, null);
    }       

    /**
     * This class enables you to extract a model from a list
     *
     * @param model Array of ModelObjects that represent the root of the serialized XML.
     * @param title String name of the interface to marshal the ps objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @param suppressList map of class to fields of the class which is not to be serialized
     * @param moResolver ModelObjectResolver 
     * @param fetchGroup a fetch group to use for the attribs specifier
     * @throws XMLException 
     */
    public XMLUtils (ModelObject[] model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans,
                     Map<Class<?>, String> suppressList,
                     ModelObjectResolver moResolver,
                     Collection fetchGroup) throws XMLException {
        init (Arrays.asList (model), title, depth, max_objs, attribs, trans, false, suppressList, moResolver, fetchGroup, null);
    } 
    
    /**
     * This class enables you to extract a model from a list
     *
     * @param model Array of ModelObjects that represent the root of the serialized XML.
     * @param title String name of the interface to marshal the ps objects into
     * @param depth how many levels deep to go
     * @param max_objs the maximum number of objects to return on next()
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @throws XMLException 
     */
    public XMLUtils (ModelObject[] model,
                     String title,
                     int depth,
                     int max_objs,
                     String[] attribs,
                     OIDExpander trans) throws XMLException {
        init (Arrays.asList (model), title, depth, max_objs, attribs, trans, false, null);
    }

    /**
     * This class allows you to extract a model from an array into XML.  Recursive
     * pointers will be detected and a reference link attribute reflecting the parent object's 
     * guid will be inserted into the XML.
     * 
     * @param model Array of ModelObjects that represent the root of the 
     *        serialized XML.
     * @throws XMLException 
     */
    public XMLUtils (ModelObject[] model, int depth) throws XMLException {
        // Unlike the collection form, this constructor fills the first batch at once and with no
        // object limit.
        init (Arrays.asList (model), null, depth, -1, null, null, true, null);
    }

    /**
     * This class enables you to build a DOM document from a single model object.
     *
     * @param model ModelObject that represents the root of the document
     * @param depth how many levels deep to go
     * @param startIx value for the <code>array</code> attribute of the root element
     * @param attribs Array of attributes of the root class that are stored in the XML
     * @param trans Object translation
     * @throws XMLException 
     */
    public XMLUtils (ModelObject model, int depth, int startIx, String[] attribs, OIDExpander trans)
    throws XMLException {
        init (Collections.singleton (model), null, depth, 1, attribs, trans, false, null);
        // This constructor builds a single root with no results wrapper, so toXml finds no
        // "<results>" to replace unless root is passed the element name.
        doc_ = new DocumentImpl();
        gc_count_ = 0;
        count_ = 0;
        ix_ = startIx;
        Element item = modelToDom (model, title_, depth_, attribs);
        // set array attrib
        item.setAttribute ("array", Integer.toString (ix_));
        doc_.appendChild (item);
        log_.debug ("Doc created, # elements used:" + count_);
    }

    /**
     * When max_objs > 0, this call method will return successive
     * results. If it returns false, then there are no more results.
     * @return true if more results else false
     */

    public boolean next () throws XMLException {
        return fillDoc ();
    }

    /**
     * Use this method to obtain an XMLString representation of a model object.  
     * The logic mirrors processing done in fillDoc, but this method will not
     * advance the ix of the XMLUtils object on which it is called.
     * @param mo ModelObject to serialize
     * @param arrayIndex An assigned value for CDM "array" attribute, which reflects a
     * 1-based index into a model object array
     * @return XML string
     * @throws XMLException 
     */
    public String modelAsXMLString(ModelObject mo, Integer arrayIndex) throws XMLException {
        // default stand alone to false for backwards compatibility.
        return (modelAsXMLString(mo, arrayIndex, false));
    }
    
    /**
     * Use this method to obtain an XMLString representation of a model object.  
     * The logic mirrors processing done in fillDoc, but this method will not
     * advance the ix of the XMLUtils object on which it is called.
     * @param mo ModelObject to serialize
     * @param arrayIndex An assigned value for CDM "array" attribute, which reflects a
     * 1-based index into a model object array
     * @param standalone True if package stand alone XML, else false.  If true, this 
     * causes a <results> start/end tag to be inserted into output string
     * @return XML string
     * @throws XMLException 
     */
    public String modelAsXMLString(ModelObject mo, Integer arrayIndex, boolean standalone) throws XMLException {
        String retXml = null;
        if(mo == null) {
            throw new IllegalArgumentException("ModelObject cannot be null!");
        }

        // Use the resolver to get the model object
        if (moResolver_ != null) {
            try {
                ModelObject mo2 = null;
                if (fetchGroup_ != null) {
                    // With a resolver, the live object is fetched by guid with the fetch group or
                    // attribute list; a null result or an unset guid keeps the object passed in.
                    mo2 = moResolver_.getModelObject (mo.getGuid(), fetchGroup_, depth_);
                } else {
                    mo2 = moResolver_.getModelObject (mo.getGuid(), depth_, attribs_);
                }
                if (mo2 != null) {
                    mo = mo2;
                } else {
                    log_.debug ("Could not retrieve model object using model object resolver, will use proxy");
                }
            } catch (AttributeNotSetException ex) {
                // just use proxy
                log_.debug ("Couldn't retrieve guid, Model object resolver not used");
            }
        }
        
        Element item = modelToDom (mo, title_, depth_, attribs_);			
        // set array attrib if required
        if (arrayIndex != null) {
            item.setAttribute("array", arrayIndex.toString());
        }
        
        // submit DOM to XMLSerializer
        StringWriter sw = new StringWriter();
        OutputFormat format = new OutputFormat(doc_);
        // The XML declaration is left off because this fragment is usually concatenated into a
        // larger results document, as writeModelAsXMLToWriter does.
        format.setOmitXMLDeclaration(true);
        // An indent of 0 turns pretty printing off; any other value indents with a 70-column line
        // width.
        if (indent_ == 0) {
            format.setIndenting (false);
        } else {
            format.setIndenting (true);
            format.setLineWidth (70);
        }
        format.setIndent (indent_);
        XMLSerializer serial = new XMLSerializer(sw, format);
        try {
            serial.asDOMSerializer();
            serial.serialize (item);
            
            // Get serialized string from stream and post-process
            String s = sw.toString();
            // standalone indicates whether output should be packaged as "stand-alone" 
            // meaning add start/end delimiting <results> tags
            if (standalone) {
                // In standalone mode the single element is wrapped in a namespaced results root,
                // the same header toXml produces.
                s = addHeader("<results>", "results") + s + "</results>";
            }
            retXml = s;
        } catch (IOException ex) {
            throw new XMLException(PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.5"), ex);
        }
        
        return (retXml);
    }
    
    /**
     * Convert the model objects into XML and write it to a Writer.  If the model
     * collection is null, only the enclosing results tags are written.
     * @param writer java.io.Writer
     * @throws XMLException 
     * @throws IOException
     */
    public void writeModelAsXMLToWriter(Writer writer) throws XMLException, IOException {					
        // start header of model
        writer.write(addHeader("<results>", "results"));
        
        // apply record
        if(model_ != null) {
            // a pseudo 1-based index to assign to "array" attribute
            int arrayIndex = 1;
            for (ModelObject mo : model_) {
                if(mo == null) {
                    continue;
                }
                try {
                    // Null entries are skipped without using up an index, so array values stay 1,
                    // 2, 3 over the non-null objects.
                    writer.write(this.modelAsXMLString(mo, Integer.valueOf(arrayIndex++)));
                } catch (IOException ex) {
                    throw new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.5"), ex);
                }
            }
        }
        
        // closed header
        writer.write("</results>");
    }
    /**
     * Common XMLUtils initialization used by public constructors
     * @throws XMLException
     */
    private void init (Collection<? extends ModelObject> model,
            String title,
            int depth,
            int max_objs,
            String[] attribs,
            OIDExpander trans,
            boolean doFill,
            Map<Class<?>, String> suppressList)
    throws XMLException {
        init (model, title, depth, max_objs, attribs, trans, doFill, suppressList, null, null, null /* indent */);
    }
    
    /**
     * Common XMLUtils initialization used by public constructors
     * @throws XMLException
     */
    private void init (Collection<? extends ModelObject> model,
            String title,
            int depth,
            int max_objs,
            String[] attribs,
            OIDExpander trans,
            boolean doFill,
            Map<Class<?>, String> suppressList,
            ModelObjectResolver moResolver,
            Collection fetchGroup, Integer indent) throws XMLException {

        count_ = 0;
        gc_count_ = 0;
        ix_ = 0;
        removed_ = 0;
        exportMode_ = false;
        indent_ = indent != null ? indent.intValue() : DEFAULT_INDENT;
        idMap_ = new HashMap (1000);
        autofill_ = trans;
        suppressList_ = suppressList;
        moResolver_ = moResolver;

        // special "export" mode to output entire model
        if (depth < 0) {
            exportMode_ = true; 
        }

        log_.debug ("-- init: is model empty:" + model.isEmpty() + 
                ", title:" + title + ", fetch size:" + max_objs + ", depth: " + depth);

        // get the name of the class from the model
        if ((title == null || title.trim().length() == 0) && !model.isEmpty()) {
            // With no title, the interface of the first model object names every root element.
            title = InterfaceIntrospector.getModelObjectInterface(model.iterator().next()).getName();
        }
        title_ = title;

        // just strip off the prefix if there is one
        if (title_ != null) {
            // Only the simple name after the last dot is used as the root element name, so
            // "com.x.Computer" gives "Computer".
            int i = title.lastIndexOf (".");
            if (i > 0) {
                title_ = title.substring (i + 1);
            }
        }	
        depth_ = depth;	
        max_objs_ = max_objs;
        model_ = model;
        attribs_ = attribs;
        // The inverted fetch group is built once here and reused for every object in modelToDom
        // and getMemberValues.
        if ((fetchGroup_ = fetchGroup) != null) {
            fetchGroup2_ = FetchGroups.invertFetchGroup(fetchGroup_);
        }
        // get the next chunk
        if (doFill) {
            fillDoc();
        }
    }
    
    /**
     * this is useful if the model object collection being used with the <code>XMLUtils</code>
     * is to have each model object removed as the XML doc is created. 
     * @param destroy set true to remove the model objects
     */
    public void setDestroyModelAfterFill (boolean destroy) {
        destroyModelAfterFill_ = destroy;
    }

    private boolean fillDoc() throws XMLException {
        // Once every root has been consumed, no new document is built and doc_ keeps the last
        // batch.
        if (ix_ >= model_.size()) {
            return false;
        }

        doc_ = new DocumentImpl();
        Element docItem = doc_.createElement ("results");

        // reset counts
        gc_count_ = 0;
        count_ = 0;

        // this is required for repetitive calls to next()
        // setup the model to receive items starting at the offset
        // to which ix_ is set
        Iterator<? extends ModelObject> it = model_.iterator();
        // Each call walks a fresh iterator past the ix_ roots that earlier calls to next() emitted
        // and left in the model, so repeated calls resume where the previous batch stopped.
        for (int i = 0; i < ix_; i++) {
            it.next();
        }

        // model element that is attached to the XML document
        int xmlElementArrayIndex = ix_ + removed_;
        ModelObject mo = null;
        while (it.hasNext()) {
            mo = (ModelObject) it.next();
            boolean removed = false;

            // count_ counts every element built by modelToDom, nested ones included, so a batch
            // ends once more than max_objs_ elements exist, not after max_objs_ roots. The object
            // just taken from the iterator is not processed and ix_ is not advanced, so the next
            // call skips ix_ entries again and starts with that same object.
            if ((max_objs_ > 0 ) && count_ > max_objs_) {
                break;
            }

            // make a root xml element from the model
            ModelObject obj = mo;
            if (obj != null) {
                // Use the resolver to get the model object
                if (moResolver_ != null) {
                    try {
                        ModelObject mo2 = null;
                        if (fetchGroup_ != null) {
                            mo2 = moResolver_.getModelObject (obj.getGuid(), fetchGroup_, depth_);
                        } else {
                            mo2 = moResolver_.getModelObject (obj.getGuid(), depth_, attribs_);
                        }
                        if (mo2 != null) {
                            obj = mo2;
                        } else {
                            log_.debug ("Could not retrieve model object using model object resolver, will use proxy");
                        }
                    } catch (AttributeNotSetException ex) {
                        // just use proxy
                        log_.debug ("Couldn't retrieve guid, Model object resolver not used");
                    }
                }
                Element item = modelToDom (obj, title_, depth_, attribs_);		

                // allow model management after object has been marshalled into XML
                if (destroyModelAfterFill_) {
                    // Removal uses the iterator itself; collections that cannot remove simply keep
                    // their objects.
                    try {
                        it.remove();
                        removed = true;
                    } catch (UnsupportedOperationException uoex) {
                        // ignore if a model (collection) doesn't support removal
                    }
                }

                // set array attrib
                xmlElementArrayIndex++;
                item.setAttribute ("array",  Integer.toString (xmlElementArrayIndex));

                docItem.appendChild (item);
            }
            // ix_ counts null entries too, so it stays aligned with iterator positions for the
            // skip loop above; removed roots are no longer in the model and are not counted.
            if (!removed) {
                ix_++;
            } else {
                removed_++;
            }
        }

        doc_.appendChild(docItem);

        log_.debug ("Doc created, # elements used:" + count_);
        return true;
    }

    /**
     * Convert a model to a DOM Element subtree
     */
    private Element modelToDom (ModelObject obj, String name, int depth, String[] queryAttribs) throws XMLException {
        if (doc_ == null) {
            doc_ = new DocumentImpl();
        }

        // keep track of how many times we visit this model object
        visit(obj);
        // The finally block pairs finishVisit with the visit above on every exit, including the
        // early LINK and depth 0 returns and thrown exceptions, so counts never leak between
        // roots.
        try {
            Guid pid = null;

            Element item = doc_.createElement (name);
            Element item2 = null;

            // site threshold, refresh memory
            count_++;
            gc_count_++;
            // Every GC_COUNT (100000) elements runGC is attempted; it does nothing unless the
            // gcEnabled property is true, and any failure is ignored.
            if (gc_count_ > GC_COUNT) {
                try {runGC();gc_count_ = 0;}catch (Exception ex) {}
            }

            // object id UUID reference
            final Guid oid = getObjectId (obj);
            if (oid != null) {
                try {
                    item.setAttribute ("guid", oid.toString());
                } catch (Exception ex) {
                    throw new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.2"), (Throwable) ex);
                }
            }

            // lastModified only when depth != 0 or leaf times are requested
            if (depth != 0 || showLeafLastMtime_) {
                final long lastMod = getLastModified (obj);
                try {
                    if (lastMod >= 0) {
                        item.setAttribute ("lastModified",  Long.toString (lastMod));
                    }
                } catch (Exception ex) {
                    throw new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.3"), (Throwable) ex);
                }
            }

            // Put the parent's Id as an attribute
            pid = setParentId (item, obj);

            // class of the model in CDM notation
            final String cls = InterfaceIntrospector.getModelObjectInterface(obj).getName();
            item.setAttribute ("xsi:type", PREFIX + ":" + cls);

            if (exportMode_) {
                if (oid != null) {
                    String sid = oid.toString();                   
                    // In export mode idMap_ holds the guid strings of objects already written. A
                    // second occurrence becomes an element carrying only guid, lastModified,
                    // parent, xsi:type and a LINK attribute, with no children.
                    if (idMap_.get (sid) != null) {
                        // already written, only add a LINK to it
                        item.setAttribute ("LINK", oid.toString());
                        return item;
                    } else if (queryAttribs == null) {                       
                        // links are not tracked when attributes are requested
                        idMap_.put (sid, sid); // faster if you use same object
                    }
                }
            }

            // no sub elements, this is as deep as we go for a component
            if (depth == 0) {
                return item;
            }

            // When no attributes were passed in, the fetch group entry for this object's interface
            // supplies them; classes absent from the fetch group fall back to all members.
            if (fetchGroup_ != null &&
                    queryAttribs == null &&
                    fetchGroup2_ != null ) {

                Class c = InterfaceIntrospector.getModelObjectInterface(obj);
                Collection<?> coll = (Collection) fetchGroup2_.get(c);
                if (coll != null)
                    queryAttribs = coll.toArray (new String[0]);
            }
       
            // get the attribs for the element
            final ArrayList attributes = getMembers (obj, queryAttribs);      
            final HashMap embeddedAttribMap = getEmbeddedAttributes (queryAttribs);

            if (exportMode_) {
                // source name as first child element
                setCDMSource(item);
            }

            // process the attribute elements
            for (int j = 0; j < attributes.size(); j++) {
                AttrVal attr = (AttrVal)attributes.get(j);
                String key = attr.getName();
                Object value = attr.getValue();

                // get the attribute value as string and check suppress
                if (ignoreMap_.containsKey (key) || 
                        isSuppressed (obj, key) || 
                        (key.equals ("parent") && (!exportMode_ || pid == null || idMap_.get (pid.toString()) != null))) {
                    continue;
                }

                // A null attribute still produces an empty element, so the reader can tell "set to
                // null" from "not set" (unset attributes never reach this loop).
                if (value == null) {
                    // set as null element
                    item2 = doc_.createElement (key);				
                    item.appendChild (item2);
                    continue;
                }

                // handle simple value element
                if (value instanceof ModelObject) {
                    if (isSuppressed (value, null)) {
                        continue;
                    }
                    final ModelObject mo = (ModelObject)value;

                    final String valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();

                    // set the sub class name
                    String[] embeddedAttribs = null;
                    if (embeddedAttribMap != null) {
                        ArrayList embeddedAttribArrayList = (ArrayList) embeddedAttribMap.get (key);
                        if (embeddedAttribArrayList != null) {
                            embeddedAttribs = (String[]) embeddedAttribArrayList.toArray (new String[0]);
                        }
                    }
                    // for L2Interface -> Segment, do NOT recurse down further on segments
                    if (!recurseSegment_ && cls.equals("com.seldelor.platform.model.topology.net.L2Interface") 
                            && valClassName.equals("com.seldelor.platform.model.topology.net.Segment"))  {
                        // While doNotAppendChild_ is set, the nested call writes the Segment's
                        // plain attributes at depth 1 but appends none of its model object
                        // children, so an L2Interface shows only a shallow Segment. The flag is an
                        // instance field and is cleared right after the call.
                        doNotAppendChild_ = true;
                        item.appendChild (modelToDom ((ModelObject)value, key, 1, embeddedAttribs));
                        doNotAppendChild_ = false;
                    } else if (!doNotAppendChild_ && (depth >= 0 || visitCount(obj) < 2)) {
                        item.appendChild (modelToDom ((ModelObject)value, key, depth - 1, embeddedAttribs));
                    }
                } else if (AttributeOfNotRelationshipType.isInstanceOf (ExtendedData.class, value.getClass())) {
                    item2 = doc_.createElement (key);                  
                    if (AttributeOfNotRelationshipType.isInstanceOf (ExtendedInstanceData.class, value.getClass())) {
                        try {
                            ExtendedInstanceData eid = new ExtendedInstanceData ();
                            eid.fromXML (value.toString());
                            item2.appendChild (eid.toDOM (doc_));
                        } catch (AttributeNotSetException e) {
                            throw new XMLException(e.getMessage());
                        } 
                    } else if (AttributeOfNotRelationshipType.isInstanceOf (ExtendedAttributesData.class, value.getClass())) {
                        try {
                            ExtendedAttributesData ead = new ExtendedAttributesData ();
                            ead.fromXML (value.toString());
                            item2.appendChild (ead.toDOM (doc_));
                        } catch (AttributeNotSetException e) {
                            throw new XMLException(e.getMessage());
                        } catch (ExtendedAttributesDataException e) {
                            throw new XMLException(e.getMessage());
                        } 
                    }   
                    item.appendChild(item2);
                } else if ( value instanceof OpenId) {                  
                    item2 = doc_.createElement (key);                               
                    try {
                        OpenId openid = new OpenId();
                        openid.fromXML (value.toString());                                      
                        item2.appendChild (openid.toDOM (doc_));    
                    } catch (AttributeNotSetException e) {
                        throw new XMLException(e.getMessage());
                    }
                    item.appendChild(item2);
                } else if (value.getClass().isArray()) {
                    int length = Array.getLength(value);

                    // set the sub class name
                    String[] embeddedAttribs = null;
                    if (embeddedAttribMap != null) {
                        ArrayList embeddedAttribArrayList = (ArrayList) embeddedAttribMap.get (key);
                        if (embeddedAttribArrayList != null) {
                            embeddedAttribs = (String[]) embeddedAttribArrayList.toArray (new String[0]);
                        }
                    }

                    for (int i = 0; i < length; i++) {
                        Object innerValue = Array.get(value, i);
                        if (innerValue == null) {
                            // This is the array-of-nulls case.
                            item2 = doc_.createElement (key);
                            item2.setAttribute ("array", Integer.toString(i + 1));
                            item.appendChild (item2);
                        } else if (innerValue instanceof ModelObject) {
                            if (isSuppressed (innerValue, null)) {
                                // A suppressed model object inside an array ends processing of the
                                // rest of that array, not just that entry.
                                break;
                            }
                            final ModelObject mo = (ModelObject)innerValue;
                            final String valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                            Element arrayItem = null;
                            // for L2Interface -> Segment, do NOT recurse down further on segments
                            if (!recurseSegment_ && cls.equals("com.seldelor.platform.model.topology.net.L2Interface") 
                                    && valClassName.equals("com.seldelor.platform.model.topology.net.Segment"))  {
                                doNotAppendChild_ = true;
                                arrayItem = modelToDom ((ModelObject)innerValue, key, 1, embeddedAttribs);
                                doNotAppendChild_ = false;
                            }  else if (!doNotAppendChild_ && (depth >= 0 || visitCount(obj) < 2)) {
                                arrayItem = modelToDom ((ModelObject)innerValue, key, depth - 1, embeddedAttribs);
                            }
                            if (arrayItem != null) {
                                arrayItem.setAttribute ("array", Integer.toString(i + 1));
                                item.appendChild (arrayItem);
                            }
                        } else if (AttributeOfNotRelationshipType.isInstanceOf (ExtendedData.class, innerValue.getClass())) {
                            item2 = doc_.createElement (key);                           
                            item2.appendChild (doc_.createCDATASection(innerValue.toString()));
                            item.appendChild(item2);
                        } else {
                            // This is the array-of-primitives case.  A special
                            // case is made for byte[] as binary data.
                            final Object c = innerValue;
                            // A byte[] is detected from its first element and the whole array is
                            // written once as a single Base64 CDATA element; the break stops the
                            // per-element loop. Any other array of non-model, non-null values
                            // throws E.4.
                            if (c instanceof Byte) {
                                item2 = doc_.createElement (key);
                                item2.appendChild (doc_.createCDATASection (Base64Encoder.encode ((byte[])value)));
                                item.appendChild (item2);
                                break;
                            } else {
                                throw new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.4"));
                            }
                        }

                        // null it out
                        if (destroyModelAfterFill_ && !doNotAppendChild_ && moResolver_ == null) {
                            // With destroyModelAfterFill_ set, each array slot is cleared after it
                            // is written so the model can be released while the document grows. It
                            // is skipped inside a shallow Segment and when a resolver supplied the
                            // objects.
                            Array.set(value, i, null);
                        }
                    }
                } else if (key.equals ("guid")) {
                    continue; // already got the object id.
                } else {
                    item2 = doc_.createElement (key);
                    // Blob fields are written as CDATA, other values as text nodes; both pass
                    // through chopInvalidXMLHexStrings first so the serializer does not receive
                    // characters that XML cannot hold.
                    if (isBlobField (cls, key)) {
                        item2.appendChild (doc_.createCDATASection (chopInvalidXMLHexStrings(value.toString())));
                    } else {
                        item2.appendChild (doc_.createTextNode (chopInvalidXMLHexStrings(value.toString())));
                    }	
                    item.appendChild (item2);
                }
            } 	
            return item;
        } finally {
            // finished visiting this object
            finishVisit(obj);
        }
    }

    /**
     * Method used to keep track of number of times this model object has been
     * visited.
     * @param obj
     */
    private void visit(ModelObject obj) {
        // visited holds how many times each object is on the current modelToDom call stack, not
        // how often it was ever written. visitCount(obj) < 2 lets recursion continue only while
        // the object appears once on the path, which ends cycles when depth is negative and would
        // otherwise be unbounded.
        if (visited.get(obj) == null) {
            visited.put(obj, 1);
        } else {
            int count = visited.get(obj);
            visited.put(obj, count + 1);
        }
    }
    /**
     * Method used to keep track of number of times this model object has been
     * visited.
     * @param obj
     */
    private void finishVisit(ModelObject obj) {
        if (visited.get(obj) != null) {
            int count = visited.get(obj);
            // Decrements rather than removes so an object that is on the stack more than once
            // stays counted until its outermost call finishes.
            if (count >= 2) {
                visited.put(obj, count - 1);
            } else {
                visited.remove(obj);
            }
        }
    }
    
    /**
     * Method used to get the number of times that this object has been visited.
     * @param obj
     * @return
     */
    private int visitCount(ModelObject obj) {
        if (visited.get(obj) == null) {
            return 0;
        }
        int count = visited.get(obj);
        return count;
    }

    /*
     * Method returns a hashMap of embedded attribute fields, keyed by 
     * all attributes in the passed in string array that
     * contain a '.' period character.  
     * @param attrs
     * @return
     */
    private HashMap getEmbeddedAttributes (String[] attrs) {
        HashMap embeddedAttrMap = null;

        if (attrs == null)
            return embeddedAttrMap;

        for (int i=0; i<attrs.length; i++) {
            String attr=attrs[i];
            int separator = attr.indexOf ('.');
            // Only names with a dot after at least one character count, so "port.number" maps
            // "port" to ["number"] and ".x" is ignored.
            if (separator > 0 ) {
                if (embeddedAttrMap == null) {
                    embeddedAttrMap = new HashMap();
                }
                String keyAttr = attr.substring (0, separator);
                String embeddedAttr = attr.substring (separator+1);
                
                // an asterisk stands for all attributes, so it is not listed
                if (embeddedAttr.equals("*")) {
                    continue;
                }
                ArrayList embeddedAttrArray = null;
                embeddedAttrArray = (ArrayList<String>)embeddedAttrMap.get (keyAttr);
                if (embeddedAttrArray == null) {
                    embeddedAttrArray = new ArrayList<String>();
                    embeddedAttrMap.put (keyAttr, embeddedAttrArray);
                }
                embeddedAttrArray.add (embeddedAttr);		
            }
        }

        return embeddedAttrMap;
    }

    private boolean isBlobField (String cls, String key) {
        // Blob fields are keyed as "<interface name>.<attribute>" in the blob map; without a blob
        // map nothing is a blob.
        if ((blobMap_ != null) && (blobMap_.get(cls+"."+key) != null)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSuppressed (Object o, String attr) {
        if (suppressList_ != null) {	
            if (o instanceof ModelObject) {
                ModelObject obj = (ModelObject)o;                
                Class c = InterfaceIntrospector.getModelObjectInterface(obj);

                Set keys = suppressList_.keySet();
                Iterator it = keys.iterator();
                String key;
                while (it.hasNext()) {
                    Class cls = (Class)it.next();
                    // A suppression entry for an interface also applies to every subtype. A null
                    // attribute name in the entry, or a whole-object check (attr null), suppresses
                    // the object; otherwise the name is matched ignoring case.
                    if (cls.isAssignableFrom (c)) {
                        key = (String)suppressList_.get (cls);
                        if (attr == null || key == null) {
                            return true;
                        }
                        if (attr.equalsIgnoreCase (key)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns DOM doc
     * @return Document
     *
     */
    public Document toDom () {
        return (doc_);
    }

    /**
     * Returns XML string
     * @return XML string
     *
     */
    public String toXml () throws XMLException {
        return toXml ("results");
    }
    
    /**
     * Returns the XML string with the given root element name
     * @param root
     * @return
     * @throws XMLException
     */
    public String toXml (String root) throws XMLException {
        String res = null;

        if (doc_ == null) {
            return null;
        }

        OutputFormat format = new OutputFormat(doc_);
        
        if (indent_ == 0) {
            format.setIndenting (false);
            format.setIndent (indent_);
        } else {
            format.setIndenting (true);
            format.setLineWidth (70);
            format.setIndent (indent_);
        }

        StringWriter  stringOut = new StringWriter ();		
        XMLSerializer serial = new XMLSerializer(stringOut, format);

        try {
            serial.asDOMSerializer ();
            serial.serialize (doc_.getDocumentElement());
            res = stringOut.toString();
            res = addHeader (res, root);

            return res;
        } catch (Exception ex) {
            throw new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.5"), ex);
        }
    }
    

    
    /**
     * This method returns an array of model objects based on the initial
     * model array 
     * @param setMissingParent - if true, will generate model object with missing
     * parent if parent is missing from xml document.
     * <code>true</code> should only be used for partial xml operations.
     * @return ModelObject[] model object array
     * @throws XMLException
     */
    @SuppressWarnings("unchecked")
    public ModelObject[] toModel (boolean setMissingParent) throws XMLException {
        // set missing parent before calling null method
        setMissingParent_ = setMissingParent;
        ModelObject[] mos = toModel(null, null);
        setMissingParent_ = false;

        return (mos);
    }
    
    /**
     * This method returns an array of model objects based on the initial
     * model array.  No separate "oid map" will be created.
     * @return ModelObject[] model object array
     * @throws XMLException
     */
    public ModelObject[] toModel () throws XMLException {
        return (toModel (null, null));
    }
    
    /**
     * Returns a model object array built from the root's child elements.
     *
     * An optional oidMap can collect CDM id classes of each new
     * object that was created from a CDM id reference.
     * @param oidMap map of model objects to id
     * @param oidClasses classes of the objects in the map
     *
     * @return ModelObject[] array of model objects
     * @throws XMLException
     *
     */
    public ModelObject[] toModel (HashMap oidMap, Class[] oidClasses) throws XMLException {
        if (doc_ == null) {
            throw (new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.6")));
        }
        idMap_ = new HashMap (1000);

        Node node = doc_.getDocumentElement();
        ModelObject[] oarray;

        NodeList children = node.getChildNodes();
        ArrayList v = new ArrayList (children.getLength());		
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE) {
                // continue
            } else {
                // Every non-text root child must carry a type; one without it gets a null class
                // and nodeToModel throws E.7.
                Class cls = getDeclaredClass(child);
                v.add (nodeToModel (child, cls, oidMap, oidClasses, 1));

                // if setting missing parents, model object collection may be large
                // and needs to be memory friendly.
                if (setMissingParent_) {
                    // With setMissingParent_ each root is built with an empty idMap_, so guids are
                    // not shared between roots and a parent outside the current root becomes a
                    // stub object.
                    idMap_.clear();
                }
            }
        }

        // Return the list of root elements.  There may be multiple instances
        // of a root type in a single message
        oarray = new ModelObject[ v.size() ];
        return (ModelObject[]) v.toArray (oarray);
    }

    /*
     * Builds a model object of the given class from an element.
     * 1. If an object with the element's guid has already been created, it is returned.
     * 2. A LINK to an object that has not been seen is an error.
     * 3. Otherwise a new object is created, its children are set as fields
     *    and the parent is set last.
     */
    private ModelObject nodeToModel (Node node, Class cls, HashMap oidMap, Class[] oidClasses, int level) throws XMLException {
        if (cls == null) {
            throw (new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.7")));
        }

        Class declaredClass = getDeclaredClass (node);
        // The declared class must be the very class passed in; this only differs when callers pass
        // one explicitly.
        if (cls != declaredClass) {
            throw (new XMLException (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.8")));
        }

        try {
            int j; // index for array element
            ArrayList v = null;

            // return the object if it has already been created
            String id = findAttr (node, "guid");
            // An element whose guid was already built returns that same instance, so repeated
            // guids in one document share one object. Elements without a guid look up null and
            // always create a new object.
            ModelObject link = (ModelObject) idMap_.get (id);
            if (link != null) {
                checkOidMap (oidMap, oidClasses, link, cls, id, level);
                return link;
            }

            // a link to an object that has not been seen
            if (findAttr (node, "LINK") != null) {
                Object[] params = { id, cls };
                throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.9", params)));
            }
            ModelObject obj = null;
            obj = (ModelObject) ModelFactory.newInstance (cls);

            if (id != null) {
                // When guids are not kept the object still gets an idMap_ entry under the XML
                // guid, so LINK and parent references inside the document keep resolving.
                if (setGuids_) {
                    obj.setGuid (new Guid (id));
                }
                // The new object is registered before its children are read, so a nested element
                // whose parent attribute or guid refers back to this object resolves to this
                // instance.
                idMap_.put (id, obj);
            }

            checkOidMap (oidMap, oidClasses, obj, cls, id, level);

            NodeList children = node.getChildNodes();
            // varibles used when processing arrays
            int lastIndex = 0;
            Node prevChild = null;
            for (int i = 0; i < children.getLength(); i++) {
                ModelObject childObj = null;
                String value = null;

                Node child = children.item (i);
                if (child == null) { 
                    final Object[] params = { "null child"};
                    throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.10", params)));
                }

                if ((child.getNodeType() != Node.TEXT_NODE) &&
                        child.getNodeType() != Node.COMMENT_NODE) { 
                    Class childClass = getDeclaredClass (child);
                    if (childClass != null) {
                        childObj = nodeToModel (child, childClass, oidMap, oidClasses, level+1);
                    } else {
                        value = getElementValue (child);
                    }
                    // Array elements are regrouped by index. If the index does not rise (lastIndex
                    // >= j) the run of the previous element has ended and is stored first.
                    // Example: children a[1], a[2], b[1] store a with 2 entries when b[1] arrives,
                    // since 2 >= 1; a following plain element (j = 0) closes a run the same way.
                    j = getArrayIndex (child, childObj, cls, lastIndex);
                    if (lastIndex > 0 && lastIndex >= j) {
                        // done with current array
                        Object marray[] = convert2Array (v, obj, prevChild);
                        setField (obj, prevChild, marray, null);
                        v = null;
                    }
                    if (j > 0) {
                        // array, add to list
                        if (v == null) {
                            v = new ArrayList(10);
                        }
                        // Only childObj is collected, so array entries are expected to be model
                        // objects; a plain-valued array element contributes null.
                        v.add ((Object)childObj);
                    } else {
                        setField (obj, child, childObj, value);
                    }
                    lastIndex = j;
                    prevChild = child;
                }
            }
            // The last run is not closed by any following element, so it is stored here after the
            // loop.
            if (lastIndex > 0) {
                // set last array
                Object marray[] = convert2Array (v, obj, prevChild);
                setField (obj, prevChild, marray, null);
            }
            // set the parent as the last thing we do
            setParent(obj, cls, node);
            return obj;

        } catch (XMLException aex) {
            throw (aex);
        } catch (Exception ex) {
            final Object[] params = { cls };
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.11", params), ex));
        }
    }

    /* Converts the list of array elements into an array whose component type
       is taken from the return type of the owner's getXXXX method for the element.
     */
    private Object[] convert2Array (ArrayList v, ModelObject obj, Node prevChild) throws XMLException {		   	
        if (null == v) {
            v = new ArrayList ();
        }
        Class arrayClass = getArrayClass (obj, prevChild);
        // The array's component type comes from the owner's getter, so an empty or null list still
        // yields a correctly typed zero-length array.
        Object oarray[] = (Object[]) Array.newInstance (arrayClass, v.size());
        for (int k = 0; (null != v) && (k < v.size()); k++) {
            oarray[k] = v.get (k);
        }
        return oarray;
    }

    private void checkOidMap (HashMap oidMap, Class oidClasses[], ModelObject obj, Class cls, String id, int level) {
        // Objects without a guid are never put in oidMap.
        if (id == null) { // don't map null guids
            return;
        }

        if (oidMap != null) {
            // Top-level objects (level 1) are always recorded; nested ones only if their class is
            // assignable to one of oidClasses.
            boolean doit = level == 1;
            if (!doit) {
                for (int i=0; i<oidClasses.length; i++) {
                    if (oidClasses[i].isAssignableFrom (cls)) {
                        doit = true;
                        break;
                    }
                }
            }
            if (doit) {
                // The guid text is parsed as a decimal Long, so a non-numeric guid here throws
                // NumberFormatException, which nodeToModel wraps as E.11.
                oidMap.put (obj, new Long (id));
            }
        }
    }

    private Guid setParentId (Element item, ModelObject obj) {
        Guid pid = null;

        try {
            Class cls = InterfaceIntrospector.getModelObjectInterface(obj);
            Map allAttribs = getMemberValues (obj, cls);
            ModelObject parent = (ModelObject)allAttribs.get ("parent");
            if (parent != null) {
                pid = getObjectId (parent);
                if (pid != null) {
                    // The parent's guid is written as an attribute whenever it can be read; any
                    // failure reading the parent leaves it off silently.
                    item.setAttribute ("parent", pid.toString());
                }
            }
        } catch (Exception e) {
            ; // ignore, no parent or parent not loaded
        }

        return pid;
    }


    @SuppressWarnings("unchecked")
    private void setParent (ModelObject obj, Class cls, Node node) throws XMLException {
        Method setMethod = null;
        Method getMethod = null;

        String pid = findAttr (node, "parent");
        if (pid != null) {
            ModelObject parent = (ModelObject) idMap_.get (pid);
            if (parent == null) {
                // Without setMissingParent_ a parent guid that was not seen earlier in the
                // document is an error.
                if (!setMissingParent_) {
                    final Object[] params = {cls};
                    throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.13", params)));
                }
            }

            try {
                getMethod = cls.getMethod ("getParent", (Class[])null);
                setMethod = cls.getMethod ("setParent", getMethod.getReturnType());
            } catch (Exception ex) {
                final Object[] params = {cls};
                throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.14", params), ex));
            }

            if (parent == null) {
                // try to create a parent
                Class parentClass = getMethod.getReturnType();
                // The stub parent is an empty instance of the getter's return type carrying only
                // the guid; a guid that fails to parse leaves it with none.
                parent = (ModelObject) ModelFactory.newInstance (parentClass);
                try {
                    parent.setGuid (new Guid (pid));
                } catch (GuidFormatException gex) {
                    // just leave the guid unset
                }
            }

            if (setMethod != null) {
                try {
                    setMethod.invoke (obj, parent);
                } catch (InvocationTargetException tex) {
                    final Object[] params = {setMethod.getName()};
                    throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.15", params), tex.getCause()));
                } catch (Exception ex) {
                    final Object[] params = {setMethod.getName()};
                    throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.15", params), ex));
                }
            }
        }
    }

    private Class getArrayClass (ModelObject parent, Node child) throws XMLException {
        try {
            String attrib = child.getNodeName();
            attrib = attrib.substring (0, 1).toUpperCase (Locale.ENGLISH) + attrib.substring(1);
            final Class cls = InterfaceIntrospector.getModelObjectInterface(parent.getClass()); 
            Method method = cls.getMethod ("get" + attrib, (Class[])null);

            Class cls1 = method.getReturnType();
            cls1 = cls1.getComponentType();
            return cls1;

        } catch (Exception ex) {
            final Object[] params = {child.getNodeName()};
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.16", params)));
        }
    }

    @SuppressWarnings("unchecked")
    private void setField (ModelObject parent, Node child, Object obj, String value) throws XMLException {
        Method setMethod = null;
        Method getMethod = null;
        final String ignores[] = {"ObjectName", "AllAttributes"};

        String attrib = child.getNodeName();
        // The element name is capitalised to form accessor names, so "ipAddress" maps to
        // getIpAddress and setIpAddress.
        attrib = attrib.substring (0, 1).toUpperCase(Locale.ENGLISH) + attrib.substring(1);
        final Class cls = InterfaceIntrospector.getModelObjectInterface(parent.getClass()); 

        // displayName needs both the value field and the displayNameDefined_ flag
        // set, so both are set directly via reflection
        if (attrib.equalsIgnoreCase ("DisplayName")) {
            Field[] fields = parent.getClass().getDeclaredFields();
            String attr1 = "displayName_";
            String attr2 = "displayNameDefined_";
            int setCount = 0;
            for (int ii=fields.length-1; ii >=0 ; ii--) {
                if (setCount >= 2) {
                    break;
                }

                try {
                    if (fields[ii].getName().equals (attr1)) {
                        fields[ii].setAccessible (true);
                        fields[ii].set (parent, value);
                        setCount++;
                    } 
                    if (fields[ii].getName().equals (attr2)) {
                        fields[ii].setAccessible (true);
                        fields[ii].set (parent, Boolean.TRUE);
                        setCount++;
                    }
                } catch (Exception ee) {
                    log_.error (ee);
                }
            }

            return;
        }

        for (int i = 0; i < ignores.length; i++) {
            if (ignores[i].compareToIgnoreCase (attrib) == 0) {
                return; // ignored attribute
            }
        }

        try {
            getMethod = cls.getMethod ("get" + attrib, (Class[])null);
            // The setter is looked up with the getter's return type, so a setter whose parameter
            // type differs from the getter is not found and gives E.14.
            setMethod = cls.getMethod ("set" + attrib, getMethod.getReturnType());
        } catch (Exception ex) {
            final Object[] params = {cls};
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.14", params), ex));
        }

        // null if this was not an array element
        if (obj == null) {
            // obj is non-null only for arrays and nested model objects; plain values are converted
            // from text according to the setter's parameter type.
            obj = convertAttrib (setMethod, value);
        }

        try {
            setMethod.invoke (parent, obj);
        } catch (InvocationTargetException tex) {
            final Object[] params = {setMethod.getName()};
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.15", params), tex.getCause()));
        } catch (Exception ex) {
            final Object[] params = {setMethod.getName()};
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.15", params), ex));
        }
    }

    private Object convertAttrib (Method method, String value) throws XMLException {
        Class[] type = method.getParameterTypes();

        // A missing value becomes the empty string: a boolean then converts to false, a String to
        // "", and numeric types fail to parse.
        if (value == null) {
            value = "";
        }

        Object retobj = null;

        try {
            // Any byte[] setter is fed Base64-decoded text, matching how byte arrays are written.
            if (type[0].getComponentType() == Byte.TYPE) {
                retobj = Base64Encoder.decode (value);

            } else if (type[0] == Boolean.TYPE) {
                retobj = Boolean.valueOf (value);

            } else if (type[0] == Byte.TYPE) {
                retobj = Byte.decode (value);

            } else if (type[0] == Character.TYPE) {
                // Only the first character of the value is used.
                retobj = new Character (value.charAt (0));

            } else if (type[0] == Double.TYPE) {
                retobj = Double.valueOf (value);

            } else if (type[0] == Float.TYPE) {
                retobj = Float.valueOf (value);

            } else if (type[0] == Integer.TYPE) {
                retobj = convertToInteger (value);

            } else if (type[0] == Long.TYPE) {
                retobj = convertToLong (value);

            } else if (type[0] == Short.TYPE) {
                retobj = Short.valueOf (value);

            } else if (type[0] == String.class) {
                retobj = value;

            } else if (type[0] == Guid.class) {
                retobj = new Guid (value);
            } else if (type[0] == OpenId.class) {
                retobj = new OpenId(value);
            } else if (AttributeOfNotRelationshipType.isInstanceOf (ExtendedData.class, type[0])) {
                // Which ExtendedData subtype is built depends only on the setter name: setXA and
                // setXD get their own types, any other setter the base type.
                if (method.getName().equals ("setXA")) {      
                    retobj = new ExtendedAttributesData(value);
                } else if (method.getName().equals ("setXD")) {      
                    retobj = new ExtendedInstanceData(value);
                } else {
                    retobj = new ExtendedData(value);
                }
            } else {
                final Object[] params = {type[0].getName()};              
                throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.17", params)));
            }
        } catch (XMLException xex) {
            throw (xex);
        } catch (Exception ex) {
            // Conversion failures other than XMLException are only logged and null is returned;
            // setField then invokes the setter with null, which a primitive setter rejects and is
            // reported as E.15.
            log_.debug ("convertAttrib, error:" + ex);
        }
        return retobj;
    }

    private Integer convertToInteger (String value) {
        // The text is parsed as a double and truncated, so "3", "3.0" and "3e2" give 3, 3 and 300,
        // while "3.5" leaves a fraction of 0.5 and is rejected.
        double dval = Double.parseDouble (value);
        int ival = (int)dval;
        if ((dval-ival) != 0.0) {
            final Object[] params = {value};
            throw (new NumberFormatException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.18", params)));
        }
        return new Integer(ival);
    }

    private Long convertToLong (String value) {
        // Same rule as convertToInteger: "12.0" gives 12, "12.25" is rejected.
        double dval = Double.parseDouble (value);		
        long lval = (long)dval;
        if ((dval-lval) != 0.0) {
            final Object[] params = {value};
            throw (new NumberFormatException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.19", params)));
        }
        return new Long(lval);
    }

    private Class getDeclaredClass (Node node) throws XMLException {
        String name = findAttr (node, "xsi:type");
        // xsi:type is preferred; the class attribute is accepted as an alternative, and an element
        // with neither is treated as a plain value.
        if (name == null) {
            name = findAttr (node, "class");
        }

        if (name != null) {
            try {

                // strip the namespace prefix from the type name
                int i = name.indexOf (PREFIX + ":");
                // Removes everything up to and including "coll:", so "coll:com.x.Foo" loads
                // com.x.Foo; a name without the prefix is loaded as is.
                if (i >= 0) {
                    name = name.substring (i + (PREFIX + ":").length());
                }

                return Class.forName(name); 
            } catch (Exception ex) {
                final Object[] params = {ex};              
                throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.20", params)));
            }
        }

        return null;
    }

    private int getArrayIndex (Node node, ModelObject childObj, Class parent, int lastIndex) {
        String val = findAttr (node, "array");

        if (val != null) {
            // An explicit array attribute always wins; otherwise an element whose getter returns
            // an array of model objects gets the next index implicitly, so a[1], a, a becomes 1,
            // 2, 3.
            return Integer.parseInt (val);
        }

        if (isNodeAnArray(parent, node)) {
            return lastIndex + 1;
        }

        return 0; // not an array
    }

    private boolean isNodeAnArray (Class parent, Node child) {
        String attrib = child.getNodeName();
        attrib = attrib.substring (0, 1).toUpperCase(Locale.ENGLISH) + attrib.substring (1);

        try {
            Method method = parent.getMethod ("get" + attrib, (Class[])null);
            Class retcls = method.getReturnType();
            if (!retcls.isArray()) {
                return false;
            }
            retcls = retcls.getComponentType();
            if (!ModelObject.class.isAssignableFrom (retcls)) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ;
        }
        return false;
    }

    private String findAttr (Node node, String name) {
        String item;
        NamedNodeMap attrs = node.getAttributes();
        if (attrs != null ) {
            for (int i = 0; i < attrs.getLength(); i++) {
                Node item2 = attrs.item(i);
                item = item2.getNodeName();
                if (item.equals(name)) {					
                    return item2.getNodeValue();
                }
            }
        }
        return null;
    }

    private String getElementValue (Node node) throws XMLException {
        String retval = null;

        if (node instanceof Element) {
            Element el = (Element)node;

            NodeList children = el.getChildNodes();
            String retVal = null;
            for (int i=0; i<children.getLength(); i++) {
                final Node child = children.item (i);		   
                switch (child.getNodeType()) {
                        case Node.ELEMENT_NODE:
                            // structured values (XA, XD, openId, scopedId) are returned as their XML text
                            if (node.getNodeName().equals ("XA") || node.getNodeName().equals ("XD") 
                                    || node.getNodeName().equals ("openId") || node.getNodeName().equals("scopedId")) {
                                try {
                                    return removeCollationNamespace(ExtendedData.convertToString(child, false));
                                } catch (TransformerException e) {
                                    throw new XMLException(e.getMessage());
                                }
                            }
                            break;
                        case Node.TEXT_NODE:
                            // Text nodes keep being read and the last one wins, while the first
                            // CDATA section is returned at once.
                            retval = child.getNodeValue();
                            continue;
                        case Node.CDATA_SECTION_NODE:
                            retval = child.getNodeValue();
                            return retval;
                        default:
                            break;
                } 
                // Reached only for child nodes that are neither text nor CDATA and not handled
                // above; they are logged and otherwise skipped.
                final Object[] params = {new Short(child.getNodeType()), child.getNodeValue()};
                log_.warning (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.22", params));
            }
        }

        return retval;
    }

    private ArrayList getMembers (ModelObject o, String[] objAttribs) throws XMLException {
        try {
            Object retval = null;
            ArrayList list;

            final Class cls = InterfaceIntrospector.getModelObjectInterface(o); 

            String[] orderedMembers = lookupMeta (cls);
            // A class with no meta entry yields no attributes at all, so such an object is written
            // as an element without children.
            if (orderedMembers != null) {
                list = new ArrayList (orderedMembers.length);
            } else {
                log_.debug ("lookupMeta returned null for " + o);
                list = new ArrayList (0);
                return list;         
            }

            if (orderedMembers == null) {
                final Object[] params = {cls};
                throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.23", params)));
            }

            // check properties for attribute match
            if (objAttribs != null ) {
                // Requested attributes are cut to their base names and each must be a known
                // member, otherwise E.28 is thrown before anything is read.
                orderedMembers = verifyAttributes (orderedMembers, objAttribs);
            }

            // Get all member values at once if they are set
            Map allAttribs = getMemberValues (o, cls);

            for (int j = 0; j < orderedMembers.length; j++) {
                String oname = orderedMembers[j];

                retval = null;
                try {
                    retval = getObjectValue (o, cls, oname, allAttribs);
                } catch (AttributeNotSetException ee) {
                    // not set
                    continue;
                }

                list.add (new AttrVal (oname, retval));
            }

            return list;
        } catch (XMLException xex) {
            throw (xex);
        } catch (Exception ex) {
            final Object[] params = {ex};
            log_.error(ex);
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.25", params)));
        }
    }

    @SuppressWarnings("unchecked")
    private Map getMemberValues (ModelObject o,
            Class cls) {

        try {
            // use the fetch group if it covers this class
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fg = null;
            // The fetch group is passed to getAllAttributes only when it has an entry for this
            // interface; otherwise all attributes are asked for.
            if ((fetchGroup2_ != null) && fetchGroup2_.containsKey(cls)) {
                fg = fetchGroup_;
            }
            return o.getAllAttributes (fg);
        } catch (Exception ex) {
            log_.debug ("getMemberValues failed: " + ex, ex);
            // A null result makes getObjectValue fall back to calling the getters one by one.
            return null;
        }
    }

    public Object getObjectValue (ModelObject o,
            Class cls, 
            String oname, 
            Map allAttribs) throws XMLException, AttributeNotSetException {
        Object retval = null;

        // When the bulk map exists it is authoritative: a name it lacks is reported as not set,
        // except displayName, createdBy, lastModifiedBy and lastModifiedTime, which go on to their
        // getters.
        if (allAttribs != null) {
            if (allAttribs.containsKey (oname)) {
                retval = allAttribs.get (oname);

                if (autofill_ != null) {
                    // The OIDExpander only replaces non-null values of attributes it claims
                    // through check.
                    if (retval != null && (autofill_.check (cls, oname))) {
                        retval = autofill_.fetch (retval);
                    } 
                }

                return retval;	 
            } else if (!oname.equals ("displayName") && !oname.equals ("createdBy") &&
                    !oname.equals ("lastModifiedBy") && !oname.equals ("lastModifiedTime")) {
                throw new AttributeNotSetException();
            }
            
        }
        
        // fall back to calling the matching getXXXX method
        Method[] methods = cls.getMethods();

        for (int i=0; i<methods.length; i++) {                       
            String name = methods[i].getName();
            if ("getAllAttributes".equals (name) || "getNamingAttributes".equals (name)) {
                continue;
            }
            if ("getExtendedAttributes".equals (name)) {
                continue;
            }

            if (!name.startsWith ("get")) {
                continue;
            }

            String field = methods[i].getName().substring (3);

            // see if the object has a hasser
            String hasser = "has" + field;
            field = normalize (field);

            if (!field.equals (oname)) {
                continue;
            }

            // skip the attribute if a hasXXXX method reports it as not set
            try {
                Method hasMeth = cls.getMethod (hasser, (Class[])null);
                if (hasMeth.getReturnType() == Boolean.TYPE) { 
                    Object res = hasMeth.invoke (o, (Object[])null);
                    boolean isset = ((Boolean)res).booleanValue(); 
                    if (!isset) {
                        continue;
                    }
                }
            } catch (Exception ex) {
                ; // no hasser
            }

            try {
                retval = methods[i].invoke (o, (Object[])null);
                if (autofill_ != null && retval != null && autofill_.check (cls, oname)) {
                    retval = autofill_.fetch (retval);
                }
                return retval;
            } catch ( Exception ex) {
            	Throwable cause = ex.getCause();
            	
            	// A getter failing because its attribute is unset is reported as unset rather than
            	// as an error.
            	if (cause instanceof AttributeNotSetException) {
            		throw new AttributeNotSetException();
            	}
            	
                final Object[] params = {cause};
                throw new XMLException(PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.25", params));
            }
        }

        return null;
    }

    /**
     * Returns the attribute names of a model interface, from the meta info if
     * available, otherwise from its getXXXX methods.
     *
     * @param cls Interface or Class to get attributes for
     * @return String array of attributes
     *
     */
    public static String[] lookupMeta (Class cls) {

        ArrayList list = new ArrayList();
        String[] methods;

        // Reflection is used when no meta map was installed, or always when
        // preserveSchemaAttrOrder is set, since only that path can give schema order.
        if ((metaMap_ == null) || preserveSchemaAttrOrder) { // generate using reflection
            methods = getOrderedMethodNames(cls);
            
            for (int i = 0; i < methods.length; i++) {                       
                String name = methods[i];
                if ("getAllAttributes".equals (name) || "getNamingAttributes".equals (name)) {
                    continue;
                }

                // Only get-prefixed names become attributes; "getIpAddress" gives "ipAddress"
                // through normalize.
                if (name.startsWith ("get") ) {   		
                    String field = methods[i].substring (3);
                    field = normalize (field);
                    list.add (field);
                }
            }
            return (String[]) list.toArray(new String[0]);

        } else {

            String cname = cls.getName();
            // Keeps only the text after "interface" and one following character, then looks that
            // name up in the meta map; a null result means the class is unknown to the meta map.
            if (cls.isInterface() && cname.indexOf("interface") >= 0 ) {
                cname = cname.substring ((cname.indexOf ("interface") + "interface".length ())+1).trim ();
            }
            return (String[]) metaMap_.get (cname); // strip off leading "interface"
        }

    }
    
    /**
     * Gets the class's method names, in schema order if preserveSchemaAttrOrder is set
     * and the order map file can be read, otherwise in reflection order.
     * 
     * @param cls Class to determine method order from
     * @return method names
     */
    private static String[] getOrderedMethodNames(Class<?> cls) {
		List<String> methodNames = new ArrayList<String> ();
		
        if (preserveSchemaAttrOrder) {
            ObjectInputStream ois = null;
            // read serialized Map<String, List<String>> which maps all interfaces to their methods
            served : {
                try {
                    String home = Props.getHome();
                    // The order map is read from the sdk/meta directory below the home directory,
                    // adding "/sdk" unless home already ends with "sdk".
                    if (home != null && !home.endsWith ("sdk")) {
                        home += "/sdk";
                    }

                    String filename = home + "/meta/" + ATTRIBUTE_ORDER_MAP_FILE;
                    try {
                        ois = new ObjectInputStream (new FileInputStream (filename));
                        Map<String, List<String>> interfaceMembers = (Map<String, List<String>>)ois.readObject();
                        getInterfaceMembers (cls.getCanonicalName(), interfaceMembers, methodNames);

                        return methodNames.toArray (new String[methodNames.size()]);

                    } catch (Exception e) {
                        PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.30", new Object[] {e});
                        methodNames.clear(); // fall back to reflection
                        // Any failure to read the order map clears partial results and falls
                        // through to plain reflection order.
                        break served;
                    }
                } finally {
                    if (ois != null) {
                        try {
                            ois.close();
                        }
                        catch (IOException ioe) {
                            PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.30", new Object[] {ioe});
                        }
                    }
                }
            }
        }
        
        // just use reflection 
        Method[] ms = cls.getMethods();
        for (int i = 0; i < ms.length; i++) {
            methodNames.add (ms[i].getName());
        }

        return methodNames.toArray (new String[methodNames.size()]);
    }
    
    /**
     * Help to get the correct ordering of an interface's members.  The interfaceMembersMap maps interfaces to their members
     * in the proper order.
     * @param className Interface of which to get methods
     * @param interfaceMembersMap Maps all interfaces to their members, deserialized from the meta/attr_order.ser file
     * @param membersList Help to recursively build the list of members
     */
    private static void getInterfaceMembers (String className, Map<String, List<String>> interfaceMembersMap, List<String> membersList) {
        
        Class<?> cls;
        try {
            cls = Class.forName (className);
        } catch (ClassNotFoundException cnfe) {
            PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.30", new Object[] {cnfe});
            return;
        }
        
        // First do a depth-first search on all the sub interfaces
        Class<?>[] ifaces = cls.getInterfaces();
        for (int i = 0; i < ifaces.length; i++) {
            Class<?> iface = ifaces[i];

            // Super-interfaces in the model package are visited first, depth first, so inherited
            // attributes come before the interface's own, matching schema order.
            if (iface.toString().startsWith ("interface com.seldelor.platform.model.")) { // only examine interfaces in our model
                getInterfaceMembers (iface.getCanonicalName(), interfaceMembersMap, membersList);
            }
        }
        
        // Interfaces absent from the map add nothing but their super-interfaces are still walked.
        if (interfaceMembersMap.get (className) != null) {
            for (String member : interfaceMembersMap.get (className)) {
                membersList.add (member);
            }
        }
    }

    /**
     * Returns the base names of the requested attributes, checking that each one is
     * one of the ordered members.
     * @param orderedMembers
     * @param attribs
     * @return
     * @throws XMLException
     */
    public static String[] verifyAttributes (String orderedMembers[], String[] attribs) throws XMLException {
        ArrayList verifiedAttribs = new ArrayList ();
        if ((attribs == null) || (orderedMembers == null)) {
            throw new XMLException(PlatformXmlLocalizedMessages.getString("PLATFORM.XML.E.27"));
        }
        for (int i = 0; i < attribs.length; i++) {
            String name = getBaseAttribute (attribs[i]);
            // Duplicates after cutting to base names are kept once: "a.b" and "a.c" both give "a".
            if (!verifiedAttribs.contains(name)) {
                verifiedAttribs.add (name);	
            }
            boolean found = false;

            for (int j = 0; j < orderedMembers.length; j++) { 
                // Comparison is exact and case-sensitive against the member names from lookupMeta.
                if (orderedMembers[j].equals (name)) {
                    found = true;
                    break;
                }
            }

            if ( !found ) {
                final Object[] params = {name};
                throw (new XMLException(PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.28", params)));
            }
        }	

        return (String[])verifiedAttribs.toArray(new String[0]);
    }

    private static String getBaseAttribute (String attrib) {
        String baseAttrib = attrib;
        int sep = baseAttrib.indexOf(".");
        if (sep > 0) {
            baseAttrib = attrib.substring (0, sep);
        }
        return baseAttrib;
    }

    private List getChildren (Node node) {
        ArrayList list = new ArrayList ();
        final NodeList children = node.getChildNodes();

        // ignore duplicates
        HashMap map = new HashMap (); 
        for(int i = 0; i < children.getLength(); i++){
            Node child = children.item (i);

            String name = child.getNodeName();
            if (map.get (name) == null) {
                map.put (name, child);
                list.add (child);
            }
        }
        return list;
    }

    private Guid getObjectId (ModelObject obj) {
        try {
            return (obj.getGuid());
        } catch (Exception ex) {
            ;
        }
        return null;
    }

    private long getLastModified (ModelObject obj)  {
        try {
            if (obj == null) {
                return -1L;
            }
            return obj.getLastModifiedTime();
        } catch (AttributeNotSetException nex) {
            return -1L;
        }
    }

    public static void runGC() throws Exception {
        if (gcEnabled_) {
            log_.debug ("Running GC");
            showMem();
            runtime_.runFinalization();
            runtime_.gc();

            Thread.currentThread();
            Thread.yield();
            showMem();
        }
    }

    static void showMem () {
    }

    /**
     * Normalize a name by lowercasing the first char, unless the second char
     * is uppercase.
     */
    @SuppressWarnings("unused")
    public static String normalize(String name) {
        // Names must have at least two characters. "IpAddress" becomes "ipAddress", while "OSName"
        // stays as is because its second character is upper case.
        if (!Character.isUpperCase (name.charAt(1))) {
            name = name.substring (0, 1).toLowerCase () + name.substring (1);
        }    	
        return name;
    }

    /**
     * Get the export mode variable
     * @return boolean true if export mode is turned on
     */

    public boolean getExportMode () {
        return exportMode_;
    }

    /**
     * Set the export mode
     * @param flag  true if export mode is to be set
     */

    public void setExportMode (boolean flag) {
        exportMode_ = flag;
    }

    /**
     * Number of spaces indentation for pretty
     * printing. 0 means no indentation
     * @return indent
     */

    public int getIndent () {
        return indent_;
    }

    /**
     * Set the indentation for pretty printing
     * 0 means no indentation
     * @param indent to set
     */

    public void setIndent (int indent) {
        indent_ = indent;
    }

    /**
     * Get the auto fill object
     * @return OIDExpander 
     */

    public OIDExpander getAutoFill (){
        return autofill_;
    }

    /**
     * Set the auto fill object
     * @param autofill OIDExpander
     */

    public void setAutoFill (OIDExpander autofill){
        autofill_ = autofill;
    }

    /**
     * Interface information meta info
     */
    public static void setMetaInfo(HashMap metaInfo) {
        metaMap_ = metaInfo;
    }

    /**
     * Interface information blob info
     */
    public static void setBlobInfo(HashMap blobInfo) {
        blobMap_ = blobInfo;
    }

    /**
     * Interface meta information
     */
    public static HashMap getMetaInfo() {
        return metaMap_;
    }

    /**
     * Interface blob information
     */
    public static HashMap getBlobInfo() {
        return blobMap_;
    }

    // TEXT BASED UTILITIES
    public static String fileToString(String fname) throws XMLException {
        String line = "";
        StringBuffer buf = new StringBuffer();
        BufferedReader breader = null;		
        try {
            breader = new BufferedReader (new InputStreamReader (new FileInputStream(fname), "UTF-8"));
            while ((line = breader.readLine()) != null)
                buf.append(line + System.getProperty("line.separator"));
        }catch (Exception ex) {
            Object[] params = {ex.toString()};              
            throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.30", params)));
        } finally {
            if (breader != null) {
                try {
                    breader.close();
                } catch (IOException ioex) {
                    Object[] params = {ioex.toString()};              
                    throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.30", params)));
                }		
            }
        }
        return buf.toString();
    }

    // Removes character references and control characters that are invalid in XML
    public static String chopInvalidXMLHexStrings(String xml) {
        // Removes both numeric character references for code points XML forbids, such as "&#x1;",
        // and the raw control characters in the listed ranges.
        Matcher m = xmlFilter_.matcher(xml);
        String clean_xml = m.replaceAll("");
        return clean_xml;
    }
    
    /**
     * Clean string for XML sensitive characters.
     */
    public static String chopInvalidXMLChars(String value) {

        StringBuffer sb = new StringBuffer(value);

        try {
            for (int i = 0, j = 0; i < value.length(); i++, j++) {
                if (value.charAt(i) > 0xFFFD) { // chop this out
                    sb.deleteCharAt(j);
                    j--;
                } else if (value.charAt(i) < 0x0020 &&
                        (value.charAt(i) != 0x0009 &
                                value.charAt(i) != 0x000A &
                                value.charAt(i) != 0x000D)) {
                    sb.deleteCharAt(j);
                    j--;
                } else if (value.charAt(i) == ' ') {
                    sb.deleteCharAt(j);
                    j--;
                }
            }
        } catch (Exception ex) {
            log_.debug ("Exception in chopInvalidXMLChars: ", ex);
        }

        return(sb.toString());
    }
    
    private class AttrVal {
        String name_;
        Object value_;

        AttrVal(String name, Object value) {
            name_ = name;
            value_ = value;
        }

        String getName() {
            return name_;
        }

        Object getValue() {
            return value_;
        }
    }
    
    private static final String XML_ELEMENT_WITH_COLL_NAMESPACE = "<xml xmlns=\"" + NAMESPACE+"\">";
    private static final String OPENID_ELEMENT_WITH_COLL_NAMESPACE = "<openId xmlns=\"" + NAMESPACE+"\">";
    /**
     * Remove the XML namespace attribute from top level xml and openId elements. 
     */
    private String removeCollationNamespace (String xmlString) { 
               
        if (xmlString.startsWith(XML_ELEMENT_WITH_COLL_NAMESPACE)) {
            xmlString = "<xml>" + xmlString.substring(XML_ELEMENT_WITH_COLL_NAMESPACE.length());  
        }
        
        else if (xmlString.startsWith(OPENID_ELEMENT_WITH_COLL_NAMESPACE)) {           
            xmlString = "<openId>" + xmlString.substring(OPENID_ELEMENT_WITH_COLL_NAMESPACE.length());            
        }
        
        return xmlString;
    }
    
    /**
     * Replaces everything up to the first plain <code>root</code> start tag
     * with the XML declaration and a namespaced root start tag.
     * @param str
     * @param root
     * @return
     */
    private String addHeader (String str, String root) {
        if (str == null) {
            return str;
        }

        String startPattern = "<" + root + ">";
        String header =
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +"\n" + 
            "<"+root+"\n"+
                "        xmlns=\""          + NAMESPACE         + "\"" +"\n" +
                "        xmlns:"            + PREFIX            + "=\"" + NAMESPACE    + "\"" + "\n" +
                "        xmlns:xsi="        + "\"http://www.w3.org/2001/XMLSchema-instance\"" + "\n"+
                "        xsi:schemaLocation=" + "\""+NAMESPACE+"" + "\n" + 
                "              "+   NAMESPACE+"/results.xsd\">" + "\n";

        // Everything up to and including the first "<root>" is replaced by the declaration and a
        // root tag carrying the namespaces; if the plain tag is absent, the string is returned
        // unchanged. The serializer writes a root element without attributes in exactly that plain
        // form.
        int i = str.indexOf (startPattern);
        if (i >= 0) {
            str = header + str.substring (i+startPattern.length());
        }

        return str;
    }

    /**
     * Adds a CDMSource element holding the source name
     */
    private void setCDMSource (Element item) throws XMLException {
        if (exportMode_) {
            String name = null;
            try {
                name = getSourceName ();
                if (name != null) {
                    Element item2 = doc_.createElement ("CDMSource");
                    item2.appendChild (doc_.createTextNode (name));
                    item.appendChild (item2);
                }
            } catch (Exception ex) {
                log_.debug ("Unable to set source", ex);
                final Object[] params = {ex};              
                throw (new XMLException (PlatformXmlLocalizedMessages.getFormattedString("PLATFORM.XML.E.31", params)));
            }
        }
    }

    /**
     * Get the source name - current host's name
     * 
     * @return host name 
     */
    public String getSourceName () {

        // The host name is cached in a static field, so it is looked up once per JVM and
        // setSourceName affects all instances. A failed lookup leaves it null, and then no
        // CDMSource element is written.
        if (sourceName_ != null)
            return sourceName_;

        try {
            sourceName_ = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException uhex) {
            log_.warning (PlatformXmlLocalizedMessages.getString("PLATFORM.XML.W.32"), uhex);	
        }

        return sourceName_;
    }

    /**
     * Set the source name
     */
    public void setSourceName (String name) {
        sourceName_ = name;
    }

    private class Validator extends DefaultHandler {

        public boolean validationError = false;
        public SAXParseException saxParseException = null;

        public void error (SAXParseException exception)
        throws SAXException {
            printError("Error", exception );
            validationError = true;
            saxParseException = exception;
        }
        public void fatalError(SAXParseException exception)
        throws SAXException {
            printError("Fatal Error", exception );
            validationError = true;
            saxParseException = exception;
        }
        public void warning(SAXParseException exception)
        throws SAXException {
            printError("Warning", exception );
        }
        public void printError(String type, SAXParseException ex ) {
        }
    }
}
