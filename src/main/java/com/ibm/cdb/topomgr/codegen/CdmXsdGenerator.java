/*
 * Builds an XSD schema by loading object class definitions from a serialized metadata file,
 * turning them into simple view objects and merging them into a Velocity template. main checks its
 * four arguments, loads the class map through JdoGenerator.loadMeta and builds the generator. The
 * constructor runs prepareAttributes and then prepareRelationships, which fill three sorted sets
 * that the template reads under the context key "ctx". prepareAttributes maps each topology class
 * attribute to an XSD type and copies inherited attributes down the class hierarchy one level at a
 * time. Bad enum definitions set a shared flag that makes the constructor end the process, and
 * other failures also exit with status 1.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.util.openid.OpenId;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * CdmXsdGenerator generates CDM.xsd file by using velocity and data loaded from
 * meta.ser file.
 */
public class CdmXsdGenerator
{
  // Debug is enabled when "CdmXsdGenerator.debug" system property is set to true.
  private static final boolean debug = Boolean
      .getBoolean("CdmXsdGenerator.debug");

  /**
   * Key under which main puts the generator into the Velocity context, so templates reach the
   * getters below through this name.
   */
  private static final String CONTEXT = "ctx";

  // Velocity data
  private Set<CdmXsdAttribute> allAttributeTypes =
      new TreeSet<CdmXsdAttribute>(COMPARE_ATTR_BY_TYPENAME);

  /**
   * Ordered by short class name, and the TreeSet also uses that name for equality, so two classes
   * with the same short name are kept only once.
   */
  private Set<CdmXsdClass> classes = new TreeSet<CdmXsdClass>(COMPARE_CLS_BY_NAME);

  /**
   * Simple relationship class names with the first letter lowercased, sorted and without
   * duplicates.
   */
  private Set<String> relationships = new TreeSet<String>();

  /**
   * Set by setEnumValues and prepareAttributes while data is prepared, and read once by the
   * constructor after both prepare steps have run.
   */
  private boolean inconsistentModel = false;
  
  /** velocity method */
  public Set<CdmXsdAttribute> getAllAttributeTypes()
  {
    return allAttributeTypes;
  }

  /** velocity method */
  public Set<CdmXsdClass> getClasses()
  {
    return classes;
  }

  /** velocity method */
  public Set<String> getRelationships()
  {
    return relationships;
  }

  /** velocity method */
  public String getCDMVersion()
  {
    // The suffix is the current local date formatted as yyyyMMdd, so output generated on different
    // days carries different versions.
    return "2.10.TADDM-"
        + new SimpleDateFormat("yyyyMMdd").format(new GregorianCalendar().getTime());
  }

  /**
   * One attribute as the template sees it: element name, XSD base type, a type name that is either
   * a built-in xs: name or a custom simple type name, enum labels and values, a maximum length and
   * an optional schema marker.
   */
  public class CdmXsdAttribute
  {
    private String name;

    private boolean isCustomType;

    private String type;

    private String typeName;

    private String[] enumValues;

    private int maxLength;
    
    private String schema;
    
    private boolean hasSchema;

    public CdmXsdAttribute()
    {
    }
    
    /**
     * Shallow copy: the new object shares the enumValues array with the source.
     */
    public CdmXsdAttribute(CdmXsdAttribute attr)
    {
      name = attr.name;
      isCustomType = attr.isCustomType;
      type = attr.type;
      typeName = attr.typeName;
      enumValues = attr.enumValues;
      maxLength = attr.maxLength;
      schema = attr.schema;
      hasSchema = attr.hasSchema;
    }

    public String getName()
    {
      return name;
    }

    public void setName(String name)
    {
      this.name = name;
    }

    public void setTypeName(String typeName)
    {
      this.typeName = typeName;
    }

    public String getTypeName()
    {
      return typeName;
    }

    public String getType()
    {
      return type;
    }

    public void setType(String type)
    {
      this.type = type;
    }

    public String[] getEnumValues()
    {
      return enumValues;
    }

