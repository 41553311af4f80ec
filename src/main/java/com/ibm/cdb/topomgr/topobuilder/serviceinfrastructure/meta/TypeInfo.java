package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import com.seldelor.platform.model.ModelObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a type which can be one of:
 * 
 * <ul>
 * <li>general type
 * <li>specific subtype
 * <li>all types
 * </ul>
 * 
 * The string representation of this object is either<br/>
 * <code>{any}</code> for the "any" type.<br/>
 * <code>com.seldelor.platform.model.BaseType</code> for a general type without expansions.<br/>
 * <code>com.mypackage.model.ChildType:subtype</code> for a specific subtype<br/>
 * Optionally preceded by the keyword <code>only</code>:<br/>
 * <code>only com.seldelor.platform.model.BaseType</code><br/>
 * <code>only com.mypackage.model.ChildType:subtype</code>
 *
 */
@XmlJavaTypeAdapter(TypeInfoAdapter.class)
public class TypeInfo {

  /**
   * Matches "{any}" in any letter case, with optional whitespace around and inside the braces;
   * fromString tests it before PATTERN_TYPE.
   */
  private static Pattern PATTERN_ANY  =
          Pattern.compile( "(?i)^\\s*\\{\\s*any\\s*\\}\\s*$" );
  /**
   * Group 1 is the optional "only" keyword, group 2 the type name, group 3 the dotted hierarchy
   * part after ":", whose segments may each be "*".
   */
  static Pattern PATTERN_TYPE = Pattern.compile(
              "(?i)^\\s*(only)?\\s*([\\w\\.]+)\\s*(?:\\:\\s*((\\w+|\\*)((\\.(\\w)+)|(\\.\\*))*)\\s*)?$" ) ;
  
  /**
   * Output of asString for the "any" type; fromString reads it back through PATTERN_ANY.
   */
  private static final String      ANY     = "{any}";
  /**
   * The trailing space separates the keyword from the class name so PATTERN_TYPE can parse the
   * result again.
   */
  private static final String      ONLY    = "only ";
  private static final String      ALL_CHARS_ALLOWED = "*"; 

  /**
   * indicates this TypeInfo-object represents any type
   */
  private boolean                  isAny   = false;

  /**
   * indicates this TypeInfo-object represents ONLY the specified type
   * and not derived types as well
   */
  private boolean                  isOnly  = false;

  /**
   * the general type
   */
  private Class<? extends ModelObject> type;

  /**
   * the specific type of the specified type hierarchy
   */
  private String                   hierarchyType;
  
  /**
   * Anchored regex over the domain part of the hierarchy name; null when no domain was given or
   * the domain was "*".
   */
  private Pattern                  hierarchyDomain;

  /**
   * Instances come only from the static factories, so isAny and the type fields are always set
   * consistently.
   */
  private TypeInfo() {
  }

  /**
   * Returns a TypeInfo instance that indicates the "any" type
   * 
   * @return a TypeInfo instance that indicates the "any" type
   */
  public static TypeInfo any() {
    TypeInfo typeInfo = new TypeInfo();
    typeInfo.isAny = true;
    return typeInfo;
  }

  /**
   * Returns a TypeInfo instance for simple types or subtypes. The type name can be either a
   * fully-qualified type name or a name relative to the topology model package.
   * 
   * @param typeName
   *          the type or parent type; can not be null
   * @param hierarchyTypeName
   *          the hierarchy domain and type, optionally with wildcards ("*")
   * @return a TypeInfo-object containing the argument information
   * @throws ClassNotFoundException
   *           if the specified type could not be resolved
   */
  public static TypeInfo forTypeName(String typeName, String hierarchyTypeName) throws ClassNotFoundException {
    // The lookup ignores case; a null result means the name could not be resolved as given.
    String name = Model.getCaseInsensitiveClassName( typeName );
    if ( name == null ) {
      // retry relative to the topology model package
      name = Model.getCaseInsensitiveClassName( "com.seldelor.platform.model.topology" + "." + typeName );
    }
    if ( name == null ) {
      // An unresolvable name is reported as IllegalArgumentException, not ClassNotFoundException.
      throw new IllegalArgumentException( typeName );
    }
    final TypeInfo typeInfo = new TypeInfo();
    // Unchecked cast: the resolved class is assumed to be a ModelObject subtype.
    typeInfo.type = (Class<? extends ModelObject>) Class.forName( name );
    
    // A null or bare "*" hierarchy name leaves both hierarchyType and hierarchyDomain null.
    if (hierarchyTypeName!=null && !hierarchyTypeName.equals(ALL_CHARS_ALLOWED)) {
      int lastDotPosition = hierarchyTypeName.lastIndexOf(".");
      if (lastDotPosition == -1) {
        // the only info is likely the simplename of the hierarchy type, so use this without further parsing
        typeInfo.hierarchyType = hierarchyTypeName;
      } else {
        // there also is a domain. extract the type and optionally the domain
        typeInfo.hierarchyType = hierarchyTypeName.substring(lastDotPosition+1);
        // A trailing "*" means any hierarchy type, stored as null.
        if (typeInfo.hierarchyType.equals(ALL_CHARS_ALLOWED)) {
          typeInfo.hierarchyType = null;
        }
        String hd = hierarchyTypeName.substring(0, lastDotPosition);
        if (hd.equals(ALL_CHARS_ALLOWED)) {
          typeInfo.hierarchyDomain = null;
        } else {
          // Dots are escaped first so the "*" replacement below can insert its own unescaped
          // class; reversing the order would escape those dots too.
          hd = hd.replaceAll("\\.", "\\\\.");
          // Each "*" becomes [\w.]*, so "a.*.b" matches "a.x.y.b".
          hd = hd.replaceAll("\\*", "[\\\\w\\\\.]*");
          if (typeInfo.hierarchyType == null) {
            // With no hierarchy type fixed, further dotted segments may follow the domain, e.g.
            // "com.ibm.*" becomes ^com\.ibm\.[\w\.]*(\.(\w)+)*$.
            hd+="(\\.(\\w)+)*";
          }
          hd = "^"+hd+"$";
          typeInfo.hierarchyDomain = Pattern.compile(hd);
        }
      }
    }
    return typeInfo;
  }

