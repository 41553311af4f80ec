package com.seldelor.platform.model.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The guids that naming computed for one model object: one per naming rule that the object
 * satisfies, in rule order, and among them the guids of the master rules.
 */
public class GuidResult implements Serializable {

  private static final long serialVersionUID = 1L;

  private ModelObject object_;
  private List<Guid> guidList_ = new ArrayList<Guid>();
  private List<Guid> masterGuidList_ = new ArrayList<Guid>();
  private boolean master_;

  public GuidResult(ModelObject object, List<Guid> guidList, List<Guid> masterGuidList) {
    object_ = object;
    if (guidList != null) {
      guidList_ = guidList;
    }
    if (masterGuidList != null) {
      masterGuidList_ = masterGuidList;
    }
  }

  public ModelObject getObject() {
    return object_;
  }

  public void setObject(ModelObject object) {
    object_ = object;
  }

  public List<Guid> getGuidList() {
    return guidList_;
  }

  public List<Guid> getMasterGuidList() {
    return masterGuidList_;
  }

  /**
   * Whether this result's object is the one the others are merged into.
   */
  public boolean getMaster() {
    return master_;
  }

  public void setMaster(boolean master) {
    master_ = master;
  }
}
