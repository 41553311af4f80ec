/*
 * Reads one or two XML metadata documents with JAXB into a shared map of class entries keyed by
 * name, and answers questions about that model: base-class chains, field flags, Java bean
 * properties and key attribute sets. getMeta loads lazily on its first call. Classes from the
 * first document are remembered as targets, while later documents only add entries for lookups.
 * Most helpers walk the base chain through repeated getObjClsByName calls, combining XML entries
 * with reflection on the named Java types through InterfaceIntrospector. Lookups other than
 * getObjClasses and getMeta assume the map has already been filled.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.ibm.cdb.topomgr.meta.jaxb.SimilarKey;
import com.ibm.cdb.topomgr.meta.jaxb.impl.NameAttributeTypeImpl;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/**
 * MetaReader - reads a ModelObjectMeta (more than one) and builds an in memory
 * representation of the class and interface hierarchy of the model.
 */
public class MetaReader {

    /**
     * Attribute name that triggers mangling into "parent" plus the declaring type's simple name.
     */
    private static final String PARENT = "parent";

    /**
     * XML paths in load order; the first one is the target model.
     */
    String[] xmls_;

    /**
     * Entries from all loaded documents, keyed by name; null until getMeta runs. A later entry
     * with the same name replaces an earlier one.
     */
    protected Map<Object, ObjClass> objClsMap_;

    /**
     * Snapshot of the map's entries taken right after the first document is read.
     */
    protected List<ObjClass> targetObjCls_;

    public MetaReader(String xml) {
        xmls_ = new String[1];
        xmls_[0] = xml;
    }

    public MetaReader(String xml, String xml2) {
        xmls_ = new String[2];
        xmls_[0] = xml;
        xmls_[1] = xml2;
    }

