package com.ibm.cdb.pro;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;

/**
 * A queued proactive client request: an operation type, the model objects it acts on, the MSS
 * string and the caller's credentials.
 */
public class ProactiveRequest implements Serializable {
  private static final long serialVersionUID = -2276115268407697757L;

  /**
   * The type of operation requested 
   */
  private int type       = -1;
  /**
   * An array of ModelObjects supplied in the user request.
   */
  private ModelObject[] modelObjects = null;
  
  /**
   * A string representation of a MSS
   */
  private String mssString = null;
  
  /**
   * Stays 0 until setRequestID is called, typically when the request is queued.
   */
  private long requestID = 0L;
  
  private String uid = null;
  private String pwd = null;

  /**
   * Request operation types, enumeration.
   */
  public static final int CREATE       = 0;
  public static final int UPDATE       = 1;
  public static final int DELETE       = 2;
  public static final int MOVE         = 3;
  public static final int REDISCOVER   = 4;
  
  private static final String[] OP_NAMES = {"CREATE", "UPDATE", "DELETE", "MOVE", "REDISCOVER"};
  
  /**
   * Constructor for proactive client request
   * 
   * @param t - The type of operation requested
   * @param objs - a non-empty array of modelobjects to be acted upon.
   * @param mss  - string representation of the MSS or universe GUID
   * @param user - proactive client user
   * @param pwd -  proactive client passwd
   */
  public ProactiveRequest(int t, ModelObject[] objs, String mss, String user, String pwd) {
    // Only CREATE through MOVE are accepted; REDISCOVER (4) is rejected here even though OP_NAMES
    // has a name for it.
    if (t < CREATE || t > MOVE) {
      throw new IllegalArgumentException("Incorrect request type: "+t);
    }
    // At least one object is required; MOVE later reads only objs[0].
    if (objs == null || objs.length < 1) {
      throw new IllegalArgumentException("No model objects provided");
    }          
    
    type = t;
    // The caller's array is kept as given, so later changes to it show in this request.
    modelObjects = objs;
    mssString = mss;
    this.uid  = user;
    this.pwd  = pwd;    
  }
  
  /**
   * Returns the operation supplied to the request.
   * @return an int specifying the operation type
   */
  public int getType() {
    return type;
  }
  
  /**
   * Returns the ModelObjects that are associated to the request.
   * @return an array of ModelObjects
   */
  public ModelObject[] getModelObjects() {
    return modelObjects;
  }
  
  /**
   * Returns the MSS key (string representation of the GUID) supplied in the request.
   * @return String mssGuid
   */
  public String getMssString() {
    return mssString;
  }
  
  /**
   * Sets the request ID.
   * @param id
   */
  public void setRequestID(long id) {
    requestID = id;
  }
  
  /**
   * Returns the Request ID.
   * @return the request ID
   */
  public long getRequestID() {
    return requestID;
  }
  
  /**
   * returns proactive client user
   * @return proactive client user
   */
  protected String getUid() {
    return uid;
  }
  
  /**
   * returns proactive client passwd
   * @return proactive client passwd
   */
  protected String getPwd() {
    return pwd;
  }  

  /**
   * Returns a formatted output for the request queue.
   * @return a string representation of a proactive request
   */
  @Override
  public String toString() {
    String results = null;
    
    // type is an index into OP_NAMES; the constructor keeps it within 0..3.
    results = "ID: "+requestID+" "+OP_NAMES[type]+" "+mssString;
    for (int i=0 ; i<modelObjects.length ; i++) {
      results += " "+modelObjects[i].toString();
    }
    
    return results;
  }
}