    /**
     * Fills an array twice as long as the input: labels go in the first half and numeric values in
     * the second half. For example, three enum values give six slots, with label i at index i and
     * its value at index 3+i. typeName should be set first because the warning message uses it.
     */
    public void setEnumValues(final EnumerationValue[] enumValues)
        throws AttributeNotSetException
    {
      this.enumValues = new String[2 * enumValues.length];
      for (int i = 0; i < enumValues.length; i++) {
        String enumValue = PlatformModelLocalizedMessages.getUIString(enumValues[i]
            .getDisplayString());
        // Check if not localized string has been found
        if (enumValue.startsWith("!")) {
          setInconsistentModel(true);
          System.out.println("Detected not localized enum " + enumValue + " for "
              + typeName + " - common cause: typo or missing entry in " +
              "PlatformModelResources.properties");
          }
        this.enumValues[i] = enumValue;          
        this.enumValues[enumValues.length + i] = Integer.toString(enumValues[i]
            .getValue());
      }
    }

    public int getMaxLength()
    {
      return maxLength;
    }

    public void setMaxLength(final int maxLength)
    {
      this.maxLength = maxLength;
    }

    public void setIsCustomType(final boolean isCustomType)
    {
      this.isCustomType = isCustomType;
    }

    public boolean getIsCustomType()
    {
      return isCustomType;
    }

    public String getSchema()
    {
      return schema;
    }

    public void setSchema(String schema)
    {
      this.schema = schema;
    }
    
    public boolean isHasSchema()
    {
      return hasSchema;
    }

    public void setHasSchema(boolean hasSchema)
    {
      this.hasSchema = hasSchema;
    }
  }

  /**
   * One topology class as the template sees it. After prepareAttributes its attribute set also
   * holds every attribute inherited from its ancestors.
   */
  public class CdmXsdClass
  {
    private String name;

    private String fullName;

    private String baseClassName;

    /**
     * Name-ordered TreeSet: adding an attribute whose name is already present leaves the existing
     * one in place.
     */
    private Set<CdmXsdAttribute> attributes = new TreeSet<CdmXsdAttribute>(COMPARE_ATTR_BY_NAME);

    public String getName()
    {
      return name;
    }

    public void setName(String name)
    {
      this.name = name;
    }

    public String getFullName()
    {
      return fullName;
    }

    public void setFullName(String fullName)
    {
      this.fullName = fullName;
    }

    public String getBaseClassName()
    {
      return baseClassName;
    }

    public void setBaseClassName(String baseClassName)
    {
      this.baseClassName = baseClassName;
    }

    public Set<CdmXsdAttribute> getAttributes()
    {
      return attributes;
    }

    public void addAttribute(CdmXsdAttribute attribute)
    {
      attributes.add(attribute);
    }

    /**
     * Used for inheritance, so a subclass attribute that shares a name with a parent attribute is
     * kept and the parent's one is skipped. Added attributes are the same objects as the parent's,
     * not copies.
     */
    public void addAttributes(final Set<CdmXsdAttribute> manyAttributes)
    {
      attributes.addAll(manyAttributes);
    }
  }

  static final Comparator<CdmXsdAttribute> COMPARE_ATTR_BY_NAME = new Comparator<CdmXsdAttribute>()
  {
    public int compare(final CdmXsdAttribute attr1, final CdmXsdAttribute attr2)
    {
      return attr1.getName().compareTo(attr2.getName());
    }
  };

  /**
   * Used by allAttributeTypes, so that set holds only the first attribute seen for each type name,
   * giving the template one entry per distinct type.
   */
  private static final Comparator<CdmXsdAttribute> COMPARE_ATTR_BY_TYPENAME = new Comparator<CdmXsdAttribute>()
  {
    public int compare(final CdmXsdAttribute attr1, final CdmXsdAttribute attr2)
    {
      return attr1.getTypeName().compareTo(attr2.getTypeName());
    }
  };