    /**
     * Needs objClsMap_ already created, because buildObjClsMap puts into it; getMeta ensures this.
     * On any read or parse failure the trace is printed and nothing is added, so a bad file leaves
     * its classes out instead of stopping the load.
     */
    public void readMeta(String xml) {
        ModelObjectMeta mom;
        try {
            JAXBContext jc = JAXBContext
                    .newInstance("com.ibm.cdb.topomgr.meta.jaxb");
            Unmarshaller u = jc.createUnmarshaller();
            File f = new File(xml);
            System.out.println("File: " + xml + " exists: " + f.exists());
            FileInputStream fin = new FileInputStream(f);
            mom = (ModelObjectMeta) u.unmarshal(fin);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        buildObjClsMap(mom);

    }

    /**
     * Loads only once; later calls return the same map's values. With two files, targetObjCls_
     * holds only the first file's entries, while the returned collection holds both. If the second
     * file redefines a name, the target list still keeps the first document's object.
     */
    public final Collection<ObjClass> getMeta() {
        if (objClsMap_ == null) {
            objClsMap_ = new HashMap<Object, ObjClass>(13);
            for (int i = 0; i < xmls_.length; i++) {
                readMeta(xmls_[i]);
                if (i == 0) {
                    targetObjCls_ = new ArrayList<ObjClass>();
                    targetObjCls_.addAll(objClsMap_.values());
                }

            }
        }

        return objClsMap_.values();
    }

    protected void buildObjClsMap(ModelObjectMeta mom) {
        // Duplicate names overwrite earlier entries, within one document and across documents.
        for (ObjClass cls : mom.getObjClasses()) {
            objClsMap_.put(cls.getName(), cls);
        }
    }

    /**
     * Triggers loading if needed, but returns only the first document's classes.
     */
    protected final Collection<ObjClass> getObjClasses() {
        if (objClsMap_ == null) {
            getMeta();
        }
        return targetObjCls_;
    }

    protected final ObjClass getObjClsByName(Object name) {
        return objClsMap_.get(name);
    }

    /**
     * Returns the root of the base chain, or null if the class has no base. Example: C has base B
     * and B has base A with no base, so C gives "A". If a base name is not loaded, an error is
     * printed and null comes back, so the level above returns its own base: with C to B and B to a
     * missing X, C gives "B".
     */
    protected final String getSuperClass(ObjClass cls) {
        String base = cls.getBase();
        if (null == base)
            return null;
        ObjClass baseCls = getObjClsByName(base);
        if (null == baseCls) {
            System.out.print("FATAL ERROR - ObjClass not found for ");
            System.out.println(base);
            return null;
        }
        String baseSuperCls = getSuperClass(baseCls);
        return (null == baseSuperCls) ? base : baseSuperCls;
    }

    /**
     * Only the direct base entry; null when there is no base or the base is not loaded.
     */
    protected final ObjClass base(ObjClass cls) {
        String base = cls.getBase();
        return (null == base) ? null : getObjClsByName(base);
    }

    protected String getSuperClassNonRecursive(ObjClass cls) {
        return cls.getBase();
    }

    protected boolean isContainedField(ObjClass objCls, String name) {
        // Looks only at fields declared on this entry; inherited fields from bases are not
        // searched.
        Field f = getField(objCls, name);
        if (f != null) {
            if (f.isContained())
                return true;
        }
        return false;
    }

    protected boolean isBlobField(ObjClass objCls, String name) {
        Field f = getField(objCls, name);
        if (f != null) {
            if (f.isBlob())
                return true;
        }
        return false;
    }

    /**
     * Return the size of that field, 192 if not found
     * 
     * @param objCls
     * @param name
     * @return
     */
    protected int getLength(ObjClass objCls, String name) {
        // Looks only at this entry's own fields; a missing field and a field with no length both
        // give the default of 192.
        Field f = getField(objCls, name);
        if (f != null) {
            if (f.getLength() != null)
                return f.getLength().intValue();
        }
        return 192;
    }

    /**
     * Exact, case-sensitive name match; the first match wins and base entries are not searched.
     */
    protected Field getField(ObjClass objCls, String name) {
        List<Field> fields = objCls.getFields();
        if (fields == null) {
            return null;
        }
        for (Field f : fields) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Return the contain field which matches the given name
     * 
     * @param objCls
     * @param name
     * @return
     */
    protected PropertyDescriptor getContainedField(ObjClass objCls, String name) {
        // Among this entry's contained and contained-parent fields, finds one whose Java property
        // type, or array component type, has the given fully qualified name; otherwise it repeats
        // the search on the base entry. So a field typed as an array of the named type also
        // matches. A reflection failure prints the trace and returns null.
        PropertyDescriptor[] propDescs;
        try {
            Class<?> ifCls = Class.forName(objCls.getName());
            propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        List<Field> fields = objCls.getFields();
        if (fields != null) {
            for (Field f : fields) {
                if (!(f.isContained() || f.isContainedParent()))
                    continue;

                PropertyDescriptor propDesc = findPropertyDescriptor(propDescs, f.getName());
                if (propDesc.getPropertyType().getName().equals(name))
                    return propDesc;
                if (propDesc.getPropertyType().isArray()
                        && propDesc.getPropertyType().getComponentType().getName()
                                .equals(name))
                    return propDesc;
            }
        }
        if (objCls.getBase() != null) {
            return getContainedField(getObjClsByName(objCls.getBase()), name);
        }

        return null;
    }

    protected PropertyDescriptor findPropertyDescriptor(PropertyDescriptor[] propDescs, String attr) {
        // Matches on either the property name or the property's full type name; the first hit in
        // array order wins, and null means none matched.
        for (int i = 0; i < propDescs.length; i++) {
            if (propDescs[i].getName().equals(attr)
                    || propDescs[i].getPropertyType().getName().equals(attr)) {
                return propDescs[i];
            }
        }
        
        return null;
    }
    
    /**
     * Return the property descriptor which matches the given name
     * in Java, getters and setters
     * 
     * @param objCls
     * @param name
     * @return
     */
    public PropertyDescriptor getPropertyDescriptor(ObjClass objCls, String name) {
        PropertyDescriptor[] propDescs;
        // Walks from the given entry up its base chain, introspecting each Java type until a
        // descriptor matches. It stops with null at the root or at a base that is not loaded; a
        // reflection error also ends the search with null.
        for (ObjClass cls = objCls; cls != null;) {
            try {
                Class<?> ifCls = Class.forName(cls.getName());
                propDescs = InterfaceIntrospector.getPropertyDescriptors(ifCls);
                
                PropertyDescriptor parentPd = findPropertyDescriptor(propDescs, name);
                if (parentPd != null) {
                    return parentPd;
                }
                
                cls = cls.getBase() != null ? getObjClsByName(cls.getBase()) : null;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        
        
        return null;
    }

    /**
     * Return the parent fields for the ObjClass , field isContainedParent is
     * 'true'
     * 
     * @param objCls
     * @param fields
     */
    public void getContainedParentField(ObjClass objCls, List<Field> fields) {

        // Appends to the caller's list, this entry's fields first and then the bases'; the list is
        // never cleared, so reusing it accumulates results.
        List<Field> fs = objCls.getFields();
        if (fs != null)
            for (Field f : fs) {
                if (f.isContainedParent())
                    fields.add(f);
            }
        if (objCls.getBase() != null)
            getContainedParentField(getObjClsByName(objCls.getBase()), fields);
    }

    /**
     * Returns the nearest ancestor's display name, excluding the class itself. Example: C has base
     * B without a name, and B has base A with one, so the result is A's.
     */
    protected DisplayName getSuperClassDisplayName(ObjClass objCls) {
        if (objCls.getBase() == null) {
            return null;
        }
        ObjClass superCls = getObjClsByName(objCls.getBase());
        if (superCls == null) {
            System.out.println("Should not be here - Super class not found = "
                    + objCls.getBase());
            return null;
        }
        if (superCls.getDisplayName() != null) {
            return superCls.getDisplayName();
        }

        return getSuperClassDisplayName(superCls);
    }

    /**
     * Returns true if the class has key attributes defined in the meta model.
     * 
     * @return true if the class has key attributes defined in the meta model.
     */
    protected boolean hasKeyAttributes(String clsName) {
        // A null result from a rejected class counts as having no keys.
        List<Map<NameAttributeType, Class<?>>> keys = getKeyAttributes(clsName);
        if (keys != null && keys.size() > 0) {
            return true;
        }
        return false;
    }

    protected final List<Map<NameAttributeType, Class<?>>> getKeyAttributes(String clsName) {
        return getKeyAttributes(getObjClsByName(clsName));
    }

    /**
     * Builds one map per declared key, first for the class and then for each base, nearest first.
     * Any rejection in the chain makes the whole result null; no keys anywhere gives an empty
     * list.
     */
    protected final List<Map<NameAttributeType, Class<?>>> getKeyAttributes(ObjClass objCls) {
        List<Map<NameAttributeType, Class<?>>> keyMaps = new ArrayList<Map<NameAttributeType, Class<?>>>();
        Collection<Key> keys = objCls.getKeies();

        boolean rejectClass = addToKeyMaps(keyMaps, keys, objCls);
        if (rejectClass) {
            return null;
        }

        // The root's base is null, and getObjClsByName(null) finds no entry, so the loop ends
        // there.
        for (ObjClass base = getObjClsByName(objCls.getBase()); base != null;) {
            Collection<Key> baseKeys = base.getKeies();
            rejectClass = addToKeyMaps(keyMaps, baseKeys, base);
            if (rejectClass) {
                return null;
            }
            base = getObjClsByName(base.getBase());
        }

        if (keyMaps.isEmpty()) {
            return new ArrayList<Map<NameAttributeType, Class<?>>>();
        }

        return keyMaps;
    }

    /**
     * Returns true to reject the class: the Java type cannot be loaded, a key attribute is not a
     * bean property, or its property is an array. Each accepted attribute is copied into a new
     * NameAttributeTypeImpl with its enabled flag and mapped to the property's Java type. The
     * descriptor is looked up under the original name, before "parent" is mangled: parent declared
     * on a.b.Host becomes "parentHost".
     */
    private boolean addToKeyMaps(List<Map<NameAttributeType, Class<?>>> keyMaps,
            Collection<Key> keys,
            ObjClass objCls) {
        String name = objCls.getName();
        PropertyDescriptor[] propDescs;
        try {
            propDescs = InterfaceIntrospector.getPropertyDescriptors(Class.forName(name));
        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }

        for (Key key : keys) {
            Map<NameAttributeType, Class<?>> keyAttributes = new HashMap<NameAttributeType, Class<?>>(13);
            List<NameAttributeType> attrs = key.getKeyattributes();
            for (NameAttributeType na : attrs) {
                NameAttributeType naout = new NameAttributeTypeImpl();
                String attrName = na.getAttribute();
                PropertyDescriptor pd = findPropertyDescriptor(propDescs, attrName);
                if (pd == null) {
                    System.out.println("attribute " + attrName + " not found");
                    return true;
                }
                // case of parent attributes
                if (PARENT.equals(attrName)) {
                    Class<?> clazz = getDeclaringClassForParentAttribute(objCls);
                    attrName = mangleParentAttribute(clazz);
                }
                if (pd.getPropertyType().isArray()) {
                    System.out.println("attribute " + attrName + " is an array");
                    return true;
                }
                naout.setAttribute(attrName);
                naout.setEnabled(na.isEnabled());

                keyAttributes.put(naout, pd.getPropertyType());
            }
            keyMaps.add(keyAttributes);
        }

        return false;
    }

    /**
     * Walks from the entry up its base chain, loading each Java type; for the first one whose
     * property list has "parent", it returns the class that declares the getter. It returns null
     * when none is found or reflection fails.
     */
    public Class<?> getDeclaringClassForParentAttribute(ObjClass objCls) {
        try {
            String className = objCls.getName();

            while (className != null) {
                Class<?> clazz = Class.forName(className);
                List<PropertyDescriptor> propertyDescriptorList2 = InterfaceIntrospector.getClassPropertyDescriptorList(clazz);
                for (PropertyDescriptor propertyDescriptor : propertyDescriptorList2) {
                    if (PARENT.equals(propertyDescriptor.getName())) {
                        return propertyDescriptor.getReadMethod().getDeclaringClass();
                    }
                }

                // get base class (no more interfaces)
                ObjClass objectCls = getObjClsByName(className);
                if (objectCls != null) {
                    className = objectCls.getBase();
                } else {
                    className = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    protected final List<Map<NameAttributeType, Class<?>>> getSimilarKeyAttributes(String clsName) {
        return getSimilarKeyAttributes(getObjClsByName(clsName));
    }

    /**
     * Same walk as getKeyAttributes but over similar keys; when no entry in the chain declares
     * any, it falls back to the regular key attributes.
     */
    protected final List<Map<NameAttributeType, Class<?>>> getSimilarKeyAttributes(ObjClass objCls) {
        List<Map<NameAttributeType, Class<?>>> keyMaps = new ArrayList<Map<NameAttributeType, Class<?>>>();
        Collection<SimilarKey> keys = objCls.getSimilarKeies();

        boolean rejectClass = addToSimilarKeyMaps(keyMaps, keys, objCls);
        if (rejectClass) {
            return null;
        }

        for (ObjClass base = getObjClsByName(objCls.getBase()); base != null;) {
            Collection<SimilarKey> baseKeys = base.getSimilarKeies();
            rejectClass = addToSimilarKeyMaps(keyMaps, baseKeys, base);
            if (rejectClass) {
                return null;
            }
            base = getObjClsByName(base.getBase());
        }

        if (keyMaps.isEmpty()) {
            return getKeyAttributes(objCls);
        }

        return keyMaps;
    }

    private boolean addToSimilarKeyMaps(List<Map<NameAttributeType, Class<?>>> keyMaps,
            Collection<SimilarKey> keys,
            ObjClass objCls) {
        // Null or empty similar keys add nothing and do not reject the class, so entries without
        // similar keys pass through.
        if (keys == null || keys.isEmpty()) {
            return false;
        }

        String name = objCls.getName();
        PropertyDescriptor[] propDescs;
        try {
            propDescs = InterfaceIntrospector.getPropertyDescriptors(Class.forName(name));
        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }

        for (SimilarKey key : keys) {
            Map<NameAttributeType, Class<?>> keyAttributes = new HashMap<NameAttributeType, Class<?>>(13);
            List<NameAttributeType> attrs = key.getKeyattributes();
            for (NameAttributeType na : attrs) {
                String attrName = na.getAttribute();
                PropertyDescriptor pd = findPropertyDescriptor(propDescs, attrName);
                if (pd == null) {
                    System.out.println("attribute " + attrName + " not found");
                    return true;
                }

                // case of parent attributes
                if (PARENT.equals(attrName)) {
                    Class<?> clazz = getDeclaringClassForParentAttribute(objCls);
                    attrName = mangleParentAttribute(clazz);
                }

                if (pd.getPropertyType().isArray()) {
                    System.out.println("attribute " + attrName + " is an array");
                    return true;
                }

                // The copy is created only after every check has passed for this attribute.
                NameAttributeType naout = new NameAttributeTypeImpl();
                naout.setAttribute(attrName);
                naout.setEnabled(na.isEnabled());
                keyAttributes.put(naout, pd.getPropertyType());
            }

            keyMaps.add(keyAttributes);
        }
        return false;
    }

    protected static String mangleParentAttribute(Class<?> cls) {
        return mangleParentAttribute(cls.getName());
    }

    protected static String mangleParentAttribute(String clsName) {
        // Example: "a.b.Host" gives "parentHost".
        return PARENT + getClassFromName(clsName);
    }

    protected static String getClassFromName(final String name) {
        // Returns the text after the last dot; a name without a dot comes back unchanged.
        int i = name.lastIndexOf('.');
        if (i == -1) {
            return name;
        }
        return name.substring(i + 1);
    }

}
