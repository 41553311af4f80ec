/*
 * Models one discovery filter condition: a part, an operator and one or two operands, owned by a
 * FilterSet. Setters reject null or blank values with a FilterException whose message is localised
 * using the instance's locale. A filter built through the validating constructors therefore always
 * has a part, an operator and a first operand. The second operand is required, and stored, only
 * when the part is "Environment", compared case-insensitively. getAllAttributes exposes set values
 * as a map; the identity, provenance and extended-data methods are fixed stubs.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FilterImpl extends ModelObjectImpl implements Filter {

  // Object members
  private FilterSet parent = null;
  /**
   * Each field stays null until set; the setters never store null or blank values.
   */
  private String part = null, operator = null, operand1 = null, operand2 = null;

  // Need to know the locale so that exception messages can be localized
  private Locale locale = Locale.ENGLISH;

  /**
   * Leaves every field null; duplicate starts from this state.
   */
  public FilterImpl() {
  }

  public FilterImpl(String operand1, String operand2, String part, String operator) throws FilterException {
    this(operand1, operand2, part, operator, Locale.ENGLISH);
  }

  /**
   * The locale is assigned first so that validation failures in the setters below are reported in
   * it. For any part other than Environment, operand2 is ignored, e.g. part "Process" with
   * operand2 "x" leaves hasOperand2 false.
   */
  public FilterImpl(String operand1, String operand2, String part, String operator, Locale locale) throws FilterException {
    this.locale = locale;
    setPart(part);
    setOperator(operator);
    setOperand1(operand1);
    // part is known to be non-null here because setPart has already rejected null.
    if ( part.equalsIgnoreCase("Environment") ) {
      if (operand2 == null || operand2.trim().equals("")) {
        throw new FilterException(DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.0",locale));
      }
      this.operand2 = operand2;
    }
  }

  /** Shallow copy. */
  public static
  FilterImpl duplicate(Filter o) {
    // Each field is copied in its own try, so a source value the setter rejects leaves only that
    // field null. The copy keeps the default English locale and no parent.
    FilterImpl d = new FilterImpl();
    try { d.setPart(o.getPart());         } catch (Exception e) { }
    try { d.setOperator(o.getOperator()); } catch (Exception e) { }
    try { d.setOperand1(o.getOperand1()); } catch (Exception e) { }
    try { d.setOperand2(o.getOperand2()); } catch (Exception e) { }
    return d;
    }
  
  @SuppressWarnings("unchecked")
public Map<String, ?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
      // Null fields are omitted, except part: hasPart always returns true, so the "part" key is
      // present even when its value is null.
      Map m = new HashMap(13);
      if (hasParent()) { 
          m.put("parent", getParent());
        }
      if (hasOperand1()) { 
          m.put("operand1", getOperand1());
        }
      if (hasOperand2()) { 
          m.put("operand2", getOperand2());
        }
      if (hasOperator()) { 
          m.put("operator", getOperator());
        }
      if (hasPart()) { 
          m.put("part", getPart());
        }
      return m;
    }


  public FilterSet getParent() {
    return parent;
  }

  public boolean hasParent(){
    return parent != null;
  }

  public void setParent(FilterSet parent){
    this.parent = parent;
  }


  public String getOperand1() {
    return operand1;
  }

  public boolean hasOperand1(){
    return operand1 != null;
  }

  public String getOperand2() {
    return operand2;
  }

  public boolean hasOperand2() {
    return operand2 != null ;
  }

  public String getOperator() {
    return operator;
  }

  public boolean hasOperator() {
    return operator != null ;
  }

  public String getPart() {
    return part;
  }

  /**
   * Returns true even when part is null.
   */
  public boolean hasPart() {
    return true;
  }

  /**
   * Blank means empty after trimming, so "  " is rejected; an accepted value is stored untrimmed.
   */
  public void setOperand1(String operand1) throws FilterException {
    if ( operand1 == null || operand1.trim().equals("")) {
      throw new FilterException(DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.1", locale));
    }
    this.operand1 = operand1;
  }

  public void setOperand2(String operand2) throws FilterException {
    if ( operand2 == null || operand2.trim().equals("")) {
      throw new FilterException(DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.0", locale));
    }
    this.operand2 = operand2;
  }

  public void setOperator(String operator) throws FilterException {
    if (operator == null || operator.trim().equals("")) {
      throw new FilterException(DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.2", locale));
    }
    this.operator = operator;
  }

  public void setPart(String part) throws FilterException {
    if ( part == null || part.trim().equals("")) {
      throw new FilterException(DiscoverTemplateLocalizedMessages.getString("FilterImpl.E.3", locale));
    }
    this.part = part;
  }

  /**
   * Sets the locale used for the exception messages.
   */
  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  /**
   * Unset fields appear as "null".
   */
  public String toString() {
    return "[ Filter ( Part : " + part + " Operator : " + operator +" Operand1: " +operand1+ " Operand2: " + operand2 + ") ]";
  }

  /**
   * The identity, provenance and extended-data methods discard their input; the has methods return
   * false and the getters return null or 0 without throwing.
   */
  public Guid    getGuid() throws AttributeNotSetException { return null; }
  public   void   setGuid(Guid guid)                       {            ;   }
  public boolean hasGuid()                                 { return false;  }

  public    String getSourceToken()           throws AttributeNotSetException { return null; }
  public      void   setSourceToken(String s)                                   {             ;   }
  public   boolean hasSourceToken()                                             { return false; }

  public    String getCreatedBy()               throws AttributeNotSetException { return null; }
  
  public    long getLastModifiedTime()          throws AttributeNotSetException { return 0L; }
  public    String getLastModifiedBy()            throws AttributeNotSetException { return null; }

  public    Guid getCmdbSource()                throws AttributeNotSetException { return null; }
  public      void   setCmdbSource(Guid cmdbSource)                             { }
  public   boolean hasCmdbSource()                                               {
	  return false;
  }

	public ExtendedInstanceData getXD() throws AttributeNotSetException {
		return null;
	}
	public void setXD(ExtendedInstanceData xd) {
		
	}
	public boolean hasXD() {
		return false;
	}
	public ExtendedAttributesData getXA() throws AttributeNotSetException {
		return null;
	}
	public void setXA(ExtendedAttributesData xa) {
		
	}
	public boolean hasXA() {
		return false;
	}

}