  private static final Comparator<CdmXsdClass> COMPARE_CLS_BY_NAME = new Comparator<CdmXsdClass>()
  {
    public int compare(final CdmXsdClass cls1, final CdmXsdClass cls2)
    {
      return cls1.getName().compareTo(cls2.getName());
    }
  };

  /**
   * Only classes whose full name starts with this prefix are converted, and the prefix is stripped
   * to form the short class name.
   */
  private static final String TOPO_CLS_PREFIX = "com.seldelor.platform.model.topology.";

  /**
   * All data preparation happens here. The JVM exits instead of returning when the model is
   * inconsistent, so a constructed generator always holds complete data.
   */
  public CdmXsdGenerator(final Map<String, ObjectClass> objectClsMap)
  {
    if (debug) {
      System.out.println("Preparing data for velocity engine");
    }
    prepareAttributes(objectClsMap);
    prepareRelationships(objectClsMap);
    
    // If definitions in meta.ser or in resource file are incomplete or inconsistent stop
    // processing.
    if (isInconsistentModel()) {
      System.out
          .println("Failed to prepare data for velocity engine: definition of CDM " +
          		"classes and/or PlatformModelResources.properties content is " +
          		"inconsistent or incomplete.");
      System.exit(1);
    }    
  }

  private static final Set<String> ATTRS_TO_IGNORE = setAttrsToIgnore();

  private static final List<String> PKGS_TO_IGNORE = setPackagesToIgnore();

