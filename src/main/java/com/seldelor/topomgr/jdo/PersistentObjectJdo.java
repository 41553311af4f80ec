package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

/**
 * The row of the PERSOBJ table that every stored model object has, whatever its class: it maps
 * the object's guid to its model class and keeps the values read without loading the object
 * itself (name, type, hardware type, source, run, deleted and versioned flags). The guid is the
 * identity of the row. Its JDO mapping is the "PersistentObject" class of the generated
 * metadata, so the field names below are those the queries use.
 */
public class PersistentObjectJdo extends DataObject
{
  private static final Logger log_ = LogFactory.getLogger(PersistentObjectJdo.class);

  private String guid_;
  private String className_;
  private String name_;
  private String type_;
  private String hwType_;
  private long runId_;
  private long lastModifiedTime_;
  private boolean versioned_;
  private boolean archived_;
  private boolean deleted_;
  private String cmdbSource_;

  /**
   * For JDO, which creates the instances it reads.
   */
  protected PersistentObjectJdo()
  {
  }

  public PersistentObjectJdo(Guid guid, String className)
  {
    guid_ = guid.toString();
    className_ = className;
  }

  public Guid getGuid()
  {
    return guid(guid_);
  }

  public String getClassName()
  {
    return className_;
  }

  public void setClassName(String className)
  {
    className_ = className;
  }

  public String getName()
  {
    return name_;
  }

  public void setName(String name)
  {
    name_ = name;
  }

  public String getType()
  {
    return type_;
  }

  public void setType(String type)
  {
    type_ = type;
  }

  public String getHwType()
  {
    return hwType_;
  }

  public void setHwType(String hwType)
  {
    hwType_ = hwType;
  }

  public void setRunId(long runId)
  {
    runId_ = runId;
  }

  public void setLastModifiedTime(long lastModifiedTime)
  {
    lastModifiedTime_ = lastModifiedTime;
  }

  /**
   * True when older versions of the object are kept, so that it is only marked deleted.
   */
  public boolean getVersioned()
  {
    return versioned_;
  }

  public boolean getDeleted()
  {
    return deleted_;
  }

  public void setDeleted(boolean deleted)
  {
    deleted_ = deleted;
  }

  /**
   * A row that is not stored counts as deleted whatever its flag says.
   */
  public final boolean deleted()
  {
    return !persistent() || getDeleted();
  }

  public Guid getCmdbSource()
  {
    return guid(cmdbSource_);
  }

  public void setCmdbSource(Guid cmdbSource)
  {
    cmdbSource_ = null == cmdbSource ? null : cmdbSource.toString();
  }

  /**
   * The columns hold what Guid.toString() gave, so they always parse.
   */
  private static Guid guid(String value)
  {
    try
    {
      return null == value ? null : new Guid(value);
    }
    catch (GuidFormatException ex)
    {
      throw new IllegalStateException("Stored guid not valid: " + value, ex);
    }
  }

  /**
   * Field lookups by name stop at DataObject.
   */
  public Object noFieldClass()
  {
    return DataObject.class;
  }

  public void thrown(Exception exception)
  {
    log_.warning(exception);
  }
}
