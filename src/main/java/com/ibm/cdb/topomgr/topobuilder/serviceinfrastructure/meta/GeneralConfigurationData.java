/*
 * Holds a pattern's general settings (an info level, a hop limit and a first-tier flag) for JAXB
 * under a root element named xml. With access type NONE, only the three annotated fields are
 * bound. Each field is a wrapper type, so it stays null when its element is absent.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import com.seldelor.proxy.api.client.InfoLevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**.
 * 
 *
 *
 * Specifies general configuration information for a pattern.  
 * 
 */
@XmlRootElement(name = "xml")
@XmlAccessorType(XmlAccessType.NONE)
public class GeneralConfigurationData implements PartialPatternConfiguration {

    @XmlElement
    private InfoLevel infoLevel;

    @XmlElement
    private Integer maxHopsLimit;

    @XmlElement
    private Boolean firstTierOnly;

    public InfoLevel getInfoLevel() {
        return infoLevel;
    }

    public void setInfoLevel(InfoLevel infoLevel) {
        this.infoLevel = infoLevel;
    }

    public Integer getMaxHopsLimit() {
        return maxHopsLimit;
    }

    public void setMaxHopsLimit(Integer maxHopsLimit) {
        this.maxHopsLimit = maxHopsLimit;
    }

    /**
     * Returns null when unset, and unboxing that straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getFirstTierOnly() {
        return firstTierOnly;
    }

    public void setFirstTierOnly(Boolean firstTierOnly) {
        this.firstTierOnly = firstTierOnly;
    }

}