  /**
   * Parse and returns a TypeInfo instance based on the fully-qualified-type name and optionally the
   * specified-type name. You can specify wildcards ("*") in the hierarchy type name.
   * 
   * @param type
   *          the fully-qualified-type name, for example
   *          "com.seldelor.platform.model.topology.app.BusinessApplication"
   * @param hierarchyTypeName
   *          the fully-qualified-type name, for example "com.ibm.cdb.SuperType.SubType" (optional)
   * @return a TypeInfo instance representing the specified types
   * @throws ClassNotFoundException
   *           if the specified type could not be resolved
   *           
   */
  public static TypeInfo forTypeNameOnly(String type, String hierarchyTypeName) throws ClassNotFoundException {
    // Resolves the type as forTypeName does, then marks it so derived types do not qualify.
    TypeInfo typeInfo = forTypeName(type, hierarchyTypeName);
    typeInfo.isOnly = true;
    return typeInfo;
  }

  /**
   * Returns a TypeInfo instance representing the specified string
   * 
   * @param s
   *          the string containing the type information (for more details see the class-description) must
   *          not be null
   * @return a TypeInfo instance representing the specified string
   * @throws ClassNotFoundException
   *           if the string could not be parsed into a usable type
   */
  public static TypeInfo fromString(String s) throws ClassNotFoundException {
    if ( s == null ) {
      throw new IllegalArgumentException( "String containing type info cannot be null" );
    }
    Matcher liveMatcher = null;

    // The "any" form is tried first because "{any}" would never match PATTERN_TYPE anyway and
    // needs its own result.
    liveMatcher = PATTERN_ANY.matcher( s );
    if ( liveMatcher.matches() ) {
      return any();
    }
    liveMatcher = PATTERN_TYPE.matcher( s );
    if ( liveMatcher.matches() ) {
      String onlyString      = liveMatcher.group( 1 );
      String type            = liveMatcher.group( 2 );
      // Group 3 is the whole dotted hierarchy part, which forTypeName splits into domain and type.
      String hierarchyDomain = liveMatcher.group( 3 );
      return onlyString != null ? forTypeNameOnly( type, hierarchyDomain ) : forTypeName(type, hierarchyDomain);
    }

    // Input matching neither pattern fails with IllegalArgumentException.
    throw new IllegalArgumentException( s );
  }

  /**
   * Returns a boolean indicating if this TypeInfo-object represents the "any" type
   * 
   * @return true if this TypeInfo-object represents the "any" type; otherwise false
   */
  public boolean isAny() {
    return isAny;
  }

  /**
   * Returns a boolean indicating if this TypeInfo-object represents the "only" type. That means in this case
   * only the specified type is valid and not its derived types
   * 
   * @return true if this TypeInfo-object represents the "only" type; otherwise false
   */
  public boolean isOnly() {
    return isOnly;
  }

  /**
   * Returns the type
   * 
   * @return the type
   */
  public Class<? extends ModelObject> getType() {
    return type;
  }

  /**
   * Returns the sub type
   * 
   * @return the sub type
   */
  public String getHierarchyType() {
    return hierarchyType;
  }
  
  /**
   * Null when no domain restriction applies.
   */
  public Pattern getHierarchyDomain() {
    return hierarchyDomain;
  }


  /**
   * Returns the string representation as defined in the class description
   * 
   * @return the string representation as defined in the class description
   */
  public String asString() {
    if ( isAny ) {
      return ANY;
    }
    if ( isOnly() ) {
      // The hierarchy type and domain are not written, so asString followed by fromString loses
      // any ":subtype" part.
      return ONLY + type.getCanonicalName();
    }
    return type.getCanonicalName();
  }

  /**
   * Returns the string representation of this TypeInfo for debugging purpose; n.b., do not use
   * <code>toString</code> methods in production code (use <code>asString</code> instead)
   * 
   * @return the string representation
   */
  @Override
  public String toString() {
    if ( isAny ) {
      return "TypeInfo[Any]";
    }
    if ( isOnly ) {
      return "TypeInfo[only " + type.getCanonicalName() + "]";
    }
    return "TypeInfo[" + type.getCanonicalName() + "]";
  }


}
