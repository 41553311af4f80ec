/*
 * Maps the SimpleMembershipFinder XML type to a class with no fields, so JAXB binds no attributes
 * or children from it.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.SimpleMembershipFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleMembershipFinder")
public class SimpleMembershipFinderImpl
    implements SimpleMembershipFinder
{

}
