package com.seldelor.proxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * A lightweight ModelObject that keeps only a display name, guid, class name and a map of attributes.
 */
public class ModelObjectLite implements com.seldelor.platform.model.ModelObject {
  private static final long serialVersionUID = 30L;

  private static final Logger logger = LogFactory.getLogger("UiModelObject");

  private long objectModified;

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getLastObjectModified()
   */
  public long getLastObjectModified() throws AttributeNotSetException {
      // Returns the value given to the full constructor, or 0 for the other constructors. It never
      // throws.
      return objectModified;
  }
    
  private Map attributes = null;
  private String displayName = null;
  private String label = null;
  private String className = null;
  private String type = null;
  private Guid guid = null;
  private String collationType = null;
  private String subType = null;
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getCollationType()
   */
  public String getCollationType(){
    return collationType;
  }
  
  public void setCollationType(String collationType){
    this.collationType = collationType;
  }
  
  public String getSubType(){
    return subType;
  }
  
  public void setSubType(String subType){
    this.subType = subType;
  }
  
  /**
   * Reports true even when the display name is null.
   */
  public boolean hasDisplayName() {
    return true;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasLabel()
   */
  public boolean hasLabel() {
    return label != null;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasContextIp()
   */
  public boolean hasContextIp() {
    return true;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getCreatedBy() {
    return "";
  }
  
  public long getLastModifiedTime() throws AttributeNotSetException {
      return 0;
  }
  
  public String getLastModifiedBy() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getClassName()
   */
  public String getClassName() {
    return className;
  }
  
  public boolean getDeleted() {
      return false;
  }
 
  public boolean getObsolete() throws AttributeNotSetException {
      return false;
  }
  
  public int getUndiscoveredRuns() throws AttributeNotSetException {
      return 0;
  }

  /**
   * Creates an empty ModelObjectLite but with the given name.
   * @param objectName - the display name to be assigned to the object
   */
  public ModelObjectLite(String objectName) {
      displayName = objectName;
    attributes = new HashMap();
  } 
  
  /**
   * Removes all attributes from the map.
   */
  public void clearAttributes() {
      // Replaces the map rather than clearing it, so a map obtained earlier from getAllAttributes
      // keeps its old contents.
      attributes = new HashMap();
  } 
  
  /**
   * Goes through all the Map elements of the internal attributes and
   * replaces ModelObject values (also inside arrays) with minimized
   * ModelObjectLite copies. Null values are dropped.
   */
  public void stripAttributes() {
      // A fresh map is built and swapped in at the end, so the map being iterated is never
      // modified during the loop. Keys whose value is null, or whose ModelObject conversion fails,
      // are absent from the result.
      HashMap newAttributes = new HashMap();
    if(attributes!=null) {
    Set keys = attributes.keySet();
    if(keys!=null) {
      Iterator it = keys.iterator();
      while(it.hasNext()) {
        Object key = it.next();
        Object value = attributes.get(key);
        if(value==null) {
          continue;
        }
        String clsName = value.getClass().getName();
        if (value instanceof ModelObject) {
          try {
            ModelObjectLite lite = convertToLite(value);
            newAttributes.put(key,lite);
          }
          catch(AttributeNotSetException e) {
            logger.error(e.toString(),e);
          }
        }        
        else if(value.getClass().isArray()) {
          int length = Array.getLength(value);
          // The copy is always an Object[], whatever the component type of the source array, so a
          // primitive array such as int[] comes out as boxed elements.
          Object[] resultArray = new Object[length]; 
          for(int i=0;i<length;i++) {
            Object obj = Array.get(value, i);
            if(obj instanceof ModelObject) {
              try {
                resultArray[i] = convertToLite(obj);
              }
              catch(AttributeNotSetException e) {
                logger.error(e.toString(),e);
              }
            } else {
              resultArray[i] = obj;
            }
          }
          newAttributes.put(key,resultArray);
        }
        else if(clsName.startsWith("JdoJiniProxy")) {
          logger.debug("Found a rogue value which is of type JdoJiniProxyFactory, ignoring");
        }
        else {
          newAttributes.put(key,value);
        }
      }
      }
      // Only reached when attributes was non-null. A null map stays null.
      attributes = newAttributes;
    }
  }
  
  /**
   * Converts the ModelObject passed to a ModelObjectLite with only the important fields set.
   * @param value
   * @return minimized clone of the provided ModelObject
   * @throws AttributeNotSetException
   */
  private ModelObjectLite convertToLite(Object value) throws AttributeNotSetException {
    // Callers pass only values that passed an instanceof ModelObject check, so this cast does not
    // fail there.
    ModelObject model = (ModelObject)value;
    // The copy keeps only display name, guid and the interface name from InterfaceIntrospector.
    // Its attributes map stays null, so set() on it does nothing and get() returns null until
    // getAllAttributes creates a map.
    ModelObjectLite lite = new ModelObjectLite(model.getDisplayName(), model.getGuid(), InterfaceIntrospector.getModelObjectInterface(model).getName());
    return lite;
  } 

  /**
   * Needed for the reduction of ModelObject for the UI
   * @param displayName
   * @param guid
   * @param className
   */
  private ModelObjectLite(String displayName, Guid guid, String className) {
      this.displayName = displayName; 
    this.guid = guid;
    this.className = className;
  }

  /**
   * If you pass in the attributes here, then lastObjectModified will be set to a Long.
   * @param objectName
   * @param clazzName
   * @param attributes
   * @param guid
   * @param type
   * @param collationType
   * @param subType
   * @param objectModified
   */
  public ModelObjectLite(String objectName, String clazzName, Map attributes, Guid guid, String type, String collationType, String subType, long objectModified) {
      this.displayName = objectName;
    className = clazzName;
    this.attributes = attributes;
    this.type = type;
    this.collationType = collationType;
    this.subType = subType;
    this.guid = guid;
    this.objectModified = objectModified;
    
    // Writes into the caller's map, which this object then shares, so the caller sees the added
    // "lastObjectModified" entry as well. The label is taken from the map only when it is a
    // String.
    if (attributes != null) {
      // Stored boxed as a Long, for example 1500L becomes Long.valueOf(1500) under that key.
      attributes.put("lastObjectModified", new Long(objectModified));

      Object labelObj = attributes.get("label");
      if (labelObj != null && labelObj instanceof String) {
        this.label = (String) labelObj;
      }  
    }
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getObjectName()
   */
  public String getObjectName() {
    return this.getDisplayName();
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getGuid()
   */
  public Guid getGuid() throws AttributeNotSetException {
    return guid;
  } 
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setGuid(com.seldelor.platform.model.Guid)
   */
  public void setGuid(Guid guid) {
    this.guid = guid;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasGuid()
   */
  public boolean hasGuid() {
    // Reports false even after a guid has been set.
    return false;
  }
  
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getDisplayName()
   */
  public String getDisplayName() {
    return displayName;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getLabel()
   */
  public String getLabel() {
    return label;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setLabel(java.lang.String)
   */
  public void setLabel(String label) {
    this.label = label;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getAllAttributes(java.lang.Iterable)
   */
  public final Map<String,?> getAllAttributes(Iterable<? extends java.util.Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch) {
    // Creates the map lazily, so after clear() or on a stripped copy the first call installs an
    // empty map, and later set() calls work again.
    if(attributes==null) {
            attributes = new HashMap();
    } 
    return attributes;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getAllAttributes()
   */
  public final Map getAllAttributes() {
    // Both of these pass null for the fetch argument, which is ignored, so they return the same
    // live map rather than a copy.
    return getAllAttributes(null);
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getNamingAttributes()
   */
  public Map<String,?> getNamingAttributes() {
    // Naming attributes are not kept separately; this is the same map as getAllAttributes.
    return getAllAttributes(null);
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getContextIp()
   */
  public String getContextIp() {
    return "";
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#set(java.lang.String, java.lang.Object)
   */
  public void set(String key,Object value) {
      // When the map is null (after clear() or on a minimized copy) the value is dropped silently.
      // Call getAllAttributes first to make set() take effect.
      if(attributes!=null)
      {
        attributes.put(key,value);
      }
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#get(java.lang.String)
   */
  public Object get(String key) {
      // Any exception from the underlying map lookup is logged and turned into null, so callers
      // cannot tell a failure from a missing key.
      try {
          if(attributes==null)
    	 return null;
          else
              return attributes.get(key);
      }catch(Exception e)
      {
          logger.error(e.toString(),e);
          return null;
      }
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setContextIp(java.lang.String)
   */
  public void setContextIp(String contextIp) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getObjectType()
   */
  public String getObjectType() {
    return "UiModelObject";
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setObjectType(java.lang.String)
   */
  public void setObjectType(String objectType) {
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasObjectType()
   */
  public boolean hasObjectType() {
    return false;
  }


  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getObjectDomain()
   */
  public String getObjectDomain() {
    return "UI";
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setObjectDomain(java.lang.String)
   */
  public void setObjectDomain(String objectDomain) {
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasObjectDomain()
   */
  public boolean hasObjectDomain() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getCDMSource()
   */
  public String getCDMSource() {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setCDMSource(java.lang.String)
   */
  public void setCDMSource(String cdmSource) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasCDMSource()
   */
  public boolean hasCDMSource() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getSourceToken()
   */
  public String getSourceToken() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setSourceToken(java.lang.String)
   */
  public void setSourceToken(String sourceToken) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasSourceToken()
   */
  public boolean hasSourceToken() {
    return false;
  }
  

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getDescription()
   */
  public String getDescription() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setDescription(java.lang.String)
   */
  public void setDescription(String description) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasDescription()
   */
  public boolean hasDescription() {
    return false;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getAdminState()
   */
  public int getAdminState() throws AttributeNotSetException {
    return 0;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setAdminState(int)
   */
  public void setAdminState(int state) {
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasAdminState()
   */
  public boolean hasAdminState() {
    return false;
  }


  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getBidiFormat()
   */
  public String getBidiFormat() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setBidiFormat(java.lang.String)
   */
  public void setBidiFormat(String BidiFormat) {
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasBidiFormat()
   */
  public boolean hasBidiFormat() {
    return false;
  }
  

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getBidiFlag()
   */
  public int getBidiFlag() throws AttributeNotSetException {
    return 0;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setBidiFlag(int)
   */
  public void setBidiFlag(int BidiFlag) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasBidiFlag()
   */
  public boolean hasBidiFlag() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getVersion()
   */
  public long getVersion() {
      return -1;
  }

  /**
   * Empties the map and then drops it. Anyone holding the map from getAllAttributes sees it
   * emptied.
   */
  public void clear() {
    if(attributes!=null) {
    attributes.clear();
    attributes = null;
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#finalize()
   */
  protected void finalize() throws Throwable {
    super.finalize();
    if(logger.isLoggable(Level.FINER)) {
      logger.trace("UiModelObject cleanup called");
    }
    // Only drops the reference, so a map that another holder received through getAllAttributes
    // or passed into the constructor keeps its contents.
    attributes = null;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getCmdbSource()
   */
  public Guid getCmdbSource() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setCmdbSource(com.seldelor.platform.model.Guid)
   */
  public void setCmdbSource(Guid guid) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasCmdbSource()
   */
  public boolean hasCmdbSource() {
    return false;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getLocationTag()
   */
  public String getLocationTag() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasLocationTag()
   */
  public boolean hasLocationTag() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setLocationTag(java.lang.String)
   */
  public void setLocationTag(String customLabel) {
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getHierarchyType()
   */
  public String getHierarchyType() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setHierarchyType(java.lang.String)
   */
  public void setHierarchyType(String objectDomain) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasHierarchyType()
   */
  public boolean hasHierarchyType() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getHierarchyDomain()
   */
  public String getHierarchyDomain() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setHierarchyDomain(java.lang.String)
   */
  public void setHierarchyDomain(String objectDomain) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasHierarchyDomain()
   */
  public boolean hasHierarchyDomain() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getAddressScope()
   */
  public String getAddressScope() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setAddressScope(java.lang.String)
   */
  public void setAddressScope(String customLabel) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasAddressScope()
   */
  public boolean hasAddressScope() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getLastStoredTime()
   */
  public long getLastStoredTime() throws AttributeNotSetException {
    return 0;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setLastStoredTime(long)
   */
  public void setLastStoredTime(long time) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasLastStoredTime()
   */
  public boolean hasLastStoredTime() {
    return false;
  }

  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getXD()
   */
  public ExtendedInstanceData getXD() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setXD(com.seldelor.platform.model.util.einst.ExtendedInstanceData)
   */
  public void setXD(ExtendedInstanceData XD) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasXD()
   */
  public boolean hasXD() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getXA()
   */
  public ExtendedAttributesData getXA() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setXA(com.seldelor.platform.model.util.ea.ExtendedAttributesData)
   */
  public void setXA(ExtendedAttributesData XA) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasXA()
   */
  public boolean hasXA() {
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#getExtendedAttributes()
   */
  public byte[] getExtendedAttributes() throws AttributeNotSetException {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#setExtendedAttributes(byte[])
   */
  public void setExtendedAttributes(byte[] eAttribMap) {
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.platform.model.ModelObject#hasExtendedAttributes()
   */
  public boolean hasExtendedAttributes() {
    return false;
  }
}
