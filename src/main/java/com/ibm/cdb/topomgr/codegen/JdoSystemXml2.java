/*
 * Generates JDO metadata as one .jdo file per model class from the meta XML, plus a shared
 * descriptor for PersistentObjectJdo unless the run is partial. main picks the mode from the
 * arguments and sets JdoSystemXml.KODO. init stores the normalized directories and hands the XML
 * and base meta to the inherited init. generate then reads metaReader_, so it must follow init. It
 * fills clsMap_, which getTable later uses to climb to base classes. Each class gets its own
 * stream and JdoSystemXml2 instance, which writes prolog, class element and epilog, and index and
 * length details are delegated to JdoSystemXml's static helpers.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.openid.OpenId;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JdoSystemXml2 extends JdoGenerator
{
    // to be passed down
    //
    static String xml_
        ,    rootDir_
        ,     jdoDir_
        ,   modelDir_
        ;
    /**
     * When true, generateJdoXml skips writing the PersistentObjectJdo descriptor and writes only
     * the per-class files.
     */
    static boolean    partial_;

    /**
     * Maps each meta class name to its ObjClass; it is null until generate runs, and getTable
     * reads it to reach a class's base when the class has no table of its own.
     */
    private static Map clsMap_;
    /**
     * The .jdo file of the one class this instance writes; the instance never closes it, and
     * generateSystemXmlForClass does so after generate returns.
     */
    PrintStream out_;

    public static void main (String [] _args)
    {
        // With fewer than five arguments the usage line is printed and nothing is generated.
        if (_args.length < 5)
        {
            System.out.println ("Usage:  JdoSystemXml2 root-dir jdo-dir model-dir xml partial [base-meta]");
            return;
        }

        if (_args.length == 6)
        {

            // The assignment inside the condition sets KODO from a sixth argument: "JDO2" gives
            // KODO false and no base meta, while anything else, e.g. "base.xml", gives KODO true
            // and is passed on as the base meta.
            if (JdoSystemXml.KODO = ! "JDO2".equals (_args [5]))
                init (_args [0], _args [1], _args [2], _args [3], _args [4], _args [5]);
            else
                init (_args [0], _args [1], _args [2], _args [3], _args [4], null);

        } else
            if (6 < _args.length)
            {
                // With seven or more arguments the sixth is always the base meta, KODO is false,
                // and the arguments after it are ignored.
                init (_args [0], _args [1], _args [2], _args [3], _args [4], _args [5]);
                JdoSystemXml.KODO = false;

            } else
            {
                // With exactly five arguments there is no base meta and KODO is true.
                init (_args [0], _args [1], _args [2], _args [3], _args [4], null);
                JdoSystemXml.KODO = true;
            }

        generate ();
    }

    public static void init (String rootDir, String jdoDir, String modelDir, String xml, String partial, String baseMeta)
    {
        rootDir_   = normalizePath (rootDir);
         jdoDir_   = normalizePath ( jdoDir);
        modelDir_  = normalizePath (modelDir);
        xml_       = xml;
        // Boolean.parseBoolean yields true only for "true" in any letter case; "yes", "1" or null
        // all give false.
        partial_   = Boolean.parseBoolean (partial);

        init (xml_, baseMeta);
    }

    public static void generate ()
    {
        List  clsList = new ArrayList ();
         // The map is rebuilt on every generate call, so getTable sees only the classes of the
         // latest run.
         clsMap_      = new HashMap (13);

        for (ObjClass cls: metaReader_.getObjClasses ())
        {
            clsList.add (cls);
            clsMap_.put (cls.getName (), cls);
        }

        generateJdoXml (clsList);
    }

    static void generateJdoXml (List clsList)
    {
        if (! partial_)
            generatePersObj ();

        for (Iterator iter = clsList.iterator (); iter.hasNext ();)
            generateSystemXmlForClass ((ObjClass) iter.next ());
    }

    protected static void generatePersObj ()
    {
        String fileName, dirName;
        // A fixed path under jdoDir_, independent of the meta classes; the class written there
        // uses application identity with guid_ as primary key.
        fileName = JdoSystemXml2.jdoDir_ + "/com/seldelor/topomgr/jdo/PersistentObjectJdo.jdo";
              dirName = JdoSystemXml2.jdoDir_ + "/com/seldelor/topomgr/jdo";
        fileName = normalizePath (fileName);
              dirName = normalizePath (dirName);
        try
        {   File dir = new File (dirName);
            // mkdirs and createNewFile return false when the directory or file already exists,
            // which is ignored; FileOutputStream then truncates an existing file.
            dir.mkdirs ();

            File xml = new File (fileName);
            xml.createNewFile ();

            PrintStream out = new PrintStream (new FileOutputStream (xml));
out.println (   "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
out.println (   "<jdo>");
out.println (   "");
out.println (   "<package name=\"com.seldelor.topomgr.jdo\">");
out.println (   "<class name=\"PersistentObjectJdo\" identity-type=\"application\"");
out.println (   "  objectid-class=\"com.seldelor.topomgr.jdo.JdoPrimaryKey\">");
out.println (   "  <field name=\"guid_\" primary-key=\"true\" />");
            // JdoSystemXml.indexNoVersion writes its output inside the class element, between the
            // guid_ field and the closing tag.
            JdoSystemXml.indexNoVersion (out);
out.println (   "</class>");
out.println (   "</package>");
out.println (   "");
out.println (   "</jdo>");

        } catch (Exception ex)  {   ex.printStackTrace ();; }
    }

    protected static void generateSystemXmlForClass (ObjClass cls)
    {
        String jdoName; jdoName = getJdoClass (cls);
        String pkgName; pkgName = getPackageFromName (jdoName);

        String fileName, _dirName;
        // The file path follows the full JDO class name through packageToDir, and the directory
        // follows its package part, so each class lands in its package's directory.
        fileName = JdoSystemXml2.jdoDir_ + '/' + packageToDir (jdoName) + ".jdo";
              _dirName = JdoSystemXml2.jdoDir_ + '/' + packageToDir (pkgName);
        fileName = normalizePath (fileName);
              _dirName = normalizePath (_dirName);
        try
        {   new File (_dirName).mkdirs ();
            new File (fileName).createNewFile ();
            PrintStream out;

            // The finally closes the stream even when generate throws; the exception is then
            // printed by the outer catch and generateJdoXml goes on to the next class.
            out = new PrintStream (new FileOutputStream (new File (fileName)));
            try
            {   (new JdoSystemXml2 (out)).generate (cls);
            } finally
            {
                out.close ();
            }

        } catch (Exception ex)
        {
            ex.printStackTrace ();
        }
    }

    protected JdoSystemXml2 (PrintStream _out)
    {
        out_ = _out;
    }

    /**
     * The calls must run in this order so that the file holds one complete jdo document with a
     * single package and one class.
     */
    protected void generate (ObjClass cls)
    {
        prolog (cls);
        generateClass (cls);
        epilog ();
    }

    protected void prolog (ObjClass cls)
    {
        String jdoName, pkgName;
        jdoName = getJdoClass (cls);
        pkgName = getPackageFromName (jdoName);

out_.println (   "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
out_.println (   "<jdo>");
out_.println (   "");
// The package name is the one derived from the class's JDO name, matching the directory the file
// was placed in.
out_.println (   "<package name=\"" + pkgName + "\">");
out_.println (   "");
    }

    protected void epilog ()
    {
out_.println (   "</package>");
out_.println (   "");
out_.println (   "</jdo>");
    }

    void indexNoVersion ()
    {
        JdoSystemXml.indexNoVersion (out_);
    }

    void index  (String name)
    {
        JdoSystemXml.index (out_, name);
    }

    void indexElement (String name)
    {
        JdoSystemXml.indexElement (out_, name);
    }

    void setFieldLength (int _length)
    {
        JdoSystemXml.setFieldLength (out_, _length);
    }

    protected void generateClass (ObjClass objCls)
    {
        String jdoSuperNonRecursiveName, clsName;
        clsName = getClassFromName (objCls.getName ());
        jdoSuperNonRecursiveName = getJdoSuperClassNonRecursive (objCls);
        getJdoSuperClass (objCls);

        // A subclass names its persistence-capable superclass and declares no key fields, because
        // identity comes from the superclass. A root declares an objectid-class (its JDO name plus
        // "Key"), pk_ as primary key and an indexed guid_.
        if (jdoSuperNonRecursiveName != null)
        {
out_.println (   "<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
out_.println (   "  persistence-capable-superclass=\"" + jdoSuperNonRecursiveName + "\" requires-extent=\"true\"");
out_.println (   ">");
            indexNoVersion ();

        } else
        {
out_.println (   "<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
out_.println (   "  objectid-class=\"" + getJdoClass (objCls.getName()) + "Key\">");
            indexNoVersion ();
out_.println (   "  <field name=\"pk_\" primary-key=\"true\"/>");
out_.println (   "  <field name=\"guid_\">");
            // index the guid column
            String f, t;
            f = "guid_";
            t = getTable (objCls, f);
            // Index names are the table name followed by the field name, e.g. table "FOO" and
            // field "guid_" give "FOOguid_".
            index(t + f);
out_.println (   "  </field>");
        }

        PropertyDescriptor[] propDescs;
        Class modelCls;
        try
        {   modelCls = Class.forName (objCls.getName ());

        } catch (Exception ex)
        {
            ex.printStackTrace ();
            // A model class that cannot be loaded gets a class element with no fields.
out_.println (   "</class>");
            return;
        }
        try
        {
            // The described attributes are those unique to this class
            if (objCls.getBase() != null)
                propDescs = InterfaceIntrospector
                    .getPropertyDescriptors (
                     modelCls,
                     Class.forName (getModelClass (getJdoSuperClassNonRecursive (objCls))));
            else
                propDescs = InterfaceIntrospector
                    .getPropertyDescriptors (modelCls);

        } catch (Exception ex)
        {
            ex.printStackTrace ();
            // Same early return as above: the class element is closed with no fields.
out_.println (   "</class>");
            return;
        }
        // Each property takes the first branch it matches: byte arrays, string-stored arrays,
        // other arrays, contained, blob or XML values, model object references, explicit lengths,
        // then indexed ones. A property matching none gets no field element.
        for (int i = 0; i < propDescs.length; i++)
        {
            PropertyDescriptor pDesc;
            String          name;
            boolean         contained;
            String         table;
            int           length;
            boolean         index;
            Class      type, elmtType;
            boolean   blob, xml;

            pDesc      = propDescs[i];
            name       = pDesc.getName();
            contained  = isContainment(objCls, name);
            table      = getTable(objCls, name);
            length     = getLength(objCls, name);
            index      = isIndex (objCls, name);
            type       = pDesc.getPropertyType();

            // elmtType stays null for non-arrays, so the two array branches below can only match
            // arrays.
            elmtType   = type.isArray() ? type.getComponentType() : null;
            blob       = isBlob(objCls, name);
            xml        = AttributeOfNotRelationshipType
                .isInstanceOf (ExtendedData.class, type);

            // byte arrays get no field entry
            if (byte.class == elmtType);
            else
                //
                if (ModelObject.class == elmtType
                    || Guid.class == elmtType || OpenId.class == elmtType || String.class == elmtType)
                {
                    // stored as strings (String[] as an array, the others as a collection)
out_.println (   "  <field name=\"" + name + "_\">");
// String[] maps to an array element and ModelObject[], Guid[] or OpenId[] to a collection, all
// with String elements.
out_.println (   "    <" + (String.class == elmtType ? "array" : "collection") + " element-type=\"String\" />");
                    if (index)
                        indexElement (table + name);
out_.println (   "  </field>");

                } else if (null != elmtType)
                {
                    // collection of the element's JDO class
                    String jdoFullName = getJdoClass (elmtType.getName());

// Other arrays become collections of the element class's JDO class. Without the index flag an
// explicit no-element-index entry is written instead.
out_.println (   "  <field name=\"" + name + "_\">");
out_.println (   "    <collection element-type=\"" + jdoFullName + "\" />");
                    if (index)
                        indexElement (table + name);
                    else
                        JdoSystemXml.indexNoElement (out_);
out_.println (   "  </field>");

                } else if (contained || blob|| xml)
                {
                    // contained, XML and blob attributes
out_.println (   "  <field name=\"" + name + "_\">");
                    if (blob)
                        setFieldLength (-1);
                    if (contained)
                        // the inverse attribute
out_.println (   "    <extension vendor-name=\"kodo\" key=\"inverse-owner\" value=\"" + mangleParentAttribute(type) + "_\" />");
                    if (index)
                        index (table + name);
out_.println (   "  </field>");
                } else
                    if (ModelObject.class.isAssignableFrom (type)
                        && ModelObject.class != type)
                    {
                        // reference to another model object
                        if ("parent"
                            .equals (name))
                            name = mangleParentAttribute (objCls.getName ());
// A property named parent has been replaced by mangleParentAttribute of the owning class name, so
// both the field name and the index name use that form. References are indexed whether or not the
// meta marks them.
out_.print (  "  <field name=\"");
out_.print (    name);
out_.println (     "_\" persistence-modifier=\"persistent\">");
                        index (table + name);
out_.println (   "  </field>");
                    } else if (0 != length)
                    {
// A non-zero length from the meta is written through setFieldLength; 0 is getLength's result when
// no length is given.
out_.println (   "  <field name=\"" + name + "_\">");
                        setFieldLength (length);
                        if (index)
                            index (table + name);
out_.println (   "  </field>");
                    } else if (index)
                    {
out_.println (   "  <field name=\"" + name + "_\">");
                        index (table + name);
out_.println (   "  </field>");
                    }
        }

        List<Key>  keys;
        Iterator kIter;
        // indexed via propDescs

        keys = objCls.getKeies();
        kIter = keys.iterator();
        // attrDone keeps each key attribute to one pass even when several keys list it, and
        // attributes not among this class's own properties are skipped.
        Map attrDone = new HashMap (13);
        while (kIter.hasNext())
        {
            Key  k;
            List l;
            k = (Key) kIter.next();
            if ((l = k.getKeyattributes()) != null && l.size () != 0)
            {
                // 
                // collect key attributes described in this class
                // 
                Iterator aIter;
                aIter = l.iterator();
                while (aIter.hasNext())
                {
                    NameAttributeType na;
                    String     keyAttr;
                    na = (NameAttributeType) aIter.next();
                    keyAttr = na.getAttribute();
                    if (attrDone.get(keyAttr) != null)
                        continue;
                    PropertyDescriptor pd;
                    if ((pd = metaReader_.findPropertyDescriptor (
                        propDescs, keyAttr)) == null)
                        continue;
                    attrDone.put(keyAttr, pd);
                    if (keyAttr.equals("parent"))
                        keyAttr = mangleParentAttribute(objCls.getName ());
                }
            }
        }

out_.println (   "</class>");
    }

    /**
     * True when any meta field with this property name is marked contained; false when no field
     * has the name.
     */
    private boolean isContainment (
        ObjClass    objCls,
        String     name)
    {
        boolean   contained = false;

        for (Iterator iter = objCls.getFields ().iterator ();
             iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name) && f.isContained ())
            {
                contained = true;
                break;
            }
        }
        return contained;
    }

    /**
     * Same lookup as isContainment, testing the blob flag.
     */
    private boolean isBlob (
        ObjClass objCls,
        String  name)
    {
        boolean blob = false;
        for (Iterator iter = objCls.getFields ().iterator ();
             iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name) && f.isBlob ())
            {
                blob = true;
                break;
            }
        }
        return blob;
    }

    /**
     * Same lookup as isContainment, testing the index flag.
     */
    private boolean isIndex (
        ObjClass objCls,
        String  name)
    {
        boolean  index = false;

        for (Iterator iter = objCls.getFields ().iterator ();
             iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name) && f.isIndex ())
            {
                index = true;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the length of the first field with this name that has one, else 0, which
     * generateClass reads as no length.
     */
    private int getLength (
        ObjClass objCls,
        String   name)
    {
        for (Iterator iter = objCls.getFields ().iterator ();
             iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name) && f.getLength () != null)
                return f.getLength ().intValue ();
        }
        return 0;
    }

    /**
     * The name argument is only passed along the recursion and plays no part in the lookup. A
     * subclass first tries its own table, then its jdo table. If getJdo throws, e.g. because there
     * is none, it climbs to the base through clsMap_.
     */
    private String getTable (ObjClass objCls, String name)
    {
        // a subclass that the mapping gives a table of its own (JdoGenerator.hasOwnTable)
        if (objCls.getBase() != null && hasOwnTable (objCls))
            return getOwnTable (objCls);
        if (objCls.getBase() != null)
        {
            try
            {   return objCls.getJdo ().getTable ();
            } catch (Exception _ex)
            {
                return getTable ((ObjClass) clsMap_.get (objCls.getBase()), name);
            }
        } else if (objCls.getJdo() != null)
            return objCls.getJdo().getTable();
        else {
            // A root without jdo metadata gets the warning and a fallback name: if
            // getClassFromName gives "Router", the table is "ROUTERJDO".
            System.err.println("No table assigned/inherited for class " + objCls.getName ());
            // a root without a table keeps the name DataNucleus gives it (as JdoMappingXml2 maps it)
            return (getClassFromName (objCls.getName ()) + "Jdo").toUpperCase ();
        }
    }

}

// vim: se ts=4 sw=4 si ai:
