/*
 * Loads the model object metadata once, during class initialization, from an XML resource on the
 * classpath, and exposes one ObjectClassMeta per class name. The static block unmarshals the
 * document with JAXB and indexes the raw class entries by name so that base classes can be
 * resolved. It then builds each entry's attributes, key attribute groups and display-name
 * attributes. Key and display lookups may add attributes to the shared attribute set, so they run
 * before that set is copied into the class metadata. If the document cannot be read, class
 * initialization fails and no lookup is possible.
 */
package com.ibm.cdb.topomgr.meta;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

@SuppressWarnings("unchecked")
public class ModelObjectMeta {

    /**
     * Keyed by the class name written in the XML, and filled only by the static block.
     */
    private static Map<String, ObjectClassMeta> metaMap_;
    /**
     * Looks up by the fully qualified name of cls, so an XML entry matches only if its name is
     * written that way; an unknown class raises NoSuchModelObjectException.
     */
    public static ObjectClassMeta getClassMeta(Class cls) throws NoSuchModelObjectException {
        ObjectClassMeta meta = metaMap_.get(cls.getName());
        if (meta == null) {
            throw new NoSuchModelObjectException();
        }
        return meta;
    }
    /**
     * Returns a new array on each call, in the map's unspecified iteration order.
     */
    public static ObjectClassMeta[] getClasses() {
        Collection<ObjectClassMeta> metas = metaMap_.values();
        return metas.toArray(new ObjectClassMeta[metas.size()]);
    }
    /**
     * Any failure, including a missing resource or invalid XML, is logged and turned into a null
     * return, which the static block treats as fatal.
     */
    static com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta getXml() {
        try {
            InputStream fin = ModelObjectMeta.class.getResourceAsStream(META_XML);
            JAXBContext jc = JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb");
            Unmarshaller u = jc.createUnmarshaller();
            com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta mom  = 
                (com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta)u.unmarshal(fin);
            return mom;
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("ModelObjectMeta.E.0"),ex);
            return null;
        }
    }
    
    private static Logger log_ = LogFactory.getLogger(ModelObjectMeta.class);
    private static final String META_XML = "/model-object-meta.xml";
    
    static {
        log_.debug("ModelObjectMeta - static initializer");
        com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta mom = getXml();

        if (mom == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("ModelObjectMeta.E.1",
                                           META_XML));
            // Failing the initializer makes the class unusable; later references to it fail with
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError();
        } else {
            // Must run first, because the attribute and key builders resolve base class names
            // through this map.
            ModelObjectMeta.initClassMap(mom);
            metaMap_ = new HashMap<String, ObjectClassMeta>(13);
            for (ObjClass cls : mom.getObjClasses()) {
                ObjectClassMeta clsMeta = new ObjectClassMeta(cls.getName());
                
                clsMeta.setTopLevel(cls.isTopLevel());
                clsMeta.setGroup(cls.getGroup());
                
                Set<ObjectAttributeMeta> attrMeta = ModelObjectMeta.getAttributeMeta(cls,
                                                                   clsMeta);
                // The key and display builders receive attrMeta itself and add any attribute they
                // name that no field declared, so attrMeta is turned into an array only after both
                // have run.
                List<ObjectAttributeMeta[]> keyMeta = ModelObjectMeta.getKeyAttributeMeta(cls,
                                                              clsMeta,
                                                              attrMeta);
                Set<ObjectAttributeMeta> displayMeta = ModelObjectMeta.getDisplayAttributeMeta(cls,
                                                                clsMeta,
                                                                attrMeta);
                clsMeta.setAttributes(attrMeta.toArray(new ObjectAttributeMeta[attrMeta.size()]));
                clsMeta.setKeyAttributes(keyMeta);
                clsMeta.setDisplayNameAttributes(displayMeta.toArray(new ObjectAttributeMeta[displayMeta.size()]));
                
                metaMap_.put(clsMeta.getName(),
                            clsMeta);
            }
        }
    }
    
    /**
     * Raw XML class entries by name. The field is declared without an initializer, so the value
     * assigned during the static block above is not overwritten when this declaration is reached.
     */
    private static Map<String, ObjClass> clsMap_;
    
    static void initClassMap(com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta mom) {
        clsMap_ = new HashMap<String, ObjClass>(13);
        for (ObjClass cls : mom.getObjClasses()) {
            clsMap_.put(cls.getName(),
                        cls);
        }
    }
    
    static ObjClass getObjClass(String name) {
        return clsMap_.get(name);
    }
    
    /**
     * Walks the base chain recursively. When the class declares fields, its set holds its
     * ancestors' attributes first and then its own. Every attribute, inherited or not, is tied to
     * the clsMeta of the class being built. For example, with B based on A, A's fields and then
     * B's fields are added, all pointing at B's metadata.
     */
    static Set<ObjectAttributeMeta> getAttributeMeta(ObjClass cls,
                                                     ObjectClassMeta clsMeta) {
        Set<ObjectAttributeMeta> attrMeta = null;
        
        if (cls.getBase() != null) {
            ObjClass baseCls = ModelObjectMeta.getObjClass(cls.getBase());
            attrMeta = ModelObjectMeta.getAttributeMeta(baseCls,
                                      clsMeta);
        } else {
            attrMeta = new HashSet<ObjectAttributeMeta>();
        }
        List<Field> fields = cls.getFields();
        if (fields == null) return new HashSet<ObjectAttributeMeta>();
        for (Field f : fields) {
            ObjectAttributeMeta m = new ObjectAttributeMeta(f.getName());
            m.setClassMeta(clsMeta);
            m.setContained(f.isContained());
            m.setStrictEnum(f.isStrictEnum());
                        
            List<com.ibm.cdb.topomgr.meta.jaxb.Enum> enums = f.getEna();
            // Enum metadata is attached only when the field lists at least one value; otherwise
            // setHasEnums and setEnums are not called.
            if (enums != null && enums.size() > 0) {
                m.setHasEnums(true);
                Set<ObjectEnumMeta> enumMeta = ModelObjectMeta.getEnumMeta(enums,
                                                         m);
                m.setEnums(enumMeta.toArray(new ObjectEnumMeta[enumMeta.size()]));
            }
            attrMeta.add(m);
        }
        return attrMeta;
    }
    
    /**
     * Linear scan that returns the first attribute whose name is exactly equal, or null when none
     * matches.
     */
    static ObjectAttributeMeta findAttributeMeta(Set<ObjectAttributeMeta> attrMeta,
                                                 String name) {
        for (ObjectAttributeMeta meta : attrMeta) {
            if (meta.getName().equals(name)) {
                return meta;
            }
        }
        return null;
    }
    
    /**
     * Uses the keys of the nearest class in the base chain that declares any. A subclass without
     * keys inherits its base's keys, while one that declares keys replaces them entirely. Each key
     * yields one array: a key naming host and port gives one two-element array, whose order
     * follows the HashSet rather than the XML.
     */
    static List<ObjectAttributeMeta[]> getKeyAttributeMeta(ObjClass cls,
                                             ObjectClassMeta clsMeta,
                                             Set<ObjectAttributeMeta> attrMeta) {
        List<ObjectAttributeMeta[]> results = new ArrayList<ObjectAttributeMeta[]>();
        List<Key> keyMaps = cls.getKeies();
        
        if (keyMaps == null || keyMaps.size() == 0) {
            if (cls.getBase() != null) {
                return ModelObjectMeta.getKeyAttributeMeta(ModelObjectMeta.getObjClass(cls.getBase()),
                                         clsMeta,
                                         attrMeta);
            } else {
                return new ArrayList<ObjectAttributeMeta[]>();        
            }
        } else {
            for (Key k : keyMaps) {
                Set<ObjectAttributeMeta> keyMeta = new HashSet<ObjectAttributeMeta>();
                List<NameAttributeType> keyAttrs = k.getKeyattributes();
                
                for (NameAttributeType na : keyAttrs) {
                    String attr = na.getAttribute();
                    ObjectAttributeMeta m = ModelObjectMeta.findAttributeMeta(attrMeta,
                                                            attr);
                    // A key attribute that no field declared gets a bare entry with only its class
                    // set, and that entry is also added to the class's attribute set.
                    if (m == null) {
                        m = new ObjectAttributeMeta(attr);
                        m.setClassMeta(clsMeta);
                        attrMeta.add(m);
                    }
                    keyMeta.add(m);
                }
                
                results.add(keyMeta.toArray(new ObjectAttributeMeta[keyMeta.size()]));
            }                
            return results;
        }
    }
    
    /**
     * Returns an empty set when the class has no display-name element; unlike keys, display names
     * are not looked up in a base class.
     */
    static Set<ObjectAttributeMeta> getDisplayAttributeMeta(ObjClass cls,
                                                            ObjectClassMeta clsMeta,
                                                            Set<ObjectAttributeMeta> attrMeta) {
        DisplayName dn = cls.getDisplayName();
        if (dn == null) {
            return new HashSet<ObjectAttributeMeta>();
        }
        
        Set<ObjectAttributeMeta> displayMeta = new HashSet<ObjectAttributeMeta>();
        List<String> displayAttrs = dn.getAttributes();
        for (String attr : displayAttrs) {
            ObjectAttributeMeta m = ModelObjectMeta.findAttributeMeta(attrMeta,
                                                    attr);
            // Same rule as for keys: unknown names are added to the shared attribute set.
            if (m == null) {
                m = new ObjectAttributeMeta(attr);
                m.setClassMeta(clsMeta);
                attrMeta.add(m);
            }
            displayMeta.add(m);
        }
        return displayMeta;
    }
    
    /**
     * Builds one entry per XML value, each holding the value, its display string and a link to
     * attrMeta.
     */
    static Set<ObjectEnumMeta> getEnumMeta(List<com.ibm.cdb.topomgr.meta.jaxb.Enum> enums,
                                           ObjectAttributeMeta attrMeta) {         
        Set<ObjectEnumMeta> enumMeta = new HashSet<ObjectEnumMeta>();        
        for (com.ibm.cdb.topomgr.meta.jaxb.Enum e : enums) {
            enumMeta.add(new ObjectEnumMeta(e.getValue(),
                                            e.getDisplayString(),
                                            attrMeta));
        }        
        return enumMeta;
    }
}
