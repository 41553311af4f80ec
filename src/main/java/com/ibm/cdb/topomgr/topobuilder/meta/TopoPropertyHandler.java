package com.ibm.cdb.topomgr.topobuilder.meta;

import com.seldelor.topomgr.topobuilder.osgi.TopologyAgentProgrammerError;
import com.seldelor.topomgr.topobuilder.osgi.TopologyAgentSetupException;

import java.lang.annotation.Annotation;

/**
 * Handles one kind of agent property annotation (see TopoPropertyAnnotation): it takes the
 * annotation found on a field, tells the command line option and the property behind it, and
 * converts the values given for it into the field's type.
 *
 * @param <T> the type of the field
 * @param <A> the annotation type handled
 */
public abstract class TopoPropertyHandler<T, A extends Annotation>
{
  /**
   * Turns the values given for a property into the field's type.
   */
  public interface TypeConvertor<T>
  {
    T getFromString(String value) throws TopologyAgentSetupException;

    T getFromStringArray(String[] values) throws TopologyAgentSetupException;

    /**
     * The value given by the named static getter of Props.
     */
    T getFromPropertyByGetter(String getterName) throws TopologyAgentProgrammerError;

    /**
     * The value of the named property, or defaultValue when it is not set.
     */
    T getFromPropertyByName(String propertyName, T defaultValue) throws TopologyAgentSetupException;
  }

  /**
   * The annotation found on the field.
   */
  protected A annotation;

  public void setAnnotation(A annotation)
  {
    this.annotation = annotation;
  }

  /**
   * Where the value comes from when no argument gives it.
   */
  public abstract Prop getProp();

  /**
   * The command line option of the property.
   */
  public abstract Opt getOption();

  /**
   * The value used when neither an argument nor the property gives one.
   */
  public abstract T getDefaultValue();

  public abstract TypeConvertor<T> getConvertor();
}
