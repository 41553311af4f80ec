/*
 * Read-only model object declaring the same five attributes as MainframeComposite. It extends
 * ModelObject rather than Composite, so Composite-typed code does not accept it.
 */
package com.seldelor.platform.model.topology.process.composite;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.openid.OpenId;

public interface RouterComposite extends ModelObject {

  boolean getActive() throws AttributeNotSetException;
  boolean hasActive();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  OpenId getOpenId() throws AttributeNotSetException;
  boolean hasOpenId();

  String getRoot() throws AttributeNotSetException;
  boolean hasRoot();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
