/*
 * One comparison in a FilterSet, made of part, operand1, operator and operand2 strings; each of
 * those four setters can reject its value with the checked FilterException, while setParent
 * declares none. Two key tags are declared, one over all four strings and one over operand1, part
 * and operator.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="operand2,operator,operand1,part" 1="operand1,part,operator"
 */
public interface Filter extends ModelObject {

  String getOperand1() throws AttributeNotSetException;
  void setOperand1(String operand1) throws FilterException;
  boolean hasOperand1();

  String getOperand2() throws AttributeNotSetException;
  void setOperand2(String operand2) throws FilterException;
  boolean hasOperand2();

  String getOperator() throws AttributeNotSetException;
  void setOperator(String operator) throws FilterException;
  boolean hasOperator();

  FilterSet getParent() throws AttributeNotSetException;
  void setParent(FilterSet parent);
  boolean hasParent();

  String getPart() throws AttributeNotSetException;
  void setPart(String part) throws FilterException;
  boolean hasPart();
}