  /**
   * Works in three passes: convert every topology class and its attributes, push inherited
   * attributes from base classes down to subclasses, then publish classes that are not in ignored
   * packages. Any AttributeNotSetException ends the process.
   */
  private void prepareAttributes(final Map<String, ObjectClass> objectClsMap)
  {
    if (debug) {
      System.out.println("Preparing attributes");
    }
    try {
      final List<CdmXsdClass> allClasses = new ArrayList<CdmXsdClass>();
      for (final ObjectClass objCls : objectClsMap.values()) {
        // compute full class name
        String objClsName = objCls.getName();
        if (!objClsName.startsWith(TOPO_CLS_PREFIX)) {
          if (debug) {
            System.out.println("ignoring objCls=" + objCls);
          }
          continue;
        }
        if (debug) {
          System.out.println("processing objCls=" + objCls);
        }
        final CdmXsdClass cls = new CdmXsdClass();
        // keep full class name
        cls.setFullName(objClsName);
        // set cutted class name for generator
        objClsName = objClsName.substring(TOPO_CLS_PREFIX.length());
        // For example, com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem becomes
        // sys.zOS.IMSSubsystem, the form compared in the IMS special case below.
        cls.setName(objClsName);
        if (objCls.hasBaseClass()) {
          // The base class is kept as a full name, which the hierarchy pass matches against
          // getFullName.
          cls.setBaseClassName(objCls.getBaseClass());
        }
        for (final ObjectAttribute objAttr : objCls.getObjectAttributes()) {
          final String objAttrType = objAttr.getType();
          final String objAttrName = objAttr.getName();
          // OpenId lives under com.seldelor.platform.model, so it must be tested before the
          // package-prefix skip below, or it would be dropped like other model references.
          if (objAttrType.equals(OpenId.class.getCanonicalName())) {
            // OpenId attributes get past the skip test through this branch and are then mapped by
            // the first branch of the type chain below.
            System.out.println("- schema for OpenId type "+objClsName+":"+objAttrType);
          } else 
          if (objAttrType.startsWith("com.seldelor.platform.model") ||
              ATTRS_TO_IGNORE.contains(objAttrName)) {
            if (debug) {
              System.out.println("- ignoring objAttr=" + objAttr);
            }
            continue;
          }
          if (debug) {
            System.out.println("- procesing objAttr=" + objAttr);
          }
          final CdmXsdAttribute attr = new CdmXsdAttribute();
          // Element names are capitalized, for example subsystemname becomes Subsystemname.
          attr.setName(firstCharToUpper(objAttrName));
          // OpenId leaves type unset and isCustomType false. The hasSchema flag and the schema
          // name are what the template receives for it.
          if(objAttrType.equals(OpenId.class.getCanonicalName())) 
          {
            System.out.println("- schema for OpenId type mapping");
            attr.setTypeName("OpenId");
            attr.setHasSchema(true);
            attr.setSchema("openId");
          } else
          if (objAttr.hasEnumType()) {
            // Missing enum values mean that the attribute definition is wrong,
            // usually because the enum type does not extend Enumeration.
            // Mark the model as inconsistent and skip the attribute.
            if (objAttr.getEnumType() == null) {
              // Only this attribute is skipped, and the class is still added. The flag makes the
              // constructor exit later.
              setInconsistentModel(true);
              System.out.println("Detected missing enum values for " + objClsName + '.' + objAttrName +
                  " - common cause: enum type does not extend Enumeration");
              continue;
            }
            attr.setIsCustomType(true);
            attr.setType("xs:string");
            final String fullEnumName = objAttr.getEnumType().getName();
            // Keeps only the simple name, for example a.b.Color gives Color.
            attr.setTypeName(fullEnumName
                .substring(fullEnumName.lastIndexOf(".") + 1));
            attr.setEnumValues(objAttr.getEnumType().getValues());
          } else if ("java.lang.String".equals(objAttrType)) {
            // A length of -1 is treated as no limit. Length 64, for example, gives type name
            // StringMaxLength64, which every 64-character string attribute shares in
            // allAttributeTypes.
            if (objAttr.hasLength() && objAttr.getLength() != -1) {
              attr.setIsCustomType(true);
              attr.setType("xs:string");
              attr.setTypeName("StringMaxLength" + objAttr.getLength());
              attr.setMaxLength(objAttr.getLength());
            } else {
              attr.setIsCustomType(false);
              attr.setType("xs:string");
              attr.setTypeName("xs:string");
            }
          } else if (objAttr.hasTimestampType() && objAttr.getTimestampType()) {
            attr.setIsCustomType(false);
            attr.setType("xs:dateTime");
            attr.setTypeName("xs:dateTime");
          } else {
            attr.setIsCustomType(false);
            // The Java type name is used as is, so int becomes xs:int.
            attr.setType("xs:" + objAttrType);
            attr.setTypeName("xs:" + objAttrType);
          }
          cls.addAttribute(attr);
          allAttributeTypes.add(attr);
          // add imsSubsystem name twice with different case
          if ("subsystemname".equals(objAttrName)
              && "sys.zOS.IMSSubsystem".equals(objClsName)) {
            // A copy is needed because the class set is keyed by name. String comparison is case
            // sensitive, so Subsystemname and SubsystemName are both kept.
            final CdmXsdAttribute subsystemNameAttr = new CdmXsdAttribute(attr);
            subsystemNameAttr.setName("SubsystemName");
            cls.addAttribute(subsystemNameAttr);
            allAttributeTypes.add(subsystemNameAttr);
          }
        }
        // Classes are collected even without attributes, so that they still take part in
        // inheritance and output.
        allClasses.add(cls);
      }

      // now extract top classes and all others
      final List<CdmXsdClass> topClasses = new ArrayList<CdmXsdClass>();
      // Maps a base class full name to its direct subclasses.
      final Map<String, List<CdmXsdClass>> lowerClassesMap = new HashMap<String, List<CdmXsdClass>>();
      for (final CdmXsdClass cls : allClasses) {
        final String baseClassName = cls.getBaseClassName();
        if (baseClassName == null) {
          topClasses.add(cls);
        } else {
          List<CdmXsdClass> lowerClasses = lowerClassesMap.get(baseClassName);
          if (lowerClasses == null) {
            lowerClasses = new ArrayList<CdmXsdClass>();
            lowerClassesMap.put(baseClassName, lowerClasses);
          }
          lowerClasses.add(cls);
        }
      }
      // now add attributes from top class to lower ones
      List<CdmXsdClass> newTopClasses;
      List<CdmXsdClass> currentTopClasses = topClasses;
      // Breadth-first walk: each pass copies the current level's attributes into its direct
      // children, which then become the next level. Parents already hold their ancestors'
      // attributes when they are processed, so for A, B extends A, C extends B, the first pass
      // gives B A's attributes and the second gives C B's, which include A's.
      while (!currentTopClasses.isEmpty()) {
        if (debug) {
          System.out.println("lowerClassesMap size="+lowerClassesMap.size()+
              " topClasses size="+currentTopClasses.size());
        }
        newTopClasses = new ArrayList<CdmXsdClass>();
        for (CdmXsdClass topClass : currentTopClasses) {
          // Removing the entry processes each subclass list once. Entries still present after the
          // loop belong to base names that were never reached from a root, such as a missing base
          // or a cycle.
          final List<CdmXsdClass> nextLevelClasses = lowerClassesMap.remove(topClass
              .getFullName());
          if (nextLevelClasses == null) {
            continue;
          }
          final Set<CdmXsdAttribute> topClassAttrs = topClass.getAttributes();
          for (final CdmXsdClass nextLevelClass : nextLevelClasses) {
            nextLevelClass.addAttributes(topClassAttrs);
          }
          newTopClasses.addAll(nextLevelClasses);
        }
        currentTopClasses = newTopClasses;
      }
      // Leftover subclasses mean the hierarchy could not be resolved from the root classes, so
      // generation stops.
      if (!lowerClassesMap.isEmpty()) {
        System.out
            .println("Failed to prepare data for velocity engine: inconsistent class hierarchy: "
                + lowerClassesMap);
        System.exit(1);
      }

      // now add classes to classes set, skipping those from ignored packages
      for (final CdmXsdClass cls : allClasses) {
        // Classes in ignored packages still passed their attributes down above but are not emitted
        // themselves.
        if (!matchesPackageToIgnore(cls.getFullName())) {
          this.classes.add(cls);
        }
      }
    } catch (AttributeNotSetException e) {
      e.printStackTrace();
      System.out.println("Failed to prepare data for velocity engine: "
          + e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Matched against the raw attribute name, before capitalization.
   */
  private static Set<String> setAttrsToIgnore()
  {
    final Set<String> attrsToIgnore = new HashSet<String>();
    attrsToIgnore.add("sourceToken");
    attrsToIgnore.add("allAttributes");
    return attrsToIgnore;
  }

  private static List<String> setPackagesToIgnore()
  {
    final List<String> packagesToIgnore = new ArrayList<String>();
    packagesToIgnore.add(TOPO_CLS_PREFIX + "enums.");
    packagesToIgnore.add(TOPO_CLS_PREFIX + "extattrib.");
    packagesToIgnore.add(TOPO_CLS_PREFIX + "meta.");
    packagesToIgnore.add(TOPO_CLS_PREFIX + "relation.");
    return packagesToIgnore;
  }

  /**
   * Plain prefix test against each ignored package, each prefix ending in a dot.
   */
  private boolean matchesPackageToIgnore(final String objClsName)
  {
    for (final String pkgName : PKGS_TO_IGNORE) {
      if (objClsName.startsWith(pkgName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param objectClsMap
   *          all of the TADDM object class definitions. Prepare data for
   *          velocity engine.
   */
  private void prepareRelationships(final Map<String, ObjectClass> objectClsMap)
  {
    if (debug) {
      System.out.println("Preparing relationships");
    }
    try {
      for (final ObjectClass objCls : objectClsMap.values()) {
        final String objClsName = objCls.getName();
        // Any RelationshipType is taken, with no topology prefix check. For example, x.y.RunsOn is
        // stored as runsOn.
        if (!(objCls instanceof RelationshipType)) {
          continue;
        }
        if (debug) {
          System.out.println("- processing objCls=" + objCls);
        }
        relationships.add(firstCharToLower(objClsName.substring(objClsName
            .lastIndexOf(".") + 1)));
      }
    } catch (AttributeNotSetException e) {
      e.printStackTrace();
      System.out.println("Failed to prepare data for velocity engine: "
          + e.getMessage());
      System.exit(1);
    }
  }

  /**
   * An empty string throws StringIndexOutOfBoundsException from substring(0, 1).
   */
  private static String firstCharToLower(String s)
  {
    return s.substring(0, 1).toLowerCase() + s.substring(1);
  }

  private static String firstCharToUpper(String s)
  {
    return s.substring(0, 1).toUpperCase() + s.substring(1);
  }

  /**
   * Public so that the inner attribute class and templates can set the flag on the enclosing
   * generator.
   */
  public void setInconsistentModel(boolean inconsistentModel)
  {
    this.inconsistentModel = inconsistentModel;
  }

  public boolean isInconsistentModel()
  {
    return inconsistentModel;
  }

  /**
   * Main method: generates CDM.xsd source file, based on meta.ser
   * (ObjectClasses) against a velocity template.
   */
  public static void main(String args[])
  {
    // Exactly four positional arguments are required, otherwise usage is printed and the process
    // exits.
    if (args.length != 4) {
      usage();
      System.exit(1);
    }
    System.out.println("CdmXsdGenerator: generating CDM.xsd file...");
    final String metaSer = args[0];
    final String velocityDir = args[1];
    final String velocityTemplate = args[2];
    final String cdmXsdFile = args[3];
    System.out.println("Specified meta.ser file: " + metaSer);
    System.out.println("Specified velocity directory: " + velocityDir);
    System.out.println("Specified velocity template: " + velocityTemplate);
    System.out.println("Specified CDM.xsd file to be generated: " + cdmXsdFile);

    // load meta.ser
    if (debug) {
      System.out.println("Loading meta.ser");
    }
    Map<String, ObjectClass> objectClsMap = null;
    try {
      // Any exception from loading is treated as fatal.
      objectClsMap = JdoGenerator.loadMeta(metaSer);
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("Failed to load meta.ser file " + metaSer + ": "
          + e.getMessage());
      System.exit(1);
    }

    // invoke velocity
    if (debug) {
      System.out.println("Preparing velocity");
    }
    VelocityEngine ve = new VelocityEngine();
    // The template name is resolved by the file resource loader relative to velocityDir.
    ve.setProperty("file.resource.loader.path", velocityDir);
    Template t = ve.getTemplate(velocityTemplate);
    File f = new File(cdmXsdFile);
    try {
      // The output file is created and opened before the generator is built, so an exit from the
      // constructor leaves an empty file behind.
      f.createNewFile();
      FileWriter fw = new FileWriter(f);
      // The merge goes to memory first, and the file is written in one call only after the merge
      // has finished.
      StringWriter writer = new StringWriter();
      VelocityContext context = new VelocityContext();
      context.put(CONTEXT, new CdmXsdGenerator(objectClsMap));
      // Makes the exceptionThrower object available to the template under that name.
      context.put("exceptionThrower", new VelocityExceptionThrower());
      if (debug) {
        System.out.println("Starting velocity");
      }
      t.merge(context, writer);
      if (debug) {
        System.out.println("Saving CDM.xsd file");
      }
      fw.write(writer.toString());
      fw.close();
    } catch (IOException e) {
      e.printStackTrace();
      System.out.println("Failed to generate CDM.xsd file: " + e.getMessage());
      System.exit(1);
    }
    System.out.println("CDM.xsd generated successfully");
  }

  private static void usage()
  {
    System.out.println("CdmXsdGenerator tries to generate CDM.xsd file.");
    System.out.println("CdmXsdGenerator requires following parameters (in order):");
    System.out.println("- path to meta.ser file");
    System.out.println("- path to directory with velocity template");
    System.out.println("- velocity template file name (without path)");
    System.out.println("- path to CDM.xsd file");
    System.out.println("For example:");
    // Arguments follow the order read in main: meta.ser path, template directory, template file
    // name, output path.
    System.out
        .println("java -cp xxx com.ibm.cdb.topomgr.codegen.CdmXsdGenerator "
            + "input/path/meta.ser input/velocity/dir/ CDM.xsdt output/path/CDM.xsd");
  }
}
