package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

// Compares two template objects attribute by attribute and checks whether a template carries any
// non-null attribute.
public class TemplateCompare  extends ICompare{
    
    private static Logger logger = LogFactory.getLogger(TemplateCompare.class);

    /**
     * Compares this template with o, one attribute at a time, and returns the differences found.
     * includeDynamic, includeDeep and refMap are passed unchanged to every attribute comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       
        // Both original objects are cast to ModelObject with no check; any other type fails here
        // with ClassCastException.
        ModelObject thisOriginalObject = (ModelObject)this.getOriginalObject();
        ModelObject thatOriginalObject = (ModelObject)((ICompare) o).getOriginalObject();
        // The interface name, not the runtime class name, is what gets logged, so both sides
        // report their model type.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        // Building the debug message calls getGuid on both objects; a failure there is logged and
        // comparison goes on.
        try{
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e){
            logger.error(e.toString(), e);
        }
     
        // refMap records every pair already visited; a pair found here returns a fresh, empty
        // result instead of recursing, which stops endless comparison on cyclic references between
        // templates.
        if (refMap.get(this, o) != null) {
             logger.debug("this " + this + " and o " + o + " have been compared already");
            // This cast runs before the guarded cast at line 44, so a non-TemplateCompare argument
            // throws ClassCastException here rather than reaching the catch below.
            return new ObjectCompareResults(this.getOriginalObject(), ((TemplateCompare) o).getOriginalObject());
        }
        
        // The return values are discarded; these calls only read every attribute of both objects
        // before comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The result built here is the one placed in refMap and later filled in by the attribute
        // comparisons, so callers holding it from the map see the finished differences.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), ((TemplateCompare) o).getOriginalObject());
        // The result is registered before any attribute is compared, so a nested comparison that
        // reaches this same pair again sees it at line 33 and stops.
        refMap.put(this, o, results);
        TemplateCompare obj = null;
        // This cast has already succeeded at line 40, so the catch returning the empty result
        // cannot be reached in practice.
        try {
            obj = (TemplateCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each call adds any difference for one attribute to results. The order only affects the
        // order of entries; every attribute is visited whatever an earlier one found.
        compareAttribute_activity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_classobject(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_itsystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_shortDescription(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_template(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_templateName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_templateType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    
    /**
     * Returns true as soon as one attribute of this template holds a value, and false if none does
     * or a check throws.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Stays false unless a check below finds a value; an exception leaves it at whatever it
        // held at that moment.
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Template) this.getOriginalObject());
        // go thru the attributes in [this] object until the first not null attribute is found
        try {
            
            // The do-while runs once only: each break jumps straight to the return with the first
            // value found, and the final break ends the loop when nothing was found.
            do {
            	
            	// Attribute: activity
            	if (((Template) this.getOriginalObject()).hasActivity()){
            		logger.trace("activity=" + ((Template) this.getOriginalObject()).getActivity());	
            		// The length is logged before the null check on the next line, so a has-flag
            		// set with a null array throws here; the catch then logs it and the method
            		// returns false.
            		logger.trace("activity array length=" + ((Template) this.getOriginalObject()).getActivity().length);
            		// An array attribute counts only when it is non-null and has at least one
            		// element; an empty array is treated like a missing one.
            		if ((((Template) this.getOriginalObject()).getActivity()) != null && (((Template) this.getOriginalObject()).getActivity()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("activity is not null");
            	    	break;
            		}
            	}
            	// Attribute: classobject
            	if (((Template) this.getOriginalObject()).hasClassobject()){
            		logger.trace("classobject=" + ((Template) this.getOriginalObject()).getClassobject());	
            		logger.trace("classobject array length=" + ((Template) this.getOriginalObject()).getClassobject().length);
            		if ((((Template) this.getOriginalObject()).getClassobject()) != null && (((Template) this.getOriginalObject()).getClassobject()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("classobject is not null");
            	    	break;
            		}
            	}
            	// Attribute: itsystem
            	if (((Template) this.getOriginalObject()).hasItsystem()){
            		logger.trace("itsystem=" + ((Template) this.getOriginalObject()).getItsystem());	
            		logger.trace("itsystem array length=" + ((Template) this.getOriginalObject()).getItsystem().length);
            		if ((((Template) this.getOriginalObject()).getItsystem()) != null && (((Template) this.getOriginalObject()).getItsystem()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("itsystem is not null");
            	    	break;
            		}
            	}
            	// Attribute: owner
                if (((Template) this.getOriginalObject()).hasOwner()) {
                    logger.trace("owner=" + ((Template) this.getOriginalObject()).getOwner());
                    if ((((Template) this.getOriginalObject()).getOwner()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("owner is not null");
                        break;
                    }
                }
            	// Attribute: shortDescription
                if (((Template) this.getOriginalObject()).hasShortDescription()) {
                    logger.trace("shortDescription=" + ((Template) this.getOriginalObject()).getShortDescription());
                    if ((((Template) this.getOriginalObject()).getShortDescription()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("shortDescription is not null");
                        break;
                    }
                }
            	// Attribute: template
            	if (((Template) this.getOriginalObject()).hasTemplate()){
            		logger.trace("template=" + ((Template) this.getOriginalObject()).getTemplate());	
            		logger.trace("template array length=" + ((Template) this.getOriginalObject()).getTemplate().length);
            		if ((((Template) this.getOriginalObject()).getTemplate()) != null && (((Template) this.getOriginalObject()).getTemplate()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("template is not null");
            	    	break;
            		}
            	}
            	// Attribute: templateName
                if (((Template) this.getOriginalObject()).hasTemplateName()) {
                    logger.trace("templateName=" + ((Template) this.getOriginalObject()).getTemplateName());
                    if ((((Template) this.getOriginalObject()).getTemplateName()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("templateName is not null");
                        break;
                    }
                }
            	// Attribute: templateType
                if (((Template) this.getOriginalObject()).hasTemplateType()) {
                    logger.trace("templateType=" + ((Template) this.getOriginalObject()).getTemplateType());
                    if ((((Template) this.getOriginalObject()).getTemplateType()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("templateType is not null");
                        break;
                    }
                }
            	// Attribute: orgEntity
                if (((Template) this.getOriginalObject()).hasOrgEntity()) {
                    logger.trace("orgEntity=" + ((Template) this.getOriginalObject()).getOrgEntity());
                    if ((((Template) this.getOriginalObject()).getOrgEntity()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("orgEntity is not null");
                        break;
                    }
                }
            	// Attribute: oslcChangeRegistrationTime
            	if (((Template) this.getOriginalObject()).hasOslcChangeRegistrationTime()){
            		logger.trace("oslcChangeRegistrationTime=" + ((Template) this.getOriginalObject()).getOslcChangeRegistrationTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("oslcChangeRegistrationTime is not null");
            	    break;
            	}
            	// Attribute: oslcRegistrationTime
            	if (((Template) this.getOriginalObject()).hasOslcRegistrationTime()){
            		logger.trace("oslcRegistrationTime=" + ((Template) this.getOriginalObject()).getOslcRegistrationTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("oslcRegistrationTime is not null");
            	    break;
            	}
            	// Attribute: serviceInstances
            	if (((Template) this.getOriginalObject()).hasServiceInstances()){
            		logger.trace("serviceInstances=" + ((Template) this.getOriginalObject()).getServiceInstances());	
            		logger.trace("serviceInstances array length=" + ((Template) this.getOriginalObject()).getServiceInstances().length);
            		if ((((Template) this.getOriginalObject()).getServiceInstances()) != null && (((Template) this.getOriginalObject()).getServiceInstances()).length != 0)  {
            	    	foundNotNullAttr = true;
            	    	logger.trace("serviceInstances is not null");
            	    	break;
            		}
            	}
            	// Attribute: XA
                if (((Template) this.getOriginalObject()).hasXA()) {
                    logger.trace("XA=" + ((Template) this.getOriginalObject()).getXA());
                    if ((((Template) this.getOriginalObject()).getXA()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("XA is not null");
                        break;
                    }
                }
            	// Attribute: XD
                if (((Template) this.getOriginalObject()).hasXD()) {
                    logger.trace("XD=" + ((Template) this.getOriginalObject()).getXD());
                    if ((((Template) this.getOriginalObject()).getXD()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("XD is not null");
                        break;
                    }
                }
                
            	// Attribute: addressScope
                if (((Template) this.getOriginalObject()).hasAddressScope()) {
                    logger.trace("addressScope=" + ((Template) this.getOriginalObject()).getAddressScope());
                    if ((((Template) this.getOriginalObject()).getAddressScope()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("addressScope is not null");
                        break;
                    }
                }
            	// Attribute: adminState
            	if (((Template) this.getOriginalObject()).hasAdminState()){
            		logger.trace("adminState=" + ((Template) this.getOriginalObject()).getAdminState());	
            	    foundNotNullAttr = true;
            	    logger.trace("adminState is not null");
            	    break;
            	}
            	// Attribute: bidiFlag
            	if (((Template) this.getOriginalObject()).hasBidiFlag()){
            		logger.trace("bidiFlag=" + ((Template) this.getOriginalObject()).getBidiFlag());	
            	    foundNotNullAttr = true;
            	    logger.trace("bidiFlag is not null");
            	    break;
            	}
            	// Attribute: bidiFormat
                if (((Template) this.getOriginalObject()).hasBidiFormat()) {
                    logger.trace("bidiFormat=" + ((Template) this.getOriginalObject()).getBidiFormat());
                    if ((((Template) this.getOriginalObject()).getBidiFormat()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("bidiFormat is not null");
                        break;
                    }
                }
            	// Attribute: cmdbSource
                if (((Template) this.getOriginalObject()).hasCmdbSource()) {
                    logger.trace("cmdbSource=" + ((Template) this.getOriginalObject()).getCmdbSource());
                    if ((((Template) this.getOriginalObject()).getCmdbSource()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("cmdbSource is not null");
                        break;
                    }
                }
            	// Attribute: createdBy
                logger.trace("createdBy=" + ((Template) this.getOriginalObject()).getCreatedBy());
                if ((((Template) this.getOriginalObject()).getCreatedBy()) != null) {
                    foundNotNullAttr = true;
                    logger.trace("createdBy is not null");
                    break;
                }
            	// Attribute: description
                if (((Template) this.getOriginalObject()).hasDescription()) {
                    logger.trace("description=" + ((Template) this.getOriginalObject()).getDescription());
                    if ((((Template) this.getOriginalObject()).getDescription()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("description is not null");
                        break;
                    }
                }
            	// Attribute: hierarchyDomain
                if (((Template) this.getOriginalObject()).hasHierarchyDomain()) {
                    logger.trace("hierarchyDomain=" + ((Template) this.getOriginalObject()).getHierarchyDomain());
                    if ((((Template) this.getOriginalObject()).getHierarchyDomain()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyDomain is not null");
                        break;
                    }
                }
            	// Attribute: hierarchyType
                if (((Template) this.getOriginalObject()).hasHierarchyType()) {
                    logger.trace("hierarchyType=" + ((Template) this.getOriginalObject()).getHierarchyType());
                    if ((((Template) this.getOriginalObject()).getHierarchyType()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("hierarchyType is not null");
                        break;
                    }
                }
            	// Attribute: label
                if (((Template) this.getOriginalObject()).hasLabel()) {
                    logger.trace("label=" + ((Template) this.getOriginalObject()).getLabel());
                    if ((((Template) this.getOriginalObject()).getLabel()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("label is not null");
                        break;
                    }
                }
            	// Attribute: lastModifiedBy
                logger.trace("lastModifiedBy=" + ((Template) this.getOriginalObject()).getLastModifiedBy());
                if ((((Template) this.getOriginalObject()).getLastModifiedBy()) != null) {
                    foundNotNullAttr = true;
                    logger.trace("lastModifiedBy is not null");
                    break;
                }
            	// Attribute: lastStoredTime
            	if (((Template) this.getOriginalObject()).hasLastStoredTime()){
            		logger.trace("lastStoredTime=" + ((Template) this.getOriginalObject()).getLastStoredTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastStoredTime is not null");
            	    break;
            	}
            	// Attribute: locationTag
                if (((Template) this.getOriginalObject()).hasLocationTag()) {
                    logger.trace("locationTag=" + ((Template) this.getOriginalObject()).getLocationTag());
                    if ((((Template) this.getOriginalObject()).getLocationTag()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("locationTag is not null");
                        break;
                    }
                }
            	// Attribute: sourceToken
                if (((Template) this.getOriginalObject()).hasSourceToken()) {
                    logger.trace("sourceToken=" + ((Template) this.getOriginalObject()).getSourceToken());
                    if ((((Template) this.getOriginalObject()).getSourceToken()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("sourceToken is not null");
                        break;
                    }
                }
            	// Attribute: buildLevel
                if (((Template) this.getOriginalObject()).hasBuildLevel()) {
                    logger.trace("buildLevel=" + ((Template) this.getOriginalObject()).getBuildLevel());
                    if ((((Template) this.getOriginalObject()).getBuildLevel()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("buildLevel is not null");
                        break;
                    }
                }
            	// Attribute: level
            	if (((Template) this.getOriginalObject()).hasLevel()){
            		logger.trace("level=" + ((Template) this.getOriginalObject()).getLevel());	
            	    foundNotNullAttr = true;
            	    logger.trace("level is not null");
            	    break;
            	}
            	// Attribute: majorVersion
            	if (((Template) this.getOriginalObject()).hasMajorVersion()){
            		logger.trace("majorVersion=" + ((Template) this.getOriginalObject()).getMajorVersion());	
            	    foundNotNullAttr = true;
            	    logger.trace("majorVersion is not null");
            	    break;
            	}
            	// Attribute: modifier
            	if (((Template) this.getOriginalObject()).hasModifier()){
            		logger.trace("modifier=" + ((Template) this.getOriginalObject()).getModifier());	
            	    foundNotNullAttr = true;
            	    logger.trace("modifier is not null");
            	    break;
            	}
            	// Attribute: release
            	if (((Template) this.getOriginalObject()).hasRelease()){
            		logger.trace("release=" + ((Template) this.getOriginalObject()).getRelease());	
            	    foundNotNullAttr = true;
            	    logger.trace("release is not null");
            	    break;
            	}
            	// Attribute: servicePack
                if (((Template) this.getOriginalObject()).hasServicePack()) {
                    logger.trace("servicePack=" + ((Template) this.getOriginalObject()).getServicePack());
                    if ((((Template) this.getOriginalObject()).getServicePack()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("servicePack is not null");
                        break;
                    }
                }
            	// Attribute: versionString
                if (((Template) this.getOriginalObject()).hasVersionString()) {
                    logger.trace("versionString=" + ((Template) this.getOriginalObject()).getVersionString());
                    if ((((Template) this.getOriginalObject()).getVersionString()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("versionString is not null");
                        break;
                    }
                }
            	// Attribute: CICategory
                if (((Template) this.getOriginalObject()).hasCICategory()) {
                    logger.trace("CICategory=" + ((Template) this.getOriginalObject()).getCICategory());
                    if ((((Template) this.getOriginalObject()).getCICategory()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("CICategory is not null");
                        break;
                    }
                }
            	// Attribute: CIRole
            	if (((Template) this.getOriginalObject()).hasCIRole()){
            		logger.trace("CIRole=" + ((Template) this.getOriginalObject()).getCIRole());	
            	    foundNotNullAttr = true;
            	    logger.trace("CIRole is not null");
            	    break;
            	}
            	// Attribute: assetID
                if (((Template) this.getOriginalObject()).hasAssetID()) {
                    logger.trace("assetID=" + ((Template) this.getOriginalObject()).getAssetID());
                    if ((((Template) this.getOriginalObject()).getAssetID()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("assetID is not null");
                        break;
                    }
                }
            	// Attribute: assetTag
                if (((Template) this.getOriginalObject()).hasAssetTag()) {
                    logger.trace("assetTag=" + ((Template) this.getOriginalObject()).getAssetTag());
                    if ((((Template) this.getOriginalObject()).getAssetTag()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("assetTag is not null");
                        break;
                    }
                }
            	// Attribute: configLastUpdate
                if (((Template) this.getOriginalObject()).hasConfigLastUpdate()) {
                    logger.trace("configLastUpdate=" + ((Template) this.getOriginalObject()).getConfigLastUpdate());
                    if ((((Template) this.getOriginalObject()).getConfigLastUpdate()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("configLastUpdate is not null");
                        break;
                    }
                }
            	// Attribute: generalCIRole
                if (((Template) this.getOriginalObject()).hasGeneralCIRole()) {
                    logger.trace("generalCIRole=" + ((Template) this.getOriginalObject()).getGeneralCIRole());
                    if ((((Template) this.getOriginalObject()).getGeneralCIRole()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("generalCIRole is not null");
                        break;
                    }
                }
            	// Attribute: lastAuditState
            	if (((Template) this.getOriginalObject()).hasLastAuditState()){
            		logger.trace("lastAuditState=" + ((Template) this.getOriginalObject()).getLastAuditState());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastAuditState is not null");
            	    break;
            	}
            	// Attribute: lastAuditTime
            	if (((Template) this.getOriginalObject()).hasLastAuditTime()){
            		logger.trace("lastAuditTime=" + ((Template) this.getOriginalObject()).getLastAuditTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastAuditTime is not null");
            	    break;
            	}
            	// Attribute: lastLifecycleStateTime
            	if (((Template) this.getOriginalObject()).hasLastLifecycleStateTime()){
            		logger.trace("lastLifecycleStateTime=" + ((Template) this.getOriginalObject()).getLastLifecycleStateTime());	
            	    foundNotNullAttr = true;
            	    logger.trace("lastLifecycleStateTime is not null");
            	    break;
            	}
            	// Attribute: lifecycleState
            	if (((Template) this.getOriginalObject()).hasLifecycleState()){
            		logger.trace("lifecycleState=" + ((Template) this.getOriginalObject()).getLifecycleState());	
            	    foundNotNullAttr = true;
            	    logger.trace("lifecycleState is not null");
            	    break;
            	}
            	// Attribute: primaryOwner
                if (((Template) this.getOriginalObject()).hasPrimaryOwner()) {
                    logger.trace("primaryOwner=" + ((Template) this.getOriginalObject()).getPrimaryOwner());
                    if ((((Template) this.getOriginalObject()).getPrimaryOwner()) != null) {
                        foundNotNullAttr = true;
                        logger.trace("primaryOwner is not null");
                        break;
                    }
                }
                // Reached only when no attribute held a value; this ends the single pass with
                // foundNotNullAttr still false.
                break;
            } while(true);
        } catch (Exception e) {
            // Any exception thrown by a getter or has-check is logged and swallowed, and the
            // method returns whatever foundNotNullAttr held at that moment.
            logger.error(e.toString(), e);
        }     
        
        return foundNotNullAttr;
    }
}
