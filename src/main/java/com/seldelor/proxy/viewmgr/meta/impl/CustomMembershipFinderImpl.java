package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.CustomMembershipFinder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomMembershipFinder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomMembershipFinder")
public class CustomMembershipFinderImpl
        implements CustomMembershipFinder {


}
